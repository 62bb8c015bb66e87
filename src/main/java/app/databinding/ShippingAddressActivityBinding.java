/*
 * Supplies the views of the shipping address screen: a LinearLayout named
 * activityShopOrderListTitle, an add button, a LinearLayout named dataNoneLayout and a
 * RecyclerView, together with a bindable title. Here the title area is a plain LinearLayout and
 * not a nested binding. Instances are built by the inflate overloads or by bind on an existing
 * root. Each overload that lacks a component argument adds DataBindingUtil.getDefaultComponent()
 * and delegates to the deprecated one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.luckypower.R;

/**
 * Views from R.layout.activity_shipping_address; a subclass implements setTitle.
 */
public abstract class ShippingAddressActivityBinding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout rather than a nested binding, so any views inside it are not exposed
   * as fields here.
   */
  @androidx.annotation.NonNull
  public final LinearLayout activityShopOrderListTitle;

  @androidx.annotation.NonNull
  public final Button add;

  @androidx.annotation.NonNull
  public final LinearLayout dataNoneLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * Starts null; getTitle returns it as stored.
   */
  @androidx.databinding.Bindable
  public String title;

  public ShippingAddressActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityShopOrderListTitle, Button add,
      LinearLayout dataNoneLayout, RecyclerView recyclerView) {
    // ViewDataBinding receives the component, root and _localFieldCount unchanged; this class then
    // only copies the four view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityShopOrderListTitle = activityShopOrderListTitle;
    this.add = add;
    this.dataNoneLayout = dataNoneLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract; whether a new title shows in the layout, and whether getTitle returns it, is up to
   * the implementing subclass.
   */
  public abstract void setTitle(@androidx.annotation.Nullable String title);

  @androidx.annotation.Nullable
  public String getTitle() {
    return title;
  }

  @androidx.annotation.NonNull
  public static ShippingAddressActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ShippingAddressActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Hands the caller's root and attachToRoot to inflateInternal unchanged, with
    // R.layout.activity_shipping_address as the layout.
    return ViewDataBinding.<ShippingAddressActivityBinding>inflateInternal(inflater, R.layout.activity_shipping_address, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ShippingAddressActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ShippingAddressActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root and false give a detached view tree that the caller must attach itself.
    return ViewDataBinding.<ShippingAddressActivityBinding>inflateInternal(inflater, R.layout.activity_shipping_address, null, false, component);
  }

  public static ShippingAddressActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingAddressActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The ViewDataBinding returned for this layout id is cast to ShippingAddressActivityBinding;
    // view should be the root of that layout.
    return (ShippingAddressActivityBinding)bind(component, view, R.layout.activity_shipping_address);
  }
}
