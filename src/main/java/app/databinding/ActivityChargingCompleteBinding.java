/*
 * Declares the abstract data-binding holder for the charging-complete layout,
 * R.layout.activity_charging_complete. Each final field is a child view reference handed in once
 * through the constructor, and the static inflate and bind factories create or attach an instance
 * for that layout. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and pass it on. Every path ends at ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. The title state is the @Bindable mTitle field, read by getTitle and meant to
 * be changed through the abstract setTitle that a concrete subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Being abstract, this type cannot be created directly: a subclass must implement setTitle and
 * call the constructor below with the views it found in the layout.
 */
public abstract class ActivityChargingCompleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;

    @NonNull
    public final LinearLayout availableDiscountLayout;

    @NonNull
    public final LinearLayout bottomButtonLayout;

    @NonNull
    public final ImageView closeCouponLayout;

    /**
     * Unlike the other fields, this is a nested binding object rather than a View, so the title's
     * own child views are reached through its fields, not through this class.
     */
    @NonNull
    public final TitleLayoutBinding completeTitle;

    @NonNull
    public final TextView consumedPower;

    @NonNull
    public final LinearLayout contactServiceBtn;

    @NonNull
    public final TextView costAmount;

    @NonNull
    public final TextView costUnitTv;

    @NonNull
    public final View couponLayoutBg;

    @NonNull
    public final RelativeLayout deductionCardBalanceLayout;

    @NonNull
    public final TextView deductionCardBalanceTv;

    @NonNull
    public final TextView describeTv;

    @NonNull
    public final RelativeLayout dialogLayout;

    @NonNull
    public final ListView dialogListView;

    @NonNull
    public final TextView dialogTitleTv;

    @NonNull
    public final TextView discountsAmountHint;

    @NonNull
    public final TextView elapsedTime;

    @NonNull
    public final LinearLayout groupCheckBtn;

    @NonNull
    public final RelativeLayout groupDiscountLayout;

    @NonNull
    public final TextView groupDiscountsAmountHint;

    @NonNull
    public final LinearLayout idleFeePaidLine;

    @NonNull
    public final TextView idleParkAmount;

    @NonNull
    public final RelativeLayout idleParkLayout;

    @NonNull
    public final LinearLayout llAvailableChargingBagChose;

    @NonNull
    public final RelativeLayout memDiscountLayout;

    /**
     * groupCheckBtn and notUseCheckBtn are LinearLayout containers, but this member toggle is an
     * actual CheckBox, so its checked state can be read and set on it directly.
     */
    @NonNull
    public final CheckBox memberCheckBtn;

    @NonNull
    public final TextView memberDiscountAmountTv;

    @NonNull
    public final TextView memberDiscountHint;

    @NonNull
    public final LinearLayout notUseCheckBtn;

    @NonNull
    public final RelativeLayout notUseDiscountLayout;

    @NonNull
    public final LinearLayout paymentDetailLayout;

    @NonNull
    public final LinearLayout paymentDetailLayout1;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final Button submitPay;

    @NonNull
    public final TextView tvAvailableChargingBagHint;

    @NonNull
    public final TextView tvChargerName;

    @NonNull
    public final TextView tvChargingBagDeduct;

    @NonNull
    public final TextView tvChargingBagName;

    @NonNull
    public final TextView tvChargingBagTip;

    @NonNull
    public final TextView tvChargingFeeHint;

    @NonNull
    public final TextView tvConsumedPowerUnit;

    @NonNull
    public final TextView tvCouponDiscountValue;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvGroupDiscountValue;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvIdleParkHint;

    @NonNull
    public final TextView tvStationName;

    @NonNull
    public final LinearLayout usedCouponLayout;

    @NonNull
    public final LinearLayout usedGroupLayout;

    @NonNull
    public final View vCouponDivider;

    @Bindable
    public String mTitle;

    /**
     * Each view argument is stored unchanged in the final field of the same name, so callers must
     * pass them in exactly this order. Two neighbouring TextViews swapped, for example amount and
     * consumedPower, would still compile but would wire the wrong views for the life of the
     * binding.
     */
    public ActivityChargingCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView amount, LinearLayout availableDiscountLayout, LinearLayout bottomButtonLayout, ImageView closeCouponLayout, TitleLayoutBinding completeTitle, TextView consumedPower, LinearLayout contactServiceBtn, TextView costAmount, TextView costUnitTv, View couponLayoutBg, RelativeLayout deductionCardBalanceLayout, TextView deductionCardBalanceTv, TextView describeTv, RelativeLayout dialogLayout, ListView dialogListView, TextView dialogTitleTv, TextView discountsAmountHint, TextView elapsedTime, LinearLayout groupCheckBtn, RelativeLayout groupDiscountLayout, TextView groupDiscountsAmountHint, LinearLayout idleFeePaidLine, TextView idleParkAmount, RelativeLayout idleParkLayout, LinearLayout llAvailableChargingBagChose, RelativeLayout memDiscountLayout, CheckBox memberCheckBtn, TextView memberDiscountAmountTv, TextView memberDiscountHint, LinearLayout notUseCheckBtn, RelativeLayout notUseDiscountLayout, LinearLayout paymentDetailLayout, LinearLayout paymentDetailLayout1, SmartRefreshLayout smartRefreshLayout, View statusBarView, Button submitBtn, Button submitPay, TextView tvAvailableChargingBagHint, TextView tvChargerName, TextView tvChargingBagDeduct, TextView tvChargingBagName, TextView tvChargingBagTip, TextView tvChargingFeeHint, TextView tvConsumedPowerUnit, TextView tvCouponDiscountValue, TextView tvCouponName, TextView tvGroupDiscountValue, TextView tvGroupName, TextView tvIdleParkHint, TextView tvStationName, LinearLayout usedCouponLayout, LinearLayout usedGroupLayout, View vCouponDivider) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
        // local fields; the bindingComponent and root view are also kept by the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.availableDiscountLayout = availableDiscountLayout;
        this.bottomButtonLayout = bottomButtonLayout;
        this.closeCouponLayout = closeCouponLayout;
        this.completeTitle = completeTitle;
        this.consumedPower = consumedPower;
        this.contactServiceBtn = contactServiceBtn;
        this.costAmount = costAmount;
        this.costUnitTv = costUnitTv;
        this.couponLayoutBg = couponLayoutBg;
        this.deductionCardBalanceLayout = deductionCardBalanceLayout;
        this.deductionCardBalanceTv = deductionCardBalanceTv;
        this.describeTv = describeTv;
        this.dialogLayout = dialogLayout;
        this.dialogListView = dialogListView;
        this.dialogTitleTv = dialogTitleTv;
        this.discountsAmountHint = discountsAmountHint;
        this.elapsedTime = elapsedTime;
        this.groupCheckBtn = groupCheckBtn;
        this.groupDiscountLayout = groupDiscountLayout;
        this.groupDiscountsAmountHint = groupDiscountsAmountHint;
        this.idleFeePaidLine = idleFeePaidLine;
        this.idleParkAmount = idleParkAmount;
        this.idleParkLayout = idleParkLayout;
        this.llAvailableChargingBagChose = llAvailableChargingBagChose;
        this.memDiscountLayout = memDiscountLayout;
        this.memberCheckBtn = memberCheckBtn;
        this.memberDiscountAmountTv = memberDiscountAmountTv;
        this.memberDiscountHint = memberDiscountHint;
        this.notUseCheckBtn = notUseCheckBtn;
        this.notUseDiscountLayout = notUseDiscountLayout;
        this.paymentDetailLayout = paymentDetailLayout;
        this.paymentDetailLayout1 = paymentDetailLayout1;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusBarView = statusBarView;
        this.submitBtn = submitBtn;
        this.submitPay = submitPay;
        this.tvAvailableChargingBagHint = tvAvailableChargingBagHint;
        this.tvChargerName = tvChargerName;
        this.tvChargingBagDeduct = tvChargingBagDeduct;
        this.tvChargingBagName = tvChargingBagName;
        this.tvChargingBagTip = tvChargingBagTip;
        this.tvChargingFeeHint = tvChargingFeeHint;
        this.tvConsumedPowerUnit = tvConsumedPowerUnit;
        this.tvCouponDiscountValue = tvCouponDiscountValue;
        this.tvCouponName = tvCouponName;
        this.tvGroupDiscountValue = tvGroupDiscountValue;
        this.tvGroupName = tvGroupName;
        this.tvIdleParkHint = tvIdleParkHint;
        this.tvStationName = tvStationName;
        this.usedCouponLayout = usedCouponLayout;
        this.usedGroupLayout = usedGroupLayout;
        this.vCouponDivider = vCouponDivider;
    }

    @NonNull
    public static ActivityChargingCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Plain entry point: it adds the default binding component and defers to the four-argument
        // overload, keeping root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChargingCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only has an effect when root is non-null, following LayoutInflater. With a
        // null root the inflated tree stays detached whatever the flag says.
        return ViewDataBinding.<ActivityChargingCompleteBinding>inflateInternal(inflater, R.layout.activity_charging_complete, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChargingCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the layout root gets no
        // LayoutParams from a container; the caller must add getRoot() to a parent itself.
        return ViewDataBinding.<ActivityChargingCompleteBinding>inflateInternal(inflater, R.layout.activity_charging_complete, null, false, component);
    }

    public static ActivityChargingCompleteBinding bind(@NonNull View view) {
        // For a view tree that already came from activity_charging_complete, for example one set
        // as an activity's content view. The default component is added before delegating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChargingCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this layout id, so the given view is
        // expected to be the root of that layout.
        return (ActivityChargingCompleteBinding)bind(component, view, R.layout.activity_charging_complete);
    }

    @NonNull
    public static ActivityChargingCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like inflate(inflater, null, false): it goes through the deprecated component
        // overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getTitle() {
        // Reads the field directly, so it returns null until a title has been assigned.
        return mTitle;
    }

    /**
     * An implementation stores the value in mTitle, marks it dirty and requests a rebind, as
     * BuyEbagSuccessBindingImpl does for its own title.
     */
    public abstract void setTitle(@Nullable String title);
}
