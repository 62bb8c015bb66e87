/*
 * Declares the binding type for the activity_chargebage_available_station layout. It holds final
 * references to the search field, the search and clear icons, the filter header, the included
 * TitleLayoutBinding, the list view, the refresh layout and the no-data layout. It also holds a
 * bindable title string. Every inflate overload ends in inflateInternal with that one layout id,
 * and every bind overload ends in ViewDataBinding.bind; overloads without a component use
 * DataBindingUtil's default component. The concrete subclass that these calls return supplies
 * setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class ChargeAvailableStationBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView clearContentIcon;

  @NonNull
  public final android.widget.LinearLayout dataNoneLayout;

  @NonNull
  public final android.widget.LinearLayout headerFilterLayout;

  @NonNull
  public final TitleLayoutBinding headerLayout;

  @NonNull
  public final android.widget.ListView listView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshViewLayout;

  @NonNull
  public final android.widget.EditText searchEdit;

  @NonNull
  public final android.widget.ImageView searchIcon;

  @androidx.databinding.Bindable
  public java.lang.String title;

  public ChargeAvailableStationBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      android.widget.ImageView clearContentIcon,
      android.widget.LinearLayout dataNoneLayout,
      android.widget.LinearLayout headerFilterLayout,
      TitleLayoutBinding headerLayout,
      android.widget.ListView listView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshViewLayout,
      android.widget.EditText searchEdit,
      android.widget.ImageView searchIcon
  ) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearContentIcon = clearContentIcon;
    this.dataNoneLayout = dataNoneLayout;
    this.headerFilterLayout = headerFilterLayout;
    this.headerLayout = headerLayout;
    
    this.listView = listView;
    this.refreshViewLayout = refreshViewLayout;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
  }

  @NonNull
  public static ChargeAvailableStationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChargeAvailableStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChargeAvailableStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params and the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chargebage_available_station, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChargeAvailableStationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chargebage_available_station, null, false, component);
  }

  /**
   * Abstract so the concrete binding decides how a new title reaches its views.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return title;
  }

  public static ChargeAvailableStationBinding bind(
      @NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargeAvailableStationBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast relies on view having been laid out from activity_chargebage_available_station, the
    // layout id passed here.
    return (ChargeAvailableStationBinding)bind(component, view, R.layout.activity_chargebage_available_station);
  }
}
