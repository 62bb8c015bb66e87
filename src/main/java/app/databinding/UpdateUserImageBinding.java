/*
 * Gives typed access to the views of activity_update_user_image and holds the bound title String.
 * The view fields are a TextView, an ImageView and the binding of an included title layout.
 * Inflate builds a new view tree, and bind wraps an existing one. Both reach ViewDataBinding with
 * this layout id, using DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of activity_update_user_image and the title variable.
 */
public abstract class UpdateUserImageBinding extends ViewDataBinding {

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final ImageView userImage;

  /**
   * A nested binding object, not a View; the included title's views are reached through its
   * fields.
   */
  @NonNull
  public final TitleLayoutBinding userImageTitle;

  @Bindable
  public String mTitle;

  /**
   * Stores the three arguments by position. mTitle is not set and starts null.
   */
  public UpdateUserImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submitBtn, ImageView userImage, TitleLayoutBinding userImageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitBtn = submitBtn;
    this.userImage = userImage;
    this.userImageTitle = userImageTitle;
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
   * A non-null root with attachToRoot true adds the inflated tree to root. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static UpdateUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_user_image, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, then inflates with a null root and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_user_image, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_update_user_image.
   */
  public static UpdateUserImageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateUserImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library's binding for this layout id is this class or a
    // subclass.
    return (UpdateUserImageBinding) ViewDataBinding.bind(component, view, R.layout.activity_update_user_image);
  }
}
