/*
 * Holds direct references to the thirteen views of the operator_orders_list_item_body layout, with
 * no bindable variables, so code can fill an order row's texts, read or set its checkbox, and show
 * or hide its layouts without findViewById. An instance comes from an inflate overload, which
 * creates a new view tree, or from a bind overload, which wraps a tree already inflated from the
 * layout. Every overload funnels into ViewDataBinding's inflateInternal or bind with the same
 * layout id, and the views are stored once in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so app code never constructs it directly; the object it receives is the subclass the
 * library returns from inflate or bind.
 */
public abstract class OperatorOrdersListItemBodyBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView actualAmountText;

  @androidx.annotation.NonNull
  public final TextView chargeStationNameText;

  @androidx.annotation.NonNull
  public final TextView chargingAmountText;

  @androidx.annotation.NonNull
  public final TextView chargingAmountHintText;

  @androidx.annotation.NonNull
  public final LinearLayout chargingAmountLayout;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final CheckBox itemSelectCheckBox;

  @androidx.annotation.NonNull
  public final View lineView;

  @androidx.annotation.NonNull
  public final LinearLayout payableAmountLayout;

  @androidx.annotation.NonNull
  public final TextView rewardBalanceText;

  @androidx.annotation.NonNull
  public final LinearLayout rewardBalanceLayout;

  @androidx.annotation.NonNull
  public final TextView rewardBalanceTipsText;

  @androidx.annotation.NonNull
  public final TextView serviceProviderName;

  /**
   * Each view argument must be the matching view from the inflated tree; _localFieldCount goes
   * unchanged to ViewDataBinding, which sizes its observable-field tracking from it.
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

  @androidx.annotation.NonNull
  public static OperatorOrdersListItemBodyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless the app set one, on to the overload
    // that takes a component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static OperatorOrdersListItemBodyBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // attachToRoot true adds the row to root at once; for a RecyclerView item, root is usually the
    // parent with false, so the list attaches the row itself while root still supplies layout
    // parameters.
    return inflateInternal(inflater, cn.talvilia.luckypower.R.layout.operator_orders_list_item_body, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static OperatorOrdersListItemBodyBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent at all, the row's own layout width and height attributes have no parent to be
    // applied against until it is added somewhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static OperatorOrdersListItemBodyBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passing null and false leaves the new tree detached, and getRoot() is the view to add.
    return inflateInternal(inflater, cn.talvilia.luckypower.R.layout.operator_orders_list_item_body, null, false, component);
  }

  public static OperatorOrdersListItemBodyBinding bind(@androidx.annotation.NonNull View view) {
    // Reuses a binding already attached to the view, if there is one, instead of building another.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperatorOrdersListItemBodyBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from this layout, since the id passed here decides which binding the
    // library creates.
    return (OperatorOrdersListItemBodyBinding) bind(component, view, cn.talvilia.luckypower.R.layout.operator_orders_list_item_body);
  }
}
