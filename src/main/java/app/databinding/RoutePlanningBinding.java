/*
 * Gives typed access to twenty-one views of activity_route_planning and a nested
 * TitleLayoutBinding, plus a bindable title string. Instances come from inflating the layout or
 * binding an existing view. Each factory ends in the base class's inflateInternal or bind with
 * that layout id, and overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The title is read here through getTitle, while setTitle is abstract and supplied by the concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class RoutePlanningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView destinationIcon;

  @NonNull
  public final TextView destinationTitle;

  @NonNull
  public final RelativeLayout locationInformationLayout;

  /**
   * planningSticky1 to planningSticky4 are separate fields, not an array, so code that walks them
   * must name each one.
   */
  @NonNull
  public final CheckBox planningSticky1;

  @NonNull
  public final CheckBox planningSticky2;

  @NonNull
  public final CheckBox planningSticky3;

  @NonNull
  public final CheckBox planningSticky4;

  /**
   * Held as a TitleLayoutBinding rather than a View, so its contents are reached through that
   * binding's own members.
   */
  @NonNull
  public final TitleLayoutBinding routePlanningTitle;

  @NonNull
  public final RelativeLayout routePreferenceInfo;

  @NonNull
  public final LinearLayout routePreferenceLayout;

  @NonNull
  public final View routePreferenceLine;

  @NonNull
  public final RelativeLayout routePreferenceTitle;

  @NonNull
  public final ImageView shapeDown;

  @NonNull
  public final TextView showTitle1;

  @NonNull
  public final TextView showTitle2;

  @NonNull
  public final TextView showTitle3;

  @NonNull
  public final TextView showTitle4;

  @NonNull
  public final TextView startingPointContent;

  @NonNull
  public final ImageView startingPointIcon;

  @NonNull
  public final TextView startingPointTitle;

  @NonNull
  public final TextView stopPointContent;

  @NonNull
  public final TextView titleHint;

  @Bindable
  public String mTitle;

  /**
   * The twenty-two arguments after the first three are stored unchanged in the final fields, in
   * the order they are declared; the first three go to the base class.
   */
  public RoutePlanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView destinationIcon, TextView destinationTitle, RelativeLayout locationInformationLayout,
      CheckBox planningSticky1, CheckBox planningSticky2, CheckBox planningSticky3,
      CheckBox planningSticky4, TitleLayoutBinding routePlanningTitle,
      RelativeLayout routePreferenceInfo, LinearLayout routePreferenceLayout,
      View routePreferenceLine, RelativeLayout routePreferenceTitle, ImageView shapeDown,
      TextView showTitle1, TextView showTitle2, TextView showTitle3, TextView showTitle4,
      TextView startingPointContent, ImageView startingPointIcon, TextView startingPointTitle,
      TextView stopPointContent, TextView titleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destinationIcon = destinationIcon;
    this.destinationTitle = destinationTitle;
    this.locationInformationLayout = locationInformationLayout;
    this.planningSticky1 = planningSticky1;
    this.planningSticky2 = planningSticky2;
    this.planningSticky3 = planningSticky3;
    this.planningSticky4 = planningSticky4;
    this.routePlanningTitle = routePlanningTitle;
    this.routePreferenceInfo = routePreferenceInfo;
    this.routePreferenceLayout = routePreferenceLayout;
    this.routePreferenceLine = routePreferenceLine;
    this.routePreferenceTitle = routePreferenceTitle;
    this.shapeDown = shapeDown;
    this.showTitle1 = showTitle1;
    this.showTitle2 = showTitle2;
    this.showTitle3 = showTitle3;
    this.showTitle4 = showTitle4;
    this.startingPointContent = startingPointContent;
    this.startingPointIcon = startingPointIcon;
    this.startingPointTitle = startingPointTitle;
    this.stopPointContent = stopPointContent;
    this.titleHint = titleHint;
  }

  /**
   * Abstract here, so what a new title does to the views is decided by the concrete subclass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the field as stored, null until something assigns it; a direct write to mTitle is
    // seen here but skips setTitle.
    return mTitle;
  }

  @NonNull
  public static RoutePlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoutePlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root; with false, root only supplies layout
    // parameters for the top view.
    return ViewDataBinding.<RoutePlanningBinding>inflateInternal(inflater, R.layout.activity_route_planning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoutePlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and its layout_ attributes wait
    // until it is added to a container.
    return ViewDataBinding.<RoutePlanningBinding>inflateInternal(inflater, R.layout.activity_route_planning, null, false, component);
  }

  public static RoutePlanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoutePlanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_route_planning.
    return (RoutePlanningBinding)bind(component, view, R.layout.activity_route_planning);
  }

  @NonNull
  public static RoutePlanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument inflate, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
