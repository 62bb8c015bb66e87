/*
 * Gives typed access to six views of group_charge_order_layout, either by inflating that layout or
 * by wrapping a view already inflated from it. Each public factory ends in one of two base-class
 * calls, inflateInternal or bind, with that same layout id. Overloads without a component argument
 * look up DataBindingUtil.getDefaultComponent() and pass it to the overload that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.TextViewDrawable;

public abstract class ChargeOrderGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView chargeStationName;

  @NonNull
  public final TextView consumedPower;

  @NonNull
  public final TextViewDrawable discountAmount;

  @NonNull
  public final RelativeLayout discountAmountLayout;

  @NonNull
  public final TextView time;

  /**
   * The first three arguments pass straight to the base class, and each view is stored once in a
   * final field, so it cannot be replaced later.
   */
  public ChargeOrderGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView chargeStationName, TextView consumedPower,
      TextViewDrawable discountAmount, RelativeLayout discountAmountLayout, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.chargeStationName = chargeStationName;
    this.consumedPower = consumedPower;
    this.discountAmount = discountAmount;
    this.discountAmountLayout = discountAmountLayout;
    this.time = time;
  }

  @Deprecated
  @NonNull
  public static ChargeOrderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root; with false, root only lends layout
    // parameters to the tree's top view.
    return ViewDataBinding.<ChargeOrderGroupBinding>inflateInternal(inflater, R.layout.group_charge_order_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChargeOrderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is passed, so the top view gets no parent and its layout_ attributes are not applied
    // until it is added somewhere.
    return ViewDataBinding.<ChargeOrderGroupBinding>inflateInternal(inflater, R.layout.group_charge_order_layout, null, false, component);
  }

  public static ChargeOrderGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargeOrderGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from group_charge_order_layout.
    return (ChargeOrderGroupBinding)bind(component, view, R.layout.group_charge_order_layout);
  }

  @NonNull
  public static ChargeOrderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargeOrderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then takes the same inflateInternal path as the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
