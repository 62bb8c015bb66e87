/*
 * Holds typed references to the three views of the opened_vip_success_dialog_fragment layout: a
 * LinearLayout held as confirmBtn and two text views. inflate builds a fresh view tree, while bind
 * wraps one that already exists. Every overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the deprecated overload that names the
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

/**
 * confirmBtn is typed as LinearLayout, so it takes View click listeners but not Button or TextView
 * methods.
 */
public abstract class OpenedVipSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout confirmBtn;

  @NonNull
  public final TextView openedVipLabel;

  @NonNull
  public final TextView vipDateText;

  /**
   * Only the two text views share a type, so openedVipLabel must precede vipDateText or each field
   * would point at the other's view.
   */
  public OpenedVipSuccessDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout confirmBtn, TextView openedVipLabel,
      TextView vipDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.openedVipLabel = openedVipLabel;
    this.vipDateText = vipDateText;
  }

  @NonNull
  public static OpenedVipSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenedVipSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.opened_vip_success_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OpenedVipSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenedVipSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot leave the view detached. The caller must add it to a
    // parent or window before it shows.
    return ViewDataBinding.inflateInternal(inflater, R.layout.opened_vip_success_dialog_fragment, null, false, component);
  }

  public static OpenedVipSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenedVipSuccessDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the cast narrows
    // that result to this class.
    return (OpenedVipSuccessDialogBinding)ViewDataBinding.bind(component, view, R.layout.opened_vip_success_dialog_fragment);
  }
}
