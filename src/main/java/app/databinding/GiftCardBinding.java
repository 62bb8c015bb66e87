/*
 * Holds typed references to the views of the gift card screen together with a nullable bindable
 * title; a subclass passes the views through the constructor, which stores each one in a final
 * field. The inflate overloads create the binding by inflating activity_gift_card, and the bind
 * overloads attach one to a view already inflated from it. Overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the deprecated ones that take it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * Base for the gift card layout binding. The generated subclass supplies the views and implements
 * setTitle.
 */
public abstract class GiftCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementBtn;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView btnText;

  /**
   * A binding object, not a View; the title bar's widgets are reached through its own fields.
   */
  @NonNull
  public final TitleLayoutBinding cardTitle;

  @NonNull
  public final LinearLayout getGiftBtn;

  @NonNull
  public final ImageView giftCardIv;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView receiveTime;

  @Bindable
  public String title;

  /**
   * Arguments are stored in the order given, so two same-typed views passed in swapped order, such
   * as agreementBtn and btnText, compile but wire the wrong widgets.
   */
  public GiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementBtn, LinearLayout bottomButtonLayout, TextView btnText,
      TitleLayoutBinding cardTitle, LinearLayout getGiftBtn, ImageView giftCardIv,
      RelativeLayout infoLayout, ListView listView, TextView receiveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementBtn = agreementBtn;
    this.bottomButtonLayout = bottomButtonLayout;
    this.btnText = btnText;
    this.cardTitle = cardTitle;
    this.getGiftBtn = getGiftBtn;
    this.giftCardIv = giftCardIv;
    this.infoLayout = infoLayout;
    this.listView = listView;
    this.receiveTime = receiveTime;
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
  public static GiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftCardBinding>inflateInternal(inflater, R.layout.activity_gift_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftCardBinding>inflateInternal(inflater, R.layout.activity_gift_card, null, false, component);
  }

  public static GiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for activity_gift_card and throws
    // ClassCastException if that binding is of another type.
    return (GiftCardBinding)bind(component, view, R.layout.activity_gift_card);
  }
}
