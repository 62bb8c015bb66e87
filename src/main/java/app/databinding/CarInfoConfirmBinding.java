/*
 * Holds typed references to every view in the activity_car_info_confirm layout and provides static
 * factories that either inflate that layout or bind a view tree that already exists. The factories
 * that take no component look up DataBindingUtil's default component and forward to the deprecated
 * overloads that do take one. Those overloads pass the fixed layout id to ViewDataBinding's
 * inflateInternal or bind. The constructor assigns each view once, and the final fields never
 * change after that. The one observable value, mTitle, is written through an abstract setter that
 * a concrete subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.view.CameraSurfaceView;
import cn.talvilia.view.CameraTopRectView;
import cn.talvilia.view.customKeyboard.CustomKeyboardView;
import cn.talvilia.view.customKeyboard.GridPasswordView;

/**
 * The class is abstract, and the static inflate and bind methods below return this abstract type,
 * so callers work through it rather than through the subclass.
 */
public abstract class CarInfoConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton browserBtn;
    @NonNull
    public final LinearLayout btnLayout;
    @NonNull
    public final CameraSurfaceView cameraSurfaceView;
    @NonNull
    public final RelativeLayout carBrandLayout;
    /**
     * Unlike the other fields, this holds a nested binding rather than a View, so the views of the
     * included title layout are reached through it.
     */
    @NonNull
    public final TitleLayoutBinding carBrandTitle;
    @NonNull
    public final TextView carInfo;
    @NonNull
    public final RelativeLayout carInfoFormLayout;
    @NonNull
    public final TextView carInfoHint;
    @NonNull
    public final ImageView carLicenceIcon;
    @NonNull
    public final RadioGroup carPropertyGroup;
    @NonNull
    public final TextView carPropertyLabel;
    @NonNull
    public final ImageButton closeIdentifyDialogBtn;
    @NonNull
    public final ImageView closeVinTips;
    @NonNull
    public final RadioButton commercialRb;
    @NonNull
    public final LinearLayout exitBtn;
    @NonNull
    public final EditText hkEt;
    @NonNull
    public final TextView identificationHintText;
    @NonNull
    public final LinearLayout identifyAgainBtn;
    @NonNull
    public final LinearLayout identifyFailLayout;
    @NonNull
    public final LinearLayout identifyingLayout;
    @NonNull
    public final TextView importHintText;
    @NonNull
    public final RadioButton nonCommercialRb;
    @NonNull
    public final RadioButton otherUsageRb;
    @NonNull
    public final GridPasswordView plateNumber;
    @NonNull
    public final TextView plateNumberHint;
    @NonNull
    public final RelativeLayout plateNumberLayout;
    @NonNull
    public final CameraTopRectView rectOnCamera;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final RelativeLayout selectCarTypeBtn;
    @NonNull
    public final LinearLayout showSpace;
    @NonNull
    public final LinearLayout showVehicleLayout;
    @NonNull
    public final Button simpleSubmitBtn;
    @NonNull
    public final LinearLayout smallMask;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final TextView switchInput;
    @NonNull
    public final FrameLayout takePhotoFrameLayout;
    @NonNull
    public final RelativeLayout takePhotoHeader;
    @NonNull
    public final ImageButton takePic;
    @NonNull
    public final ImageView tipsIcon;
    @NonNull
    public final LinearLayout uploadCarLicenceLayout;
    @NonNull
    public final ImageView vehicleLicenseIv;
    @NonNull
    public final CustomKeyboardView viewKeyboard;
    @NonNull
    public final TextView vimHint;
    @NonNull
    public final RelativeLayout vimLayout;
    @NonNull
    public final EditText vinEdit;
    @NonNull
    public final ImageView vinTipsBg;
    @NonNull
    public final RelativeLayout vinTipsLayout;
    /**
     * This is declared only as View, so anything beyond View's own methods would need a cast.
     */
    @NonNull
    public final View maskLayer;
    @NonNull
    public final RelativeLayout licenceLayout;
    @Bindable
    public String mTitle;

    /**
     * The parameter order differs from the field order: licenceLayout and maskLayer come between
     * importHintText and nonCommercialRb. Positional callers must follow this parameter list.
     * Assignment below is by name, so shifting the order here means updating every caller.
     */
    public CarInfoConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton browserBtn, LinearLayout btnLayout, CameraSurfaceView cameraSurfaceView, RelativeLayout carBrandLayout, TitleLayoutBinding carBrandTitle
        , TextView carInfo, RelativeLayout carInfoFormLayout, TextView carInfoHint, ImageView carLicenceIcon, RadioGroup carPropertyGroup, TextView carPropertyLabel
        , ImageButton closeIdentifyDialogBtn, ImageView closeVinTips, RadioButton commercialRb, LinearLayout exitBtn, EditText hkEt, TextView identificationHintText
        , LinearLayout identifyAgainBtn, LinearLayout identifyFailLayout, LinearLayout identifyingLayout, TextView importHintText, RelativeLayout licenceLayout
        , View maskLayer, RadioButton nonCommercialRb, RadioButton otherUsageRb, GridPasswordView plateNumber, TextView plateNumberHint
        , RelativeLayout plateNumberLayout, CameraTopRectView rectOnCamera, ScrollView scrollview, RelativeLayout selectCarTypeBtn, LinearLayout showSpace
        , LinearLayout showVehicleLayout, Button simpleSubmitBtn, LinearLayout smallMask, Button submitBtn, TextView switchInput, FrameLayout takePhotoFrameLayout
        , RelativeLayout takePhotoHeader, ImageButton takePic, ImageView tipsIcon, LinearLayout uploadCarLicenceLayout, ImageView vehicleLicenseIv
        , CustomKeyboardView viewKeyboard, TextView vimHint, RelativeLayout vimLayout, EditText vinEdit, ImageView vinTipsBg
        , RelativeLayout vinTipsLayout) {
        // The call to super must come first. It records the binding component, the root view and
        // the number of observed local fields that the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.browserBtn = browserBtn;
        this.btnLayout = btnLayout;
        this.cameraSurfaceView = cameraSurfaceView;
        this.carBrandLayout = carBrandLayout;
        this.carBrandTitle = carBrandTitle;
        this.carInfo = carInfo;
        this.carInfoFormLayout = carInfoFormLayout;
        this.carInfoHint = carInfoHint;
        this.carLicenceIcon = carLicenceIcon;
        this.carPropertyGroup = carPropertyGroup;
        this.carPropertyLabel = carPropertyLabel;
        this.closeIdentifyDialogBtn = closeIdentifyDialogBtn;
        this.closeVinTips = closeVinTips;
        this.commercialRb = commercialRb;
        this.exitBtn = exitBtn;
        this.hkEt = hkEt;
        this.identificationHintText = identificationHintText;
        this.identifyAgainBtn = identifyAgainBtn;
        this.identifyFailLayout = identifyFailLayout;
        this.identifyingLayout = identifyingLayout;
        this.importHintText = importHintText;
        this.maskLayer = maskLayer;
        this.licenceLayout = licenceLayout;
        this.nonCommercialRb = nonCommercialRb;
        this.otherUsageRb = otherUsageRb;
        this.plateNumber = plateNumber;
        this.plateNumberHint = plateNumberHint;
        this.plateNumberLayout = plateNumberLayout;
        this.rectOnCamera = rectOnCamera;
        this.scrollview = scrollview;
        this.selectCarTypeBtn = selectCarTypeBtn;
        this.showSpace = showSpace;
        this.showVehicleLayout = showVehicleLayout;
        this.simpleSubmitBtn = simpleSubmitBtn;
        this.smallMask = smallMask;
        this.submitBtn = submitBtn;
        this.switchInput = switchInput;
        this.takePhotoFrameLayout = takePhotoFrameLayout;
        this.takePhotoHeader = takePhotoHeader;
        this.takePic = takePic;
        this.tipsIcon = tipsIcon;
        this.uploadCarLicenceLayout = uploadCarLicenceLayout;
        this.vehicleLicenseIv = vehicleLicenseIv;
        this.viewKeyboard = viewKeyboard;
        this.vimHint = vimHint;
        this.vimLayout = vimLayout;
        this.vinEdit = vinEdit;
        this.vinTipsBg = vinTipsBg;
        this.vinTipsLayout = vinTipsLayout;
    }
    /**
     * This has no body here, so the concrete subclass decides how a new title is stored and pushed
     * to the views. A null title is accepted.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        // This reads mTitle directly, so it returns null until a title has been assigned.
        return mTitle;
    }

    @NonNull
    public static CarInfoConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is a convenience overload that supplies DataBindingUtil's default component and
        // forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarInfoConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_car_info_confirm and returns its binding. When root is
        // non-null and attachToRoot is true, the inflated tree is added to root. When attachToRoot
        // is false, root still supplies the layout parameters, as LayoutInflater does.
        return ViewDataBinding.<CarInfoConfirmBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_car_info_confirm, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CarInfoConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false returns the view detached, and, as with LayoutInflater,
        // no parent is used to resolve the root's XML layout parameters.
        return ViewDataBinding.<CarInfoConfirmBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_car_info_confirm, null, false, component);
    }
    public static CarInfoConfirmBinding bind(@NonNull View view) {
        // This binds views that have already been inflated, instead of creating new ones, and it
        // uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarInfoConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited static bind returns the general
        // ViewDataBinding. The layout id tells it which layout the given view tree came from.
        return (CarInfoConfirmBinding)bind(component, view, cn.talvilia.luckypower.R.layout.activity_car_info_confirm);
    }
    @NonNull
    public static CarInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // This goes through the deprecated two-argument inflate, so the result has no parent and
        // is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
