/*
 * Gives typed access to the security screen's views and holds its title and SecurityModel
 * variables. The generated implementation supplies the views through the constructor, and callers
 * get instances through the inflate and bind factories, which pass R.layout.activity_my_security
 * to ViewDataBinding. Both variables are public bindable fields, but only the abstract setters
 * mark them dirty and request a rebind, so they need to be set through those setters.
 */
package cn.talvilia.personallibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.coremodel.viewmodel.model.SecurityModel;
import cn.talvilia.luckypower.R;

/**
 * Binding for R.layout.activity_my_security: the included title layout, the top picture, the user
 * info row and the WeChat and Weibo rows with their binding state. The title variable is shown in
 * the included title layout; the model variable is the SecurityModel whose bound accounts fill the
 * WeChat and Weibo rows.
 */
public abstract class ActivityMySecurityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  /**
   * Binding of the included title layout; the implementation pushes the title variable into it and
   * runs its bindings during each of its own passes.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final RelativeLayout userInfoLayout;

  @NonNull
  public final RelativeLayout wechatLayout;

  @NonNull
  public final RelativeLayout weiboLayout;

  @Bindable
  public String title;

  /**
   * Read by the implementation only during a rebind; assigning the field directly sets no dirty
   * bit, so no rebind is requested.
   */
  @Bindable
  public SecurityModel model;

  /**
   * The parameters come in a different order from the fields: the title binding is first, then the
   * background image, then the three rows.
   */
  public ActivityMySecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleLayout, ImageView backgroundImage, RelativeLayout userInfoLayout,
      RelativeLayout wechatLayout, RelativeLayout weiboLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.backgroundImage = backgroundImage;
    this.userInfoLayout = userInfoLayout;
    this.wechatLayout = wechatLayout;
    this.weiboLayout = weiboLayout;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * The model is not read here; the implementation reads the model's OAuth view model on the next
   * rebind.
   */
  public abstract void setModel(@Nullable SecurityModel model);

  @Nullable
  public SecurityModel getModel() {
    return model;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes its layout
   * parameters from it.
   */
  @NonNull
  public static ActivityMySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySecurityBinding>inflateInternal(inflater, R.layout.activity_my_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root is not attached to anything.
   */
  @NonNull
  @Deprecated
  public static ActivityMySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySecurityBinding>inflateInternal(inflater, R.layout.activity_my_security, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_security, using the default binding component.
   */
  public static ActivityMySecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMySecurityBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_security);
  }
}
