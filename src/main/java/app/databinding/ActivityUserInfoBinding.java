/*
 * Binds the activity_user_info layout to typed fields, plus a bindable title string. The fields
 * cover four RelativeLayouts, four TextViews, two ImageViews and a nested TitleLayoutBinding. The
 * static inflate methods create the view tree from that layout, and bind wraps one that already
 * exists. Both routes end in ViewDataBinding, with DataBindingUtil's default component supplied
 * when the caller gives none. getTitle can read the title at any time, while setting it is left to
 * the abstract setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @Bindable
  public String title;

  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final RelativeLayout nickNameLayout;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView userGender;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TitleLayoutBinding userInfoTitle;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userWeChat;

  @NonNull
  public final RelativeLayout wechatLayout;

  @NonNull
  public final ImageView wechatLayoutDisclosure;

  /**
   * Every argument is copied to the field of the same name. The four TextView arguments share a
   * type, and so do the four RelativeLayout arguments. Their order in a call is therefore checked
   * only by position, not by the compiler.
   */
  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout genderLayout, RelativeLayout nickNameLayout, RelativeLayout phoneLayout,
      TextView userGender, ImageView userImage, TitleLayoutBinding userInfoTitle,
      TextView userName, TextView userPhone, TextView userWeChat,
      RelativeLayout wechatLayout, ImageView wechatLayoutDisclosure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderLayout = genderLayout;
    this.nickNameLayout = nickNameLayout;
    this.phoneLayout = phoneLayout;
    this.userGender = userGender;
    this.userImage = userImage;
    this.userInfoTitle = userInfoTitle;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userWeChat = userWeChat;
    this.wechatLayout = wechatLayout;
    this.wechatLayoutDisclosure = wechatLayoutDisclosure;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_user_info, optionally into root. When attachToRoot is true, the new views
    // are added to root as children. Otherwise root, if present, only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, 
      @Nullable Object component) {
    return (ActivityUserInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_info);
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Declared abstract, so every instance is a concrete subclass that decides what setting the
   * title does.
   */
  public abstract void setTitle(@Nullable String title);
}
