/*
 * Gives typed access to the views of the hour_min_select_dialog layout: the two WheelPicker
 * widgets hourWheelpicker and minWheelpicker, the TextView dividerText, the Buttons confirmBtn and
 * cancelBtn, and a LinearLayout named mainLayout. The inflate overloads and bind all route through
 * ViewDataBinding with R.layout.hour_min_select_dialog. The constructor stores each view once in a
 * final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import com.aigestudio.wheelpicker.WheelPicker;

public abstract class HourMinSelectDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button cancelBtn;

  @androidx.annotation.NonNull
  public final Button confirmBtn;

  @androidx.annotation.NonNull
  public final TextView dividerText;

  /**
   * WheelPicker comes from a separate library, so its items and selected position are set through
   * that class's own methods; this binding only holds the reference.
   */
  @androidx.annotation.NonNull
  public final WheelPicker hourWheelpicker;

  @androidx.annotation.NonNull
  public final LinearLayout mainLayout;

  @androidx.annotation.NonNull
  public final WheelPicker minWheelpicker;

  /**
   * Parameters after the first three map one to one onto the fields of the same name, in
   * alphabetical order.
   */
  public HourMinSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Button confirmBtn, TextView dividerText, WheelPicker hourWheelpicker,
      LinearLayout mainLayout, WheelPicker minWheelpicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dividerText = dividerText;
    this.hourWheelpicker = hourWheelpicker;
    this.mainLayout = mainLayout;
    this.minWheelpicker = minWheelpicker;
  }

  @androidx.annotation.NonNull
  public static HourMinSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HourMinSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() in the dialog
    // or container that shows it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hour_min_select_dialog, null, false, component);
  }

  @androidx.annotation.NonNull
  public static HourMinSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HourMinSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Passing root with attachToRoot false gives the root layout params from that parent without
    // adding it. Passing true adds it during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hour_min_select_dialog, root, attachToRoot, component);
  }

  public static HourMinSelectDialogBinding bind(@androidx.annotation.NonNull View view) {
    // Uses DataBindingUtil's default component. The view must come from hour_min_select_dialog for
    // the lookup by layout id to return this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HourMinSelectDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (HourMinSelectDialogBinding) ViewDataBinding.bind(component, view, R.layout.hour_min_select_dialog);
  }
}
