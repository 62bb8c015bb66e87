/*
 * Exposes the layouts, icons, balance text and included title section of activity_wallet as typed
 * fields, along with a bindable title string set through an abstract setter. Factory methods
 * either inflate that layout or bind a view already inflated from it. The component-less overloads
 * supply DataBindingUtil's default component before handing off to ViewDataBinding, and the
 * constructor only stores the references it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class WalletBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout balanceLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView invoiceIcon;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final RelativeLayout paymentLayout;

  @NonNull
  public final RelativeLayout refundSearchLayout;

  /**
   * A RelativeLayout held as its own field, separate from the root passed to the super
   * constructor, which getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Despite its name this is a RelativeLayout, not a TextView, so text calls need a child view.
   */
  @NonNull
  public final RelativeLayout textViewWithdraw;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RelativeLayout topUpLayout;

  /**
   * The only TextView field here.
   */
  @NonNull
  public final TextView userBalance;

  @NonNull
  public final LinearLayout wallet;

  /**
   * A nested binding for the included title section; reach its views through this object.
   */
  @NonNull
  public final TitleLayoutBinding walletTitle;

  /**
   * Public, but assigning it directly bypasses setTitle, so the concrete setter's extra work does
   * not run.
   */
  @Bindable
  public String title;

  /**
   * Parameters follow the field declaration order, so positional callers must keep it.
   * _localFieldCount sizes ViewDataBinding's table of observed variables.
   */
  public WalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout balanceLayout, LinearLayout bottomLayout, ImageView invoiceIcon,
      LinearLayout lineLayout, ImageView paymentIcon, RelativeLayout paymentLayout,
      RelativeLayout refundSearchLayout, RelativeLayout rootView, RelativeLayout textViewWithdraw,
      LinearLayout topLayout, RelativeLayout topUpLayout, TextView userBalance,
      LinearLayout wallet, TitleLayoutBinding walletTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.bottomLayout = bottomLayout;
    this.invoiceIcon = invoiceIcon;
    this.lineLayout = lineLayout;
    this.paymentIcon = paymentIcon;
    this.paymentLayout = paymentLayout;
    this.refundSearchLayout = refundSearchLayout;
    this.rootView = rootView;
    this.textViewWithdraw = textViewWithdraw;
    this.topLayout = topLayout;
    this.topUpLayout = topUpLayout;
    this.userBalance = userBalance;
    this.wallet = wallet;
    this.walletTitle = walletTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Null until the field is assigned. The subclass setter must write it for this to reflect
    // calls to setTitle.
    return title;
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload forwards here with the default component, making this the shared
    // inflation line.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout root gets no layout params from a parent here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static WalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated activity_wallet layout.
    return (WalletBinding) ViewDataBinding.bind(component, view, R.layout.activity_wallet);
  }
}
