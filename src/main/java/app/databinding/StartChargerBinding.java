/*
 * Holds typed references to two text views, a counter text view and a Banner from
 * activity_start_charger, plus a bindable title string whose setter a subclass implements.
 * Instances are built by inflating that layout or by binding a view inflated from it, always
 * through ViewDataBinding. The overloads without a component fill in DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import com.youth.banner.Banner;

public abstract class StartChargerBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityLayoutTitle;

  /**
   * Typed as Banner rather than ImageView despite the Iv suffix, so images are handled through the
   * Banner API.
   */
  @NonNull
  public final Banner advertisementIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView startDescription;

  /**
   * Public, but writing it directly skips setTitle and whatever the concrete setter does beyond
   * storing it.
   */
  @Bindable
  public String title;

  public StartChargerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityLayoutTitle, Banner advertisementIv,
      TextView countTv, TextView startDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLayoutTitle = activityLayoutTitle;
    this.advertisementIv = advertisementIv;
    this.countTv = countTv;
    this.startDescription = startDescription;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Null until the field is assigned. The subclass setter must write it for this getter to
    // reflect it.
    return title;
  }

  @NonNull
  public static StartChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload forwards here with the default component, so both share this
    // inflation line.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_start_charger, root, attachToRoot, component);
  }

  @NonNull
  public static StartChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_start_charger, null, false, component);
  }

  public static StartChargerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartChargerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated activity_start_charger layout.
    return (StartChargerBinding) ViewDataBinding.bind(component, view, R.layout.activity_start_charger);
  }
}
