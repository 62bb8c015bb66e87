/*
 * Gives typed access to the views of R.layout.activity_top_up, plus the bindable title string.
 * These include two RadioGroups, five RadioButtons and an EditText named in the same radioSticky
 * series, two CheckBox and icon pairs, a Banner, a MarqueeTextView, several buttons and a group of
 * dialog-named views. Callers get an instance from the inflate and bind factories, which pass the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and use
 * DataBindingUtil.getDefaultComponent() when no component is given. The view fields are final and
 * fixed by the constructor; only the title changes afterwards, through setTitle, and it is read
 * back through getTitle.
 */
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
 * number. setTitle is left to a subclass, so get instances through inflate or bind.
 */
public abstract class ActivityTopUpBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout activityLayoutTitle;
    /**
     * Held as MarqueeTextView rather than TextView, so code can reach that class's own members
     * without a cast.
     */
    @androidx.annotation.NonNull
    public final MarqueeTextView activityTv;
    /**
     * Typed as a Banner from com.youth.banner, so code must use Banner methods on it rather than
     * ImageView ones.
     */
    @androidx.annotation.NonNull
    public final Banner advertisementIv;
    /**
     * This class does not link alipayCheckBox and wechatCheckBox; any rule between the two lives
     * in the code that uses the binding.
     */
    @androidx.annotation.NonNull
    public final CheckBox alipayCheckBox;
    @androidx.annotation.NonNull
    public final ImageView alipayIcon;
    @androidx.annotation.NonNull
    public final LinearLayout alipayLayout;
    @androidx.annotation.NonNull
    public final ImageButton customServiceBtn;
    /**
     * The dialog-named views are plain fields of this same layout rather than a nested binding, so
     * they are reached directly here.
     */
    @androidx.annotation.NonNull
    public final TextView dialogContextTv;
    @androidx.annotation.NonNull
    public final ImageView dialogIcon;
    @androidx.annotation.NonNull
    public final LinearLayout dialogLl;
    @androidx.annotation.NonNull
    public final TextView dialogTitleTv;
    @androidx.annotation.NonNull
    public final ImageView imageViewActivity;
    @androidx.annotation.NonNull
    public final Button leftButtonBtn;
    /**
     * Held as a plain View, so only View members such as visibility and click listeners apply
     * without a cast.
     */
    @androidx.annotation.NonNull
    public final View maskLayer;
    @androidx.annotation.NonNull
    public final TextView modePaymentHint;
    @androidx.annotation.NonNull
    public final TextView moreTopUpTips;
    @androidx.annotation.NonNull
    public final TextView powerDescription;
    /**
     * A RadioGroup unchecks only its own RadioButton children. With two groups, a single choice
     * across both is therefore not enforced by the framework and is left to the calling code.
     */
    @androidx.annotation.NonNull
    public final RadioGroup radio1;
    @androidx.annotation.NonNull
    public final RadioGroup radio2;
    @androidx.annotation.NonNull
    public final RadioButton radioSticky1;
    @androidx.annotation.NonNull
    public final RadioButton radioSticky2;
    /**
     * An ImageView; nothing in this class ties it to radioSticky2, so any showing or hiding
     * alongside that button is done by the calling code.
     */
    @androidx.annotation.NonNull
    public final ImageView radioSticky2Recommend;
    @androidx.annotation.NonNull
    public final RadioButton radioSticky3;
    @androidx.annotation.NonNull
    public final ImageView radioSticky3Recommend;
    @androidx.annotation.NonNull
    public final RadioButton radioSticky4;
    @androidx.annotation.NonNull
    public final RadioButton radioSticky5;
    /**
     * Despite its radioSticky name this is an EditText, so it holds typed text rather than a
     * checked state, and RadioGroup checking never touches it.
     */
    @androidx.annotation.NonNull
    public final EditText radioSticky6;
    @androidx.annotation.NonNull
    public final Button rightButtonBtn;
    @androidx.annotation.NonNull
    public final LinearLayout stationChargingLayout;
    @androidx.annotation.NonNull
    public final TextView stationDescription;
    @androidx.annotation.NonNull
    public final Button submit;
    @androidx.annotation.NonNull
    public final TextView topUpHint;
    @androidx.annotation.NonNull
    public final RelativeLayout topUpMainLayout;
    @androidx.annotation.NonNull
    public final LinearLayout topUpTypeLayout;
    @androidx.annotation.NonNull
    public final TextView topupTips;
    @androidx.annotation.NonNull
    public final RelativeLayout totalPriceLayout;
    @androidx.annotation.NonNull
    public final LinearLayout triggersLayout;
    @androidx.annotation.NonNull
    public final TextView userAgreement;
    @androidx.annotation.NonNull
    public final CheckBox wechatCheckBox;
    @androidx.annotation.NonNull
    public final ImageView wechatIcon;
    @androidx.annotation.NonNull
    public final LinearLayout wechatLayout;
    /**
     * getTitle reads this field back unchanged. Assigning it directly bypasses
     * setTitle.
     */
    @Bindable
    public String mTitle;
    /**
     * The 41 view parameters arrive in the same alphabetical order as the fields. Many of them
     * share a type (TextView, LinearLayout, ImageView, RadioButton), so a swapped pair still
     * compiles and silently binds the wrong view.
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
        // Each argument is stored as given with no null check, so the NonNull annotations on the
        // fields hold only if every argument passed is non-null.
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
    public abstract void setTitle(@androidx.annotation.Nullable String title);
    /**
     * Returns mTitle directly; it is null until assigned, because the field has no initializer.
     */
    @androidx.annotation.Nullable
    public String getTitle() {
        return mTitle;
    }
    @androidx.annotation.NonNull
    public static ActivityTopUpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityTopUpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The generic inflateInternal returns the binding already typed to this class, so no cast
        // is needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_up, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityTopUpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Passing a null root with attachToRoot false leaves the inflated root detached. Its XML
        // layout parameters are not applied until it is added to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_up, null, false, component);
    }
    public static ActivityTopUpBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, the same way the inflate overloads that take no component
        // do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTopUpBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast succeeds only when the binding made for view is of this class; a null from bind
        // stays null.
        return (ActivityTopUpBinding)ViewDataBinding.bind(component, view, R.layout.activity_top_up);
    }
    @androidx.annotation.NonNull
    public static ActivityTopUpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument inflate, so the result has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
