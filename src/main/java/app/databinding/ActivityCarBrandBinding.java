/*
 * Gives typed access to the views of the activity_car_brand layout and to a bindable title string.
 * Instances come from the static inflate or bind factories, which hand the layout resource to
 * ViewDataBinding; the constructor then receives each view, and those references stay fixed in the
 * final fields. The title lives in mTitle and is read by getTitle, but it can be written only
 * through the abstract setTitle, so a concrete subclass decides how the title reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.luckypower.R;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivityCarBrandBinding extends ViewDataBinding {
  @Bindable
  public String mTitle;

  @NonNull
  public final IndexableLayout brandIndexableLayout;

  @NonNull
  public final TitleLayoutBinding carBrandTitle;

  @NonNull
  public final TextView otherCar;

  @NonNull
  public final RecyclerView recyclerCarType;

  @NonNull
  public final EditText searchBarEditView;

  @NonNull
  public final RelativeLayout searchBarLayout;

  @NonNull
  public final ImageView toolBarIcon;

  public ActivityCarBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexableLayout brandIndexableLayout, TitleLayoutBinding carBrandTitle, TextView otherCar,
      RecyclerView recyclerCarType, EditText searchBarEditView, RelativeLayout searchBarLayout,
      ImageView toolBarIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandIndexableLayout = brandIndexableLayout;
    this.carBrandTitle = carBrandTitle;
    this.otherCar = otherCar;
    this.recyclerCarType = recyclerCarType;
    this.searchBarEditView = searchBarEditView;
    this.searchBarLayout = searchBarLayout;
    this.toolBarIcon = toolBarIcon;
  }

  @NonNull
  public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root-taking overloads end here: with attachToRoot true and a non-null root, the
    // inflated layout is added to root, and with attachToRoot false it is not added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_brand, null, false, component);
  }

  public static ActivityCarBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_car_brand; a binding of any other type would
    // fail it with ClassCastException.
    return (ActivityCarBrandBinding)bind(component, view, R.layout.activity_car_brand);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
