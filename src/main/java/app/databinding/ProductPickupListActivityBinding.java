/*
 * Gives code typed references to the views of the pickup list screen: a ListView named
 * pickupAddressListview, a plain View named statusBarView, a submit button and the nested
 * title-layout binding. A bindable title goes alongside them; it can be changed through the
 * abstract setTitle or the public field and is read back by getTitle. Every inflate or bind
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that accepts one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * Views from R.layout.activity_product_pickup_list; a subclass implements setTitle.
 */
public abstract class ProductPickupListActivityBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ListView pickupAddressListview;

  /**
   * Held as a plain View, so only generic View calls, such as changing its size or visibility,
   * apply to it.
   */
  @androidx.annotation.NonNull
  public final View statusBarView;

  @androidx.annotation.NonNull
  public final Button submitBtn;

  /**
   * Typed as TitleLayoutBinding, so the title bar's views are fields of this nested binding rather
   * than of this class.
   */
  @androidx.annotation.NonNull
  public final TitleLayoutBinding titleLl;

  /**
   * Starts null; getTitle returns it unchanged.
   */
  @androidx.databinding.Bindable
  public String title;

  public ProductPickupListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView pickupAddressListview, View statusBarView, Button submitBtn,
      TitleLayoutBinding titleLl) {
    // The superclass takes the component, root and _localFieldCount; after that, the four view
    // references are copied in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.pickupAddressListview = pickupAddressListview;
    this.statusBarView = statusBarView;
    this.submitBtn = submitBtn;
    this.titleLl = titleLl;
  }

  /**
   * The subclass provides the body; getTitle returns the field, so it changes only if that body or
   * other code writes the field.
   */
  public abstract void setTitle(@androidx.annotation.Nullable String title);

  @androidx.annotation.Nullable
  public String getTitle() {
    return title;
  }

  @androidx.annotation.NonNull
  public static ProductPickupListActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProductPickupListActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // root and attachToRoot pass through untouched; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ProductPickupListActivityBinding>inflateInternal(inflater, R.layout.activity_product_pickup_list, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ProductPickupListActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProductPickupListActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned binding's root view to the
    // screen.
    return ViewDataBinding.<ProductPickupListActivityBinding>inflateInternal(inflater, R.layout.activity_product_pickup_list, null, false, component);
  }

  public static ProductPickupListActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductPickupListActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ProductPickupListActivityBinding)bind(component, view, R.layout.activity_product_pickup_list);
  }
}
