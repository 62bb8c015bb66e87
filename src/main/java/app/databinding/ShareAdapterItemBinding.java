/*
 * Holds the two views of the share_adapter_item layout, an ImageView named icon and a TextView
 * named name. The factories without a component argument add DataBindingUtil.getDefaultComponent()
 * and delegate to deprecated overloads, which pass the layout id to ViewDataBinding.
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

public abstract class ShareAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView name;

  /**
   * icon and name have different types, so this constructor's two view arguments cannot be swapped
   * without a compile error.
   */
  public ShareAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.icon = icon;
    this.name = name;
  }

  /**
   * When used inside an adapter, passing the parent with attachToRoot false gives the item its
   * parent's layout parameters without adding it twice.
   */
  @NonNull
  @Deprecated
  public static ShareAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ShareAdapterItemBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.share_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareAdapterItemBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.share_adapter_item, null, false, component);
  }

  /**
   * Binds a row view inflated earlier from share_adapter_item, which lets the binding be rebuilt
   * from a recycled view.
   */
  public static ShareAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareAdapterItemBinding)ViewDataBinding.bind(component, view, cn.talvilia.luckypower.R.layout.share_adapter_item);
  }

  /**
   * Produces a detached view with no parent layout parameters.
   */
  @NonNull
  public static ShareAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
