/*
 * Holds typed references to the three views of the my_car_view_pager_item layout: a brand name
 * text, an image and a plate number text. It declares no bindable variables. The inflate and bind
 * overloads all reach ViewDataBinding with that layout id, supplying
 * DataBindingUtil.getDefaultComponent() when the caller passes no component.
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

public abstract class MyCarViewPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView carBrandName;

  @NonNull
  public final ImageView carDefaultImage;

  @NonNull
  public final TextView plateNumber;

  /**
   * Fields are set by position; the carDefaultIv parameter is stored in carDefaultImage.
   */
  public MyCarViewPagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carBrandName, ImageView carDefaultIv, TextView plateNumber) {
    // Gives ViewDataBinding the component, root view and local field count before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.carBrandName = carBrandName;
    this.carDefaultImage = carDefaultIv;
    this.plateNumber = plateNumber;
  }

  @Deprecated
  @NonNull
  public static MyCarViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_car_view_pager_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyCarViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is unattached and has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_car_view_pager_item, null, false, component);
  }

  public static MyCarViewPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCarViewPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic library result to this binding type.
    return (MyCarViewPagerItemBinding)ViewDataBinding.bind(component, view, R.layout.my_car_view_pager_item);
  }

  @NonNull
  public static MyCarViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCarViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
