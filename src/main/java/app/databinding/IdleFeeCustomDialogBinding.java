/*
 * Holds typed references to the views of the idle_fee_custom_dialog layout. These are a title, the
 * content, an applied-count text, a remaining-time text with its container, and cancel, confirm
 * and close controls. It declares no bindable variables, only final view references set once in
 * the constructor. The inflate and bind overloads all reach ViewDataBinding with that layout id,
 * filling in DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class IdleFeeCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView appliedCountText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView stillCanApplyTime;

  /**
   * A separate LinearLayout from the stillCanApplyTime text, so the container and the text are
   * distinct views that can be changed independently.
   */
  @NonNull
  public final LinearLayout stillCanApplyTimeLayout;

  /**
   * Fields are filled by position: dialogContext1 becomes dialogContent, stillCanApplyTimeTime
   * becomes stillCanApplyTime and stillCanApplyTimeTimeLayout becomes stillCanApplyTimeLayout.
   * Keep parameter order and assignments in step.
   */
  public IdleFeeCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appliedCountText, Button cancelBtn, ImageView closeBtn, Button confirmBtn,
      TextView dialogContext1, TextView dialogTitle, TextView stillCanApplyTimeTime,
      LinearLayout stillCanApplyTimeTimeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appliedCountText = appliedCountText;
    this.cancelButton = cancelBtn;
    this.closeButton = closeBtn;
    this.confirmButton = confirmBtn;
    this.dialogContent = dialogContext1;
    this.dialogTitle = dialogTitle;
    this.stillCanApplyTime = stillCanApplyTimeTime;
    this.stillCanApplyTimeLayout = stillCanApplyTimeTimeLayout;
  }

  @Deprecated
  @NonNull
  public static IdleFeeCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.idle_fee_custom_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IdleFeeCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is returned unattached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.idle_fee_custom_dialog, null, false, component);
  }

  public static IdleFeeCustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdleFeeCustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic library result to this binding type.
    return (IdleFeeCustomDialogBinding)ViewDataBinding.bind(component, view, R.layout.idle_fee_custom_dialog);
  }

  @NonNull
  public static IdleFeeCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IdleFeeCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
