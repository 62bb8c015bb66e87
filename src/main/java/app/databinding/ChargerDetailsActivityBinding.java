/*
 * Holds typed references to every view in the charger details activity layout, plus one bindable
 * title string, so screen code can reach views without looking them up by id. A caller gets an
 * instance either from one of the inflate overloads, which build the view tree from the layout
 * resource, or from bind, which wraps a view tree that already exists. The non-deprecated
 * overloads all pass the default binding component and delegate to their deprecated counterparts
 * or to ViewDataBinding. The concrete subclass supplies setTitle and so decides how the title
 * reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.charger.view.DraggingButton;
import cn.talvilia.view.CircularRingView;
import cn.talvilia.view.MarqueeTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract because setTitle has no body here; callers only see this type, while the instance they
 * receive comes from the ViewDataBinding factory methods. Each view reference is public and final,
 * so it is fixed for the binding's lifetime.
 */
public abstract class ChargerDetailsActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView accountIcon;

    @NonNull
    public final RelativeLayout addSocialGroupBtn;

    @NonNull
    public final Banner advertisementIv;

    @NonNull
    public final LinearLayout balanceEleLayout;

    @NonNull
    public final RelativeLayout balanceInfoLayout;

    @NonNull
    public final TextView balanceLabel;

    @NonNull
    public final TextView balanceTv;

    @NonNull
    public final LinearLayout bottomBtnRl;

    @NonNull
    public final TextView btnText;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final RelativeLayout carInfoBtn;

    @NonNull
    public final LinearLayout carLayout;

    @NonNull
    public final TextView chargerDescriptionTv;

    /**
     * Unlike the other fields, this is a nested binding for an included title layout, not a view;
     * its own views are reached through it.
     */
    @NonNull
    public final TitleLayoutBinding chargerDetailsTitle;

    @NonNull
    public final TextView chargerPriceTv;

    @NonNull
    public final CircularRingView circleRingView;

    @NonNull
    public final ImageButton closeBtn;

    @NonNull
    public final LinearLayout communityLayout;

    @NonNull
    public final TextView communityPriceTv;

    @NonNull
    public final TextView couponsGroupLl;

    @NonNull
    public final DraggingButton customServiceBtn;

    @NonNull
    public final MarqueeTextView description;

    @NonNull
    public final LinearLayout descriptionLayout;

    @NonNull
    public final LinearLayout dialogListLl;

    @NonNull
    public final ListView dialogListView;

    @NonNull
    public final TextView dialogTitleTv;

    @NonNull
    public final LinearLayout discountLayout;

    @NonNull
    public final LinearLayout downLockBtn;

    @NonNull
    public final TextView downLockText;

    @NonNull
    public final TextView ebagGroupLl;

    @NonNull
    public final TextView ebagPlateNumberTv;

    @NonNull
    public final LinearLayout errorHintLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView groupsGroupLl;

    @NonNull
    public final TextView gunNameTv;

    @NonNull
    public final ImageView gunSocialGroupIcon;

    @NonNull
    public final TextView gunStatusTv;

    @NonNull
    public final LinearLayout headerLl;

    @NonNull
    public final TextView idleParkInfoTv;

    @NonNull
    public final LinearLayout idleParkLayout;

    @NonNull
    public final LinearLayout invoiceLayout;

    @NonNull
    public final LinearLayout lockDownProgressLl;

    @NonNull
    public final TextView lowBalanceEndOrder;

    /**
     * Typed as a plain View, so only generic view methods are available on it without a cast.
     */
    @NonNull
    public final View maskLayer;

    @NonNull
    public final GifImageView memberDayMark;

    @NonNull
    public final LinearLayout memberLayout;

    @NonNull
    public final ImageView memberMark;

    @NonNull
    public final TextView memberPriceTv;

    @NonNull
    public final TextView memberPriceUnitTv;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final TextView onlineFeeLl;

    @NonNull
    public final LinearLayout openVipBtn;

    @NonNull
    public final RelativeLayout openVipLayout;

    @NonNull
    public final ImageView pRightArrow;

    @NonNull
    public final ImageView pStopIcon;

    @NonNull
    public final TextView parkInfoTv;

    @NonNull
    public final TextView parkingHintText;

    @NonNull
    public final RelativeLayout plateNumberLayout;

    @NonNull
    public final TextView plateNumberLayoutTv;

    @NonNull
    public final TextView plateNumberTv;

    @NonNull
    public final TextView preKwhDescription;

    @NonNull
    public final LinearLayout prepayLayout;

    @NonNull
    public final TextView priceUnitTv;

    /**
     * The group's children declared here are three RadioButton fields and one EditText field; the
     * EditText is not a RadioButton, so it takes no part in the group's single-choice checking.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioSticky1;

    @NonNull
    public final RadioButton radioSticky2;

    @NonNull
    public final RadioButton radioSticky3;

    /**
     * Despite sharing the radioSticky naming, this is an EditText, so it holds typed text rather
     * than a checked state.
     */
    @NonNull
    public final EditText radioSticky4;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView socTv;

    @NonNull
    public final TextView socialGroupDescription;

    @NonNull
    public final LinearLayout startChargerBtn;

    @NonNull
    public final TextView stationNameTv;

    @NonNull
    public final TextView supportEuropeanTv;

    @NonNull
    public final ImageView supportTypeIv;

    @NonNull
    public final TextView topUpBtn;

    @NonNull
    public final TextView userBalanceCanChargingDescription;

    @NonNull
    public final TextView userBalanceTv;

    @NonNull
    public final ImageView vipIv;

    @NonNull
    public final TextView vipPriceDescription;

    @Bindable
    public String mTitle;

    public ChargerDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView accountIcon, RelativeLayout addSocialGroupBtn, Banner advertisementIv
        , LinearLayout balanceEleLayout, RelativeLayout balanceInfoLayout, TextView balanceLabel
        , TextView balanceTv, LinearLayout bottomBtnRl, TextView btnText
        , LinearLayout buttonLayout, RelativeLayout carInfoBtn, LinearLayout carLayout
        , TextView chargerDescriptionTv, TitleLayoutBinding chargerDetailsTitle, TextView chargerPriceTv
        , CircularRingView circleRingView, ImageButton closeBtn, LinearLayout communityLayout
        , TextView communityPriceTv, TextView couponsGroupLl, DraggingButton customServiceBtn
        , MarqueeTextView description, LinearLayout descriptionLayout, LinearLayout dialogListLl
        , ListView dialogListView, TextView dialogTitleTv, LinearLayout discountLayout
        , LinearLayout downLockBtn, TextView downLockText, TextView ebagGroupLl
        , TextView ebagPlateNumberTv, LinearLayout errorHintLayout, TextView errorText
        , TextView groupsGroupLl, TextView gunNameTv, ImageView gunSocialGroupIcon
        , TextView gunStatusTv, LinearLayout headerLl, TextView idleParkInfoTv
        , LinearLayout idleParkLayout, LinearLayout invoiceLayout, LinearLayout lockDownProgressLl
        , TextView lowBalanceEndOrder, View maskLayer, GifImageView memberDayMark
        , LinearLayout memberLayout, ImageView memberMark, TextView memberPriceTv
        , TextView memberPriceUnitTv, LinearLayout noDataLayout, TextView onlineFeeLl
        , LinearLayout openVipBtn, RelativeLayout openVipLayout, ImageView pRightArrow
        , ImageView pStopIcon, TextView parkInfoTv, TextView parkingHintText
        , RelativeLayout plateNumberLayout, TextView plateNumberLayoutTv, TextView plateNumberTv
        , TextView preKwhDescription, LinearLayout prepayLayout, TextView priceUnitTv
        , RadioGroup radioGroup, RadioButton radioSticky1, RadioButton radioSticky2
        , RadioButton radioSticky3, EditText radioSticky4, SmartRefreshLayout smartRefreshLayout
        , TextView socTv, TextView socialGroupDescription, LinearLayout startChargerBtn
        , TextView stationNameTv, TextView supportEuropeanTv, ImageView supportTypeIv
        , TextView topUpBtn, TextView userBalanceCanChargingDescription, TextView userBalanceTv
        , ImageView vipIv, TextView vipPriceDescription) {
        // The superclass must be set up first, since it keeps the root view and sizes its change
        // tracking from the local field count before any field is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountIcon = accountIcon;
        this.addSocialGroupBtn = addSocialGroupBtn;
        this.advertisementIv = advertisementIv;
        this.balanceEleLayout = balanceEleLayout;
        this.balanceInfoLayout = balanceInfoLayout;
        this.balanceLabel = balanceLabel;
        this.balanceTv = balanceTv;
        this.bottomBtnRl = bottomBtnRl;
        this.btnText = btnText;
        this.buttonLayout = buttonLayout;
        this.carInfoBtn = carInfoBtn;
        this.carLayout = carLayout;
        this.chargerDescriptionTv = chargerDescriptionTv;
        this.chargerDetailsTitle = chargerDetailsTitle;
        this.chargerPriceTv = chargerPriceTv;
        this.circleRingView = circleRingView;
        this.closeBtn = closeBtn;
        this.communityLayout = communityLayout;
        this.communityPriceTv = communityPriceTv;
        this.couponsGroupLl = couponsGroupLl;
        this.customServiceBtn = customServiceBtn;
        this.description = description;
        this.descriptionLayout = descriptionLayout;
        this.dialogListLl = dialogListLl;
        this.dialogListView = dialogListView;
        this.dialogTitleTv = dialogTitleTv;
        this.discountLayout = discountLayout;
        this.downLockBtn = downLockBtn;
        this.downLockText = downLockText;
        this.ebagGroupLl = ebagGroupLl;
        this.ebagPlateNumberTv = ebagPlateNumberTv;
        this.errorHintLayout = errorHintLayout;
        this.errorText = errorText;
        this.groupsGroupLl = groupsGroupLl;
        this.gunNameTv = gunNameTv;
        this.gunSocialGroupIcon = gunSocialGroupIcon;
        this.gunStatusTv = gunStatusTv;
        this.headerLl = headerLl;
        this.idleParkInfoTv = idleParkInfoTv;
        this.idleParkLayout = idleParkLayout;
        this.invoiceLayout = invoiceLayout;
        this.lockDownProgressLl = lockDownProgressLl;
        this.lowBalanceEndOrder = lowBalanceEndOrder;
        this.maskLayer = maskLayer;
        this.memberDayMark = memberDayMark;
        this.memberLayout = memberLayout;
        this.memberMark = memberMark;
        this.memberPriceTv = memberPriceTv;
        this.memberPriceUnitTv = memberPriceUnitTv;
        this.noDataLayout = noDataLayout;
        this.onlineFeeLl = onlineFeeLl;
        this.openVipBtn = openVipBtn;
        this.openVipLayout = openVipLayout;
        this.pRightArrow = pRightArrow;
        this.pStopIcon = pStopIcon;
        this.parkInfoTv = parkInfoTv;
        this.parkingHintText = parkingHintText;
        this.plateNumberLayout = plateNumberLayout;
        this.plateNumberLayoutTv = plateNumberLayoutTv;
        this.plateNumberTv = plateNumberTv;
        this.preKwhDescription = preKwhDescription;
        this.prepayLayout = prepayLayout;
        this.priceUnitTv = priceUnitTv;
        this.radioGroup = radioGroup;
        this.radioSticky1 = radioSticky1;
        this.radioSticky2 = radioSticky2;
        this.radioSticky3 = radioSticky3;
        this.radioSticky4 = radioSticky4;
        this.smartRefreshLayout = smartRefreshLayout;
        this.socTv = socTv;
        this.socialGroupDescription = socialGroupDescription;
        this.startChargerBtn = startChargerBtn;
        this.stationNameTv = stationNameTv;
        this.supportEuropeanTv = supportEuropeanTv;
        this.supportTypeIv = supportTypeIv;
        this.topUpBtn = topUpBtn;
        this.userBalanceCanChargingDescription = userBalanceCanChargingDescription;
        this.userBalanceTv = userBalanceTv;
        this.vipIv = vipIv;
        this.vipPriceDescription = vipPriceDescription;
    }

    /**
     * Left abstract, so how the new value is stored and pushed to the views depends on the
     * concrete subclass; a null title is allowed.
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * Only reads the field and does not trigger a rebind, so it returns whatever was last stored,
     * or null if nothing was.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Delegates to the four-argument overload, supplying DataBindingUtil.getDefaultComponent(),
     * which is null unless a default component has been registered. When attachToRoot is true the
     * inflated tree is added to root; root may be null only if attachToRoot is false.
     */
    @NonNull
    public static ChargerDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take the binding component explicitly. The others pass the value of
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @NonNull
    @Deprecated
    public static ChargerDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the data binding library and returns the
        // binding built for it; the resulting object is then returned as this type.
        return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_charger_details, root, attachToRoot, component);
    }

    /**
     * Delegates with the default component, leaving the tree unattached to any parent.
     */
    @NonNull
    public static ChargerDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChargerDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachment, so the inflated root has no parent and
        // its layout parameters are not resolved against one; the caller must add it to a
        // container or set it as the content view.
        return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_charger_details, null, false, component);
    }

    /**
     * For a view tree that was inflated elsewhere; delegates with the default binding component.
     */
    public static ChargerDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChargerDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the library for the binding that belongs to this view and layout id and casts it.
        // The view must come from this same layout, otherwise the library cannot produce a binding
        // of this type and the call fails.
        return (ChargerDetailsActivityBinding)ViewDataBinding.bind(component, view, cn.talvilia.luckypower.R.layout.activity_charger_details);
    }
}
