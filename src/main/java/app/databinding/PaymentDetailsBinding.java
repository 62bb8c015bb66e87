/*
 * Exposes the views of activity_payment_details for a payment breakdown: electricity, service and
 * idle rows with their amounts, a total, three unit labels and a title section held as a
 * TitleLayoutBinding. A bindable mTitle string sits beside them, set through the abstract setTitle
 * and read by getTitle. Instances come only from the static inflate or bind overloads. Those
 * overloads without a component fill in DataBindingUtil's default and forward to the deprecated
 * versions that call ViewDataBinding with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class PaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView electricAmountTv;

  @NonNull
  public final LinearLayout electricLayout;

  @NonNull
  public final TextView feeTitleTv;

  @NonNull
  public final TextView idleAmountTv;

  @NonNull
  public final RelativeLayout idleLayout;

  @NonNull
  public final LinearLayout idleLine;

  @NonNull
  public final TextView idleTimeTv;

  @NonNull
  public final TextView idleValueTv;

  @NonNull
  public final LinearLayout paidLine;

  /**
   * Held as another binding object rather than a View, so its inner views are reached through
   * paymentTitle.
   */
  @NonNull
  public final TitleLayoutBinding paymentTitle;

  @NonNull
  public final TextView serviceAmountTv;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView unit1LabelTv;

  @NonNull
  public final TextView unit2LabelTv;

  @NonNull
  public final TextView unit3LabelTv;

  /**
   * Null until setTitle stores a value, and it is kept as a plain String.
   */
  @Bindable
  public String mTitle;

  public PaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView electricAmountTv, LinearLayout electricLayout, TextView feeTitleTv,
      TextView idleAmountTv, RelativeLayout idleLayout, LinearLayout idleLine, TextView idleTimeTv,
      TextView idleValueTv, LinearLayout paidLine, TitleLayoutBinding paymentTitle,
      TextView serviceAmountTv, LinearLayout serviceLayout, TextView totalAmountTv,
      TextView unit1LabelTv, TextView unit2LabelTv, TextView unit3LabelTv) {
    // Most parameters are TextViews, so the compiler cannot catch two of them passed in swapped
    // positions. Each argument must line up with the field of the same name, or text meant for one
    // row lands in another.
    super(_bindingComponent, _root, _localFieldCount);
    this.electricAmountTv = electricAmountTv;
    this.electricLayout = electricLayout;
    this.feeTitleTv = feeTitleTv;
    this.idleAmountTv = idleAmountTv;
    this.idleLayout = idleLayout;
    this.idleLine = idleLine;
    this.idleTimeTv = idleTimeTv;
    this.idleValueTv = idleValueTv;
    this.paidLine = paidLine;
    this.paymentTitle = paymentTitle;
    this.serviceAmountTv = serviceAmountTv;
    this.serviceLayout = serviceLayout;
    this.totalAmountTv = totalAmountTv;
    this.unit1LabelTv = unit1LabelTv;
    this.unit2LabelTv = unit2LabelTv;
    this.unit3LabelTv = unit3LabelTv;
  }

  /**
   * The concrete subclass implements this; the base class only declares it and exposes the stored
   * value through getTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the field directly, so the result is null until setTitle has been called.
    return mTitle;
  }

  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root carries no layout parameters from a container and
    // must be attached by the caller.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_payment_details, null, false, component);
  }

  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout as the other overloads. root and attachToRoot follow LayoutInflater's rules:
    // true attaches at once, false only borrows layout parameters.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_payment_details, root, attachToRoot, component);
  }

  public static PaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which throws ClassCastException if the view's binding
    // belongs to another class.
    return (PaymentDetailsBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_payment_details);
  }
}
