/*
 * Exposes the push setting layout's switch and included title layout as final fields and creates
 * the binding by inflating the layout or binding an inflated view. The overloads without a
 * component use DataBindingUtil's default component and forward to the ones with a component,
 * which pass the layout id to ViewDataBinding. The subclass implements setTitle and the rebind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.activity_push_setting: the included title layout, the push switch. The
 * title variable is shown in the included title layout.
 */
public abstract class PushSettingBinding extends ViewDataBinding {
  @NonNull
  public final Switch pushSwitch;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * A plain field: only setTitle in the subclass also sets a dirty bit and asks for a rebind, so a
   * direct assignment does not reach the title view.
   */
  @Bindable
  public String title;

  /**
   * Receives the two views already cast from the subclass's slot array.
   */
  public PushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, Switch pushSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.pushSwitch = pushSwitch;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static PushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static PushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching return a detached root without parent layout params.
    return ViewDataBinding.<PushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, null, false, component);
  }

  public static PushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // If the lookup reaches DataBinderMapperImpl, a view with a missing or foreign tag throws
    // there before this cast.
    return (PushSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_push_setting);
  }
}
