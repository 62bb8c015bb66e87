/*
 * Declares the typed binding for a news article row: a bindable NewsItem field with its getter and
 * an abstract setter, plus static factories. The inflate overloads differ in whether they take a
 * parent and a component; the overloads without a component use the default one from
 * DataBindingUtil. bind wraps a view that was already inflated from this layout.
 */
package com.example.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.talvilia.coremodel.mvvm.model.NewsItem;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.fragment_wechat_materials_item: one row of the article list: the title, digest, author and update time, read from the item variable.
 */
public abstract class FragmentWechatMaterialsItemBinding extends ViewDataBinding {
  /**
   * Assigning this field directly schedules nothing. Only setItem in the implementation marks it
   * dirty and requests a rebind.
   */
  @Bindable
  public NewsItem item;

  /**
   * _localFieldCount is the number of observed fields the implementation tracks. The item layout
   * implementation passes 4.
   */
  public FragmentWechatMaterialsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NewsItem item);

  @Nullable
  public NewsItem getItem() {
    return item;
  }

  @NonNull
  public static FragmentWechatMaterialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWechatMaterialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. root supplies the layout params,
    // and attachToRoot decides whether the row is added to root.
    return ViewDataBinding.<FragmentWechatMaterialsItemBinding>inflateInternal(inflater, R.layout.fragment_wechat_materials_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWechatMaterialsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWechatMaterialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the row is created detached and without layout params from a
    // parent.
    return ViewDataBinding.<FragmentWechatMaterialsItemBinding>inflateInternal(inflater, R.layout.fragment_wechat_materials_item, null, false, component);
  }

  public static FragmentWechatMaterialsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWechatMaterialsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for a view that was already
    // inflated.
    return (FragmentWechatMaterialsItemBinding) ViewDataBinding.bind(component, view, R.layout.fragment_wechat_materials_item);
  }
}
