/*
 * Holds typed references to the views of the activity_city_picker layout and a bindable title
 * string. The static factories either inflate that layout or wrap a view that is already inflated.
 * All inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads end in ViewDataBinding.bind with the same id. Reading the title goes through getTitle,
 * while writing it is left to a concrete subclass through the abstract setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class CityPickerBinding extends ViewDataBinding {
  /**
   * Only read here, by getTitle; it stays null until a subclass assigns it.
   */
  @Bindable
  public String mTitle;

  @NonNull
  public final IndexableLayout cityPickerLayout;

  @NonNull
  public final LinearLayout citySearchLayout;

  @NonNull
  public final TextView currentCityText;

  @NonNull
  public final LinearLayout currentCityLayout;

  @NonNull
  public final LinearLayout goBackLayout;

  @NonNull
  public final EditText searchBarEditView;

  @NonNull
  public final ImageView toolBarIcon;

  /**
   * Views are taken in this positional order, and some parameter names differ from the fields they
   * fill: currentCity goes to currentCityText and currentCityCity goes to currentCityLayout.
   */
  public CityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexableLayout cityPickerIndexableLayout, LinearLayout citySearchLayout, TextView currentCity,
      LinearLayout currentCityCity, LinearLayout goBackLayout, EditText searchBarEditView,
      ImageView toolBarIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityPickerLayout = cityPickerIndexableLayout;
    this.citySearchLayout = citySearchLayout;
    this.currentCityText = currentCity;
    this.currentCityLayout = currentCityCity;
    this.goBackLayout = goBackLayout;
    this.searchBarEditView = searchBarEditView;
    this.toolBarIcon = toolBarIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so with attachToRoot true the new layout is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated layout has no parent, so the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_picker, null, false, component);
  }

  public static CityPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_city_picker; component is forwarded as the
    // first argument of the base bind.
    return (CityPickerBinding)bind(component, view, R.layout.activity_city_picker);
  }
}
