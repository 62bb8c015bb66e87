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

/**
 * Typed handle on the views of hour_min_select_dialog. The fields are final and set only in the
 * constructor.
 */
public abstract class HourMinSelectDialogBinding extends ViewDataBinding {
  @b.j0_2
  public final Button cancelBtn;

  @b.j0_2
  public final Button confirmBtn;

  @b.j0_2
  public final TextView dividerText;

  @b.j0_2
  public final WheelPicker hourWheelpicker;

  @b.j0_2
  public final LinearLayout mainLayout;

  @b.j0_2
  public final WheelPicker minWheelpicker;

  /**
   * Arguments are positional. hourWheelpicker and minWheelpicker are both WheelPicker, and
   * cancelBtn and confirmBtn are both Button. Swapping either pair compiles but binds the hour
   * wheel as minutes, or cancel as confirm.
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

  @b.j0_2
  public static HourMinSelectDialogBinding inflate(@b.j0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, but the one-argument inflate delegates here, so it must stay.
   */
  @Deprecated
  @b.j0_2
  public static HourMinSelectDialogBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hour_min_select_dialog, null, false, component);
  }

  @b.j0_2
  public static HourMinSelectDialogBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @b.j0_2
  public static HourMinSelectDialogBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot, @b.k0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hour_min_select_dialog, root, attachToRoot, component);
  }

  public static HourMinSelectDialogBinding bind(@b.j0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an hour_min_select_dialog layout. A binding of another class
   * makes the cast throw ClassCastException.
   */
  @Deprecated
  public static HourMinSelectDialogBinding bind(@b.j0_2 View view,
      @b.k0_2 Object component) {
    return (HourMinSelectDialogBinding) ViewDataBinding.bind(component, view, R.layout.hour_min_select_dialog);
  }
}
