/*
 * Gives typed access to the eight views of the message_center_list_item layout through
 * ViewDataBinding, with no bindable variables. inflate creates a new item tree via
 * ViewDataBinding.inflateInternal, and bind wraps an existing one via ViewDataBinding.bind. Both
 * are keyed by R.layout.message_center_list_item, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Construction is left to a subclass, which passes each
 * view in field order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public abstract class MessageCenterListItemBinding extends ViewDataBinding {
  @NonNull
  public final View divideLine;

  /**
   * A LinearLayout, not a CheckBox, despite its name, so it has no checked state of its own.
   */
  @NonNull
  public final LinearLayout editModeCheckBox;

  @NonNull
  public final TextView messageContext;

  @NonNull
  public final TextView messageCreateAt;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final LinearLayout messageTitleLayout;

  @NonNull
  public final ImageView redPointIv;

  /**
   * Views are passed by position after the three base arguments. messageContext and
   * messageCreateAt are adjacent TextViews, so swapping them compiles but binds the wrong views.
   */
  public MessageCenterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divideLine, LinearLayout editModeCheckBox, TextView messageContext,
      TextView messageCreateAt, ImageView messageIcon, TextView messageTitle,
      LinearLayout messageTitleLayout, ImageView redPointIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = divideLine;
    this.editModeCheckBox = editModeCheckBox;
    this.messageContext = messageContext;
    this.messageCreateAt = messageCreateAt;
    this.messageIcon = messageIcon;
    this.messageTitle = messageTitle;
    this.messageTitleLayout = messageTitleLayout;
    this.redPointIv = redPointIv;
  }

  /**
   * For a RecyclerView row, pass the parent with attachToRoot false: the item gets the parent's
   * layout params while the RecyclerView does the attaching.
   */
  @NonNull
  public static MessageCenterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageCenterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageCenterListItemBinding>inflateInternal(inflater, R.layout.message_center_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageCenterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageCenterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageCenterListItemBinding>inflateInternal(inflater, R.layout.message_center_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static MessageCenterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageCenterListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MessageCenterListItemBinding)bind(component, view, R.layout.message_center_list_item);
  }
}
