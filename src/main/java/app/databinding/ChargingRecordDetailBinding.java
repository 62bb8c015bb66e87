/*
 * Holds typed references to every view of the charging record detail screen, plus a nullable
 * bindable title, so callers reach each view as a field. A subclass passes all views through the
 * single constructor, which stores each one in a final field. The static inflate overloads build
 * the layout and its binding from activity_charging_record_detail. The bind overloads attach a
 * binding to a view already inflated from that layout. Each inflate or bind overload without a
 * component argument fills in DataBindingUtil's default component and delegates to the deprecated
 * overload that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.view.MarqueeTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Base for the charging record detail layout binding. The generated subclass looks up every view
 * once, when it is constructed, passes the views in, and implements setTitle.
 */
public abstract class ChargingRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner advertisementIv;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountHint;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final RelativeLayout amountRlLayout;

  @NonNull
  public final TextView amountServiceHint;

  @NonNull
  public final LinearLayout applyParkingFreeLl;

  @NonNull
  public final TextView beginSocTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView chargeAccountLabel;

  @NonNull
  public final TextView chargeAccountTv;

  @NonNull
  public final TextView chargeFeePayStatus;

  @NonNull
  public final TextView chargeStationAddress;

  @NonNull
  public final TextView chargeTypeTv;

  @NonNull
  public final TextView chargedAmount;

  @NonNull
  public final TextView chargerText;

  @NonNull
  public final TextView chargerValue;

  @NonNull
  public final TextView chargingBag;

  @NonNull
  public final RelativeLayout chargingBagLayout;

  @NonNull
  public final TextView chargingCardAmountTv;

  @NonNull
  public final RelativeLayout chargingCardLayout;

  @NonNull
  public final TextView chargingTime;

  @NonNull
  public final LinearLayout co2GreenLayout;

  @NonNull
  public final LinearLayout commentBtn;

  @NonNull
  public final TextView communityGroupDiscountTv;

  @NonNull
  public final RelativeLayout communityLayout;

  @NonNull
  public final TextView consumedPower;

  @NonNull
  public final LinearLayout contactServiceBtn;

  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final RelativeLayout couponLayout;

  /**
   * Declared as MarqueeTextView rather than TextView, so the subclass must pass that exact type; a
   * plain TextView argument here does not compile.
   */
  @NonNull
  public final MarqueeTextView description;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final LinearLayout discountInfoLayout;

  @NonNull
  public final TextView endDayTv;

  @NonNull
  public final TextView endSocTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView feeInformationRl;

  @NonNull
  public final RelativeLayout firstLineLl;

  @NonNull
  public final RelativeLayout goChargerBtn;

  @NonNull
  public final RelativeLayout goStationDetailBtn;

  @NonNull
  public final TextView greenDescriptionTv;

  @NonNull
  public final TextView groupDiscount;

  @NonNull
  public final RelativeLayout groupDiscountLayout;

  @NonNull
  public final RelativeLayout idleContentLayout;

  @NonNull
  public final TextView idleEndDayTv;

  @NonNull
  public final TextView idleEndTimeTv;

  @NonNull
  public final TextView idleFeeAmount;

  @NonNull
  public final RelativeLayout idleFeeAmountLayout;

  @NonNull
  public final TextView idleFeeHint;

  @NonNull
  public final LinearLayout idleLineLl;

  @NonNull
  public final RelativeLayout idleParkLabel;

  @NonNull
  public final TextView idlePayStatus;

  @NonNull
  public final TextView idlePriceTv;

  @NonNull
  public final TextView idleStartDayTv;

  @NonNull
  public final TextView idleStartTimeTv;

  @NonNull
  public final TextView idleTimeTv;

  @NonNull
  public final LinearLayout invoiceBtn;

  @NonNull
  public final TextView invoiceBtnText;

  @NonNull
  public final TextView memberDiscountTv;

  @NonNull
  public final RelativeLayout memberLayout;

  @NonNull
  public final TextView memberTypeTv;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberHint;

  @NonNull
  public final RelativeLayout parkAmountLayout;

  @NonNull
  public final TextView payWayHint;

  @NonNull
  public final TextView payWayTv;

  @NonNull
  public final RelativeLayout plateNumberLayout;

  @NonNull
  public final TextView plateNumberTv;

  @NonNull
  public final TextView realPaymentHint;

  /**
   * Unlike its neighbours this is a binding object, not a View, so the title bar's widgets are
   * reached through the fields of that binding rather than directly from here.
   */
  @NonNull
  public final TitleLayoutBinding recordsTitle;

  @NonNull
  public final LinearLayout rightArrowLl;

  @NonNull
  public final LinearLayout secondLineLl;

  @NonNull
  public final TextView serviceAmount;

  @NonNull
  public final RelativeLayout serviceAmountLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView startDayTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final ImageView stationIcon;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusDescriptionTv;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final TextView stopReasonHint;

  @NonNull
  public final TextView stopReasonTv;

  @NonNull
  public final TextView timeOutIdleLabel;

  @NonNull
  public final LinearLayout toPaymentBtn;

  /**
   * This field is public, but writes should go through setTitle. A direct write skips
   * whatever the setter does.
   */
  @Bindable
  public String title;

  /**
   * Arguments are positional and most share the types TextView, RelativeLayout or LinearLayout, so
   * two same-typed views passed in swapped order still compile but wire each field to the wrong
   * widget. Parameters follow the fields sorted by name, character by character with capitals
   * before lowercase, which is why chargeTypeTv comes before chargedAmount. An added view needs a
   * field, a parameter and an assignment, all kept in that same order.
   */
  public ChargingRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner advertisementIv, TextView amount, TextView amountHint, RelativeLayout amountLayout,
      RelativeLayout amountRlLayout, TextView amountServiceHint, LinearLayout applyParkingFreeLl,
      TextView beginSocTv, LinearLayout bottomLayout, TextView chargeAccountLabel,
      TextView chargeAccountTv, TextView chargeFeePayStatus, TextView chargeStationAddress,
      TextView chargeTypeTv, TextView chargedAmount, TextView chargerText, TextView chargerValue,
      TextView chargingBag, RelativeLayout chargingBagLayout, TextView chargingCardAmountTv,
      RelativeLayout chargingCardLayout, TextView chargingTime, LinearLayout co2GreenLayout,
      LinearLayout commentBtn, TextView communityGroupDiscountTv, RelativeLayout communityLayout,
      TextView consumedPower, LinearLayout contactServiceBtn, TextView copyBtn, TextView coupon,
      RelativeLayout couponLayout, MarqueeTextView description, LinearLayout descriptionLayout,
      LinearLayout discountInfoLayout, TextView endDayTv, TextView endSocTv, TextView endTimeTv,
      TextView feeInformationRl, RelativeLayout firstLineLl, RelativeLayout goChargerBtn,
      RelativeLayout goStationDetailBtn, TextView greenDescriptionTv, TextView groupDiscount,
      RelativeLayout groupDiscountLayout, RelativeLayout idleContentLayout, TextView idleEndDayTv,
      TextView idleEndTimeTv, TextView idleFeeAmount, RelativeLayout idleFeeAmountLayout,
      TextView idleFeeHint, LinearLayout idleLineLl, RelativeLayout idleParkLabel,
      TextView idlePayStatus, TextView idlePriceTv, TextView idleStartDayTv,
      TextView idleStartTimeTv, TextView idleTimeTv, LinearLayout invoiceBtn,
      TextView invoiceBtnText, TextView memberDiscountTv, RelativeLayout memberLayout,
      TextView memberTypeTv, TextView orderNumber, TextView orderNumberHint,
      RelativeLayout parkAmountLayout, TextView payWayHint, TextView payWayTv,
      RelativeLayout plateNumberLayout, TextView plateNumberTv, TextView realPaymentHint,
      TitleLayoutBinding recordsTitle, LinearLayout rightArrowLl, LinearLayout secondLineLl,
      TextView serviceAmount, RelativeLayout serviceAmountLayout, SmartRefreshLayout smartRefreshLayout,
      TextView startDayTv, TextView startTimeTv, ImageView stationIcon, TextView stationName,
      TextView status, TextView statusDescriptionTv, ImageView statusIcon,
      RelativeLayout statusLayout, TextView stopReasonHint, TextView stopReasonTv,
      TextView timeOutIdleLabel, LinearLayout toPaymentBtn) {
    // The superclass call has to come first; the component, the root view and _localFieldCount go
    // to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order one to one. Every final field must be assigned
    // exactly once here or the class does not compile, which catches a missing line but not a
    // swapped pair.
    this.advertisementIv = advertisementIv;
    this.amount = amount;
    this.amountHint = amountHint;
    this.amountLayout = amountLayout;
    this.amountRlLayout = amountRlLayout;
    this.amountServiceHint = amountServiceHint;
    this.applyParkingFreeLl = applyParkingFreeLl;
    this.beginSocTv = beginSocTv;
    this.bottomLayout = bottomLayout;
    this.chargeAccountLabel = chargeAccountLabel;
    this.chargeAccountTv = chargeAccountTv;
    this.chargeFeePayStatus = chargeFeePayStatus;
    this.chargeStationAddress = chargeStationAddress;
    this.chargeTypeTv = chargeTypeTv;
    this.chargedAmount = chargedAmount;
    this.chargerText = chargerText;
    this.chargerValue = chargerValue;
    this.chargingBag = chargingBag;
    this.chargingBagLayout = chargingBagLayout;
    this.chargingCardAmountTv = chargingCardAmountTv;
    this.chargingCardLayout = chargingCardLayout;
    this.chargingTime = chargingTime;
    this.co2GreenLayout = co2GreenLayout;
    this.commentBtn = commentBtn;
    this.communityGroupDiscountTv = communityGroupDiscountTv;
    this.communityLayout = communityLayout;
    this.consumedPower = consumedPower;
    this.contactServiceBtn = contactServiceBtn;
    this.copyBtn = copyBtn;
    this.coupon = coupon;
    this.couponLayout = couponLayout;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.discountInfoLayout = discountInfoLayout;
    this.endDayTv = endDayTv;
    this.endSocTv = endSocTv;
    this.endTimeTv = endTimeTv;
    this.feeInformationRl = feeInformationRl;
    this.firstLineLl = firstLineLl;
    this.goChargerBtn = goChargerBtn;
    this.goStationDetailBtn = goStationDetailBtn;
    this.greenDescriptionTv = greenDescriptionTv;
    this.groupDiscount = groupDiscount;
    this.groupDiscountLayout = groupDiscountLayout;
    this.idleContentLayout = idleContentLayout;
    this.idleEndDayTv = idleEndDayTv;
    this.idleEndTimeTv = idleEndTimeTv;
    this.idleFeeAmount = idleFeeAmount;
    this.idleFeeAmountLayout = idleFeeAmountLayout;
    this.idleFeeHint = idleFeeHint;
    this.idleLineLl = idleLineLl;
    this.idleParkLabel = idleParkLabel;
    this.idlePayStatus = idlePayStatus;
    this.idlePriceTv = idlePriceTv;
    this.idleStartDayTv = idleStartDayTv;
    this.idleStartTimeTv = idleStartTimeTv;
    this.idleTimeTv = idleTimeTv;
    this.invoiceBtn = invoiceBtn;
    this.invoiceBtnText = invoiceBtnText;
    this.memberDiscountTv = memberDiscountTv;
    this.memberLayout = memberLayout;
    this.memberTypeTv = memberTypeTv;
    this.orderNumber = orderNumber;
    this.orderNumberHint = orderNumberHint;
    this.parkAmountLayout = parkAmountLayout;
    this.payWayHint = payWayHint;
    this.payWayTv = payWayTv;
    this.plateNumberLayout = plateNumberLayout;
    this.plateNumberTv = plateNumberTv;
    this.realPaymentHint = realPaymentHint;
    this.recordsTitle = recordsTitle;
    this.rightArrowLl = rightArrowLl;
    this.secondLineLl = secondLineLl;
    this.serviceAmount = serviceAmount;
    this.serviceAmountLayout = serviceAmountLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.startDayTv = startDayTv;
    this.startTimeTv = startTimeTv;
    this.stationIcon = stationIcon;
    this.stationName = stationName;
    this.status = status;
    this.statusDescriptionTv = statusDescriptionTv;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.stopReasonHint = stopReasonHint;
    this.stopReasonTv = stopReasonTv;
    this.timeOutIdleLabel = timeOutIdleLabel;
    this.toPaymentBtn = toPaymentBtn;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Reads the field directly rather than going through the subclass, so it returns whatever the
    // field holds, which is null until something assigns it.
    return title;
  }

  /**
   * Shortest form: no parent, not attached, default component. The returned binding's root view
   * has no parent and is left for the caller to place, for example with setContentView.
   */
  @NonNull
  public static ChargingRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use when a parent is known: root supplies the layout parameters for the inflated root view,
   * and attachToRoot true also adds that view to root.
   */
  @NonNull
  public static ChargingRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargingRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_charging_record_detail and returns a binding of the
    // explicit type argument. component may be null, which is what the shorter overloads pass when
    // no default component has been set.
    return ViewDataBinding.<ChargingRecordDetailBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_charging_record_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChargingRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, layout parameters declared on the layout's root
    // element are not applied, because there is no parent to resolve them against; they may need
    // setting once the view is added somewhere.
    return ViewDataBinding.<ChargingRecordDetailBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_charging_record_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_charging_record_detail in this binding, using the
   * default component.
   */
  public static ChargingRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargingRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id. The cast narrows it and
    // throws ClassCastException if the binding returned is not of this type.
    return (ChargingRecordDetailBinding)bind(component, view, cn.talvilia.luckypower.R.layout.activity_charging_record_detail);
  }
}
