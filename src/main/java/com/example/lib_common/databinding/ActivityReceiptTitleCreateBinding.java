/*
 * Gives typed access to the receipt title form: two radio groups, four radios, six text fields,
 * the save button and the included title layout. The binding is built by inflating
 * lib_common_activity_receipt_title_create or by binding a view that is already inflated.
 * Overloads without a component get the default one from DataBindingUtil and call the deprecated
 * overloads, which pass the layout id to ViewDataBinding. The subclass shows the title in the
 * included layout and only stores the viewModel. Nothing here moves data between the form fields
 * and the view model; the fields are exposed as public views instead.
 */
package com.example.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.coremodel.mvvm.viewmodel.ReceiptTitleCreateViewModel;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.lib_common_activity_receipt_title_create: the included title layout, the
 * receipt type and taxpayer type radio groups with their radios, the six text fields and the save
 * button. The title variable is shown in the included title layout; the viewModel variable is
 * held for the screen.
 */
public abstract class ActivityReceiptTitleCreateBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton companyTypeRadio;

  /**
   * Comes from the view with id electronic_receipt, whereas the paper radio's id ends in _radio.
   */
  @NonNull
  public final RadioButton electronicReceiptRadio;

  /**
   * Unlike the resend screen's e-mail field, this one has no binding to any model.
   */
  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final RadioButton individualTypeRadio;

  @NonNull
  public final RadioButton paperReceiptRadio;

  @NonNull
  public final RadioGroup receiptTypeGroup;

  @NonNull
  public final EditText receiverAddressEdit;

  @NonNull
  public final EditText receiverNameEdit;

  @NonNull
  public final EditText receiverPhoneEdit;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText taxpayerNumberEdit;

  @NonNull
  public final RadioGroup taxpayerTypeGroup;

  /**
   * Form field for the receipt title. It is separate from the title variable below, which labels
   * the screen.
   */
  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Shown in the included title layout; null until setTitle runs.
   */
  @Bindable
  public String title;

  /**
   * Only stored; the subclass triggers no rebind and no notification when it changes.
   */
  @Bindable
  public ReceiptTitleCreateViewModel viewModel;

  /**
   * The parameters follow slots 1 to 14 in order, and the subclass casts the slots in the same
   * sequence; reordering either side breaks those casts.
   */
  public ActivityReceiptTitleCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleLayoutBinding titleLayout, RadioGroup receiptTypeGroup,
      RadioButton electronicReceiptRadio, RadioButton paperReceiptRadio,
      RadioGroup taxpayerTypeGroup, RadioButton companyTypeRadio, RadioButton individualTypeRadio,
      EditText titleEdit, EditText taxpayerNumberEdit, EditText emailEdit,
      EditText receiverNameEdit, EditText receiverPhoneEdit, EditText receiverAddressEdit,
      Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.receiptTypeGroup = receiptTypeGroup;
    this.electronicReceiptRadio = electronicReceiptRadio;
    this.paperReceiptRadio = paperReceiptRadio;
    this.taxpayerTypeGroup = taxpayerTypeGroup;
    this.companyTypeRadio = companyTypeRadio;
    this.individualTypeRadio = individualTypeRadio;
    this.titleEdit = titleEdit;
    this.taxpayerNumberEdit = taxpayerNumberEdit;
    this.emailEdit = emailEdit;
    this.receiverNameEdit = receiverNameEdit;
    this.receiverPhoneEdit = receiverPhoneEdit;
    this.receiverAddressEdit = receiverAddressEdit;
    this.saveButton = saveButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable ReceiptTitleCreateViewModel viewModel);

  @Nullable
  public ReceiptTitleCreateViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityReceiptTitleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptTitleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ActivityReceiptTitleCreateBinding>inflateInternal(inflater, R.layout.lib_common_activity_receipt_title_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptTitleCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptTitleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned unattached.
    return ViewDataBinding.<ActivityReceiptTitleCreateBinding>inflateInternal(inflater, R.layout.lib_common_activity_receipt_title_create, null, false, component);
  }

  public static ActivityReceiptTitleCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptTitleCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from lib_common_activity_receipt_title_create.
    return (ActivityReceiptTitleCreateBinding) ViewDataBinding.bind(component, view, R.layout.lib_common_activity_receipt_title_create);
  }
}
