/*
 * Exposes the opened_year_card_success_dialog_fragment layout through a binding whose only view
 * field is confirmButton. The inflate factories inflate that layout, either under a given parent
 * or with none, while bind wraps a view already inflated from it. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class OpenedYearCardSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  public OpenedYearCardSuccessDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The button reference is fixed at construction, so listeners set on confirmButton stay on the
    // same view for the binding's lifetime.
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static OpenedYearCardSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenedYearCardSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.opened_year_card_success_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OpenedYearCardSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenedYearCardSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false so the inflated tree has no parent; the caller decides where
    // the root view goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.opened_year_card_success_dialog_fragment, null, false, component);
  }

  public static OpenedYearCardSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenedYearCardSuccessDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OpenedYearCardSuccessDialogBinding)bind(component, view, R.layout.opened_year_card_success_dialog_fragment);
  }
}
