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
 * Views from R.layout.activity_shipping_address; a subclass implements setOrderText.
 */
public abstract class ShippingAddressActivityBinding extends ViewDataBinding {
  /**
   * Here the title is a plain LinearLayout, not a nested TitleLayoutBinding as in the other
   * screens.
   */
  @b.j0_2
  public final LinearLayout activityShopOrderListTitle;

  @b.j0_2
  public final Button add;

  @b.j0_2
  public final LinearLayout dataNoneLayout;

  @b.j0_2
  public final RecyclerView recyclerView;

  /**
   * Starts null; getOrderText returns it as stored.
   */
  @androidx.databinding.Bindable
  public String orderText;

  /**
   * Two LinearLayout parameters come first and third; swapping them still compiles.
   */
  public ShippingAddressActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityShopOrderListTitle, Button add,
      LinearLayout dataNoneLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityShopOrderListTitle = activityShopOrderListTitle;
    this.add = add;
    this.dataNoneLayout = dataNoneLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setOrderText(@b.k0_2 String orderText);

  @b.k0_2
  public String getOrderText() {
    return orderText;
  }

  @b.j0_2
  public static ShippingAddressActivityBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @b.j0_2
  public static ShippingAddressActivityBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot, @b.k0_2 Object component) {
    // Inflates activity_shipping_address with the given component; root and attachToRoot follow
    // LayoutInflater rules.
    return ViewDataBinding.<ShippingAddressActivityBinding>inflateInternal(inflater, R.layout.activity_shipping_address, root, attachToRoot, component);
  }

  @b.j0_2
  public static ShippingAddressActivityBinding inflate(@b.j0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @b.j0_2
  public static ShippingAddressActivityBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 Object component) {
    // A null parent and attachToRoot false return a detached view.
    return ViewDataBinding.<ShippingAddressActivityBinding>inflateInternal(inflater, R.layout.activity_shipping_address, null, false, component);
  }

  public static ShippingAddressActivityBinding bind(@b.j0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingAddressActivityBinding bind(@b.j0_2 View view,
      @b.k0_2 Object component) {
    // The view must be the root of activity_shipping_address for the cast to hold.
    return (ShippingAddressActivityBinding)bind(component, view, R.layout.activity_shipping_address);
  }
}
