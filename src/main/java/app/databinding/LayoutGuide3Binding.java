/*
 * Wraps the layout_guide_3 layout in a binding that holds one TextView and three ImageViews as
 * final fields set once by the constructor. Callers create it through the inflate overloads, or
 * attach it to a view already inflated from that layout with bind. Every overload without a
 * component argument fills in DataBindingUtil's default component and forwards to a deprecated
 * overload that does the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class LayoutGuide3Binding extends ViewDataBinding {
  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView welcomePageBottom1Background;

  @NonNull
  public final ImageView welcomePageBottom2Background;

  public LayoutGuide3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView describe, ImageView phone, ImageView welcomePageBottom1Background,
      ImageView welcomePageBottom2Background) {
    // The views are taken as given and stored directly; this class never looks them up itself, so
    // the factories are the only place the layout is searched.
    super(_bindingComponent, _root, _localFieldCount);
    this.describe = describe;
    this.phone = phone;
    this.welcomePageBottom1Background = welcomePageBottom1Background;
    this.welcomePageBottom2Background = welcomePageBottom2Background;
  }

  @NonNull
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide_3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide_3, null, false, component);
  }

  public static LayoutGuide3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuide3Binding bind(@NonNull View view, @Nullable Object component) {
    // bind ties the existing view to layout_guide_3 by its resource id, and the result is then
    // cast down to this type.
    return (LayoutGuide3Binding)bind(component, view, R.layout.layout_guide_3);
  }
}
