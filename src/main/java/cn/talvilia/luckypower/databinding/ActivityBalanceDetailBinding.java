/*
 * Declares the typed binding of the balance detail screen. It exposes the included title binding,
 * the balance TextView, and two bindable variables whose abstract setters
 * ActivityBalanceDetailBindingImpl implements. Instances come from inflate or bind on
 * R.layout.activity_balance_detail. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which do the work.
 */
package cn.talvilia.luckypower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.viewmodel.BalanceDetailViewModel;

/**
 * Binding for R.layout.activity_balance_detail: the included title layout, the balance line. The
 * title variable is shown in the included title layout. The view model variable is set through
 * its setter only (it has no variable id).
 */
public abstract class ActivityBalanceDetailBinding extends ViewDataBinding {
  /**
   * Declared before titleLayout but passed to the constructor after it, matching binding slot 2.
   */
  @NonNull
  public final TextView balanceText;

  /**
   * Binding of the included title layout, which shows the title variable.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Writing this public field directly marks nothing dirty, so the title only refreshes through
   * setTitle.
   */
  @Bindable
  public String title;

  @Bindable
  public BalanceDetailViewModel viewModel;

  /**
   * The subclass passes the views it mapped from its slots: the title binding from slot 1, the
   * TextView from slot 2. _localFieldCount counts the observed objects, 1 there.
   */
  public ActivityBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, TextView balanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.balanceText = balanceText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setViewModel(@Nullable BalanceDetailViewModel viewModel);

  @Nullable
  public BalanceDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_balance_detail, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBalanceDetailBinding>inflateInternal(inflater, R.layout.activity_balance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<ActivityBalanceDetailBinding>inflateInternal(inflater, R.layout.activity_balance_detail, null, false, component);
  }

  public static ActivityBalanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_balance_detail layout, because the
    // returned binding is cast to this type.
    return (ActivityBalanceDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_balance_detail);
  }
}
