/*
 * Binds the activity_points_history layout. It holds two sets of all/income/outcome filter views,
 * the Top ones and the plain ones, and each filter has a RelativeLayout, a LinearLayout and a
 * TextView. It also exposes a back button, a points TextView, a NoScrollListView, a
 * NestedScrollView, a SmartRefreshLayout, an empty-record layout and the bindable title. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_points_history. DataBindingUtil.getDefaultComponent() is supplied when no
 * component is passed.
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

import cn.talvilia.luckypower.R;
import cn.talvilia.view.NoScrollListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View references for activity_points_history, plus the bindable title. Every view field is
 * final and non-null, so the layout must contain all of them.
 */
public abstract class PointsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allBtn;

  @NonNull
  public final LinearLayout allLine;

  @NonNull
  public final TextView allText;

  /**
   * These are separate view instances from allBtn, allLine and allText. Changing one set leaves
   * the other set as it was.
   */
  @NonNull
  public final RelativeLayout allTopBtn;

  @NonNull
  public final LinearLayout allTopLine;

  @NonNull
  public final TextView allTopText;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout cellingTopView;

  @NonNull
  public final TextView currentPointsTv;

  @NonNull
  public final LinearLayout grapLine;

  @NonNull
  public final RelativeLayout incomeBtn;

  @NonNull
  public final LinearLayout incomeLine;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final RelativeLayout incomeTopBtn;

  @NonNull
  public final LinearLayout incomeTopLine;

  @NonNull
  public final TextView incomeTopText;

  @NonNull
  public final NoScrollListView listview;

  @NonNull
  public final RelativeLayout outcomeBtn;

  @NonNull
  public final LinearLayout outcomeLine;

  @NonNull
  public final TextView outcomeText;

  @NonNull
  public final RelativeLayout outcomeTopBtn;

  @NonNull
  public final LinearLayout outcomeTopLine;

  @NonNull
  public final TextView outcomeTopText;

  /**
   * A separate view from listview, so showing one does not by itself hide the other.
   */
  @NonNull
  public final LinearLayout recordEmptyView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so only View methods such as setLayoutParams and setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Writing this field directly skips whatever setTitle does.
   */
  @Bindable
  public String title;

  /**
   * Stores twenty-nine references in argument order after the super call. Many parameters share a
   * type, for example seven RelativeLayouts, so a swapped argument still compiles and callers must
   * keep this exact order.
   */
  public PointsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout allBtn, LinearLayout allLine, TextView allText, RelativeLayout allTopBtn,
      LinearLayout allTopLine, TextView allTopText, ImageView backBtn,
      RelativeLayout cellingTopView, TextView currentPointsTv, LinearLayout grapLine,
      RelativeLayout incomeBtn, LinearLayout incomeLine, TextView incomeText,
      RelativeLayout incomeTopBtn, LinearLayout incomeTopLine, TextView incomeTopText,
      NoScrollListView listview, RelativeLayout outcomeBtn, LinearLayout outcomeLine,
      TextView outcomeText, RelativeLayout outcomeTopBtn, LinearLayout outcomeTopLine,
      TextView outcomeTopText, LinearLayout recordEmptyView, NestedScrollView scrollView,
      SmartRefreshLayout refreshLayout, View statusBarView, TextView titleTv,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBtn = allBtn;
    this.allLine = allLine;
    this.allText = allText;
    this.allTopBtn = allTopBtn;
    this.allTopLine = allTopLine;
    this.allTopText = allTopText;
    this.backBtn = backBtn;
    this.cellingTopView = cellingTopView;
    this.currentPointsTv = currentPointsTv;
    this.grapLine = grapLine;
    this.incomeBtn = incomeBtn;
    this.incomeLine = incomeLine;
    this.incomeText = incomeText;
    this.incomeTopBtn = incomeTopBtn;
    this.incomeTopLine = incomeTopLine;
    this.incomeTopText = incomeTopText;
    this.listview = listview;
    this.outcomeBtn = outcomeBtn;
    this.outcomeLine = outcomeLine;
    this.outcomeText = outcomeText;
    this.outcomeTopBtn = outcomeTopBtn;
    this.outcomeTopLine = outcomeTopLine;
    this.outcomeTopText = outcomeTopText;
    this.recordEmptyView = recordEmptyView;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Nullable
  public String getTitle() {
    // Returns the field as it was last written, so it is null until a title is set.
    return title;
  }

  /**
   * Implemented by the concrete binding. The getter above only reads the field, so any view update
   * for the title depends on that implementation.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static PointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true and a non-null root, the inflated layout is added
    // to root before the binding returns.
    return ViewDataBinding.<PointsHistoryBinding>inflateInternal(inflater, R.layout.activity_points_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointsHistoryBinding>inflateInternal(inflater, R.layout.activity_points_history, null, false, component);
  }

  public static PointsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding for view is of this class, as it is for the root of an
    // activity_points_history inflation.
    return (PointsHistoryBinding)bind(component, view, R.layout.activity_points_history);
  }
}
