/*
 * Gives typed access to the views of the my_car_item_layout layout: five TextViews (carInfo,
 * carUsage, plateNumber, statusTv, vinTv), the ImageViews icon and identificationIv, a CheckBox,
 * and the LinearLayouts deleteIcon and identificationStatusBg. Callers either inflate the layout
 * through one of the inflate overloads or wrap an existing view tree with bind. Each route goes
 * through ViewDataBinding with R.layout.my_car_item_layout and ends in the constructor, which sets
 * each of the ten final fields once.
 */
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

public abstract class MyCarItemLayoutBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView carInfo;

  @androidx.annotation.NonNull
  public final TextView carUsage;

  /**
   * The CheckBox reference lets callers read or set its checked state directly. Nothing in this
   * class ties that state to other fields.
   */
  @androidx.annotation.NonNull
  public final CheckBox checkBox;

  /**
   * deleteIcon is typed as a LinearLayout, not an ImageView, so image setters are not available on
   * it; listeners and children go through the LinearLayout API.
   */
  @androidx.annotation.NonNull
  public final LinearLayout deleteIcon;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final ImageView identificationIv;

  /**
   * identificationStatusBg and identificationIv are separate references, so each can be changed
   * independently.
   */
  @androidx.annotation.NonNull
  public final LinearLayout identificationStatusBg;

  @androidx.annotation.NonNull
  public final TextView plateNumber;

  @androidx.annotation.NonNull
  public final TextView statusTv;

  @androidx.annotation.NonNull
  public final TextView vinTv;

  /**
   * Apart from the three ViewDataBinding arguments, each parameter is stored in the field of the
   * same name.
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

  @androidx.annotation.NonNull
  public static MyCarItemLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyCarItemLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null parent and attachToRoot false: the item root is created detached and its top-level
    // layout params are not resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_car_item_layout, null, false, component);
  }

  /**
   * Pass the parent with attachToRoot false when the parent will add the view later, so the root
   * still gets layout params suited to that parent.
   */
  @androidx.annotation.NonNull
  public static MyCarItemLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyCarItemLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_car_item_layout, root, attachToRoot, component);
  }

  public static MyCarItemLayoutBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already inflated my_car_item_layout view tree using the default component from
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCarItemLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast narrows the ViewDataBinding found for this layout id to MyCarItemLayoutBinding.
    return (MyCarItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.my_car_item_layout);
  }
}
