/*
 * Binds the message-center screen layout and gives typed access to its list, refresh container,
 * empty-state views, buttons and included title bar, along with a bindable title string. The
 * inflate overloads resolve to ViewDataBinding.inflateInternal with the activity_message_center
 * layout id. The bind overloads wrap an existing view of that layout. Variants without a component
 * argument use DataBindingUtil's default component. setTitle is abstract and supplied by a
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.view.NoScrollListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final LinearLayout editBtn;

  @NonNull
  public final LinearLayout emptyDataLl;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final ImageView messageCenterNoneIcon;

  /**
   * A nested binding for the included title layout; its inner views are members of that binding,
   * not of this class.
   */
  @NonNull
  public final TitleLayoutBinding messageCenterTitle;

  @NonNull
  public final NoScrollListView msgListview;

  @NonNull
  public final LinearLayout readAllBtn;

  /**
   * SmartRefreshLayout comes from the SmartRefreshLayout library and is a container that provides
   * pull-to-refresh and load-more gestures around its content.
   */
  @NonNull
  public final SmartRefreshLayout refreshViewLayout;

  @NonNull
  public final TextView selectAll;

  /**
   * Null until set; writing it directly skips setTitle and whatever refresh logic the subclass
   * places there.
   */
  @Bindable
  public String mTitle;

  /**
   * Views arrive in the same order as the fields are declared. Several TextView and LinearLayout
   * parameters sit next to each other, so a reordering would still compile but wire the wrong
   * views.
   */
  public MessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, LinearLayout btnLayout, TextView deleteBtn,
      LinearLayout editBtn, LinearLayout emptyDataLl, TextView finishBtn,
      ImageView messageCenterNoneIcon, TitleLayoutBinding messageCenterTitle,
      NoScrollListView msgListview, LinearLayout readAllBtn, SmartRefreshLayout refreshViewLayout,
      TextView selectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnLayout = btnLayout;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.emptyDataLl = emptyDataLl;
    this.finishBtn = finishBtn;
    this.messageCenterNoneIcon = messageCenterNoneIcon;
    this.messageCenterTitle = messageCenterTitle;
    this.msgListview = msgListview;
    this.readAllBtn = readAllBtn;
    this.refreshViewLayout = refreshViewLayout;
    this.selectAll = selectAll;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_message_center; the result is attached to root only when root is non-null
    // and attachToRoot is true.
    return ViewDataBinding.<MessageCenterBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the caller must place getRoot() into a parent
    // itself.
    return ViewDataBinding.<MessageCenterBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.activity_message_center, null, false, component);
  }

  public static MessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base-class bind with this layout id and narrows the returned
    // ViewDataBinding to this type by a cast.
    return (MessageCenterBinding)bind(component, view, cn.talvilia.luckypower.R.layout.activity_message_center);
  }
}
