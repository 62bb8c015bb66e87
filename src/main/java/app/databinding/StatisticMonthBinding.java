/*
 * Holds typed references to the views of activity_statistic_month. These include a nested
 * ChargeCalendarBinding and text views grouped by name into a month summary and a single station's
 * figures. The static inflate and bind methods are the way in: the short overloads add
 * DataBindingUtil's default component and route through deprecated overloads that give
 * ViewDataBinding the layout id. After that, callers read and write the final view fields
 * directly, and the title field works through the abstract setter.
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

import cn.talvilia.luckypower.R;

/**
 * Holds the views of activity_statistic_month plus the bindable title string. Instances come only
 * from the static inflate and bind methods, and setTitle is left to a concrete subclass.
 */
public abstract class StatisticMonthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityStatisticMonthTitle;

  /**
   * Typed as a binding, not as a view, so the calendar's views are reached through this nested
   * object.
   */
  @NonNull
  public final ChargeCalendarBinding chargeCalendar;

  @NonNull
  public final TextView chargeStationName;

  @NonNull
  public final TextView consumedPower;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final RelativeLayout firstPartLayout;

  @NonNull
  public final TextView greenDescriptionTv;

  @NonNull
  public final LinearLayout greenLayout;

  @NonNull
  public final TextView moneyUnit;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView monthTv;

  /**
   * A layout separate from the figure fields. Code that shows or hides it must handle the other
   * sections itself, because nothing here links them.
   */
  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView orderDescriptionTv;

  @NonNull
  public final TextView ordersCount;

  /**
   * A RelativeLayout used by name as a button; it is a plain layout here, not a Button.
   */
  @NonNull
  public final RelativeLayout selectDateBtn;

  @NonNull
  public final TextView stationCommentTv;

  @NonNull
  public final TextView stationConsumedPower;

  @NonNull
  public final ImageView stationIcon;

  @NonNull
  public final LinearLayout stationLayout;

  @NonNull
  public final TextView stationOrderCount;

  @NonNull
  public final TextView stationPayableAmount;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout topPartLayout;

  @NonNull
  public final TextView totalTv;

  /**
   * yearLabel and yearTv are two different TextView fields, just as monthText and monthTv are.
   * Writing to one does not update the other.
   */
  @NonNull
  public final TextView yearLabel;

  @NonNull
  public final TextView yearTv;

  /**
   * Public and mutable. setTitle is abstract here, so how a new title reaches the views depends on
   * the subclass, not on this field.
   */
  @Bindable
  public String title;

  public StatisticMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityStatisticMonthTitle, ChargeCalendarBinding chargeCalendar,
      TextView chargeStationName, TextView consumedPower, TextView discountAmount,
      RelativeLayout firstPartLayout, TextView greenDescriptionTv, LinearLayout greenLayout,
      TextView moneyUnit, TextView monthText, TextView monthTv, LinearLayout noDataLayout,
      TextView orderDescriptionTv, TextView ordersCount, RelativeLayout selectDateBtn,
      TextView stationCommentTv, TextView stationConsumedPower, ImageView stationIcon,
      LinearLayout stationLayout, TextView stationOrderCount, TextView stationPayableAmount,
      View statusBarView, RelativeLayout topPartLayout, TextView totalTv, TextView yearLabel,
      TextView yearTv) {
    // The base class is set up first. The twenty-six views are then stored in parameter order, and
    // many neighbouring parameters share a type, so arguments in the wrong order would compile but
    // be assigned to the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityStatisticMonthTitle = activityStatisticMonthTitle;
    this.chargeCalendar = chargeCalendar;
    this.chargeStationName = chargeStationName;
    this.consumedPower = consumedPower;
    this.discountAmount = discountAmount;
    this.firstPartLayout = firstPartLayout;
    this.greenDescriptionTv = greenDescriptionTv;
    this.greenLayout = greenLayout;
    this.moneyUnit = moneyUnit;
    this.monthText = monthText;
    this.monthTv = monthTv;
    this.noDataLayout = noDataLayout;
    this.orderDescriptionTv = orderDescriptionTv;
    this.ordersCount = ordersCount;
    this.selectDateBtn = selectDateBtn;
    this.stationCommentTv = stationCommentTv;
    this.stationConsumedPower = stationConsumedPower;
    this.stationIcon = stationIcon;
    this.stationLayout = stationLayout;
    this.stationOrderCount = stationOrderCount;
    this.stationPayableAmount = stationPayableAmount;
    this.statusBarView = statusBarView;
    this.topPartLayout = topPartLayout;
    this.totalTv = totalTv;
    this.yearLabel = yearLabel;
    this.yearTv = yearTv;
  }

  /**
   * A direct write to the public title field skips this method, so only this setter passes a new
   * title on to the subclass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the field as it stands, which is null until something assigns it.
    return title;
  }

  @NonNull
  public static StatisticMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload, which passes a null root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatisticMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the default component is added; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_statistic_month, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StatisticMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_statistic_month, null, false, component);
  }

  public static StatisticMonthBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_statistic_month.
    return (StatisticMonthBinding) ViewDataBinding.bind(component, view, R.layout.activity_statistic_month);
  }
}
