/*
 * Gives typed access to the four views of the layout_guide_2 layout: one text view and three image
 * views. Instances come from inflate, which builds the layout, or from bind, which wraps a view
 * already inflated from it. Each short overload forwards to its deprecated twin with
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public abstract class GuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView welcomePageBottom1Background;

  @NonNull
  public final ImageView welcomePageBottom2Background;

  /**
   * The phone view and the two background views share the ImageView type. Passing them in another
   * order would compile yet bind each field to the wrong view.
   */
  public GuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView describe, ImageView phone, ImageView welcomePageBottom1Background,
      ImageView welcomePageBottom2Background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describe = describe;
    this.phone = phone;
    this.welcomePageBottom1Background = welcomePageBottom1Background;
    this.welcomePageBottom2Background = welcomePageBottom2Background;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so it returns the binding already typed as GuideBinding and
    // needs no cast, unlike bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide_2, root, attachToRoot, component);
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide_2, null, false, component);
  }

  public static GuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing root view instead of inflating, so view must come from
    // layout_guide_2 for these fields to match.
    return (GuideBinding)ViewDataBinding.bind(component, view, R.layout.layout_guide_2);
  }
}
