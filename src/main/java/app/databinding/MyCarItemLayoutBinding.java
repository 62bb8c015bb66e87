package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * Typed handle on the views of my_car_item_layout. The fields are final and set only in the
 * constructor.
 */
public abstract class MyCarItemLayoutBinding extends ViewDataBinding {
  @b.j0_2
  public final TextView carInfo;

  @b.j0_2
  public final TextView carUsage;

  @b.j0_2
  public final CheckBox checkBox;

  @b.j0_2
  public final LinearLayout deleteIcon;

  @b.j0_2
  public final ImageView icon;

  @b.j0_2
  public final ImageView identificationIv;

  @b.j0_2
  public final LinearLayout identificationStatusBg;

  @b.j0_2
  public final TextView plateNumber;

  @b.j0_2
  public final TextView statusTv;

  @b.j0_2
  public final TextView vinTv;

  /**
   * Arguments are positional. Five TextViews, two ImageViews and two LinearLayouts share types, so
   * a swap such as plateNumber with vinTv compiles but fills the wrong view.
   */
  public MyCarItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carInfo, TextView carUsage, CheckBox checkBox, LinearLayout deleteIcon,
      ImageView icon, ImageView identificationIv, LinearLayout identificationStatusBg,
      TextView plateNumber, TextView statusTv, TextView vinTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carInfo = carInfo;
    this.carUsage = carUsage;
    this.checkBox = checkBox;
    this.deleteIcon = deleteIcon;
    this.icon = icon;
    this.identificationIv = identificationIv;
    this.identificationStatusBg = identificationStatusBg;
    this.plateNumber = plateNumber;
    this.statusTv = statusTv;
    this.vinTv = vinTv;
  }

  @b.j0_2
  public static MyCarItemLayoutBinding inflate(@b.j0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @b.j0_2
  public static MyCarItemLayoutBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_car_item_layout, null, false, component);
  }

  /**
   * When the parent adds the returned view itself, pass attachToRoot false so the view is not
   * added twice.
   */
  @b.j0_2
  public static MyCarItemLayoutBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, but the three-argument inflate delegates here, so it must stay.
   */
  @Deprecated
  @b.j0_2
  public static MyCarItemLayoutBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot, @b.k0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_car_item_layout, root, attachToRoot, component);
  }

  public static MyCarItemLayoutBinding bind(@b.j0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a my_car_item_layout layout. A binding of another class makes the
   * cast throw ClassCastException.
   */
  @Deprecated
  public static MyCarItemLayoutBinding bind(@b.j0_2 View view, @b.k0_2 Object component) {
    return (MyCarItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.my_car_item_layout);
  }
}
