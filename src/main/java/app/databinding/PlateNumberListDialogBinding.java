/*
 * Holds the views of the plate number list dialog: two buttons, two text views and a list, with no
 * bindable variables. The static factories either inflate R.layout.plate_number_list_dialog or
 * wrap a view already inflated from it. Each call goes through ViewDataBinding with the default or
 * a given component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class PlateNumberListDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView dialogContext;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ListView listView;

  /**
   * cancelBtn and confirmBtn are both Button, and dialogContext and dialogTitle are both TextView.
   * The argument order must match the parameter list exactly, since a swap compiles and would wire
   * the cancel and confirm roles the wrong way round.
   */
  public PlateNumberListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Button confirmBtn, TextView dialogContext, TextView dialogTitle,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dialogContext = dialogContext;
    this.dialogTitle = dialogTitle;
    this.listView = listView;
  }

  @NonNull
  public static PlateNumberListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null until set, and forwards to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlateNumberListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root attaches the dialog content to root; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<PlateNumberListDialogBinding>inflateInternal(inflater, R.layout.plate_number_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PlateNumberListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlateNumberListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, which is the form to use when the root view is handed to
    // a dialog afterwards.
    return ViewDataBinding.<PlateNumberListDialogBinding>inflateInternal(inflater, R.layout.plate_number_list_dialog, null, false, component);
  }

  public static PlateNumberListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlateNumberListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from plate_number_list_dialog; the layout id picks the binding
    // class before the cast.
    return (PlateNumberListDialogBinding)bind(component, view, R.layout.plate_number_list_dialog);
  }
}
