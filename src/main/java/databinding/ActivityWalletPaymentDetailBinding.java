/*
 * Exposes the views of the wallet payment detail layout as final fields and creates the binding
 * either by inflating that layout or by binding a view that is already inflated. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload hands the layout id to ViewDataBinding. The concrete
 * subclass supplies setTitle and the rebind logic, while this class holds the title value and the
 * view references fixed in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;
import cn.talvilia.view.SwipeRefreshView;
import com.google.android.material.tabs.TabLayout;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Binding for R.layout.activity_wallet_payment_detail: the included title layout, the tabs, the
 * paged record list in its refresh view, the sticky monthly list, the empty view and the top-up
 * button. The title variable is shown in the included title layout.
 */
public abstract class ActivityWalletPaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ListView recordListView;

  @NonNull
  public final StickyListHeadersListView stickyListView;

  @NonNull
  public final SwipeRefreshView swipeRefreshView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final Button topUpButton;

  /**
   * A plain field, not an observable. setTitle in the subclass writes it together with a dirty bit
   * and a rebind request, so assigning it directly changes nothing on screen until some other
   * rebind runs.
   */
  @Bindable
  public String title;

  /**
   * Receives views the subclass has already pulled from its slot array. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve.
   */
  public ActivityWalletPaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, TabLayout tabLayout, SwipeRefreshView swipeRefreshView,
      ListView recordListView, StickyListHeadersListView stickyListView, LinearLayout emptyView,
      Button topUpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tabLayout = tabLayout;
    this.swipeRefreshView = swipeRefreshView;
    this.recordListView = recordListView;
    this.stickyListView = stickyListView;
    this.emptyView = emptyView;
    this.topUpButton = topUpButton;
  }

  /**
   * Implementations store the value and schedule a rebind that pushes it into the included title
   * layout.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ActivityWalletPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component means callers need not pass one. The result is the same as
    // calling the four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root comes back detached and takes no
    // layout params from a parent.
    return ViewDataBinding.<ActivityWalletPaymentDetailBinding>inflateInternal(inflater, R.layout.activity_wallet_payment_detail, null, false, component);
  }

  public static ActivityWalletPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletPaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. If the lookup reaches
    // DataBinderMapperImpl, a missing tag fails there with a RuntimeException and a mismatched tag
    // with an IllegalArgumentException, both before the cast runs.
    return (ActivityWalletPaymentDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_wallet_payment_detail);
  }
}
