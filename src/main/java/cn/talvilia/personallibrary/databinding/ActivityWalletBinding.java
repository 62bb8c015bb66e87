/*
 * Declares typed fields for the wallet screen's three balance texts and five entry buttons, plus
 * the title and WalletViewModel variables. Its static inflate and bind factories hand
 * R.layout.activity_wallet to ViewDataBinding. The setters are abstract, so a subclass has to
 * record changes to either variable and schedule the rebind. The getters just return the public
 * fields.
 */
package cn.talvilia.personallibrary.databinding;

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

import cn.talvilia.coremodel.model.viewmodel.WalletViewModel;

import cn.talvilia.luckypower.R;

/**
 * Binding of R.layout.activity_wallet as the personal-library wallet screen uses it: the three balance
 * texts and the five entry buttons, with the title and the WalletViewModel as variables. The
 * layout of that name is the current wallet screen's, and the app mapper binds it with
 * app.databinding.WalletBinding, so no implementation of this class is registered.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView actualBalanceText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final Button couponButton;

  @NonNull
  public final Button operatorListButton;

  @NonNull
  public final Button paymentDetailButton;

  @NonNull
  public final TextView rewardBalanceText;

  @NonNull
  public final Button topUpButton;

  @NonNull
  public final Button withdrawButton;

  /**
   * The getter returns this field as it stands; only the subclass's setTitle can pair a change
   * with a rebind.
   */
  @Bindable
  public String title;

  /**
   * Like the title, it is exposed through a plain getter and an abstract setter that a subclass
   * implements.
   */
  @Bindable
  public WalletViewModel viewModel;

  /**
   * _localFieldCount is the number of observables a subclass watches; the eight views are stored
   * as passed and never reassigned.
   */
  public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actualBalanceText, TextView balanceText, Button couponButton, Button operatorListButton, Button paymentDetailButton, TextView rewardBalanceText, Button topUpButton, Button withdrawButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualBalanceText = actualBalanceText;
    this.balanceText = balanceText;
    this.couponButton = couponButton;
    this.operatorListButton = operatorListButton;
    this.paymentDetailButton = paymentDetailButton;
    this.rewardBalanceText = rewardBalanceText;
    this.topUpButton = topUpButton;
    this.withdrawButton = withdrawButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return viewModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only takes its layout
   * parameters from it.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root is not attached and takes no layout parameters from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_wallet, using the given binding component.
   */
  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletBinding) ViewDataBinding.bind(component, view, R.layout.activity_wallet);
  }
}
