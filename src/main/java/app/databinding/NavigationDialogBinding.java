/*
 * Holds typed references to the views of navigation_dialog, three buttons and a RelativeLayout,
 * and declares no bindable variables. Instances come from the static inflate and bind methods. The
 * short overloads supply DataBindingUtil's default component and forward to deprecated overloads
 * that call ViewDataBinding with the fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class NavigationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button baiduBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button gaodeBtn;

  /**
   * A view from the layout that happens to be called parent. It is not the ViewGroup passed to
   * inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  public NavigationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button baiduBtn, Button cancelBtn, Button gaodeBtn, RelativeLayout parent) {
    // The four buttons and the layout are assigned after the base constructor, in parameter order.
    // Passing two Button arguments in the wrong order would compile but would swap the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.baiduBtn = baiduBtn;
    this.cancelBtn = cancelBtn;
    this.gaodeBtn = gaodeBtn;
    this.parent = parent;
  }

  @NonNull
  public static NavigationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, giving a view with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is attached to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.navigation_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NavigationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.navigation_dialog, null, false, component);
  }

  public static NavigationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of navigation_dialog for this cast to succeed.
    return (NavigationDialogBinding) ViewDataBinding.bind(component, view, R.layout.navigation_dialog);
  }
}
