/*
 * Holds typed references to the icon and name views of the personal_tool_item layout, with no
 * bindable variables. Every inflate and bind overload reaches ViewDataBinding with that layout id,
 * passing DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class PersonalToolItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolIcon;

  @NonNull
  public final TextView toolName;

  /**
   * Stores the two views in parameter order, toolIcon then toolName, after the superclass has
   * recorded the component and root.
   */
  public PersonalToolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolIcon, TextView toolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolIcon = toolIcon;
    this.toolName = toolName;
  }

  @Deprecated
  @NonNull
  public static PersonalToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the item comes back unattached, and root only lends layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_tool_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root has no parent layout parameters and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_tool_item, null, false, component);
  }

  public static PersonalToolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalToolItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic library result to this binding type.
    return (PersonalToolItemBinding)ViewDataBinding.bind(component, view, R.layout.personal_tool_item);
  }

  @NonNull
  public static PersonalToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component with the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
