/*
 * Holds typed references to the four views of layout_guide_1, one text view and three image views,
 * and declares no bindable variables. Callers get an instance by inflating the layout or by
 * binding an existing root view. The short overloads add the default component and forward to
 * deprecated overloads that call ViewDataBinding with the layout id.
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

public abstract class Guide1Binding extends ViewDataBinding {
  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView welcomePageBottom1Background;

  @NonNull
  public final ImageView welcomePageBottom2Background;

  public Guide1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView describe, ImageView phone, ImageView welcomePageBottom1Background,
      ImageView welcomePageBottom2Background) {
    // The base constructor runs first. The four views are then stored in the same order as their
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.describe = describe;
    this.phone = phone;
    this.welcomePageBottom1Background = welcomePageBottom1Background;
    this.welcomePageBottom2Background = welcomePageBottom2Background;
  }

  @NonNull
  public static Guide1Binding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload, so the view is inflated with no parent and
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Guide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the default component is added here; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Guide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. The view is attached to it only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Guide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide_1, null, false, component);
  }

  public static Guide1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Guide1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of layout_guide_1.
    return (Guide1Binding) ViewDataBinding.bind(component, view, R.layout.layout_guide_1);
  }
}
