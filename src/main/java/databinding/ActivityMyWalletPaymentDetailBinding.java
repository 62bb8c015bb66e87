/*
 * Gives callers typed access to the wallet payment-detail screen: three totals, filter and
 * time-range texts, a record list inside a SwipeRefreshView, an empty view, a top-up button and
 * the included title. The static inflate and bind methods hand the layout id to ViewDataBinding,
 * which returns the binding with its ten views already resolved. The constructor only stores them.
 * Callers fill the texts and list themselves; the only bound variable is the title, which is
 * changed through setTitle.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;
import cn.talvilia.view.SwipeRefreshView;

/**
 * Binding for R.layout.activity_my_wallet_payment_detail: the included title layout, the totals,
 * the filter and time range, the record list in its refresh view, the empty view and the top-up
 * button. The title variable is shown in the included title layout.
 */
public abstract class ActivityMyWalletPaymentDetailBinding extends ViewDataBinding {
  /**
   * A LinearLayout, so it can hold several children. It is mapped to slot 9.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ListView listView;

  /**
   * Holds listView. Both are separate fields, so callers reach the list directly without going
   * through the refresh view.
   */
  @NonNull
  public final SwipeRefreshView swipeRefreshView;

  @NonNull
  public final TextView timeRangeText;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final Button topUpButton;

  @NonNull
  public final TextView totalOrdersAmountText;

  @NonNull
  public final TextView totalOrdersCountText;

  @NonNull
  public final TextView totalTopUpAmountText;

  /**
   * Public for the framework. A direct write bypasses the dirty flag, so the title layout is not
   * updated until some other change triggers a rebind.
   */
  @Bindable
  public String title;

  /**
   * Parameter order matches slots 1 to 10 in the subclass: title layout, orders count, orders
   * amount, top-up amount, filter, time range, refresh view, list, empty view, top-up button.
   * Changing the layout means updating both places together.
   */
  public ActivityMyWalletPaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, TextView totalOrdersCountText,
      TextView totalOrdersAmountText, TextView totalTopUpAmountText, TextView filterText,
      TextView timeRangeText, SwipeRefreshView swipeRefreshView, ListView listView,
      LinearLayout emptyView, Button topUpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.totalOrdersCountText = totalOrdersCountText;
    this.totalOrdersAmountText = totalOrdersAmountText;
    this.totalTopUpAmountText = totalTopUpAmountText;
    this.filterText = filterText;
    this.timeRangeText = timeRangeText;
    this.swipeRefreshView = swipeRefreshView;
    this.listView = listView;
    this.emptyView = emptyView;
    this.topUpButton = topUpButton;
  }

  /**
   * The implementation records the value, flags it dirty and requests a rebind; the included title
   * shows it after the next binding pass.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns whatever setTitle last stored, or null before any call.
   */
  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ActivityMyWalletPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_my_wallet_payment_detail, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static ActivityMyWalletPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_my_wallet_payment_detail, null, false, component);
  }

  /**
   * Expects the root view of an activity_my_wallet_payment_detail inflation; the result is cast to
   * this type.
   */
  public static ActivityMyWalletPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletPaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyWalletPaymentDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_wallet_payment_detail);
  }
}
