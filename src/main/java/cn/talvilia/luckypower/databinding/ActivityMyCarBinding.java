/*
 * Declares the binding type for the activity_my_car layout. It holds the included title layout's
 * binding, a ListView of cars, a title string and a MyCarViewModel. The setters are abstract: a
 * subclass records dirty bits and schedules a rebind. The static inflate and bind methods create
 * an instance or attach one to an existing view. The overloads without a component pass
 * DataBindingUtil's default component and end in ViewDataBinding's inflateInternal or bind for
 * this layout id.
 */
package cn.talvilia.luckypower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.viewmodel.MyCarViewModel;

/**
 * Binding for R.layout.activity_my_car: the included title layout, the car list. The title
 * variable is shown in the included title layout. The view model variable is set through its
 * setter only (it has no variable id).
 */
public abstract class ActivityMyCarBinding extends ViewDataBinding {
  /**
   * Found by id. The subclass's bind pass never touches it, so callers attach an adapter
   * themselves.
   */
  @NonNull
  public final ListView listView;

  /**
   * Binding of the included title layout. The subclass writes the title into it during a bind
   * pass.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Assigning this public field directly skips the setter's dirty bit, so the title layout is not
   * updated.
   */
  @Bindable
  public String title;

  /**
   * Stored for callers. Only the abstract setter marks it changed.
   */
  @Bindable
  public MyCarViewModel viewModel;

  public ActivityMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.listView = listView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable MyCarViewModel viewModel);

  @Nullable
  public MyCarViewModel getViewModel() {
    return viewModel;
  }

  /**
   * root supplies layout parameters for the inflated view. When attachToRoot is true, root also
   * becomes its parent.
   */
  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not added to any
   * container.
   */
  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_my_car, using the default component.
   */
  public static ActivityMyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCarBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_car);
  }
}
