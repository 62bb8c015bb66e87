/*
 * Exposes three things from activity_operator_list: a plain View field named line, an included
 * title section as a nested TitleLayoutBinding, and a RecyclerView. It also carries a bindable
 * title string set through an abstract setter. Every factory method inflates or binds that layout
 * through ViewDataBinding, and the shorter overloads add DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.luckypower.R;

public abstract class OperatorListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line;

  /**
   * A nested binding, so the included section's views are reached through its fields rather than
   * as a single View.
   */
  @NonNull
  public final TitleLayoutBinding operatorListTitle;

  /**
   * This class sets neither an adapter nor a layout manager on the list.
   */
  @NonNull
  public final RecyclerView recyclerServiceProvider;

  /**
   * Writing this public field directly skips setTitle and whatever the concrete setter does beyond
   * storing it.
   */
  @Bindable
  public String title;

  public OperatorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View line, TitleLayoutBinding operatorListTitle,
      RecyclerView recyclerServiceProvider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.operatorListTitle = operatorListTitle;
    this.recyclerServiceProvider = recyclerServiceProvider;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Null until the field is assigned.
    return title;
  }

  @NonNull
  public static OperatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_operator_list, root, attachToRoot, component);
  }

  @NonNull
  public static OperatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OperatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout root gets no layout params from a
    // parent here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_operator_list, null, false, component);
  }

  public static OperatorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperatorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated activity_operator_list layout.
    return (OperatorListBinding) ViewDataBinding.bind(component, view, R.layout.activity_operator_list);
  }
}
