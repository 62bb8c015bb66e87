/*
 * Gives typed access to the statistic_month_time_item layout, which has two TextViews, monthText
 * and yearText, and one ImageView, selectBackground. The factories inflate the layout or bind an
 * existing view through ViewDataBinding. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which hold the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class StatisticMonthTimeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView selectBackground;

  @NonNull
  public final TextView yearText;

  public StatisticMonthTimeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView monthText, ImageView selectBackground, TextView yearText) {
    // The three views arrive already located and are kept in final fields, so the same references
    // serve every later update of this item.
    super(_bindingComponent, _root, _localFieldCount);
    this.monthText = monthText;
    this.selectBackground = selectBackground;
    this.yearText = yearText;
  }

  @NonNull
  public static StatisticMonthTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticMonthTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.statistic_month_time_item, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticMonthTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticMonthTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach produce a parentless view; the root-taking inflate is the path
    // that resolves layout parameters against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.statistic_month_time_item, null, false, component);
  }

  public static StatisticMonthTimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticMonthTimeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatisticMonthTimeItemBinding)bind(component, view, R.layout.statistic_month_time_item);
  }
}
