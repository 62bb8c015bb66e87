/*
 * Exposes the four views of the operator_orders_list_item_head layout as final fields of a
 * ViewDataBinding with no bindable variables: an icon, a header container, a CheckBox and a title
 * text. Inflation goes through ViewDataBinding.inflateInternal, and wrapping an existing view goes
 * through ViewDataBinding.bind. Both are keyed by R.layout.operator_orders_list_item_head, with
 * DataBindingUtil.getDefaultComponent() filling in when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public abstract class OperatorOrdersListItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final RelativeLayout headerLl;

  /**
   * The only CheckBox here. Its checked state lives in the view, so if the same root is reused for
   * another row, it keeps whatever was last set until code resets it.
   */
  @NonNull
  public final CheckBox itemSelectHead;

  @NonNull
  public final TextView title;

  /**
   * The three leading arguments go to ViewDataBinding, and the four views follow in field order.
   */
  public OperatorOrdersListItemHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headIcon, RelativeLayout headerLl, CheckBox itemSelectHead,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headIcon = headIcon;
    this.headerLl = headerLl;
    this.itemSelectHead = itemSelectHead;
    this.title = title;
  }

  @NonNull
  public static OperatorOrdersListItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OperatorOrdersListItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OperatorOrdersListItemHeadBinding>inflateInternal(inflater, R.layout.operator_orders_list_item_head, root, attachToRoot, component);
  }

  @NonNull
  public static OperatorOrdersListItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OperatorOrdersListItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<OperatorOrdersListItemHeadBinding>inflateInternal(inflater, R.layout.operator_orders_list_item_head, null, false, component);
  }

  public static OperatorOrdersListItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperatorOrdersListItemHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (OperatorOrdersListItemHeadBinding)bind(component, view, R.layout.operator_orders_list_item_head);
  }
}
