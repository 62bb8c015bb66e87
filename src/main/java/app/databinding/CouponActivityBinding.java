/*
 * Exposes the views of the activity_coupon layout as typed fields, along with a bindable title
 * string. The fields cover three TabItems, a TabLayout, a ListView, a SmartRefreshLayout, a
 * LinearLayout, an ImageView, a TextView and a nested TitleLayoutBinding. Every creation path uses
 * R.layout.activity_coupon: inflate builds a new tree, and bind adopts a tree built earlier from
 * it. Overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads that accept one. getTitle reads the field directly, while setTitle is left
 * abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CouponActivityBinding extends ViewDataBinding {
  @Bindable
  public String title;

  @NonNull
  public final TabItem chargerInfoItem;

  @NonNull
  public final TabItem chargerInfoItem1;

  @NonNull
  public final TabItem chargerStationInfoItem;

  @NonNull
  public final ListView couponListView;

  @NonNull
  public final LinearLayout couponNoneLayout;

  @NonNull
  public final ImageView couponStatement;

  @NonNull
  public final TitleLayoutBinding couponTitle;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tableLayout;

  /**
   * smartRefreshLayout is stored as refreshLayout. The three TabItem arguments come first and
   * share a type, so chargerInfoItem, chargerInfoItem1 and chargerStationInfoItem are matched to
   * their fields only by argument order.
   */
  public CouponActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem chargerInfoItem, TabItem chargerInfoItem1, TabItem chargerStationInfoItem,
      ListView couponListView, LinearLayout couponNoneLayout, ImageView couponStatement,
      TitleLayoutBinding couponTitle, TextView noDataText, SmartRefreshLayout smartRefreshLayout,
      TabLayout tableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargerInfoItem = chargerInfoItem;
    this.chargerInfoItem1 = chargerInfoItem1;
    this.chargerStationInfoItem = chargerStationInfoItem;
    this.couponListView = couponListView;
    this.couponNoneLayout = couponNoneLayout;
    this.couponStatement = couponStatement;
    this.couponTitle = couponTitle;
    this.noDataText = noDataText;
    this.refreshLayout = smartRefreshLayout;
    this.tableLayout = tableLayout;
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable Object component) {
    // Behaves like the four-argument overload with root null and attachToRoot false, so the new
    // tree is returned detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CouponActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponActivityBinding bind(@NonNull View view, 
      @Nullable Object component) {
    // Resolves the given component, which may be null, and binds the existing view against
    // activity_coupon. The ViewDataBinding result is then narrowed to this type.
    return (CouponActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_coupon);
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setTitle(@Nullable String title);
}
