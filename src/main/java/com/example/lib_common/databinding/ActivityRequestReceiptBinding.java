/*
 * Declares the typed views and the two bindable variables of the receipt-request screen, plus
 * static entry points that inflate R.layout.lib_common_activity_request_receipt or attach to a
 * view already inflated from it. Each entry point ends in the library. The library hands the root
 * to the mapper in this package, which checks the root tag and builds
 * ActivityRequestReceiptBindingImpl. That subclass holds the dirty flags and does the rebinding.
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
import cn.talvilia.coremodel.mvvm.model.ReceiptTitleModel;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.lib_common_activity_request_receipt: the included title layout, the receipt
 * title's name and taxpayer number, the receipt content, total and order count texts, the
 * instructions link and the submit button. The title variable is shown in the included title
 * layout; the model variable is the ReceiptTitleModel whose name and taxpayer number are shown.
 */
public abstract class ActivityRequestReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView instructionsLink;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final TextView receiptContentText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totalAmountText;

  /**
   * Set it only through setTitle. Writing the field directly marks nothing dirty, so no rebind is
   * scheduled for it.
   */
  @Bindable
  public String title;

  /**
   * Replace it only through setModel, so the next pass moves the name and taxpayer number
   * observations to the new model.
   */
  @Bindable
  public ReceiptTitleModel model;

  /**
   * _localFieldCount is the number of observed slots the subclass uses: 3, for the title layout,
   * the name and the taxpayer number. The views arrive already found by the subclass's mapBindings
   * pass.
   */
  public ActivityRequestReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, TextView receiptContentText, TextView totalAmountText,
      TextView orderCountText, TextView instructionsLink, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.receiptContentText = receiptContentText;
    this.totalAmountText = totalAmountText;
    this.orderCountText = orderCountText;
    this.instructionsLink = instructionsLink;
    this.submitButton = submitButton;
  }

  /**
   * The subclass stores the value, marks the title bit dirty, notifies property id 3 and schedules
   * a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * The subclass stores the model and marks it dirty; the views change only on the next
   * executeBindings.
   */
  public abstract void setModel(@Nullable ReceiptTitleModel model);

  @Nullable
  public ReceiptTitleModel getModel() {
    return model;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root is only used for layout
   * parameters.
   */
  @NonNull
  public static ActivityRequestReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestReceiptBinding>inflateInternal(inflater, R.layout.lib_common_activity_request_receipt, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and takes no layout parameters from
   * one.
   */
  @NonNull
  public static ActivityRequestReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestReceiptBinding>inflateInternal(inflater, R.layout.lib_common_activity_request_receipt, null, false, component);
  }

  /**
   * For a view inflated elsewhere. Its root must carry the tag
   * layout/lib_common_activity_request_receipt_0, or the mapper throws.
   */
  public static ActivityRequestReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRequestReceiptBinding) ViewDataBinding.bind(component, view, R.layout.lib_common_activity_request_receipt);
  }
}
