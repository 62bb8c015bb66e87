/*
 * Holds the two views of the pay_charger_pile_apply_install_success_dialog layout, a confirm
 * Button and a LinearLayout container. The factories that take no component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which pass the
 * layout id from cn.talvilia.luckypower.R to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PayChargerPileApplyInstallSuccessDialogBinding extends ViewDataBinding {
  /**
   * confirmBtn is a real Button here, unlike the layouts named …Btn in other bindings of this
   * package.
   */
  @NonNull
  public final Button confirmBtn;
  @NonNull
  public final LinearLayout dialogContext;

  public PayChargerPileApplyInstallSuccessDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmBtn, LinearLayout dialogContext) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.confirmBtn = confirmBtn;
    this.dialogContext = dialogContext;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static PayChargerPileApplyInstallSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PayChargerPileApplyInstallSuccessDialogBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.pay_charger_pile_apply_install_success_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the view to a container or dialog itself.
   */
  @NonNull
  @Deprecated
  public static PayChargerPileApplyInstallSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PayChargerPileApplyInstallSuccessDialogBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.pay_charger_pile_apply_install_success_dialog, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this dialog layout.
   */
  public static PayChargerPileApplyInstallSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayChargerPileApplyInstallSuccessDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PayChargerPileApplyInstallSuccessDialogBinding)ViewDataBinding.bind(component, view, cn.talvilia.luckypower.R.layout.pay_charger_pile_apply_install_success_dialog);
  }

  /**
   * Passes a null root and false for attachToRoot by way of the two-argument overload.
   */
  @NonNull
  public static PayChargerPileApplyInstallSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayChargerPileApplyInstallSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
