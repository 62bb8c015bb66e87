/*
 * Gives typed access to the views of a custom payment dialog layout: a title and hint text, a
 * close image, a pay button and pay layout, and two payment-option rows, each made of a relative
 * layout, an icon and a control image. No bindable variables are declared, so the dialog's state
 * lives with whoever sets these views. The static inflate and bind methods build the binding from
 * the pay_money_custom_dialog resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class PayMoneyCustomDialogBinding extends ViewDataBinding {
  /**
   * This control image and the one in the other payment row are separate fields; keeping them
   * consistent with each other is left to callers, since this class holds no state linking them.
   */
  @NonNull
  public final ImageView alipayControl;

  @NonNull
  public final RelativeLayout alipayPayRl;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final LinearLayout payMoneyBtn;

  @NonNull
  public final LinearLayout payMoneyLayout;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final RelativeLayout wechatPayRl;

  @NonNull
  public final ImageView wechatpayControl;

  /**
   * Five of the eleven parameters are ImageViews and the rest come in same-typed pairs, so
   * position, not name, decides which view fills which field; a swapped pair compiles without
   * complaint.
   */
  public PayMoneyCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView alipayControl, RelativeLayout alipayPayRl,
                                     ImageView apliIcon, ImageView closeBtn,
                                     TextView dialogTitle, TextView hintTv,
                                     LinearLayout payMoneyBtn, LinearLayout payMoneyLayout,
                                     ImageView wechatIcon, RelativeLayout wechatPayRl,
                                     ImageView wechatpayControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayControl = alipayControl;
    this.alipayPayRl = alipayPayRl;
    // The parameter name differs from the field it fills, so locate this icon by its position in
    // the argument list.
    this.alipayIcon = apliIcon;
    this.closeBtn = closeBtn;
    this.dialogTitle = dialogTitle;
    this.hintTv = hintTv;
    this.payMoneyBtn = payMoneyBtn;
    this.payMoneyLayout = payMoneyLayout;
    this.wechatIcon = wechatIcon;
    this.wechatPayRl = wechatPayRl;
    this.wechatpayControl = wechatpayControl;
  }

  @Deprecated
  @NonNull
  public static PayMoneyCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller chooses the parent, the attachment and the binding component; the non-deprecated
    // overloads pass the default component here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pay_money_custom_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayMoneyCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root's declared layout parameters are ignored, so a
    // caller showing it as dialog content must size it there.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pay_money_custom_dialog, null, false, component);
  }

  @NonNull
  public static PayMoneyCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the two-argument overload with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayMoneyCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog root joins root at once; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static PayMoneyCustomDialogBinding bind(@NonNull View view) {
    // Expects the root of a tree already inflated from pay_money_custom_dialog.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayMoneyCustomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind.
    return (PayMoneyCustomDialogBinding)bind(component, view, R.layout.pay_money_custom_dialog);
  }
}
