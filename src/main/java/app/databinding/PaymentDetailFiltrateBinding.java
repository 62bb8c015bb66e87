/*
 * Gives typed access to the views of the wallet payment-detail filter layout, plus one bindable
 * title string. The static inflate and bind methods name the layout resource and pass the work to
 * ViewDataBinding, which returns a concrete subclass whose constructor call fills every final view
 * field once. The title goes in through the abstract setTitle, and getTitle reads back whatever a
 * subclass has stored in mTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * Holds one reference per view in the payment-detail filter layout, plus the bindable title value.
 */
public abstract class PaymentDetailFiltrateBinding extends ViewDataBinding {
  /**
   * The 21 view fields are final and set only in the constructor, so one binding stays tied to one
   * inflated hierarchy; showing another hierarchy needs a new binding.
   */
  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView chargeStationStarTitle;

  @NonNull
  public final TextView chargerPlugTitle;

  @NonNull
  public final TextView chargingStationTypeTitle;

  @NonNull
  public final RelativeLayout filtrateLayout;

  @NonNull
  public final Button reset;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView textViewDateEnd;

  @NonNull
  public final TextView textViewDateStart;

  @NonNull
  public final TextView textViewFilterTypeAll;

  @NonNull
  public final TextView textViewFilterTypeConsume;

  @NonNull
  public final TextView textViewFilterTypeTopup;

  @NonNull
  public final TextView textViewGroup;

  @NonNull
  public final TextView textViewIndividual;

  @NonNull
  public final TextView textViewRefund;

  @NonNull
  public final TextView textViewTileFilter;

  @NonNull
  public final TextView textViewTimeRangeOneMonth;

  @NonNull
  public final TextView textViewTimeRangeSixMonths;

  @NonNull
  public final TextView textViewTimeRangeThreeMonths;

  @NonNull
  public final TextView textViewTimeRangeTip;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View viewDividerTile;

  /**
   * getTitle returns this field unchanged. It stays null until a subclass sets it.
   */
  @Bindable
  public String mTitle;

  /**
   * Arguments are assigned by position, and most of them share the TextView type, so swapping two
   * of them still compiles but wires each field to the wrong view.
   */
  public PaymentDetailFiltrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomButtonLayout, TextView chargeStationStarTitle, TextView chargerPlugTitle,
      TextView chargingStationTypeTitle, RelativeLayout filtrateLayout, Button reset, Button submit,
      TextView textViewDateEnd, TextView textViewDateStart, TextView textViewFilterTypeAll,
      TextView textViewFilterTypeConsume, TextView textViewFilterTypeTopup, TextView textViewGroup,
      TextView textViewIndividual, TextView textViewRefund, TextView textViewTileFilter,
      TextView textViewTimeRangeOneMonth, TextView textViewTimeRangeSixMonths,
      TextView textViewTimeRangeThreeMonths, TextView textViewTimeRangeTip,
      View viewDividerTile) {
    // Hands the binding component, root view and number of observed local fields to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonLayout = bottomButtonLayout;
    this.chargeStationStarTitle = chargeStationStarTitle;
    this.chargerPlugTitle = chargerPlugTitle;
    this.chargingStationTypeTitle = chargingStationTypeTitle;
    this.filtrateLayout = filtrateLayout;
    this.reset = reset;
    this.submit = submit;
    this.textViewDateEnd = textViewDateEnd;
    this.textViewDateStart = textViewDateStart;
    this.textViewFilterTypeAll = textViewFilterTypeAll;
    this.textViewFilterTypeConsume = textViewFilterTypeConsume;
    this.textViewFilterTypeTopup = textViewFilterTypeTopup;
    this.textViewGroup = textViewGroup;
    this.textViewIndividual = textViewIndividual;
    this.textViewRefund = textViewRefund;
    this.textViewTileFilter = textViewTileFilter;
    this.textViewTimeRangeOneMonth = textViewTimeRangeOneMonth;
    this.textViewTimeRangeSixMonths = textViewTimeRangeSixMonths;
    this.textViewTimeRangeThreeMonths = textViewTimeRangeThreeMonths;
    this.textViewTimeRangeTip = textViewTimeRangeTip;
    this.viewDividerTile = viewDividerTile;
  }

  /**
   * Set the title here rather than by writing mTitle, since a direct field write bypasses the
   * subclass implementation of this method.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static PaymentDetailFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless the app has installed one, so in
    // that case inflation runs with no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PaymentDetailFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root; when attachToRoot is false, root only supplies layout
    // parameters and the returned view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_wallet_payment_detail_filtrate_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentDetailFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result carries no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PaymentDetailFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the returned root view is unattached, and the caller
    // must add it to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_wallet_payment_detail_filtrate_view_layout, null, false, component);
  }

  public static PaymentDetailFiltrateBinding bind(@NonNull View view) {
    // Binds to a hierarchy already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PaymentDetailFiltrateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so view must be the root of a
    // my_wallet_payment_detail_filtrate_view_layout hierarchy.
    return (PaymentDetailFiltrateBinding)ViewDataBinding.bind(component, view, R.layout.my_wallet_payment_detail_filtrate_view_layout);
  }
}
