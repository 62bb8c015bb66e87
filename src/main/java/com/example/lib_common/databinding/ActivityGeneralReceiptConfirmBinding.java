/*
 * Abstract data-binding class for the general receipt confirm screen. It keeps final references to
 * the included title binding, the total and order count texts and the two buttons, plus two
 * bindable variables: the title string and the ReceiptTitleSummary. Both setters are abstract so
 * that the implementation can set their flags and rebind; the getters just return the fields. The
 * static inflate and bind methods forward to ViewDataBinding with this layout's id, using
 * DataBindingUtil's default component when none is given.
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
 * Binding for R.layout.activity_general_receipt_confirm: the included title layout, the receipt
 * title name, the total and order count texts, the explain button and the submit button. The title
 * variable is shown in the included title layout; the receiptTitle variable is the
 * ReceiptTitleSummary whose name is shown under the title bar.
 */
public abstract class ActivityGeneralReceiptConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button explainButton;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totalPriceText;

  @Bindable
  public String title;

  @Bindable
  public ReceiptTitleSummary receiptTitle;

  /**
   * The parameter order differs from the field order; the implementation passes its slots 1 and 3
   * to 6 in this parameter order.
   */
  public ActivityGeneralReceiptConfirmBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TitleLayoutBinding titleLayout, TextView totalPriceText, TextView
      orderCountText, Button explainButton, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.totalPriceText = totalPriceText;
    this.orderCountText = orderCountText;
    this.explainButton = explainButton;
    this.submitButton = submitButton;
  }

  /**
   * Title for the included title bar; set it through this method so that the change is flagged for
   * the next pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * The implementation reads the summary's name on the next binding pass and observes it; with a
   * null summary, the name text is bound to null.
   */
  public abstract void setReceiptTitle(@Nullable ReceiptTitleSummary receiptTitle);

  @Nullable
  public ReceiptTitleSummary getReceiptTitle() {
    return receiptTitle;
  }

  @NonNull
  public static ActivityGeneralReceiptConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the same one the component-less inflate below uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralReceiptConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityGeneralReceiptConfirmBinding>inflateInternal(inflater, R.layout.activity_general_receipt_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralReceiptConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralReceiptConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityGeneralReceiptConfirmBinding>inflateInternal(inflater, R.layout.activity_general_receipt_confirm, null, false, component);
  }

  public static ActivityGeneralReceiptConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralReceiptConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_general_receipt_confirm, since the result is
    // cast to this type.
    return (ActivityGeneralReceiptConfirmBinding) ViewDataBinding.bind(component, view, R.layout.activity_general_receipt_confirm);
  }
}
