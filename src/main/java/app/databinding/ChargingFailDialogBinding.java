/*
 * Wraps the charging_fail_dialog layout in a typed binding. Its final fields give non-null access
 * to the confirm and repair buttons, the title, a text line and a content container. An instance
 * comes from inflating the layout through an inflate overload or from attaching to an already
 * inflated view through bind. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to its deprecated twin, where ViewDataBinding
 * does the work, so every path resolves the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class ChargingFailDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView dialogContext1;

  @NonNull
  public final LinearLayout dialogContext2;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button repairBtn;

  public ChargingFailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmBtn, TextView dialogContext1, LinearLayout dialogContext2,
      TextView dialogTitle, Button repairBtn) {
    // Java requires the base constructor to run first. It takes the root view and the count of
    // observed local fields, and each view is then stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.dialogContext1 = dialogContext1;
    this.dialogContext2 = dialogContext2;
    this.dialogTitle = dialogTitle;
    this.repairBtn = repairBtn;
  }

  @NonNull
  public static ChargingFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargingFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, and LayoutInflater
    // ignores the root element's layout parameters. The caller has to place the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.charging_fail_dialog, null, false, component);
  }

  @NonNull
  public static ChargingFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargingFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.charging_fail_dialog, root, attachToRoot, component);
  }

  public static ChargingFailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargingFailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding for this layout id on the given view. The cast narrows
    // the result to this type and throws ClassCastException if it is some other binding class.
    return (ChargingFailDialogBinding) ViewDataBinding.bind(component, view,
        R.layout.charging_fail_dialog);
  }
}
