/*
 * Holds typed references for the activity_mybilling_tab layout, plus a bindable title string. The
 * references cover two ImageView and TextView pairs, two LinearLayouts, a plain View and a
 * MyViewPager. The inflate overloads build the tree from that layout, and bind adopts an existing
 * one. Each route goes through ViewDataBinding, using the default binding component when none is
 * passed. getTitle returns the field as last assigned, and setTitle is abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.MyViewPager;

public abstract class MyBillingTabBinding extends ViewDataBinding {
  @Bindable
  public String title;

  @NonNull
  public final ImageView billIcon;

  @NonNull
  public final TextView billText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView statisticsIcon;

  @NonNull
  public final TextView statisticsText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Constructor parameter names differ from the field names. Assignment is by position: billIv
   * goes to billIcon and billTv to billText. statisticsIv and statisticsTv go to statisticsIcon
   * and statisticsText, and viewPagerMain goes to viewPager.
   */
  public MyBillingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView billIv, TextView billTv, LinearLayout bottomLayout,
      LinearLayout headerLayout, ImageView statisticsIv, TextView statisticsTv,
      View statusBarView, MyViewPager viewPagerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billIcon = billIv;
    this.billText = billTv;
    this.bottomLayout = bottomLayout;
    this.headerLayout = headerLayout;
    this.statisticsIcon = statisticsIv;
    this.statisticsText = statisticsTv;
    this.statusBarView = statusBarView;
    this.viewPager = viewPagerMain;
  }

  @NonNull
  public static MyBillingTabBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyBillingTabBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mybilling_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyBillingTabBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mybilling_tab, null, false, component);
  }

  @NonNull
  public static MyBillingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyBillingTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBillingTabBinding bind(@NonNull View view, 
      @Nullable Object component) {
    return (MyBillingTabBinding)ViewDataBinding.bind(component, view, R.layout.activity_mybilling_tab);
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Abstract, so how a new title is stored and applied is defined by the concrete subclass.
   */
  public abstract void setTitle(@Nullable String title);
}
