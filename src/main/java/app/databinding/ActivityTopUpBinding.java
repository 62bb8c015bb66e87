package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.MarqueeTextView;

import com.youth.banner.Banner;

/**
 * Typed view holder for R.layout.activity_top_up. It exposes 41 views plus the bindable top-up
 * number. setTopUpNumber is left to a subclass, so get instances through inflate or bind.
 */
public abstract class ActivityTopUpBinding extends ViewDataBinding {
    @b.j0_2
    public final RelativeLayout activityLayoutTitle;
    @b.j0_2
    public final MarqueeTextView activityTv;
    @b.j0_2
    public final Banner advertisementIv;
    @b.j0_2
    public final CheckBox alipayCheckBox;
    @b.j0_2
    public final ImageView alipayIcon;
    @b.j0_2
    public final LinearLayout alipayLayout;
    @b.j0_2
    public final ImageButton customServiceBtn;
    @b.j0_2
    public final TextView dialogContextTv;
    @b.j0_2
    public final ImageView dialogIcon;
    @b.j0_2
    public final LinearLayout dialogLl;
    @b.j0_2
    public final TextView dialogTitleTv;
    @b.j0_2
    public final ImageView imageViewActivity;
    @b.j0_2
    public final Button leftButtonBtn;
    /**
     * Typed as plain View, so only View methods are available here without a cast.
     */
    @b.j0_2
    public final View maskLayer;
    @b.j0_2
    public final TextView modePaymentHint;
    @b.j0_2
    public final TextView moreTopUpTips;
    @b.j0_2
    public final TextView powerDescription;
    /**
     * radio1 and radio2 are separate RadioGroups. Checking a button in one group does not clear a
     * checked button in the other.
     */
    @b.j0_2
    public final RadioGroup radio1;
    @b.j0_2
    public final RadioGroup radio2;
    @b.j0_2
    public final RadioButton radioSticky1;
    @b.j0_2
    public final RadioButton radioSticky2;
    @b.j0_2
    public final ImageView radioSticky2Recommend;
    @b.j0_2
    public final RadioButton radioSticky3;
    @b.j0_2
    public final ImageView radioSticky3Recommend;
    @b.j0_2
    public final RadioButton radioSticky4;
    @b.j0_2
    public final RadioButton radioSticky5;
    /**
     * Unlike radioSticky1 to radioSticky5, this is an EditText. RadioButton calls such as
     * setChecked do not apply, and its value is read as text.
     */
    @b.j0_2
    public final EditText radioSticky6;
    @b.j0_2
    public final Button rightButtonBtn;
    @b.j0_2
    public final LinearLayout stationChargingLayout;
    @b.j0_2
    public final TextView stationDescription;
    @b.j0_2
    public final Button submit;
    @b.j0_2
    public final TextView topUpHint;
    @b.j0_2
    public final RelativeLayout topUpMainLayout;
    @b.j0_2
    public final LinearLayout topUpTypeLayout;
    @b.j0_2
    public final TextView topupTips;
    @b.j0_2
    public final RelativeLayout totalPriceLayout;
    @b.j0_2
    public final LinearLayout triggersLayout;
    @b.j0_2
    public final TextView userAgreement;
    @b.j0_2
    public final CheckBox wechatCheckBox;
    @b.j0_2
    public final ImageView wechatIcon;
    @b.j0_2
    public final LinearLayout wechatLayout;
    /**
     * getTopUpNumber reads this field back unchanged. Assigning it directly bypasses
     * setTopUpNumber.
     */
    @Bindable
    public String mTopUpNumber;
    /**
     * Parameter order matches the field list, sorted by name. With 41 arguments, many of the same
     * type, a shifted argument still compiles wherever neighbouring types match. Every later field
     * would then point at the wrong view.
     */
    public ActivityTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout activityLayoutTitle, MarqueeTextView activityTv, Banner advertisementIv,
            CheckBox alipayCheckBox, ImageView alipayIcon, LinearLayout alipayLayout,
            ImageButton customServiceBtn, TextView dialogContextTv, ImageView dialogIcon,
            LinearLayout dialogLl, TextView dialogTitleTv, ImageView imageViewActivity,
            Button leftButtonBtn, View maskLayer, TextView modePaymentHint, TextView moreTopUpTips,
            TextView powerDescription, RadioGroup radio1, RadioGroup radio2,
            RadioButton radioSticky1, RadioButton radioSticky2, ImageView radioSticky2Recommend,
            RadioButton radioSticky3, ImageView radioSticky3Recommend, RadioButton radioSticky4,
            RadioButton radioSticky5, EditText radioSticky6, Button rightButtonBtn,
            LinearLayout stationChargingLayout, TextView stationDescription, Button submit,
            TextView topUpHint, RelativeLayout topUpMainLayout, LinearLayout topUpTypeLayout,
            TextView topupTips, RelativeLayout totalPriceLayout, LinearLayout triggersLayout,
            TextView userAgreement, CheckBox wechatCheckBox, ImageView wechatIcon,
            LinearLayout wechatLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityLayoutTitle = activityLayoutTitle;
        this.activityTv = activityTv;
        this.advertisementIv = advertisementIv;
        this.alipayCheckBox = alipayCheckBox;
        this.alipayIcon = alipayIcon;
        this.alipayLayout = alipayLayout;
        this.customServiceBtn = customServiceBtn;
        this.dialogContextTv = dialogContextTv;
        this.dialogIcon = dialogIcon;
        this.dialogLl = dialogLl;
        this.dialogTitleTv = dialogTitleTv;
        this.imageViewActivity = imageViewActivity;
        this.leftButtonBtn = leftButtonBtn;
        this.maskLayer = maskLayer;
        this.modePaymentHint = modePaymentHint;
        this.moreTopUpTips = moreTopUpTips;
        this.powerDescription = powerDescription;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radioSticky1 = radioSticky1;
        this.radioSticky2 = radioSticky2;
        this.radioSticky2Recommend = radioSticky2Recommend;
        this.radioSticky3 = radioSticky3;
        this.radioSticky3Recommend = radioSticky3Recommend;
        this.radioSticky4 = radioSticky4;
        this.radioSticky5 = radioSticky5;
        this.radioSticky6 = radioSticky6;
        this.rightButtonBtn = rightButtonBtn;
        this.stationChargingLayout = stationChargingLayout;
        this.stationDescription = stationDescription;
        this.submit = submit;
        this.topUpHint = topUpHint;
        this.topUpMainLayout = topUpMainLayout;
        this.topUpTypeLayout = topUpTypeLayout;
        this.topupTips = topupTips;
        this.totalPriceLayout = totalPriceLayout;
        this.triggersLayout = triggersLayout;
        this.userAgreement = userAgreement;
        this.wechatCheckBox = wechatCheckBox;
        this.wechatIcon = wechatIcon;
        this.wechatLayout = wechatLayout;
    }
    public abstract void setTopUpNumber(@b.k0_2 String topUpNumber);
    @b.k0_2
    public String getTopUpNumber() {
        return mTopUpNumber;
    }
    @b.j0_2
    public static ActivityTopUpBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @b.j0_2
    public static ActivityTopUpBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 ViewGroup root, boolean attachToRoot, @b.k0_2 Object component) {
        // When root is non-null and attachToRoot is true, the inflated layout is added to root.
        // With a null root, nothing is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_up, root, attachToRoot, component);
    }
    @Deprecated
    @b.j0_2
    public static ActivityTopUpBinding inflate(@b.j0_2 LayoutInflater inflater,
            @b.k0_2 Object component) {
        // No parent is passed, so the root view is returned detached and without container layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_up, null, false, component);
    }
    public static ActivityTopUpBinding bind(@b.j0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTopUpBinding bind(@b.j0_2 View view,
            @b.k0_2 Object component) {
        // The cast assumes that binding a view against activity_top_up yields this class.
        return (ActivityTopUpBinding)ViewDataBinding.bind(component, view, R.layout.activity_top_up);
    }
    @b.j0_2
    public static ActivityTopUpBinding inflate(@b.j0_2 LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, so the result is never attached to a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
