/*
 * Binds the views of activity_input_serial_number (an image, a title container, an edit field and
 * two buttons) and holds a bindable title string whose setter a subclass implements. Factory
 * methods either inflate that layout or bind an existing view from it. All of them delegate to
 * ViewDataBinding, passing DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class InputSerialNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flash;

  @NonNull
  public final RelativeLayout inputSerialNumberTitle;

  /**
   * An EditText, so its content is what the user typed; read it through getText().
   */
  @NonNull
  public final EditText serialnumberEdit;

  @NonNull
  public final Button submit;

  @NonNull
  public final Button toCaptureBtn;

  /**
   * Public, but writing it directly bypasses setTitle, so any refresh the concrete setter triggers
   * does not happen.
   */
  @Bindable
  public String title;

  public InputSerialNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView flash, RelativeLayout inputSerialNumberTitle,
      EditText serialnumberEdit, Button submit, Button toCaptureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flash = flash;
    this.inputSerialNumberTitle = inputSerialNumberTitle;
    this.serialnumberEdit = serialnumberEdit;
    this.submit = submit;
    this.toCaptureBtn = toCaptureBtn;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Null until something assigns the field. The abstract setter must write this field for the
    // getter to reflect calls to setTitle.
    return title;
  }

  @NonNull
  public static InputSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload forwards here with the default component, so both calls share
    // this inflation line.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_serial_number, root, attachToRoot, component);
  }

  @NonNull
  public static InputSerialNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputSerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_serial_number, null, false, component);
  }

  public static InputSerialNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputSerialNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of an inflated activity_input_serial_number
    // layout.
    return (InputSerialNumberBinding) ViewDataBinding.bind(component, view, R.layout.activity_input_serial_number);
  }
}
