/*
 * Holds typed references to the six views of the charge_station_road_book_dialog_layout layout. It
 * gets them either by inflating that layout or by binding a view already inflated from it. The
 * constructor only stores the views it is handed. Every factory route ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the shorter overloads first fill in
 * DataBindingUtil's default component. There is no bindable variable, so content is set by writing
 * to the views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class ChargeStationRoadBookDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView describeHint;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already resolved. _localFieldCount is passed to ViewDataBinding, which sizes
   * its table of observed variables from it.
   */
  public ChargeStationRoadBookDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, TextView describe, TextView describeHint,
      RelativeLayout mainLayout, ImageView picture, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.describe = describe;
    this.describeHint = describeHint;
    this.mainLayout = mainLayout;
    this.picture = picture;
    this.title = title;
  }

  @NonNull
  public static ChargeStationRoadBookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a parent here. Use
    // the three-argument overload when a parent is available.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargeStationRoadBookDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The one-argument overload forwards here with the default component, so a change to this line
    // affects both entry points.
    return ViewDataBinding.inflateInternal(inflater, R.layout.charge_station_road_book_dialog_layout, null, false, component);
  }

  public static ChargeStationRoadBookDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargeStationRoadBookDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of an inflated
    // charge_station_road_book_dialog_layout, since ViewDataBinding.bind resolves the binding from
    // the view and that layout id.
    return (ChargeStationRoadBookDialogBinding) ViewDataBinding.bind(component, view, R.layout.charge_station_road_book_dialog_layout);
  }

  @NonNull
  public static ChargeStationRoadBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargeStationRoadBookDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.charge_station_road_book_dialog_layout, root, attachToRoot, component);
  }
}
