/*
 * Declares the typed views of fragment_wechat_materials: the included title layout, the loading
 * placeholder, the pull-to-refresh container and the list inside it. It has one bindable title
 * string and static entry points that inflate R.layout.fragment_wechat_materials or attach to a
 * view inflated from it. Each entry point passes through the library, which relies on the mapper
 * in this package to check the tag layout/fragment_wechat_materials_0 before building
 * FragmentWechatMaterialsBindingImpl.
 */
package com.example.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Binding for R.layout.fragment_wechat_materials: the included title layout, the loading placeholder and the pull-to-refresh view with the article list inside. The title variable is shown in the included title layout.
 */
public abstract class FragmentWechatMaterialsBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final SwipeRefreshView swipeRefreshView;

  @NonNull
  public final ListView listView;

  /**
   * Set it only through setTitle. A direct write marks nothing dirty and schedules no rebind.
   */
  @Bindable
  public String title;

  /**
   * Only views are passed in, and there is no model variable; _localFieldCount is whatever the
   * subclass observes.
   */
  public FragmentWechatMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleLayoutBinding titleLayout, LinearLayout loadingLayout, SwipeRefreshView swipeRefreshView, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.loadingLayout = loadingLayout;
    this.swipeRefreshView = swipeRefreshView;
    this.listView = listView;
  }

  /**
   * The subclass stores the value and schedules the rebind that pushes it into the title layout.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. The default binding component
   * is used.
   */
  @NonNull
  public static FragmentWechatMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWechatMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWechatMaterialsBinding>inflateInternal(inflater, R.layout.fragment_wechat_materials, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached.
   */
  @NonNull
  public static FragmentWechatMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWechatMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWechatMaterialsBinding>inflateInternal(inflater, R.layout.fragment_wechat_materials, null, false, component);
  }

  /**
   * The view's root must carry the tag layout/fragment_wechat_materials_0, or the mapper throws.
   */
  public static FragmentWechatMaterialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWechatMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWechatMaterialsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_wechat_materials);
  }
}
