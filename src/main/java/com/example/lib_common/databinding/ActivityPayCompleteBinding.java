/*
 * Defines the abstract binding for the payment-complete screen, holding the included title
 * binding, the group-pay label, the complete button, a bindable title and a bindable
 * ChargingViewModel. Static factories inflate the layout or attach to a view already inflated from
 * it; subclasses implement both setters, with the view model's state feeding five texts and the
 * title going to the included title layout.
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
import cn.talvilia.coremodel.mvvm.viewmodel.ChargingViewModel;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.activity_pay_complete: the included title layout, the texts the view model's state shows (payable amount, energy, charging time, paid amount, discount name), the group-pay label and the complete button. The title variable is shown in the included title layout.
 */
public abstract class ActivityPayCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView groupPayLabel;

  @NonNull
  public final Button completeButton;

  @Bindable
  public String title;

  @Bindable
  public ChargingViewModel viewModel;

  /**
   * Only the views with ids arrive here; the texts bound by expression stay private to the
   * subclass.
   */
  public ActivityPayCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleLayoutBinding titleLayout, TextView groupPayLabel, Button completeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.groupPayLabel = groupPayLabel;
    this.completeButton = completeButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Calling this, not assigning the public field, is what schedules the rebind.
   */
  public abstract void setViewModel(@Nullable ChargingViewModel viewModel);

  @Nullable
  public ChargingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPayCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default binding component, so registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater gets root and attachToRoot; a root with attachToRoot false only lends layout
    // params.
    return ViewDataBinding.<ActivityPayCompleteBinding>inflateInternal(inflater, R.layout.activity_pay_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root's XML layout params are not resolved against a container.
    return ViewDataBinding.<ActivityPayCompleteBinding>inflateInternal(inflater, R.layout.activity_pay_complete, null, false, component);
  }

  public static ActivityPayCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from this layout.
    return (ActivityPayCompleteBinding) ViewDataBinding.bind(component, view, R.layout.activity_pay_complete);
  }
}
