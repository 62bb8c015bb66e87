/*
 * Binds one row of a payment-detail list, holding final references to three text views for the
 * money, time and type shown in that row. No bindable variables exist, so callers set the text on
 * these views directly. The inflate overloads all end in inflateInternal with
 * payment_detail_list_body_item_layout, and the bind overloads end in ViewDataBinding.bind with
 * the same id. Overloads without a component use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class PaymentDetailListBodyItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView paymentMoney;

  @NonNull
  public final android.widget.TextView paymentTime;

  @NonNull
  public final android.widget.TextView paymentType;

  public PaymentDetailListBodyItemBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.TextView paymentMoney,
      android.widget.TextView paymentTime,
      android.widget.TextView paymentType
  ) {
    // _localFieldCount is passed straight to ViewDataBinding, which uses it to size its
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMoney = paymentMoney;
    this.paymentTime = paymentTime;
    this.paymentType = paymentType;
  }

  @NonNull
  public static PaymentDetailListBodyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentDetailListBodyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentDetailListBodyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // For a list row, pass the list's ViewGroup with attachToRoot false, so the row gets the
    // parent's layout params without being added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_detail_list_body_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentDetailListBodyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row's root layout params from the layout file are not
    // resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_detail_list_body_item_layout, null, false, component);
  }

  public static PaymentDetailListBodyItemBinding bind(
      @NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentDetailListBodyItemBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from payment_detail_list_body_item_layout, the
    // id passed to bind.
    return (PaymentDetailListBodyItemBinding)bind(component, view, R.layout.payment_detail_list_body_item_layout);
  }
}
