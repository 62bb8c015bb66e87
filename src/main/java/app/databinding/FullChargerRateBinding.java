/*
 * Binds the full-charger-rate screen layout, exposing its included title bar as a nested binding,
 * a fee RecyclerView and a table container, along with a bindable title string. Inflation and
 * binding follow the same factory pattern as the other bindings in this package, using the
 * activity_full_charger_rate layout id. setTitle is left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.luckypower.R;

public abstract class FullChargerRateBinding extends ViewDataBinding {
  /**
   * A nested binding for an included title layout rather than a single view; its own views are
   * reached through this field's members.
   */
  @NonNull
  public final TitleLayoutBinding fullChargingRateTitle;

  @NonNull
  public final RecyclerView fullFeeRecycler;

  @NonNull
  public final LinearLayout tableLl;

  /**
   * Null until set; a direct write bypasses setTitle and any update logic behind it.
   */
  @Bindable
  public String mTitle;

  /**
   * Parameter order matches field order, and the nested title binding must already exist when it
   * is handed in here.
   */
  public FullChargerRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding fullChargingRateTitle, RecyclerView fullFeeRecycler,
      LinearLayout tableLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullChargingRateTitle = fullChargingRateTitle;
    this.fullFeeRecycler = fullFeeRecycler;
    this.tableLl = tableLl;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static FullChargerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullChargerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_full_charger_rate; the inflated view is added to root only when root is
    // non-null and attachToRoot is true.
    return ViewDataBinding.<FullChargerRateBinding>inflateInternal(inflater, R.layout.activity_full_charger_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FullChargerRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullChargerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the caller must place getRoot() into a parent
    // itself.
    return ViewDataBinding.<FullChargerRateBinding>inflateInternal(inflater, R.layout.activity_full_charger_rate, null, false, component);
  }

  public static FullChargerRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullChargerRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FullChargerRateBinding)bind(component, view, R.layout.activity_full_charger_rate);
  }
}
