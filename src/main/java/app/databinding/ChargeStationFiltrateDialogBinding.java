/*
 * Holds typed references to every view in the charge_station_filtrate_dialog layout: checkboxes,
 * radio buttons and their groups, section titles, containers, and the close, reset and submit
 * controls. It declares no bindable variables, so it carries only these final view references,
 * each assigned once in the constructor. Instances come from the inflate overloads, which inflate
 * that layout through ViewDataBinding.inflateInternal, or from bind, which attaches to an existing
 * view of that layout. Overloads that omit a component pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChargeStationFiltrateDialogBinding extends ViewDataBinding {
  /**
   * Each CheckBox field is an independent toggle, so any number of them can be checked at the same
   * time, unlike radio buttons that share a RadioGroup.
   */
  @NonNull
  public final CheckBox acCheckbox;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CheckBox chargeParkingCheckbox;

  /**
   * A RadioGroup keeps at most one of its child RadioButtons checked; getCheckedRadioButtonId
   * returns -1 while none is checked, so any read of the selection must handle that value.
   */
  @NonNull
  public final RadioGroup chargingStandardGroup;

  @NonNull
  public final TextView chargingStandardTitle;

  @NonNull
  public final TextView chargingStationLocationTitle;

  @NonNull
  public final TextView chargingTypeTitle;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RadioButton cnStandardRadio;

  @NonNull
  public final CheckBox convenienceStoreCheckbox;

  @NonNull
  public final CheckBox dcCheckbox;

  @NonNull
  public final CheckBox discountParkingCheckbox;

  @NonNull
  public final RadioButton euStandardRadio;

  @NonNull
  public final CheckBox freeParkingCheckbox;

  @NonNull
  public final TextView gunGroupTypeTitle;

  @NonNull
  public final LinearLayout gunTypeLayout;

  @NonNull
  public final RadioButton kw030Radio;

  @NonNull
  public final RadioButton kw120HighRadio;

  @NonNull
  public final RadioButton kw3060Radio;

  @NonNull
  public final RadioButton kw60120Radio;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final CheckBox loungeCheckbox;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView openControlView;

  /**
   * A LinearLayout, not a RadioGroup, although the constructor parameter is named parkingRg, so it
   * enforces no single choice among its children.
   */
  @NonNull
  public final LinearLayout parkingGroup;

  @NonNull
  public final TextView parkingTitle;

  @NonNull
  public final TextView powerRangeTitle;

  /**
   * Same single-choice rule, and the same -1 for no selection, as chargingStandardGroup.
   */
  @NonNull
  public final RadioGroup powerGroup;

  /**
   * Only the view is held; this class sets no click listener on it or on submitButton.
   */
  @NonNull
  public final Button resetButton;

  @NonNull
  public final CheckBox saveLikeCheckbox;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final CheckBox simpleMealsCheckbox;

  @NonNull
  public final RelativeLayout stationIdleLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox toiletCheckbox;

  /**
   * Arguments map to fields by position in a long list of same-typed views, so swapping two
   * CheckBox or RadioButton parameters would still compile while binding the wrong views. Several
   * parameters are also renamed, such as cnStardardRb to cnStandardRadio, serviceLayout1 to
   * serviceLayout and stationIdleLl to stationIdleLayout.
   */
  public ChargeStationFiltrateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox acCb, LinearLayout bottomLayout, CheckBox chargeParkingCb,
      RadioGroup chargingStandardRg, TextView chargingStandardTitle,
      TextView chargingStationLocationTitle, TextView chargingTypeTitle, ImageView closeIcon,
      RadioButton cnStardardRb, CheckBox convenienceStoreCheckbox, CheckBox dcCb,
      CheckBox discountParkingCb, RadioButton euStandardRb, CheckBox freeParkingCb,
      TextView gunGroupTypeTitle, LinearLayout gunTypeLayout, RadioButton kw030, RadioButton kw120High,
      RadioButton kw3060, RadioButton kw60120, View line, CheckBox loungeCheckbox,
      RelativeLayout mainLayout, ImageView openControlView, LinearLayout parkingRg,
      TextView parkingTitle, TextView powerRangeTitle, RadioGroup powerRg, Button resetBtn,
      CheckBox saveLike, LinearLayout serviceLayout1, CheckBox simpleMealsCheckbox,
      RelativeLayout stationIdleLl, Button submitBtn, CheckBox toiletCheckbox) {
    // Lets ViewDataBinding record the component, root view and local field count before the fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acCheckbox = acCb;
    this.bottomLayout = bottomLayout;
    this.chargeParkingCheckbox = chargeParkingCb;
    this.chargingStandardGroup = chargingStandardRg;
    this.chargingStandardTitle = chargingStandardTitle;
    this.chargingStationLocationTitle = chargingStationLocationTitle;
    this.chargingTypeTitle = chargingTypeTitle;
    this.closeIcon = closeIcon;
    this.cnStandardRadio = cnStardardRb;
    this.convenienceStoreCheckbox = convenienceStoreCheckbox;
    this.dcCheckbox = dcCb;
    this.discountParkingCheckbox = discountParkingCb;
    this.euStandardRadio = euStandardRb;
    this.freeParkingCheckbox = freeParkingCb;
    this.gunGroupTypeTitle = gunGroupTypeTitle;
    this.gunTypeLayout = gunTypeLayout;
    this.kw030Radio = kw030;
    this.kw120HighRadio = kw120High;
    this.kw3060Radio = kw3060;
    this.kw60120Radio = kw60120;
    this.line = line;
    this.loungeCheckbox = loungeCheckbox;
    this.mainLayout = mainLayout;
    this.openControlView = openControlView;
    this.parkingGroup = parkingRg;
    this.parkingTitle = parkingTitle;
    this.powerRangeTitle = powerRangeTitle;
    this.powerGroup = powerRg;
    this.resetButton = resetBtn;
    this.saveLikeCheckbox = saveLike;
    this.serviceLayout = serviceLayout1;
    this.simpleMealsCheckbox = simpleMealsCheckbox;
    this.stationIdleLayout = stationIdleLl;
    this.submitButton = submitBtn;
    this.toiletCheckbox = toiletCheckbox;
  }

  @Deprecated
  @NonNull
  public static ChargeStationFiltrateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.charge_station_filtrate_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChargeStationFiltrateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.charge_station_filtrate_dialog, null, false, component);
  }

  public static ChargeStationFiltrateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargeStationFiltrateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result to this binding type.
    return (ChargeStationFiltrateDialogBinding)ViewDataBinding.bind(component, view, cn.talvilia.luckypower.R.layout.charge_station_filtrate_dialog);
  }

  @NonNull
  public static ChargeStationFiltrateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargeStationFiltrateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot false the view is returned unattached and
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
