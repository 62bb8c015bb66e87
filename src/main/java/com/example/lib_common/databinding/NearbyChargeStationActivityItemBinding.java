/*
 * Declares the typed binding for a nearby charging station row: a bindable FullChargeStationItem
 * field with its getter and an abstract setter, plus static factories. The inflate overloads
 * differ in whether they take a parent and a component; the overloads without a component fall
 * back to DataBindingUtil's default component. bind wraps a view that was already inflated from
 * this layout.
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
import cn.talvilia.coremodel.mvvm.model.FullChargeStationItem;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.nearby_charge_station_activity_item: one row of the nearby station list: the station name, its distance and its count of free chargers, read from the item variable.
 */
public abstract class NearbyChargeStationActivityItemBinding extends ViewDataBinding {
  /**
   * Writing this field directly schedules no rebind. Only setItem in the implementation marks the
   * item dirty.
   */
  @Bindable
  public FullChargeStationItem item;

  /**
   * The implementation passes 3, one per observed field of the station item.
   */
  public NearbyChargeStationActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FullChargeStationItem item);

  @Nullable
  public FullChargeStationItem getItem() {
    return item;
  }

  @NonNull
  public static NearbyChargeStationActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyChargeStationActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row and builds its binding. root supplies the layout params,
    // and attachToRoot decides whether the row is added to root.
    return ViewDataBinding.<NearbyChargeStationActivityItemBinding>inflateInternal(inflater, R.layout.nearby_charge_station_activity_item, root, attachToRoot, component);
  }

  @NonNull
  public static NearbyChargeStationActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyChargeStationActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the row comes back detached and without layout params from a
    // parent.
    return ViewDataBinding.<NearbyChargeStationActivityItemBinding>inflateInternal(inflater, R.layout.nearby_charge_station_activity_item, null, false, component);
  }

  public static NearbyChargeStationActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyChargeStationActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for a view that was already inflated.
    return (NearbyChargeStationActivityItemBinding) ViewDataBinding.bind(component, view, R.layout.nearby_charge_station_activity_item);
  }
}
