/*
 * Declares the typed views and the two bindable variables of the special receipt confirmation
 * screen. It also provides static entry points that inflate
 * R.layout.activity_special_receipt_confirm or attach to a view already inflated from it.
 * Rebinding is done by ActivitySpecialReceiptConfirmBindingImpl, which the mapper in this package
 * builds when the root tag is layout/activity_special_receipt_confirm_0.
 */
package com.example.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.coremodel.mvvm.model.ReceiptTitleSummary;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.activity_special_receipt_confirm: the included title layout, the receipt
 * title name, the total and order count texts, the explain link and the submit button. The title
 * variable is shown in the included title layout; the model variable is the ReceiptTitleSummary
 * whose name is shown under the title bar.
 */
public abstract class ActivitySpecialReceiptConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView explainLink;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totalAmountText;

  /**
   * Set it only through setTitle. A direct write marks nothing dirty and schedules no rebind.
   */
  @Bindable
  public String title;

  /**
   * Only its name is observed by the subclass. Replace the model with setModel so that observation
   * moves to the new one.
   */
  @Bindable
  public ReceiptTitleSummary model;

  /**
   * The subclass passes 2 as _localFieldCount, for the title layout and the model's name. There is
   * no receipt content view here, unlike the request-receipt binding.
   */
  public ActivitySpecialReceiptConfirmBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TitleLayoutBinding titleLayout, TextView totalAmountText, TextView
      orderCountText, TextView explainLink, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.totalAmountText = totalAmountText;
    this.orderCountText = orderCountText;
    this.explainLink = explainLink;
    this.submitButton = submitButton;
  }

  /**
   * The subclass stores the value, marks the title bit, notifies property id 3 and schedules a
   * rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * The subclass stores the model and marks it dirty; the name text changes on the next
   * executeBindings.
   */
  public abstract void setModel(@Nullable ReceiptTitleSummary model);

  @Nullable
  public ReceiptTitleSummary getModel() {
    return model;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySpecialReceiptConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialReceiptConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialReceiptConfirmBinding>inflateInternal(inflater, R.layout.activity_special_receipt_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given a parent's layout
   * parameters.
   */
  @NonNull
  public static ActivitySpecialReceiptConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialReceiptConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialReceiptConfirmBinding>inflateInternal(inflater, R.layout.activity_special_receipt_confirm, null, false, component);
  }

  /**
   * The view's root must carry the tag layout/activity_special_receipt_confirm_0, or the mapper
   * throws.
   */
  public static ActivitySpecialReceiptConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialReceiptConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpecialReceiptConfirmBinding) ViewDataBinding.bind(component, view, R.layout.activity_special_receipt_confirm);
  }
}
