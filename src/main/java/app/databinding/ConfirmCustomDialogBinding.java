/*
 * Holds typed references to the views of the confirm_custom_dialog layout and offers static
 * factories that either inflate that layout or attach to a root that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.confirm_custom_dialog,
 * and both bind overloads end in ViewDataBinding.bind with the same id. The shorter forms only add
 * DataBindingUtil.getDefaultComponent() as the component. The class is abstract, so the concrete
 * instance is the one those library calls return.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class ConfirmCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView dialogContext;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Each view argument goes into a final field exactly once, so the references cannot be swapped
   * later. _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  public ConfirmCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, ImageView closeBtn, Button confirmBtn, TextView dialogContext,
      TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.dialogContext = dialogContext;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static ConfirmCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the deprecated two-argument overload, so the inflated view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmCustomDialogBinding>inflateInternal(inflater, R.layout.confirm_custom_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConfirmCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmCustomDialogBinding>inflateInternal(inflater, R.layout.confirm_custom_dialog, null, false, component);
  }

  public static ConfirmCustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmCustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfirmCustomDialogBinding)bind(component, view, R.layout.confirm_custom_dialog);
  }
}
