/*
 * Gives typed access to the views of the card_support_station_item layout and holds no bound
 * variables. An instance comes either from an inflate overload, which builds a new view tree, or
 * from bind, which wraps a view tree that already exists. All of these reach ViewDataBinding with
 * the same layout id. The class is abstract, so the view fields are filled when a subclass calls
 * this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CardSupportStationItemBinding extends ViewDataBinding {

  /**
   * The ac and dc field groups have the same shape: a LinearLayout container, an ImageView icon,
   * an available-count TextView, a divider TextView and a total-count TextView.
   */
  @NonNull
  public final TextView acAvailableCountTv;

  @NonNull
  public final TextView acGunDivide;

  @NonNull
  public final ImageView acGunIcon;

  @NonNull
  public final LinearLayout acGunLayout;

  @NonNull
  public final TextView acTotalCountTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView dcAvailableCountTv;

  @NonNull
  public final TextView dcGunDivide;

  @NonNull
  public final ImageView dcGunIcon;

  @NonNull
  public final LinearLayout dcGunLayout;

  @NonNull
  public final TextView dcTotalCountTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ImageView navigateBtn;

  @NonNull
  public final RelativeLayout navigateRl;

  @NonNull
  public final TextView stationNameTv;

  /**
   * Each view argument is stored once in the final field of the same name, matched by position.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  public CardSupportStationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acAvailableCountTv, TextView acGunDivide, ImageView acGunIcon,
      LinearLayout acGunLayout, TextView acTotalCountTv, TextView addressTv,
      TextView dcAvailableCountTv, TextView dcGunDivide, ImageView dcGunIcon,
      LinearLayout dcGunLayout, TextView dcTotalCountTv, TextView distanceTv, ImageView navigateBtn,
      RelativeLayout navigateRl, TextView stationNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acAvailableCountTv = acAvailableCountTv;
    this.acGunDivide = acGunDivide;
    this.acGunIcon = acGunIcon;
    this.acGunLayout = acGunLayout;
    this.acTotalCountTv = acTotalCountTv;
    this.addressTv = addressTv;
    this.dcAvailableCountTv = dcAvailableCountTv;
    this.dcGunDivide = dcGunDivide;
    this.dcGunIcon = dcGunIcon;
    this.dcGunLayout = dcGunLayout;
    this.dcTotalCountTv = dcTotalCountTv;
    this.distanceTv = distanceTv;
    this.navigateBtn = navigateBtn;
    this.navigateRl = navigateRl;
    this.stationNameTv = stationNameTv;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated card is added to root. With
   * attachToRoot false, root only supplies layout parameters for the card's top view.
   */
  @NonNull
  public static CardSupportStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here. The overload without a component argument only adds the default
   * component from DataBindingUtil and delegates to this one.
   */
  @NonNull
  @Deprecated
  public static CardSupportStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_support_station_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so layout_ attributes on the card's top view
   * have no parent to resolve against.
   */
  @NonNull
  public static CardSupportStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSupportStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_support_station_item, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from card_support_station_item instead of inflating a new one.
   */
  public static CardSupportStationItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSupportStationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result. It succeeds only when the binding
    // created for this layout id is this class or a subclass.
    return (CardSupportStationItemBinding) ViewDataBinding.bind(component, view, R.layout.card_support_station_item);
  }
}
