/*
 * Abstract binding for the emergency stop tutorial layout, holding a GIF view and a text view. Its
 * static factories inflate the layout or bind an existing view, with the overloads lacking a
 * component filling in DataBindingUtil's default before delegating to the deprecated overloads
 * that call ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class UrgencyStopGuideTutorialsBinding extends ViewDataBinding {
  /**
   * GifImageView from the android-gif-drawable library, which plays the tutorial's animated image.
   */
  @NonNull
  public final GifImageView animationView;

  @NonNull
  public final TextView textView;

  public UrgencyStopGuideTutorialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView animationView, TextView textView) {
    // The local field count tells the base class how many observed fields the concrete subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.textView = textView;
  }

  @NonNull
  public static UrgencyStopGuideTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload taking one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UrgencyStopGuideTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.urgency_stop_guide_tutorials, root, attachToRoot, component);
  }

  @NonNull
  public static UrgencyStopGuideTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UrgencyStopGuideTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.urgency_stop_guide_tutorials, null, false, component);
  }

  public static UrgencyStopGuideTutorialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UrgencyStopGuideTutorialsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to create; the cast holds only for a view inflated from
    // this layout.
    return (UrgencyStopGuideTutorialsBinding)ViewDataBinding.bind(component, view, R.layout.urgency_stop_guide_tutorials);
  }
}
