/*
 * Gives typed access to the views of the charge-station search result layout and to its one
 * bindable value, title. Instances come from the static inflate methods, which inflate the layout
 * resource and build the binding, or from bind, which wraps a view tree already inflated from that
 * layout. A concrete subclass passes the views to the constructor, which stores them in final
 * fields. The abstract setTitle and the title field hold the only state the layout can observe.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.luckypower.R;

public abstract class ActivityChargeStationSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView poiResultRecycler;

  @NonNull
  public final TitleLayoutBinding resultActivityTitle;

  @NonNull
  public final RecyclerView searchChargeStationRecycler;

  /**
   * Change this through setTitle, whose subclass implementation is what makes the layout rebind.
   * Writing the field directly changes getTitle, but the layout is not told to refresh.
   */
  @Bindable
  public String title;

  /**
   * The views are matched to fields by position, and the two RecyclerView parameters share a type,
   * so swapping them still compiles but puts each list in the other's field.
   */
  public ActivityChargeStationSearchResultBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount,
                                                  RecyclerView poiResultRecycler,
                                                  TitleLayoutBinding resultActivityTitle,
                                                  RecyclerView searchChargeStationRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiResultRecycler = poiResultRecycler;
    this.resultActivityTitle = resultActivityTitle;
    this.searchChargeStationRecycler = searchChargeStationRecycler;
  }

  /**
   * Abstract here, so calling it does nothing beyond what the concrete subclass implements.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns null until setTitle has been called with a value.
   */
  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ActivityChargeStationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated root is added to
    // root; with false, root only supplies layout parameters for it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeStationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_charge_station_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChargeStationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the layout parameters declared on the layout's root
    // element have nothing to resolve against, so the caller sets them when adding the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_charge_station_search_result, null, false, component);
  }

  @NonNull
  public static ActivityChargeStationSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChargeStationSearchResultBinding bind(@NonNull View view) {
    // The view passed in must be the root of a tree inflated from this same layout, since the
    // lookup is keyed by this layout's resource id.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeStationSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (ActivityChargeStationSearchResultBinding)bind(component, view, R.layout.activity_charge_station_search_result);
  }
}
