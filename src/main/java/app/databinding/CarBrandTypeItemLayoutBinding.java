/*
 * Gives typed access to the icon and two text views of R.layout.car_brand_type_item_layout.
 * Callers get an instance either by inflating the layout through an inflate overload or by
 * wrapping an already inflated root with bind. Each public overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that
 * takes one; that component is null unless DataBindingUtil.setDefaultComponent was called.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class CarBrandTypeItemLayoutBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView itemIcon;

  @androidx.annotation.NonNull
  public final TextView itemName;

  @androidx.annotation.NonNull
  public final TextView itemType;

  public CarBrandTypeItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView name, TextView type) {
    // The three views are assigned only after ViewDataBinding has taken the component, root and
    // local field count. Because the fields are final, they refer to the same views for the whole
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = icon;
    this.itemName = name;
    this.itemType = type;
  }

  @androidx.annotation.NonNull
  public static CarBrandTypeItemLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through as given; with attachToRoot false, root only supplies
    // layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CarBrandTypeItemLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<CarBrandTypeItemLayoutBinding>inflateInternal(inflater, R.layout.car_brand_type_item_layout, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CarBrandTypeItemLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CarBrandTypeItemLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false leaves the new view without a parent, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<CarBrandTypeItemLayoutBinding>inflateInternal(inflater, R.layout.car_brand_type_item_layout, null, false, component);
  }

  public static CarBrandTypeItemLayoutBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarBrandTypeItemLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The inherited static ViewDataBinding.bind returns a plain ViewDataBinding, which is cast to
    // this type; view is expected to be the root of this item layout.
    return (CarBrandTypeItemLayoutBinding)bind(component, view, R.layout.car_brand_type_item_layout);
  }
}
