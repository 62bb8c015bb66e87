/*
 * Binds the activity_subscribe_official_account layout, exposing a copy button, an image button
 * and a title section held as a TitleLayoutBinding. It also carries a bindable mTitle string,
 * written through the abstract setTitle and read by getTitle. Instances are created only through
 * the static inflate and bind overloads. Those without a component pass DataBindingUtil's default
 * and forward to deprecated overloads that call ViewDataBinding with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class SubscribeOfficialAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout copyBtn;

  @NonNull
  public final ImageView officialBtn;

  /**
   * A nested binding rather than a View, so the title's own views are reached through titleLayout.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Null until setTitle stores a value. The getter returns it unchanged.
   */
  @Bindable
  public String mTitle;

  public SubscribeOfficialAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout copyBtn, ImageView officialBtn,
      TitleLayoutBinding titleLayout) {
    // The base constructor registers the root view and the observed field count before the three
    // references are stored in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.copyBtn = copyBtn;
    this.officialBtn = officialBtn;
    this.titleLayout = titleLayout;
  }

  /**
   * Implemented by the concrete binding. getTitle returns whatever this stored, or null before the
   * first call.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SubscribeOfficialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_subscribe_official_account, null, false, component);
  }

  @NonNull
  public static SubscribeOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeOfficialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root immediately; with false, root only lends layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_subscribe_official_account, root, attachToRoot, component);
  }

  public static SubscribeOfficialAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeOfficialAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding for this layout id is of another
    // class.
    return (SubscribeOfficialAccountBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_subscribe_official_account);
  }
}
