/*
 * Gives typed access to the buttons, text fields, container and included title section of
 * activity_receipt_success_submission, plus a bindable title string whose setter a subclass
 * provides. Instances come from inflating that layout or from binding a view already inflated from
 * it. The overloads without a component forward to the deprecated ones with DataBindingUtil's
 * default component, and those call ViewDataBinding directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class ReceiptSuccessSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final Button goMainBtn;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final Button receiptRecordBtn;

  @NonNull
  public final TextView receiptTitleName;

  /**
   * A nested binding for the included title section; its views are reached through this object.
   */
  @NonNull
  public final TitleLayoutBinding successSubmissionTitle;

  @NonNull
  public final TextView titleLabelTv;

  @NonNull
  public final TextView totalPrice;

  /**
   * Public, but assigning it directly bypasses setTitle, so the concrete setter's extra work is
   * skipped.
   */
  @Bindable
  public String title;

  /**
   * Parameters follow the field declaration order, so positional callers must keep it.
   * _localFieldCount is handed to ViewDataBinding to size its table of observed variables.
   */
  public ReceiptSuccessSubmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button goMainBtn, LinearLayout infoLayout, TextView operatorName,
      TextView orderCount, Button receiptRecordBtn, TextView receiptTitleName,
      TitleLayoutBinding successSubmissionTitle, TextView titleLabelTv, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goMainBtn = goMainBtn;
    this.infoLayout = infoLayout;
    this.operatorName = operatorName;
    this.orderCount = orderCount;
    this.receiptRecordBtn = receiptRecordBtn;
    this.receiptTitleName = receiptTitleName;
    this.successSubmissionTitle = successSubmissionTitle;
    this.titleLabelTv = titleLabelTv;
    this.totalPrice = totalPrice;
  }

  /**
   * The implementation must write the title field for getTitle to return the new value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns null until the field has been assigned.
    return title;
  }

  @NonNull
  public static ReceiptSuccessSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptSuccessSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload forwards here with the default component, so this line serves
    // both calls.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_success_submission, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiptSuccessSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiptSuccessSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root gets no layout params from a parent here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_receipt_success_submission, null, false, component);
  }

  public static ReceiptSuccessSubmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiptSuccessSubmissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of an inflated
    // activity_receipt_success_submission layout.
    return (ReceiptSuccessSubmissionBinding) ViewDataBinding.bind(component, view, R.layout.activity_receipt_success_submission);
  }
}
