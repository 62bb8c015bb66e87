/*
 * Gives typed access to the views of activity_group_user_pending, including an included title
 * layout's binding, plus the bound title String. The inflate overloads create the view tree, and
 * bind wraps an existing one. All of them reach ViewDataBinding with this layout id, and the
 * overloads without a component fetch DataBindingUtil's default component first. Reading the title
 * goes through getTitle. Writing it is left to the subclass's setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of activity_group_user_pending and the title variable.
 */
public abstract class GroupUserPendingBinding extends ViewDataBinding {

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView contextText;

  /**
   * A nested binding object, not a View; the included title's views are reached through its
   * fields.
   */
  @NonNull
  public final TitleLayoutBinding groupUserPendingTitle;

  @NonNull
  public final ImageView icon;

  @Bindable
  public String mTitle;

  /**
   * The context parameter is stored in contextText. mTitle is not set here and stays null until
   * setTitle runs.
   */
  public GroupUserPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backBtn, Button cancelBtn, TextView context, TitleLayoutBinding groupUserPendingTitle,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.contextText = context;
    this.groupUserPendingTitle = groupUserPendingTitle;
    this.icon = icon;
  }

  /**
   * Change the variable through this setter rather than by assigning mTitle directly.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns null until setTitle has stored a value.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * A non-null root with attachToRoot true adds the new view tree to root. With false, root only
   * lends its layout parameters.
   */
  @NonNull
  public static GroupUserPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupUserPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed in the deprecated overloads; the non-deprecated ones only supply the
    // default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_user_pending, root, attachToRoot, component);
  }

  @NonNull
  public static GroupUserPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in an inflate with a null root and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupUserPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_user_pending, null, false, component);
  }

  /**
   * Wraps existing views from activity_group_user_pending instead of inflating them.
   */
  public static GroupUserPendingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupUserPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library's binding for this layout id is this class or a
    // subclass.
    return (GroupUserPendingBinding) ViewDataBinding.bind(component, view, R.layout.activity_group_user_pending);
  }
}
