/*
 * Binds the year-and-month selection dialog layout to typed view references: a wheel picker for
 * each of year and month, their labels, cancel and confirm text views, and the containing layout.
 * Every static factory routes into ViewDataBinding's inflateInternal or bind with the same layout
 * resource, and fills in DataBindingUtil's default component when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import com.aigestudio.wheelpicker.WheelPicker;

/**
 * Abstract, so the factories below get instances through ViewDataBinding rather than this
 * constructor.
 */
public abstract class YearMonthSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final WheelPicker monthWheelPicker;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final WheelPicker yearWheelPicker;

  public YearMonthSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView confirmBtn, LinearLayout mainLayout, TextView monthLabel,
      WheelPicker monthWheelpicker, TextView yearText, WheelPicker yearWheelpicker) {
    // The binding component, root view and local field count go straight to the ViewDataBinding
    // base; the views are then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.mainLayout = mainLayout;
    this.monthLabel = monthLabel;
    this.monthWheelPicker = monthWheelpicker;
    this.yearText = yearText;
    this.yearWheelPicker = yearWheelpicker;
  }

  @Deprecated
  @NonNull
  public static YearMonthSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the dialog view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.year_month_select_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static YearMonthSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view gets no parent and no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.year_month_select_dialog, null, false, component);
  }

  public static YearMonthSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YearMonthSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from year_month_select_dialog, so the binding found
    // for it is of this type.
    return (YearMonthSelectDialogBinding)ViewDataBinding.bind(component, view, R.layout.year_month_select_dialog);
  }

  @NonNull
  public static YearMonthSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads delegate to the deprecated ones, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YearMonthSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
