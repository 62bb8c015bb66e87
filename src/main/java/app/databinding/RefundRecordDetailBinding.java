/*
 * Binds the activity_refund_record_detail layout, which shows a refund application: order and
 * trade numbers, amounts, application time and reason, refund status, a rejection description and
 * two refund-type sections. Every view is held in a final, non-null field; the header is a
 * TitleLayoutBinding, the reason images a NoScrollGridView and the store picture an
 * ImageViewSquare. One bindable String, mTitle, is stored through the abstract setTitle and
 * returned by getTitle. Callers obtain an instance through the static inflate or bind overloads,
 * all of which end in ViewDataBinding with the same layout id.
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
import cn.talvilia.view.ImageViewSquare;
import cn.talvilia.view.NoScrollGridView;

public abstract class RefundRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountActually;

  /**
   * Each field ending in Hint is a separate view from the same-named value field, so text or
   * visibility must be set on each one independently.
   */
  @NonNull
  public final TextView amountActuallyHint;

  @NonNull
  public final TextView applicationReason;

  @NonNull
  public final TextView applicationReasonHint;

  /**
   * Typed as the custom NoScrollGridView, not a plain grid, so callers use that class's own
   * members on it directly.
   */
  @NonNull
  public final NoScrollGridView applicationReasonImage;

  @NonNull
  public final RelativeLayout applicationReasonLayout;

  @NonNull
  public final TextView applicationTime;

  @NonNull
  public final TextView applicationTimeHint;

  @NonNull
  public final TextView appliedAmountTv;

  @NonNull
  public final TextView chargeEndDatetimeTv;

  @NonNull
  public final TextView chargeQuestionText;

  @NonNull
  public final TextView chargeStartDatetimeTv;

  @NonNull
  public final LinearLayout chargerRefundTypeLayout;

  @NonNull
  public final TextView electricAmountTv;

  /**
   * The header is a nested TitleLayoutBinding, not a View; its inner views are reached through
   * this object.
   */
  @NonNull
  public final TitleLayoutBinding headerLayout;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderAmountHint;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final TextView payAmountTv;

  @NonNull
  public final TextView refundInfoHint;

  @NonNull
  public final TextView refundPoint;

  @NonNull
  public final TextView refundPointHint;

  @NonNull
  public final TextView refundStatus;

  @NonNull
  public final TextView refundStatusHint;

  @NonNull
  public final TextView refundTypeTitle;

  /**
   * refuseLayout and rejectedDescriptionLayout are distinct containers of different types, so
   * hiding one leaves the other's contents untouched.
   */
  @NonNull
  public final LinearLayout refuseLayout;

  @NonNull
  public final TextView refuseReasonTv;

  @NonNull
  public final TextView rejectedDescription;

  @NonNull
  public final TextView rejectedDescriptionHint;

  @NonNull
  public final RelativeLayout rejectedDescriptionLayout;

  @NonNull
  public final TextView serviceNumber;

  @NonNull
  public final TextView serviceNumberHint;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView storeInfoAmount;

  @NonNull
  public final TextView storeInfoCount;

  @NonNull
  public final TextView storeInfoCountHint;

  @NonNull
  public final TextView storeInfoHint;

  @NonNull
  public final RelativeLayout storeInfoLayout;

  /**
   * Declared as the custom ImageViewSquare type, so code that loads the store picture needs no
   * cast.
   */
  @NonNull
  public final ImageViewSquare storeInfoPictures;

  @NonNull
  public final TextView storeInfoTitle;

  @NonNull
  public final RelativeLayout storeRefundTypeLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tradeNumberText;

  /**
   * Null until setTitle stores a value. getTitle returns it exactly as stored, with no
   * conversion.
   */
  @Bindable
  public String mTitle;

  public RefundRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountActually, TextView amountActuallyHint, TextView applicationReason,
      TextView applicationReasonHint, NoScrollGridView applicationReasonImage,
      RelativeLayout applicationReasonLayout, TextView applicationTime,
      TextView applicationTimeHint, TextView appliedAmountTv, TextView chargeEndDatetimeTv,
      TextView chargeQuestionText, TextView chargeStartDatetimeTv,
      LinearLayout chargerRefundTypeLayout, TextView electricAmountTv,
      TitleLayoutBinding headerLayout, TextView orderAmount, TextView orderAmountHint,
      TextView orderAmountTv, TextView payAmountTv, TextView refundInfoHint, TextView refundPoint,
      TextView refundPointHint, TextView refundStatus, TextView refundStatusHint,
      TextView refundTypeTitle, LinearLayout refuseLayout, TextView refuseReasonTv,
      TextView rejectedDescription, TextView rejectedDescriptionHint,
      RelativeLayout rejectedDescriptionLayout, TextView serviceNumber,
      TextView serviceNumberHint, TextView statusText, TextView storeInfoAmount,
      TextView storeInfoCount, TextView storeInfoCountHint, TextView storeInfoHint,
      RelativeLayout storeInfoLayout, ImageViewSquare storeInfoPictures, TextView storeInfoTitle,
      RelativeLayout storeRefundTypeLayout, LinearLayout topLayout, TextView tradeNumberText) {
    // The base constructor must run before any field is assigned. Almost every view parameter is a
    // TextView, so an argument passed in the wrong position compiles but puts text in the wrong
    // place. The argument order must match the field names exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountActually = amountActually;
    this.amountActuallyHint = amountActuallyHint;
    this.applicationReason = applicationReason;
    this.applicationReasonHint = applicationReasonHint;
    this.applicationReasonImage = applicationReasonImage;
    this.applicationReasonLayout = applicationReasonLayout;
    this.applicationTime = applicationTime;
    this.applicationTimeHint = applicationTimeHint;
    this.appliedAmountTv = appliedAmountTv;
    this.chargeEndDatetimeTv = chargeEndDatetimeTv;
    this.chargeQuestionText = chargeQuestionText;
    this.chargeStartDatetimeTv = chargeStartDatetimeTv;
    this.chargerRefundTypeLayout = chargerRefundTypeLayout;
    this.electricAmountTv = electricAmountTv;
    this.headerLayout = headerLayout;
    this.orderAmount = orderAmount;
    this.orderAmountHint = orderAmountHint;
    this.orderAmountTv = orderAmountTv;
    this.payAmountTv = payAmountTv;
    this.refundInfoHint = refundInfoHint;
    this.refundPoint = refundPoint;
    this.refundPointHint = refundPointHint;
    this.refundStatus = refundStatus;
    this.refundStatusHint = refundStatusHint;
    this.refundTypeTitle = refundTypeTitle;
    this.refuseLayout = refuseLayout;
    this.refuseReasonTv = refuseReasonTv;
    this.rejectedDescription = rejectedDescription;
    this.rejectedDescriptionHint = rejectedDescriptionHint;
    this.rejectedDescriptionLayout = rejectedDescriptionLayout;
    this.serviceNumber = serviceNumber;
    this.serviceNumberHint = serviceNumberHint;
    this.statusText = statusText;
    this.storeInfoAmount = storeInfoAmount;
    this.storeInfoCount = storeInfoCount;
    this.storeInfoCountHint = storeInfoCountHint;
    this.storeInfoHint = storeInfoHint;
    this.storeInfoLayout = storeInfoLayout;
    this.storeInfoPictures = storeInfoPictures;
    this.storeInfoTitle = storeInfoTitle;
    this.storeRefundTypeLayout = storeRefundTypeLayout;
    this.topLayout = topLayout;
    this.tradeNumberText = tradeNumberText;
  }

  /**
   * Abstract here: the concrete binding implements how the value is stored and reflected in the
   * layout. Calling it with null is allowed by the annotation.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // A plain read of the field with no conversion or refresh; null before the first setTitle.
    return mTitle;
  }

  @NonNull
  public static RefundRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with the default-free overload: the component may be null, and the
    // returned root is not attached to any parent.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_refund_record_detail, null, false, component);
  }

  @NonNull
  public static RefundRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent plus attachToRoot true adds the tree to it at once. With false, the parent only
    // supplies layout parameters, and with null those parameters are ignored.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_refund_record_detail, root, attachToRoot, component);
  }

  public static RefundRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up the binding for this layout on the given view. The cast throws
    // ClassCastException if the result is a different binding class.
    return (RefundRecordDetailBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_refund_record_detail);
  }
}
