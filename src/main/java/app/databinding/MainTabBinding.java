/*
 * Binds the activity_main_tab layout: a MyViewPager, two RelativeLayouts, four image-and-text
 * pairs (index, map, order, me), an extra TextView orderIvRed and a GifImageView. The class
 * declares no bindable variables, so it only exposes final view references that the constructor
 * sets once. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_main_tab. DataBindingUtil.getDefaultComponent() is
 * used when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.MyViewPager;

import pl.droidsonroids.gif.GifImageView;

public abstract class MainTabBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView indexIv;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final ImageView mapIv;

  @NonNull
  public final TextView mapTv;

  @NonNull
  public final ImageView meIv;

  @NonNull
  public final TextView meTv;

  @NonNull
  public final ImageView orderIv;

  /**
   * Typed as TextView, unlike orderIv, so text and visibility calls apply to it but image calls do
   * not.
   */
  @NonNull
  public final TextView orderIvRed;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final GifImageView scanGifView;

  @NonNull
  public final RelativeLayout upPart;

  @NonNull
  public final MyViewPager viewPagerMain;

  /**
   * Stores thirteen references in argument order. Java requires the super call to run before any
   * field is assigned.
   */
  public MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, ImageView indexIv, TextView indexTv, ImageView mapIv,
      TextView mapTv, ImageView meIv, TextView meTv, ImageView orderIv, TextView orderIvRed,
      TextView orderTv, GifImageView scanGifView, RelativeLayout upPart, MyViewPager viewPagerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.indexIv = indexIv;
    this.indexTv = indexTv;
    this.mapIv = mapIv;
    this.mapTv = mapTv;
    this.meIv = meIv;
    this.meTv = meTv;
    this.orderIv = orderIv;
    this.orderIvRed = orderIvRed;
    this.orderTv = orderTv;
    this.scanGifView = scanGifView;
    this.upPart = upPart;
    this.viewPagerMain = viewPagerMain;
  }

  @NonNull
  @Deprecated
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainTabBinding>inflateInternal(inflater, R.layout.activity_main_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainTabBinding>inflateInternal(inflater, R.layout.activity_main_tab, null, false, component);
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component, which gives an
    // unattached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller must add getRoot() to a parent itself. In that case root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainTabBinding)bind(component, view, R.layout.activity_main_tab);
  }
}
