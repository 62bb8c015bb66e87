/*
 * Defines the abstract binding for the operator orders screen: the included title binding, the
 * order list, the select-all box, the submit and receipt-list buttons, a bindable title and a
 * bindable OperatorOrdersViewModel. Static factories inflate the layout or attach to a view
 * already inflated from it. Subclasses implement both setters; the view model set there supplies
 * the checked-order count and total the layout shows, and the title goes to the included title
 * layout.
 */
package com.example.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.TitleLayoutBinding;
import cn.talvilia.coremodel.mvvm.viewmodel.OperatorOrdersViewModel;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.activity_operator_orders: the included title layout, the count and total of the checked orders (from the view model's summary), the order list, the select-all box, the submit button and the button to the receipt list. The title variable is shown in the included title layout.
 */
public abstract class ActivityOperatorOrdersBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final Button submit;

  @NonNull
  public final Button receiptListButton;

  @Bindable
  public String title;

  @Bindable
  public OperatorOrdersViewModel viewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass will
   * register.
   */
  public ActivityOperatorOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleLayoutBinding titleLayout, ListView recyclerView, CheckBox selectAll, Button submit, Button receiptListButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.submit = submit;
    this.receiptListButton = receiptListButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Assigning the public field instead of calling this schedules no rebind.
   */
  public abstract void setViewModel(@Nullable OperatorOrdersViewModel viewModel);

  @Nullable
  public OperatorOrdersViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityOperatorOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperatorOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater; a non-null root with attachToRoot false only
    // supplies layout params.
    return ViewDataBinding.<ActivityOperatorOrdersBinding>inflateInternal(inflater, R.layout.activity_operator_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperatorOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperatorOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's XML layout params are not resolved against a container.
    return ViewDataBinding.<ActivityOperatorOrdersBinding>inflateInternal(inflater, R.layout.activity_operator_orders, null, false, component);
  }

  public static ActivityOperatorOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperatorOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for a root view inflated from this layout, since the result is cast.
    return (ActivityOperatorOrdersBinding) ViewDataBinding.bind(component, view, R.layout.activity_operator_orders);
  }
}
