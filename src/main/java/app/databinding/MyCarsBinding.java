/*
 * Binds the activity_my_cars layout: a car RecyclerView, an empty-state layout with its icon, an
 * add-car layout, a title section and a bindable title string. Every inflate overload goes to
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload goes to
 * ViewDataBinding.bind with it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public abstract class MyCarsBinding extends ViewDataBinding {
  @Bindable
  public String mTitle;

  @NonNull
  public final LinearLayout addCarLayout;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final LinearLayout carEmptyLayout;

  @NonNull
  public final ImageView myCarsNoneIcon;

  /**
   * Holds the title section's own binding rather than a view, so its views are reached through
   * this object.
   */
  @NonNull
  public final TitleLayoutBinding myCarsTitle;

  @NonNull
  public final RecyclerView carRecycler;

  @NonNull
  public final ImageView tipsIcon;

  /**
   * Some parameters are renamed on storage: ivMyCarsNoneIcon becomes myCarsNoneIcon and
   * recyclerCar becomes carRecycler, so the positional order must line up.
   */
  public MyCarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addCarLayout, TextView btnText, LinearLayout carEmptyLayout,
      ImageView ivMyCarsNoneIcon, TitleLayoutBinding myCarsTitle, RecyclerView recyclerCar,
      ImageView tipsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarLayout = addCarLayout;
    this.btnText = btnText;
    this.carEmptyLayout = carEmptyLayout;
    this.myCarsNoneIcon = ivMyCarsNoneIcon;
    this.myCarsTitle = myCarsTitle;
    this.carRecycler = recyclerCar;
    this.tipsIcon = tipsIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MyCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflate(inflater, parent, true) reaches inflateInternal with parent and true, so the layout
    // is added to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_cars, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the new layout has no parent until the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_cars, null, false, component);
  }

  public static MyCarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCarsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_cars for the cast to this type to hold.
    return (MyCarsBinding)bind(component, view, R.layout.activity_my_cars);
  }
}
