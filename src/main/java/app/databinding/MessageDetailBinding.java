/*
 * Holds typed references to the views of the message detail screen together with a nullable
 * bindable title; a subclass passes the views through the constructor, which stores each one in a
 * final field. The inflate overloads create the binding by inflating activity_message_detail, and
 * the bind overloads attach one to a view already inflated from it. Overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated ones that
 * take it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.RichText;

import com.youth.banner.Banner;

/**
 * Base for the message detail layout binding. The generated subclass supplies the views and
 * implements setTitle.
 */
public abstract class MessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner advertisementIv;

  @NonNull
  public final TextView linkBtn;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final TextView linkText;

  /**
   * A binding object, not a View; the title bar's widgets are reached through its own fields.
   */
  @NonNull
  public final TitleLayoutBinding messageDetailTitle;

  @NonNull
  public final TextView time;

  /**
   * A TextView reference, distinct from the String property title declared below.
   */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RichText tvContent;

  @Bindable
  public String title;

  /**
   * Arguments are stored in the order given, so swapping same-typed views such as linkBtn and
   * linkText compiles but wires the wrong widgets.
   */
  public MessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner advertisementIv, TextView linkBtn, LinearLayout linkLayout, TextView linkText,
      TitleLayoutBinding messageDetailTitle, TextView time, TextView titleTv, RichText tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisementIv = advertisementIv;
    this.linkBtn = linkBtn;
    this.linkLayout = linkLayout;
    this.linkText = linkText;
    this.messageDetailTitle = messageDetailTitle;
    this.time = time;
    this.titleTv = titleTv;
    this.tvContent = tvContent;
  }

  /**
   * Null is allowed. A direct write to title skips whatever this setter does.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageDetailBinding>inflateInternal(inflater, R.layout.activity_message_detail, null, false, component);
  }

  public static MessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for activity_message_detail and throws
    // ClassCastException if that binding is of another type.
    return (MessageDetailBinding)bind(component, view, R.layout.activity_message_detail);
  }
}
