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
 * Views from R.layout.activity_product_pickup_list; a subclass implements setAddressText.
 */
public abstract class ProductPickupListActivityBinding extends ViewDataBinding {
  @b.j0_2
  public final ListView pickupAddressListview;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @b.j0_2
  public final View statusBarView;

  @b.j0_2
  public final Button submitBtn;

  /**
   * A nested title binding, not a View.
   */
  @b.j0_2
  public final TitleLayoutBinding titleLl;

  /**
   * Starts null; getAddressText returns it unchanged.
   */
  @androidx.databinding.Bindable
  public String addressText;

  /**
   * The constructor assigns views in parameter order; both the list and the button must match the
   * layout.
   */
  public ProductPickupListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView pickupAddressListview, View statusBarView, Button submitBtn,
      TitleLayoutBinding titleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickupAddressListview = pickupAddressListview;
    this.statusBarView = statusBarView;
    this.submitBtn = submitBtn;
    this.titleLl = titleLl;
  }

  public abstract void setAddressText(@b.k0_2 String addressText);

  @b.k0_2
  public String getAddressText() {
    return addressText;
  }

  @b.j0_2
  public static ProductPickupListActivityBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @b.j0_2
  public static ProductPickupListActivityBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot, @b.k0_2 Object component) {
    return ViewDataBinding.<ProductPickupListActivityBinding>inflateInternal(inflater, R.layout.activity_product_pickup_list, root, attachToRoot, component);
  }

  @b.j0_2
  public static ProductPickupListActivityBinding inflate(@b.j0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @b.j0_2
  public static ProductPickupListActivityBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 Object component) {
    // Inflates without a parent and never attaches the result.
    return ViewDataBinding.<ProductPickupListActivityBinding>inflateInternal(inflater, R.layout.activity_product_pickup_list, null, false, component);
  }

  public static ProductPickupListActivityBinding bind(@b.j0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductPickupListActivityBinding bind(@b.j0_2 View view,
      @b.k0_2 Object component) {
    // The view must come from activity_product_pickup_list, or the cast fails.
    return (ProductPickupListActivityBinding)bind(component, view, R.layout.activity_product_pickup_list);
  }
}
