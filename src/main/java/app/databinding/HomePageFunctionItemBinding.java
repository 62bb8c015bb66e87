/*
 * Exposes the icon and two text views of a home page function item layout as final fields, created
 * through static inflate overloads or bind, with no bindable variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class HomePageFunctionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView functionIcon;

  @NonNull
  public final TextView functionName;

  @NonNull
  public final TextView msg;

  /**
   * Matching is by position; the two TextView parameters can be swapped without a compile error,
   * and the last one fills msg despite its different name.
   */
  public HomePageFunctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView functionIcon, TextView functionName, TextView msgTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.functionIcon = functionIcon;
    this.functionName = functionName;
    this.msg = msgTv;
  }

  @Deprecated
  @NonNull
  public static HomePageFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels into one of the two inflateInternal calls with this layout's
    // id; this one honours the caller's parent and attachment choice.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_page_function_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomePageFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root's declared layout parameters are dropped, so the
    // caller supplies them when adding the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_page_function_item, null, false, component);
  }

  @NonNull
  public static HomePageFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds only the default binding component to the deprecated overload above.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomePageFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root immediately; with false, root only lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static HomePageFunctionItemBinding bind(@NonNull View view) {
    // Expects the root view of a tree already inflated from the home page function item layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePageFunctionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base type returned by the inherited bind.
    return (HomePageFunctionItemBinding)bind(component, view, R.layout.home_page_function_item);
  }
}
