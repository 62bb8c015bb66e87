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

/**
 * Typed handle on the views of fail_custom_dialog. The fields are final and set only in the
 * constructor.
 */
public abstract class FailCustomDialogBinding extends ViewDataBinding {
  @b.j0_2
  public final LinearLayout btnSeparateSpace;

  @b.j0_2
  public final Button cancelBtn;

  @b.j0_2
  public final ImageView closeBtn;

  @b.j0_2
  public final Button confirmBtn;

  @b.j0_2
  public final TextView dialogContext;

  @b.j0_2
  public final TextView dialogTitle;

  /**
   * Arguments are positional, and two Buttons and two TextViews share types. Swapping cancelBtn
   * with confirmBtn, or dialogContext with dialogTitle, compiles but wires the wrong view.
   * closeBtn is an ImageView, not one of the Buttons.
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

  @b.j0_2
  public static FailCustomDialogBinding inflate(@b.j0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, but the one-argument inflate delegates here, so removing it breaks that
   * overload.
   */
  @Deprecated
  @b.j0_2
  public static FailCustomDialogBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fail_custom_dialog, null, false, component);
  }

  @b.j0_2
  public static FailCustomDialogBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @b.j0_2
  public static FailCustomDialogBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot, @b.k0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fail_custom_dialog, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a fail_custom_dialog layout. A binding of another class makes the
   * cast throw ClassCastException.
   */
  public static FailCustomDialogBinding bind(@b.j0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FailCustomDialogBinding bind(@b.j0_2 View view,
      @b.k0_2 Object component) {
    return (FailCustomDialogBinding) ViewDataBinding.bind(component, view, R.layout.fail_custom_dialog);
  }
}
