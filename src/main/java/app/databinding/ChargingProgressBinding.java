/*
 * Holds typed references to every view of the charging-progress screen layout, plus a bindable
 * title string, so screen code can reach views by field instead of looking them up. The static
 * inflate overloads all end in ViewDataBinding.inflateInternal with the activity_charging_progress
 * layout id. The bind overloads wrap a view of that layout that has already been inflated.
 * Overloads without a component argument pass DataBindingUtil's default component. The view fields
 * are set once in the constructor, and the title is read through getTitle and written through the
 * abstract setTitle, which a concrete subclass implements.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract because setTitle has no body here, so any instance returned by the static factories
 * below is of a concrete subclass that supplies it.
 */
public abstract class ChargingProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView acDescription;

  @NonNull
  public final ImageView acNoSocLl;

  @NonNull
  public final RelativeLayout addCarLayout;

  @NonNull
  public final ImageView addPlateNumberBtn;

  @NonNull
  public final TextView addPlateNumberHint;

  @NonNull
  public final RelativeLayout addPlateNumberLayout;

  /**
   * A Banner view from the com.youth.banner library rather than a plain ImageView, despite the Iv
   * suffix in its name.
   */
  @NonNull
  public final Banner advertisementIv;

  @NonNull
  public final TextView amountDiscountTv;

  @NonNull
  public final TextView amountFreeTv;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final TextView batteryTemperatureTv;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout centerPartLayout;

  @NonNull
  public final TextView chargedAmountTv;

  @NonNull
  public final TextView chargedHourTv;

  @NonNull
  public final TextView chargedMinTv;

  @NonNull
  public final TextView chargedPowerTv;

  @NonNull
  public final TextView chargedSecTv;

  /**
   * GifImageView comes from the android-gif-drawable library and is an ImageView subclass that can
   * play animated GIF content.
   */
  @NonNull
  public final GifImageView chargingSocGif;

  @NonNull
  public final LinearLayout checkGunStatusHint;

  @NonNull
  public final RelativeLayout dcSocLl;

  @NonNull
  public final TextView dcSocTv;

  @NonNull
  public final LinearLayout emissionLayout;

  @NonNull
  public final TextView emissionTv;

  @NonNull
  public final LinearLayout goTopUpBtn;

  @NonNull
  public final RelativeLayout headerLl;

  @NonNull
  public final TextView hourLabelTv;

  @NonNull
  public final LinearLayout idleFeeBtn;

  @NonNull
  public final TextView idleFeePeriodTv;

  @NonNull
  public final TextView idleFeeTv;

  @NonNull
  public final TextView minLabelTv;

  @NonNull
  public final TextView minUnitTv;

  @NonNull
  public final TextView onlineATv;

  @NonNull
  public final LinearLayout onlineFeeLl;

  @NonNull
  public final TextView onlinePowerTv;

  @NonNull
  public final TextView onlineVTv;

  @NonNull
  public final TextView parkingTypeTv;

  @NonNull
  public final TextView pileTitle;

  @NonNull
  public final LinearLayout plateNumberLayout;

  @NonNull
  public final TextView plateNumberTv;

  @NonNull
  public final TextView remainHourTv;

  @NonNull
  public final TextView remainHourUnitTv;

  @NonNull
  public final TextView remainMinTv;

  @NonNull
  public final LinearLayout remainingTimeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView secLabelTv;

  @NonNull
  public final RelativeLayout showPlateNumberLayout;

  @NonNull
  public final LinearLayout stopFeeBtn;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout topPartLayout;

  @NonNull
  public final TextView uniteLabelTv;

  @NonNull
  public final TextView userBalance;

  /**
   * Backing field for the bindable title, null until something sets it. Writing it directly skips
   * setTitle, so any refresh logic the implementing subclass puts there does not run.
   */
  @Bindable
  public String mTitle;

  /**
   * Takes the view references in the same alphabetical order as the field declarations. Many
   * parameters share a type, such as the long run of TextView arguments, so swapping two would
   * still compile but would wire the wrong view to a field.
   */
  public ChargingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acDescription, ImageView acNoSocLl, RelativeLayout addCarLayout,
      ImageView addPlateNumberBtn, TextView addPlateNumberHint, RelativeLayout addPlateNumberLayout,
      Banner advertisementIv, TextView amountDiscountTv, TextView amountFreeTv, LinearLayout backBtn,
      TextView batteryTemperatureTv, LinearLayout bottomButtonLayout, LinearLayout bottomLayout,
      LinearLayout centerPartLayout, TextView chargedAmountTv, TextView chargedHourTv,
      TextView chargedMinTv, TextView chargedPowerTv, TextView chargedSecTv,
      GifImageView chargingSocGif, LinearLayout checkGunStatusHint, RelativeLayout dcSocLl,
      TextView dcSocTv, LinearLayout emissionLayout, TextView emissionTv, LinearLayout goTopUpBtn,
      RelativeLayout headerLl, TextView hourLabelTv, LinearLayout idleFeeBtn,
      TextView idleFeePeriodTv, TextView idleFeeTv, TextView minLabelTv, TextView minUnitTv,
      TextView onlineATv, LinearLayout onlineFeeLl, TextView onlinePowerTv, TextView onlineVTv,
      TextView parkingTypeTv, TextView pileTitle, LinearLayout plateNumberLayout,
      TextView plateNumberTv, TextView remainHourTv, TextView remainHourUnitTv,
      TextView remainMinTv, LinearLayout remainingTimeLayout, ScrollView scrollView, TextView secLabelTv,
      RelativeLayout showPlateNumberLayout, LinearLayout stopFeeBtn, RelativeLayout topLayout,
      RelativeLayout topPartLayout, TextView uniteLabelTv, TextView userBalance) {
    // The base class receives the binding component, the root view of the inflated layout, and the
    // number of observable local fields it should track for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.acDescription = acDescription;
    this.acNoSocLl = acNoSocLl;
    this.addCarLayout = addCarLayout;
    this.addPlateNumberBtn = addPlateNumberBtn;
    this.addPlateNumberHint = addPlateNumberHint;
    this.addPlateNumberLayout = addPlateNumberLayout;
    this.advertisementIv = advertisementIv;
    this.amountDiscountTv = amountDiscountTv;
    this.amountFreeTv = amountFreeTv;
    this.backBtn = backBtn;
    this.batteryTemperatureTv = batteryTemperatureTv;
    this.bottomButtonLayout = bottomButtonLayout;
    this.bottomLayout = bottomLayout;
    this.centerPartLayout = centerPartLayout;
    this.chargedAmountTv = chargedAmountTv;
    this.chargedHourTv = chargedHourTv;
    this.chargedMinTv = chargedMinTv;
    this.chargedPowerTv = chargedPowerTv;
    this.chargedSecTv = chargedSecTv;
    this.chargingSocGif = chargingSocGif;
    this.checkGunStatusHint = checkGunStatusHint;
    this.dcSocLl = dcSocLl;
    this.dcSocTv = dcSocTv;
    this.emissionLayout = emissionLayout;
    this.emissionTv = emissionTv;
    this.goTopUpBtn = goTopUpBtn;
    this.headerLl = headerLl;
    this.hourLabelTv = hourLabelTv;
    this.idleFeeBtn = idleFeeBtn;
    this.idleFeePeriodTv = idleFeePeriodTv;
    this.idleFeeTv = idleFeeTv;
    this.minLabelTv = minLabelTv;
    this.minUnitTv = minUnitTv;
    this.onlineATv = onlineATv;
    this.onlineFeeLl = onlineFeeLl;
    this.onlinePowerTv = onlinePowerTv;
    this.onlineVTv = onlineVTv;
    this.parkingTypeTv = parkingTypeTv;
    this.pileTitle = pileTitle;
    this.plateNumberLayout = plateNumberLayout;
    this.plateNumberTv = plateNumberTv;
    this.remainHourTv = remainHourTv;
    this.remainHourUnitTv = remainHourUnitTv;
    this.remainMinTv = remainMinTv;
    this.remainingTimeLayout = remainingTimeLayout;
    this.scrollView = scrollView;
    this.secLabelTv = secLabelTv;
    this.showPlateNumberLayout = showPlateNumberLayout;
    this.stopFeeBtn = stopFeeBtn;
    this.topLayout = topLayout;
    this.topPartLayout = topPartLayout;
    this.uniteLabelTv = uniteLabelTv;
    this.userBalance = userBalance;
  }

  @Nullable
  public String getTitle() {
    // Returns the field as is, with no lookup or fallback, so the result is null until a title has
    // been set.
    return mTitle;
  }

  /**
   * Implemented by the concrete subclass; this is the route for changing the title that lets the
   * subclass react to the new value.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ChargingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload. For
    // example, inflate(inflater, parent, false) lets parent supply layout parameters but leaves
    // the inflated root unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChargingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_charging_progress through the shared base-class routine; the inflated view
    // is added to root only when root is non-null and attachToRoot is true, following
    // LayoutInflater's own rule.
    return ViewDataBinding.<ChargingProgressBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_charging_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ChargingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. The resulting view has no parent, so the caller must
    // attach getRoot() itself, for example by passing it to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChargingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so no parent layout parameters are applied at
    // inflation time.
    return ViewDataBinding.<ChargingProgressBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_charging_progress, null, false, component);
  }

  public static ChargingProgressBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargingProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base-class bind with this layout id and narrows the returned
    // ViewDataBinding to this type by a cast.
    return (ChargingProgressBinding)bind(component, view, cn.talvilia.luckypower.R.layout.activity_charging_progress);
  }
}
