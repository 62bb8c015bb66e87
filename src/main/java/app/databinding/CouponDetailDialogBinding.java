/*
 * Wraps the thirteen named views of coupon_detail_dialog_layout in one typed object, built either
 * by inflating that layout or by binding a view already inflated from it. The four inflate
 * overloads and two bind overloads funnel into the base class's inflateInternal or bind with that
 * layout id. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * before forwarding to the one that takes it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CouponDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView applyChargeStations;

  @NonNull
  public final TextView applyChargeStationsTitle;

  @NonNull
  public final TextView chargeStations;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView couponChargeStations;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final LinearLayout couponTitleLayout;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView limitation;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Thirteen views arrive in the same order as the fields and are stored unchanged; the first
   * three arguments go to the base class.
   */
  public CouponDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView applyChargeStations, TextView applyChargeStationsTitle, TextView chargeStations,
      ImageView closeIcon, TextView couponChargeStations, TextView couponName,
      TextView couponTime, LinearLayout couponTitleLayout, TextView couponValue,
      TextView description, TextView instructions, TextView limitation, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyChargeStations = applyChargeStations;
    this.applyChargeStationsTitle = applyChargeStationsTitle;
    this.chargeStations = chargeStations;
    this.closeIcon = closeIcon;
    this.couponChargeStations = couponChargeStations;
    this.couponName = couponName;
    this.couponTime = couponTime;
    this.couponTitleLayout = couponTitleLayout;
    this.couponValue = couponValue;
    this.description = description;
    this.instructions = instructions;
    this.limitation = limitation;
    this.line = line;
  }

  @NonNull
  public static CouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is written with its full package here, and it is the same id that every other
    // factory in this class uses.
    return ViewDataBinding.<CouponDetailDialogBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.coupon_detail_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view stays detached
    // until a caller adds it to a container.
    return ViewDataBinding.<CouponDetailDialogBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.coupon_detail_dialog_layout, null, false, component);
  }

  public static CouponDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from coupon_detail_dialog_layout.
    return (CouponDetailDialogBinding)bind(component, view, cn.talvilia.luckypower.R.layout.coupon_detail_dialog_layout);
  }

  @NonNull
  public static CouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument inflate, so the result has no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
