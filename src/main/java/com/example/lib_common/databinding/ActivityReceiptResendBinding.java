/*
 * Gives typed access to the receipt resend screen's button and included title layout. The binding
 * is built either by inflating lib_common_activity_receipt_resend or by binding a view that is
 * already inflated. Overloads without a component get the default one from DataBindingUtil and
 * call the deprecated overloads, which pass the layout id to ViewDataBinding. The subclass below
 * implements the title and viewModel setters and schedules a rebind after each. The e-mail field
 * has no public reference here and is reached only through the viewModel binding.
 */
package com.example.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.coremodel.mvvm.viewmodel.ReceiptDetailViewModel;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.lib_common_activity_receipt_resend: the included title layout, the e-mail
 * field and the resend button. The title variable is shown in the included title layout; the
 * e-mail field is bound both ways to the email of the viewModel's model.
 */
public abstract class ActivityReceiptResendBinding extends ViewDataBinding {
  @NonNull
  public final Button resendButton;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Last title set; it is shown only after the next binding pass.
   */
  @Bindable
  public String title;

  /**
   * Last view model set. The subclass reads its model's email again on each pass where the
   * viewModel bit is dirty.
   */
  @Bindable
  public ReceiptDetailViewModel viewModel;

  /**
   * Takes only the views that have ids; the subclass keeps the e-mail field itself.
   */
  public ActivityReceiptResendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, Button resendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.resendButton = resendButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable ReceiptDetailViewModel viewModel);

  @Nullable
  public ReceiptDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityReceiptResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ActivityReceiptResendBinding>inflateInternal(inflater, R.layout.lib_common_activity_receipt_resend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptResendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned unattached.
    return ViewDataBinding.<ActivityReceiptResendBinding>inflateInternal(inflater, R.layout.lib_common_activity_receipt_resend, null, false, component);
  }

  public static ActivityReceiptResendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptResendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from lib_common_activity_receipt_resend.
    return (ActivityReceiptResendBinding) ViewDataBinding.bind(component, view, R.layout.lib_common_activity_receipt_resend);
  }
}
