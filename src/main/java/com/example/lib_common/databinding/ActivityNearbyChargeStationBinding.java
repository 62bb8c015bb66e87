/*
 * Defines the abstract binding for the nearby-station screen: it holds the included title binding
 * and the station list view, keeps a bindable title string, and offers static factories that
 * either inflate the layout or attach to a view already inflated from it. Subclasses supply
 * setTitle, which is how a title reaches the included title layout; assigning the public field
 * directly schedules no rebind.
 */
package com.example.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.activity_nearby_charge_station: the included title layout and the list of nearby stations. The title variable is shown in the included title layout.
 */
public abstract class ActivityNearbyChargeStationBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final ListView listView;

  @Bindable
  public String title;

  /**
   * Stores the views the subclass pulled out of the inflated tree; the local field count tells the
   * base class how many observable fields it will track.
   */
  public ActivityNearbyChargeStationBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleLayoutBinding titleLayout, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.listView = listView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ActivityNearbyChargeStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so any binding adapters registered there
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearbyChargeStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater: a non-null root with attachToRoot false only
    // supplies layout params.
    return ViewDataBinding.<ActivityNearbyChargeStationBinding>inflateInternal(inflater, R.layout.activity_nearby_charge_station, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearbyChargeStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearbyChargeStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent means the root's XML layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityNearbyChargeStationBinding>inflateInternal(inflater, R.layout.activity_nearby_charge_station, null, false, component);
  }

  public static ActivityNearbyChargeStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearbyChargeStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root inflated from this layout, which the base class
    // maps by this layout id.
    return (ActivityNearbyChargeStationBinding) ViewDataBinding.bind(component, view, R.layout.activity_nearby_charge_station);
  }
}
