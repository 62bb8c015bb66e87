/*
 * Holds the three text views of map_search_poiitem_list_item_layout in a typed binding, created by
 * inflating that layout or by binding a view already inflated from it. Every factory ends in the
 * base class's inflateInternal or bind with that layout id, and overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class MapSearchPoiItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView stationAddress;

  @NonNull
  public final TextView stationDistance;

  /**
   * Stores name, stationAddress and stationDistance as given; the first three arguments go to the
   * base class.
   */
  public MapSearchPoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView stationAddress, TextView stationDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.stationAddress = stationAddress;
    this.stationDistance = stationDistance;
  }

  @Deprecated
  @NonNull
  public static MapSearchPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters and the
    // view is not added to it.
    return ViewDataBinding.<MapSearchPoiItemBinding>inflateInternal(inflater, R.layout.map_search_poiitem_list_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MapSearchPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the returned view has no parent and its layout_ attributes wait until it is
    // placed in a container.
    return ViewDataBinding.<MapSearchPoiItemBinding>inflateInternal(inflater, R.layout.map_search_poiitem_list_item_layout, null, false, component);
  }

  public static MapSearchPoiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSearchPoiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from map_search_poiitem_list_item_layout.
    return (MapSearchPoiItemBinding)bind(component, view, R.layout.map_search_poiitem_list_item_layout);
  }

  @NonNull
  public static MapSearchPoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapSearchPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then takes the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
