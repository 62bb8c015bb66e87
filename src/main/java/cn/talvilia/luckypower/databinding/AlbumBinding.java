/*
 * Declares the typed binding for the album screen. The view pager is a fixed field set once in the
 * constructor, and the view model field holds what the concrete setter stored. The inflate
 * overloads end in ViewDataBinding.inflateInternal with activity_album, and bind wraps an inflated
 * view. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package cn.talvilia.luckypower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.viewmodel.AlbumViewModel;

/**
 * Binding for R.layout.activity_album: the picture pager, with the view model's "current/total"
 * indicator and its close button bound in the layout. The view model variable is set through its
 * setter only (it has no variable id).
 */
public abstract class AlbumBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public AlbumViewModel viewModel;

  /**
   * Only the pager has an id, so it is the only view the concrete binding hands up; the indicator
   * and close views stay private to it.
   */
  public AlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete setter can mark its bit and rebind, which assigning viewModel
   * directly would not do.
   */
  public abstract void setViewModel(@Nullable AlbumViewModel viewModel);

  @Nullable
  public AlbumViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<AlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
  }

  public static AlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the AlbumBindingImpl the mapper builds for the activity_album tag.
    return (AlbumBinding) ViewDataBinding.bind(component, view, R.layout.activity_album);
  }
}
