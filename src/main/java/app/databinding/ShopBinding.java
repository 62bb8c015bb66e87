/*
 * Holds typed references to the seventeen views of fragment_shop plus a bindable title string.
 * Some of these views are library widgets: a Banner, a SmartRefreshLayout, two TabLayouts and a
 * RecyclerView inside a NestedScrollView. Callers get an instance from the static inflate or bind
 * methods. The short overloads supply DataBindingUtil's default component and forward to
 * deprecated overloads, which call ViewDataBinding with the layout id. setTitle is abstract and
 * left to a concrete subclass, while getTitle returns the public field as it stands.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.luckypower.R;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class ShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountPoints;

  @NonNull
  public final TextView activityLayoutTitle;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout fragmentShopTitle;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final ImageView goBackBtn;

  @NonNull
  public final RelativeLayout myPointBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshViewLayout;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final RelativeLayout shopOrderLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  /**
   * One of two separate TabLayout fields; topTabLayout is the other, and each refers to its own
   * widget.
   */
  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final RelativeLayout tableRelativeLayout;

  /**
   * Also a plain View, even though its name suggests a layout; it needs a cast before any
   * ViewGroup method can be used.
   */
  @NonNull
  public final View topMainLayout;

  @NonNull
  public final TabLayout topTabLayout;

  @NonNull
  public final RelativeLayout topTabLayoutRelativeLayout;

  @Bindable
  public String title;

  public ShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountPoints, TextView activityLayoutTitle, Banner banner,
      RelativeLayout fragmentShopTitle, LinearLayout functionLayout, ImageView goBackBtn,
      RelativeLayout myPointBtn, RecyclerView recyclerView, SmartRefreshLayout refreshViewLayout,
      NestedScrollView scrollview, RelativeLayout shopOrderLayout, View statusBarView,
      TabLayout tableLayout, RelativeLayout tableRelativeLayout, View topMainLayout,
      TabLayout topTabLayout, RelativeLayout topTabLayoutRelativeLayout) {
    // The base constructor runs first. The seventeen views are then assigned one to one from the
    // parameters, so the argument order must match the parameter list exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPoints = accountPoints;
    this.activityLayoutTitle = activityLayoutTitle;
    this.banner = banner;
    this.fragmentShopTitle = fragmentShopTitle;
    this.functionLayout = functionLayout;
    this.goBackBtn = goBackBtn;
    this.myPointBtn = myPointBtn;
    this.recyclerView = recyclerView;
    this.refreshViewLayout = refreshViewLayout;
    this.scrollview = scrollview;
    this.shopOrderLayout = shopOrderLayout;
    this.statusBarView = statusBarView;
    this.tableLayout = tableLayout;
    this.tableRelativeLayout = tableRelativeLayout;
    this.topMainLayout = topMainLayout;
    this.topTabLayout = topTabLayout;
    this.topTabLayoutRelativeLayout = topTabLayoutRelativeLayout;
  }

  /**
   * Assigning the public title field directly does not call this method.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns whatever is in the field, including null when no title has been stored.
    return title;
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload, so the view has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has nothing to attach to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  public static ShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_shop for the cast to hold.
    return (ShopBinding) ViewDataBinding.bind(component, view, R.layout.fragment_shop);
  }
}
