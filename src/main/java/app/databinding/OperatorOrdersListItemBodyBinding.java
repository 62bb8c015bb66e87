package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for one order row body in the operator orders list. Each field is a view from
 * operator_orders_list_item_body. It has no bindable variables, so rows are filled by setting
 * these views directly.
 */
public abstract class OperatorOrdersListItemBodyBinding extends ViewDataBinding {
  @annotation.NonNull
  public final TextView actualAmountText;

  @annotation.NonNull
  public final TextView chargeStationNameText;

  @annotation.NonNull
  public final TextView chargingAmountText;

  @annotation.NonNull
  public final TextView chargingAmountHintText;

  @annotation.NonNull
  public final LinearLayout chargingAmountLayout;

  @annotation.NonNull
  public final TextView dateText;

  @annotation.NonNull
  public final CheckBox itemSelectCheckBox;

  @annotation.NonNull
  public final View lineView;

  @annotation.NonNull
  public final LinearLayout payableAmountLayout;

  @annotation.NonNull
  public final TextView rewardBalanceText;

  @annotation.NonNull
  public final LinearLayout rewardBalanceLayout;

  @annotation.NonNull
  public final TextView rewardBalanceTipsText;

  @annotation.NonNull
  public final TextView serviceProviderName;

  /**
   * Arguments follow the field order and are each stored once. Adding a view to the layout changes
   * this signature.
   */
  public OperatorOrdersListItemBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualAmountText, TextView chargeStationNameText,
      TextView chargingAmountText, TextView chargingAmountHintText,
      LinearLayout chargingAmountLayout, TextView dateText, CheckBox itemSelectCheckBox,
      View lineView, LinearLayout payableAmountLayout, TextView rewardBalanceText,
      LinearLayout rewardBalanceLayout, TextView rewardBalanceTipsText,
      TextView serviceProviderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualAmountText = actualAmountText;
    this.chargeStationNameText = chargeStationNameText;
    this.chargingAmountText = chargingAmountText;
    this.chargingAmountHintText = chargingAmountHintText;
    this.chargingAmountLayout = chargingAmountLayout;
    this.dateText = dateText;
    this.itemSelectCheckBox = itemSelectCheckBox;
    this.lineView = lineView;
    this.payableAmountLayout = payableAmountLayout;
    this.rewardBalanceText = rewardBalanceText;
    this.rewardBalanceLayout = rewardBalanceLayout;
    this.rewardBalanceTipsText = rewardBalanceTipsText;
    this.serviceProviderName = serviceProviderName;
  }

  /**
   * The usual way to build a row inside a list. Pass the parent and false so the row takes the
   * parent's layout parameters without being attached twice.
   */
  @annotation.NonNull
  public static OperatorOrdersListItemBodyBinding inflateWithRoot(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @annotation.NonNull
  @Deprecated
  public static OperatorOrdersListItemBodyBinding inflateWithRootAndComponent(
      @annotation.NonNull LayoutInflater inflater, @annotation.Nullable ViewGroup root, boolean attachToRoot,
      @annotation.Nullable Object component) {
    // All factories here share this layout id; changing one alone would mismatch inflate and bind.
    return inflateInternal(inflater, cn.talvilia.luckypower.R.layout.operator_orders_list_item_body, root, attachToRoot, component);
  }

  @annotation.NonNull
  public static OperatorOrdersListItemBodyBinding inflate(
      @annotation.NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, the same one the root-taking variant uses.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @annotation.NonNull
  @Deprecated
  public static OperatorOrdersListItemBodyBinding inflateWithComponent(
      @annotation.NonNull LayoutInflater inflater, @annotation.Nullable Object component) {
    // With a null root and attachToRoot false, the row view is returned detached and without
    // parent layout parameters.
    return (OperatorOrdersListItemBodyBinding) inflateInternal(inflater, cn.talvilia.luckypower.R.layout.operator_orders_list_item_body, null, false, component);
  }

  /**
   * Reuses an already inflated row view, such as a recycled one, instead of inflating again.
   */
  public static OperatorOrdersListItemBodyBinding bind(@annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperatorOrdersListItemBodyBinding bindWithComponent(@annotation.NonNull View view,
      @annotation.Nullable Object component) {
    return (OperatorOrdersListItemBodyBinding) bind(component, view, cn.talvilia.luckypower.R.layout.operator_orders_list_item_body);
  }
}
