/*
 * Holds final references to 58 views of the fragment_personal_center layout, along with static
 * factories that inflate that layout or bind an existing view of it. Unlike the other bindings
 * here, it declares no @Bindable variable. It therefore has no setters or getters and carries no
 * state beyond the view references fixed in the constructor. Several fields are declared with
 * custom or library view types: Banner, AutoHeightViewPager, NoScrollGridView and
 * TextViewDrawable. Every inflate and bind overload reaches ViewDataBinding, and supplies
 * DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.AutoHeightViewPager;
import cn.talvilia.view.NoScrollGridView;
import cn.talvilia.view.TextViewDrawable;

import com.youth.banner.Banner;

public abstract class FragmentPersonalCenterBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountBalance;
    @NonNull
    public final LinearLayout accountInfoLayout;
    @NonNull
    public final TextView accountPoints;
    @NonNull
    public final LinearLayout accountPointsBtn;
    @NonNull
    public final LinearLayout addCarBtn;
    /**
     * Typed as Banner from com.youth.banner rather than ImageView, so callers get Banner's methods
     * on it without a cast.
     */
    @NonNull
    public final Banner advertisementIv;
    @NonNull
    public final LinearLayout balanceInfoLayout;
    /**
     * Typed TextView even though the name ends in Layout. The same holds for chargingRecordLayout,
     * receiptLayout, signinEverydayLayout and walletLayout, so ViewGroup methods such as addView
     * are not available on them.
     */
    @NonNull
    public final TextView balanceWithdrawLayout;
    @NonNull
    public final LinearLayout chargeBagInfoLayout;
    @NonNull
    public final TextView chargingPackagesCount;
    @NonNull
    public final RelativeLayout chargingPackagesCountLayout;
    @NonNull
    public final RelativeLayout chargingPackagesPowerLayout;
    @NonNull
    public final TextView chargingPackagesRemainingPower;
    @NonNull
    public final TextView chargingRecordLayout;
    @NonNull
    public final TextView consumedPower;
    @NonNull
    public final LinearLayout couponInfoLayout;
    @NonNull
    public final TextView couponsCount;
    @NonNull
    public final TextView discountAmount;
    @NonNull
    public final LinearLayout emptyCarLayout;
    @NonNull
    public final LinearLayout functionLayout;
    @NonNull
    public final ImageView functionReminderBar;
    @NonNull
    public final ImageView functionSettingBar;
    @NonNull
    public final ImageView functionShareBar;
    @NonNull
    public final LinearLayout functionTopBarLayout;
    /**
     * goVipRightArrow is a LinearLayout, while rightArrow is an ImageView, so the two are not
     * interchangeable despite their similar names.
     */
    @NonNull
    public final LinearLayout goVipRightArrow;
    @NonNull
    public final TextView greenDescriptionTv;
    @NonNull
    public final ImageView headBackgroundIv;
    @NonNull
    public final ImageView headerVipMarkIv;
    /**
     * A LinearLayout. Nothing in this class connects it to advertisementIv or myCarViewPager.
     */
    @NonNull
    public final LinearLayout indicator;
    @NonNull
    public final TextView loginHintTv;
    /**
     * One of three TextViewDrawable fields, with personalUserGroupIcon and personalUserNormalIcon.
     * That type comes from cn.talvilia.view and is the declared type callers receive.
     */
    @NonNull
    public final TextViewDrawable memberLeverIcon;
    @NonNull
    public final LinearLayout monChargerCardLayout;
    @NonNull
    public final TextView monthDetailBtn;
    @NonNull
    public final RelativeLayout myCarLayout;
    @NonNull
    public final RelativeLayout myCarLl;
    @NonNull
    public final TextView myCarTitle;
    /**
     * Declared as AutoHeightViewPager rather than a framework pager type, so callers get that
     * class directly without a cast.
     */
    @NonNull
    public final AutoHeightViewPager myCarViewPager;
    /**
     * Declared as NoScrollGridView from cn.talvilia.view. How it behaves is defined in that class,
     * not here.
     */
    @NonNull
    public final NoScrollGridView myToolGridView;
    @NonNull
    public final TextView myToolTitle;
    /**
     * A RelativeLayout, not a Button, so it offers no Button-specific methods.
     */
    @NonNull
    public final RelativeLayout openVipBtn;
    @NonNull
    public final TextView ordersCount;
    @NonNull
    public final LinearLayout passLayout;
    @NonNull
    public final ImageView personalHeadIv;
    /**
     * Declared as plain View, as are statusBarView and topBarLayout. Any subclass-specific call
     * needs a cast, which fails if the inflated view is of another type.
     */
    @NonNull
    public final View personalHeadPlaceholder;
    @NonNull
    public final RelativeLayout personalHeadPortrait;
    @NonNull
    public final TextViewDrawable personalUserGroupIcon;
    @NonNull
    public final TextView personalUserName;
    @NonNull
    public final TextViewDrawable personalUserNormalIcon;
    @NonNull
    public final TextView receiptLayout;
    @NonNull
    public final ImageView rightArrow;
    /**
     * Held as a ScrollView, so its scroll position can be read or set through this field without a
     * cast.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView signinEverydayLayout;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final View topBarLayout;
    @NonNull
    public final TextView vipBtnText;
    @NonNull
    public final TextView vipDateText;
    /**
     * Typed ImageView even though its name ends in Layout.
     */
    @NonNull
    public final ImageView vipTextLayout;
    /**
     * Closes the alphabetical field list and matches the last constructor parameter.
     */
    @NonNull
    public final TextView walletLayout;

    /**
     * Takes the 58 views in the same alphabetical order as the fields and assigns each to the
     * field of the same name. Many share a type, so a swapped argument compiles yet points a field
     * at the wrong view.
     */
    public FragmentPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView accountBalance, LinearLayout accountInfoLayout, TextView accountPoints, LinearLayout accountPointsBtn,
                                            LinearLayout addCarBtn, Banner advertisementIv, LinearLayout balanceInfoLayout, TextView balanceWithdrawLayout,
                                            LinearLayout chargeBagInfoLayout, TextView chargingPackagesCount, RelativeLayout chargingPackagesCountLayout,
                                            RelativeLayout chargingPackagesPowerLayout, TextView chargingPackagesRemainingPower, TextView chargingRecordLayout,
                                            TextView consumedPower, LinearLayout couponInfoLayout, TextView couponsCount, TextView discountAmount,
                                            LinearLayout emptyCarLayout, LinearLayout functionLayout, ImageView functionReminderBar, ImageView functionSettingBar,
                                            ImageView functionShareBar, LinearLayout functionTopBarLayout, LinearLayout goVipRightArrow, TextView greenDescriptionTv,
                                            ImageView headBackgroundIv, ImageView headerVipMarkIv, LinearLayout indicator, TextView loginHintTv,
                                            TextViewDrawable memberLeverIcon, LinearLayout monChargerCardLayout, TextView monthDetailBtn, RelativeLayout myCarLayout,
                                            RelativeLayout myCarLl, TextView myCarTitle, AutoHeightViewPager myCarViewPager, NoScrollGridView myToolGridView,
                                            TextView myToolTitle, RelativeLayout openVipBtn, TextView ordersCount, LinearLayout passLayout, ImageView personalHeadIv,
                                            View personalHeadPlaceholder, RelativeLayout personalHeadPortrait, TextViewDrawable personalUserGroupIcon,
                                            TextView personalUserName, TextViewDrawable personalUserNormalIcon, TextView receiptLayout, ImageView rightArrow,
                                            ScrollView scrollView, TextView signinEverydayLayout, View statusBarView, View topBarLayout, TextView vipBtnText, TextView vipDateText,
                                            ImageView vipTextLayout, TextView walletLayout) {
        // Must come first in Java. The base class receives the component, root and local field
        // count unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBalance = accountBalance;
        this.accountInfoLayout = accountInfoLayout;
        this.accountPoints = accountPoints;
        this.accountPointsBtn = accountPointsBtn;
        this.addCarBtn = addCarBtn;
        this.advertisementIv = advertisementIv;
        this.balanceInfoLayout = balanceInfoLayout;
        this.balanceWithdrawLayout = balanceWithdrawLayout;
        this.chargeBagInfoLayout = chargeBagInfoLayout;
        this.chargingPackagesCount = chargingPackagesCount;
        this.chargingPackagesCountLayout = chargingPackagesCountLayout;
        this.chargingPackagesPowerLayout = chargingPackagesPowerLayout;
        this.chargingPackagesRemainingPower = chargingPackagesRemainingPower;
        this.chargingRecordLayout = chargingRecordLayout;
        this.consumedPower = consumedPower;
        this.couponInfoLayout = couponInfoLayout;
        this.couponsCount = couponsCount;
        this.discountAmount = discountAmount;
        this.emptyCarLayout = emptyCarLayout;
        this.functionLayout = functionLayout;
        this.functionReminderBar = functionReminderBar;
        this.functionSettingBar = functionSettingBar;
        this.functionShareBar = functionShareBar;
        this.functionTopBarLayout = functionTopBarLayout;
        this.goVipRightArrow = goVipRightArrow;
        this.greenDescriptionTv = greenDescriptionTv;
        this.headBackgroundIv = headBackgroundIv;
        this.headerVipMarkIv = headerVipMarkIv;
        this.indicator = indicator;
        this.loginHintTv = loginHintTv;
        this.memberLeverIcon = memberLeverIcon;
        this.monChargerCardLayout = monChargerCardLayout;
        this.monthDetailBtn = monthDetailBtn;
        this.myCarLayout = myCarLayout;
        this.myCarLl = myCarLl;
        this.myCarTitle = myCarTitle;
        this.myCarViewPager = myCarViewPager;
        this.myToolGridView = myToolGridView;
        this.myToolTitle = myToolTitle;
        this.openVipBtn = openVipBtn;
        this.ordersCount = ordersCount;
        this.passLayout = passLayout;
        this.personalHeadIv = personalHeadIv;
        this.personalHeadPlaceholder = personalHeadPlaceholder;
        this.personalHeadPortrait = personalHeadPortrait;
        this.personalUserGroupIcon = personalUserGroupIcon;
        this.personalUserName = personalUserName;
        this.personalUserNormalIcon = personalUserNormalIcon;
        this.receiptLayout = receiptLayout;
        this.rightArrow = rightArrow;
        this.scrollView = scrollView;
        this.signinEverydayLayout = signinEverydayLayout;
        this.statusBarView = statusBarView;
        this.topBarLayout = topBarLayout;
        this.vipBtnText = vipBtnText;
        this.vipDateText = vipDateText;
        this.vipTextLayout = vipTextLayout;
        this.walletLayout = walletLayout;
    }

    /**
     * Every inflate path that takes a root ends here. With attachToRoot false, root supplies
     * layout parameters only and the returned root view has no parent.
     */
    @NonNull
    @Deprecated
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_center, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Passes a null root and false, so the returned root view is detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal_center,
                null, false, component);
    }

    /**
     * Defaults the component and defers to the deprecated overload.
     */
    public static FragmentPersonalCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonalCenterBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // Throws ClassCastException if the binding for the view is not a
        // FragmentPersonalCenterBinding.
        return (FragmentPersonalCenterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_personal_center);
    }

    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the two-argument overload, so the result is never attached to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // The only non-deprecated overload that accepts a root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
