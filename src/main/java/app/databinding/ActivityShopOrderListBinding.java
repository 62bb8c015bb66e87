/*
 * Gives typed access to the views of the activity_shop_order_list layout, plus a bindable title
 * string. Those views are two LinearLayouts, a RecyclerView, a SmartRefreshLayout, a TabLayout and
 * two TabItems. Instances come from the inflate overloads, which inflate the layout through
 * ViewDataBinding.inflateInternal. They also come from bind, which attaches to a view tree built
 * from the same layout. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated ones that take it explicitly. Title reads are served by
 * the field, and updates go through the abstract setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.luckypower.R;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShopOrderListBinding extends ViewDataBinding {
  @Bindable
  public String title;

  @NonNull
  public final LinearLayout shopOrderListTitle;

  @NonNull
  public final LinearLayout dataNoneLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshViewLayout;

  @NonNull
  public final TabItem shopOrderAll;

  @NonNull
  public final TabItem shopOrderInProgress;

  @NonNull
  public final TabLayout tableLayout;

  /**
   * Fields are assigned by position, and activityShopOrderListTitle becomes shopOrderListTitle.
   * Both LinearLayouts share a type, and so do both TabItems. Swapping either pair in a call would
   * compile, but each field would then point at the other view.
   */
  public ActivityShopOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityShopOrderListTitle, LinearLayout dataNoneLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshViewLayout, TabItem shopOrderAll, TabItem shopOrderInProgress,
      TabLayout tableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopOrderListTitle = activityShopOrderListTitle;
    this.dataNoneLayout = dataNoneLayout;
    this.recyclerView = recyclerView;
    this.refreshViewLayout = refreshViewLayout;
    this.shopOrderAll = shopOrderAll;
    this.shopOrderInProgress = shopOrderInProgress;
    this.tableLayout = tableLayout;
  }

  @NonNull
  public static ActivityShopOrderListBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot passes through unchanged. When true, the inflated root is added to root as a
    // child. When false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopOrderListBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShopOrderListBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_order_list, null, false, component);
  }

  @NonNull
  public static ActivityShopOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShopOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopOrderListBinding bind(@NonNull View view, 
      @Nullable Object component) {
    return (ActivityShopOrderListBinding)ViewDataBinding.bind(component, view, R.layout.activity_shop_order_list);
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setTitle(@Nullable String title);
}
