/*
 * Gives callers typed access to the charging-bag list screen's views and its title. Each inflate
 * and bind method ends in ViewDataBinding with this layout's id, and that lookup yields the
 * concrete binding with its views already mapped. The constructor only keeps the references.
 * Callers fill recyclerView, react to confirmButton and set the title through setTitle.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.activity_charging_bag_available_list: the included title layout, the list
 * of charging bags and the confirm button. The title variable is shown in the included title
 * layout.
 */
public abstract class ActivityChargingBagAvailableListBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Writing this field directly skips the dirty flag, so the included title keeps its old text.
   * Use setTitle.
   */
  @Bindable
  public String title;

  /**
   * The views come in the order of their slots, 1 to 3: title layout, list, button.
   * _localFieldCount is one in ActivityChargingBagAvailableListBindingImpl.
   */
  public ActivityChargingBagAvailableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, RecyclerView recyclerView, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.confirmButton = confirmButton;
  }

  /**
   * The implementation stores the title and defers the view update to the next binding pass.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Null until setTitle has been called.
   */
  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ActivityChargingBagAvailableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargingBagAvailableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargingBagAvailableListBinding>inflateInternal(inflater, R.layout.activity_charging_bag_available_list, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller adds getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityChargingBagAvailableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargingBagAvailableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargingBagAvailableListBinding>inflateInternal(inflater, R.layout.activity_charging_bag_available_list, null, false, component);
  }

  /**
   * The view passed in must be the root of an activity_charging_bag_available_list inflation,
   * since the result is cast to this type.
   */
  public static ActivityChargingBagAvailableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargingBagAvailableListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChargingBagAvailableListBinding) ViewDataBinding.bind(component, view, R.layout.activity_charging_bag_available_list);
  }
}
