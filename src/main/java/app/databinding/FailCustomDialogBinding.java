/*
 * Gives typed access to the views of the fail_custom_dialog layout: the TextViews dialogTitle and
 * dialogContext, the Buttons confirmBtn and cancelBtn, the ImageView closeBtn and a LinearLayout
 * named btnSeparateSpace. inflate builds the layout and binding together, while bind wraps a view
 * tree already inflated from that layout. Both go through ViewDataBinding with
 * R.layout.fail_custom_dialog, and the six references are final and set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class FailCustomDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout btnSeparateSpace;

  @androidx.annotation.NonNull
  public final Button cancelBtn;

  /**
   * closeBtn is an ImageView, not a Button, so click handling is set through the View API rather
   * than Button-specific methods.
   */
  @androidx.annotation.NonNull
  public final ImageView closeBtn;

  @androidx.annotation.NonNull
  public final Button confirmBtn;

  @androidx.annotation.NonNull
  public final TextView dialogContext;

  @androidx.annotation.NonNull
  public final TextView dialogTitle;

  /**
   * Stores each view argument in the field of the same name. The three leading parameters go to
   * ViewDataBinding, which keeps the root and sizes its observer tracking from _localFieldCount.
   */
  public FailCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSeparateSpace, Button cancelBtn, ImageView closeBtn, Button confirmBtn,
      TextView dialogContext, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeparateSpace = btnSeparateSpace;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.dialogContext = dialogContext;
    this.dialogTitle = dialogTitle;
  }

  @androidx.annotation.NonNull
  public static FailCustomDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FailCustomDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and attachToRoot false leave the dialog root detached, so the caller hands
    // getRoot() to whatever displays it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fail_custom_dialog, null, false, component);
  }

  @androidx.annotation.NonNull
  public static FailCustomDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FailCustomDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, the layout's views are added to root as they are inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fail_custom_dialog, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from fail_custom_dialog, using the default component from
   * DataBindingUtil.
   */
  public static FailCustomDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FailCustomDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FailCustomDialogBinding) ViewDataBinding.bind(component, view, R.layout.fail_custom_dialog);
  }
}
