/*
 * Declares the binding type for the activity_chargingin_progress layout. It holds the included
 * title layout's binding, three text views for charged energy, amount and time, a title string and
 * a ChargingInProgressViewModel. The setters are abstract: a subclass records dirty bits and
 * schedules a rebind. The static inflate and bind methods create an instance or attach one to an
 * existing view. The overloads without a component pass DataBindingUtil's default component and
 * end in ViewDataBinding's inflateInternal or bind for this layout id.
 */
package cn.talvilia.luckypower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.viewmodel.ChargingInProgressViewModel;

/**
 * Binding for R.layout.activity_chargingin_progress: the included title layout, the charged
 * energy, amount and time lines. The title variable is shown in the included title layout. The
 * view model variable is set through its setter only (it has no variable id).
 */
public abstract class ActivityChargingInProgressBinding extends ViewDataBinding {
  /**
   * This view and the two below are found by id. The subclass's bind pass writes none of them, so
   * callers set their text directly.
   */
  @NonNull
  public final TextView chargedAmountText;

  @NonNull
  public final TextView chargedEnergyText;

  @NonNull
  public final TextView chargingTimeText;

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
  public ChargingInProgressViewModel viewModel;

  public ActivityChargingInProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleLayoutBinding titleLayout, TextView chargedEnergyText,
      TextView chargedAmountText, TextView chargingTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.chargedEnergyText = chargedEnergyText;
    this.chargedAmountText = chargedAmountText;
    this.chargingTimeText = chargingTimeText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable ChargingInProgressViewModel viewModel);

  @Nullable
  public ChargingInProgressViewModel getViewModel() {
    return viewModel;
  }

  /**
   * root supplies layout parameters for the inflated view. When attachToRoot is true, root also
   * becomes its parent.
   */
  @NonNull
  public static ActivityChargingInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargingInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargingInProgressBinding>inflateInternal(inflater, R.layout.activity_chargingin_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargingInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargingInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any container.
    return ViewDataBinding.<ActivityChargingInProgressBinding>inflateInternal(inflater, R.layout.activity_chargingin_progress, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_chargingin_progress, using the default
   * component.
   */
  public static ActivityChargingInProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargingInProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChargingInProgressBinding) ViewDataBinding.bind(component, view, R.layout.activity_chargingin_progress);
  }
}
