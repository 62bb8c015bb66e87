/*
 * Holds typed references to the views of the activity_charge_station_search layout, and builds
 * instances either by inflating that layout or by binding a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil.getDefaultComponent(), which may be
 * null, and passes it to the deprecated overload that takes one. That overload hands the layout id
 * from cn.talvilia.luckypower.R to ViewDataBinding. The class is abstract, so the data binding
 * library picks the concrete subclass from the layout id and calls the constructor with the views.
 * Every field is final, so one binding always refers to the views of a single inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.view.FlowLayout;

/**
 * Holds the views of activity_charge_station_search. flowLayout is a LinearLayout, while
 * browsedStationFlowLayout and searchHistoryFlowLayout are cn.talvilia.view.FlowLayout, so code must
 * not treat them alike. selectCityBtn is a LinearLayout, not a Button.
 */
public abstract class ActivityChargeStationSearchBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout browsedStationFlowLayout;
  @NonNull
  public final TextView cityText;
  @NonNull
  public final ImageView clearSearch;
  @NonNull
  public final ImageView clearText;
  @NonNull
  public final LinearLayout flowLayout;
  @NonNull
  public final RelativeLayout historyLayout;
  /**
   * poiResultListview and searchChargeStationListview are two separate ListViews in the same
   * layout, so each needs its own adapter; setting one leaves the other unchanged.
   */
  @NonNull
  public final ListView poiResultListview;
  @NonNull
  public final RelativeLayout recommendLayout;
  @NonNull
  public final TextView recommendTitle;
  /**
   * relativeDestinationIndicator and relativeStationIndicator are LinearLayouts, each matched by
   * name to a TextView title; nothing here links the members of a pair, so code that switches
   * between them has to update each view itself.
   */
  @NonNull
  public final LinearLayout relativeDestinationIndicator;
  @NonNull
  public final TextView relativeDestinationTitle;
  @NonNull
  public final LinearLayout relativeStationIndicator;
  @NonNull
  public final TextView relativeStationTitle;
  @NonNull
  public final LinearLayout resultLayout;
  @NonNull
  public final EditText searchBarEditView;
  @NonNull
  public final ListView searchChargeStationListview;
  @NonNull
  public final FlowLayout searchHistoryFlowLayout;
  @NonNull
  public final TextView searchHistoryTitle;
  @NonNull
  public final LinearLayout searchNoneRecordLayout;
  @NonNull
  public final LinearLayout searchResultLayout;
  @NonNull
  public final LinearLayout selectCityBtn;
  @NonNull
  public final TextView toolBarCancel;
  @NonNull
  public final ImageView toolBarIcon;
  @NonNull
  public final RelativeLayout toolBarLayout;

  /**
   * The parameters are positional and many share a type, including seven LinearLayouts and six
   * TextViews, so swapping two of the same type still compiles but stores the wrong view in a
   * field; the order must match the order in which the caller passes them.
   */
  public ActivityChargeStationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout browsedStationFlowLayout, TextView cityText,
      ImageView clearSearch, ImageView clearText, LinearLayout flowLayout,
      RelativeLayout historyLayout, ListView poiResultListview, RelativeLayout recommendLayout,
      TextView recommendTitle, LinearLayout relativeDestinationIndicator,
      TextView relativeDestinationTitle, LinearLayout relativeStationIndicator,
      TextView relativeStationTitle, LinearLayout resultLayout, EditText searchBarEditView,
      ListView searchChargeStationListview, FlowLayout searchHistoryFlowLayout,
      TextView searchHistoryTitle, LinearLayout searchNoneRecordLayout,
      LinearLayout searchResultLayout, LinearLayout selectCityBtn, TextView toolBarCancel,
      ImageView toolBarIcon, RelativeLayout toolBarLayout) {
    // ViewDataBinding sizes its table of observed local fields from _localFieldCount;
    // _bindingComponent is the DataBindingComponent, typed as Object and possibly null.
    super(_bindingComponent, _root, _localFieldCount
        );
    // Each view is stored exactly as given, with no null check, so the @NonNull marks hold only if
    // the caller passes real views.
    this.browsedStationFlowLayout = browsedStationFlowLayout;
    this.cityText = cityText;
    this.clearSearch = clearSearch;
    this.clearText = clearText;
    this.flowLayout = flowLayout;
    this.historyLayout = historyLayout;
    this.poiResultListview = poiResultListview;
    this.recommendLayout = recommendLayout;
    this.recommendTitle = recommendTitle;
    this.relativeDestinationIndicator = relativeDestinationIndicator;
    this.relativeDestinationTitle = relativeDestinationTitle;
    this.relativeStationIndicator = relativeStationIndicator;
    this.relativeStationTitle = relativeStationTitle;
    this.resultLayout = resultLayout;
    this.searchBarEditView = searchBarEditView;
    this.searchChargeStationListview = searchChargeStationListview;
    this.searchHistoryFlowLayout = searchHistoryFlowLayout;
    this.searchHistoryTitle = searchHistoryTitle;
    this.searchNoneRecordLayout = searchNoneRecordLayout;
    this.searchResultLayout = searchResultLayout;
    this.selectCityBtn = selectCityBtn;
    this.toolBarCancel = toolBarCancel;
    this.toolBarIcon = toolBarIcon;
    this.toolBarLayout = toolBarLayout;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, a non-null root only
   * supplies layout parameters; a null root gives neither.
   */
  @NonNull
  @Deprecated
  public static ActivityChargeStationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeStationSearchBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_charge_station_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and the caller must
   * add it to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityChargeStationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeStationSearchBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_charge_station_search, null, false, component);
  }

  /**
   * view must be the root of a view tree inflated from activity_charge_station_search; the default
   * component is used.
   */
  public static ActivityChargeStationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeStationSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a binding chosen by the layout id, and the cast narrows it to
    // this type.
    return (ActivityChargeStationSearchBinding)ViewDataBinding.bind(component, view, cn.talvilia.luckypower.R.layout.activity_charge_station_search);
  }

  /**
   * Goes through the deprecated two-argument inflate, so the result is detached and has no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityChargeStationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the default component and delegates to the four-argument inflate; root and attachToRoot
   * behave as they do there.
   */
  @NonNull
  public static ActivityChargeStationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
