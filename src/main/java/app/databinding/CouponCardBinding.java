/*
 * Holds references to the three views of the activity_coupon_card layout and creates or attaches
 * that layout through static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The default component is filled in when none is given. No bindable
 * variable is declared, so the concrete binding only has to wire up the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class CouponCardBinding extends ViewDataBinding {

  @NonNull
  public final Button checkBtn;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleHint;

  /**
   * Stores the three views found in the inflated hierarchy. The fields are final, so they are
   * fixed once the binding is constructed.
   */
  public CouponCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button checkBtn, ImageView closeIcon, TextView titleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.closeIcon = closeIcon;
    this.titleHint = titleHint;
  }

  @NonNull
  public static CouponCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component, so the result stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no container layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_card, null, false, component);
  }

  public static CouponCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_coupon_card for the cast to hold.
    return (CouponCardBinding) ViewDataBinding.bind(component, view, R.layout.activity_coupon_card);
  }
}
