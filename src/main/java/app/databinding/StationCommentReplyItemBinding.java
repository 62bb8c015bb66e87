/*
 * Wraps the views of one station_comment_reply_list_item row. These are an avatar ImageView, a
 * RelativeLayout container, four text views and two plain Views used as divider and placeholder.
 * inflate creates a new row and bind attaches to one already inflated. The short overloads forward
 * DataBindingUtil's default component to the deprecated ones that carry the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

/**
 * Several field names differ from the constructor parameters they are assigned from. The
 * constructor, not the names, fixes which view each field holds.
 */
public abstract class StationCommentReplyItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomPlaceholderView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView replyUserAvatar;

  @NonNull
  public final RelativeLayout replyItemLayout;

  @NonNull
  public final TextView replyHint;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView replyNickname;

  @NonNull
  public final TextView toUserName;

  /**
   * The four TextView parameters run replyHint, textViewReplyContent, textViewReplyNickNme,
   * toUserName, and are stored as replyHint, replyContent, replyNickname, toUserName. Reordering
   * them would compile but could put the nickname view into replyContent. The first two
   * parameters, both plain View, carry the same risk.
   */
  public StationCommentReplyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomPlaceholderView, View divideLine,
      ImageView imageViewReplyUserAvatar, RelativeLayout linearLayoutCommentReplyItem,
      TextView replyHint, TextView textViewReplyContent, TextView textViewReplyNickNme,
      TextView toUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPlaceholderView = bottomPlaceholderView;
    this.divideLine = divideLine;
    // From here on, field names drop the type prefixes of the parameters they take.
    this.replyUserAvatar = imageViewReplyUserAvatar;
    this.replyItemLayout = linearLayoutCommentReplyItem;
    this.replyHint = replyHint;
    this.replyContent = textViewReplyContent;
    this.replyNickname = textViewReplyNickNme;
    this.toUserName = toUserName;
  }

  @NonNull
  public static StationCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StationCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the inflating: it names station_comment_reply_list_item and lets
    // inflateInternal build the tree and its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.station_comment_reply_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StationCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StationCommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.station_comment_reply_list_item, null, false, component);
  }

  public static StationCommentReplyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StationCommentReplyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the layout id resolves to, so view must be the
    // root of a station_comment_reply_list_item tree.
    return (StationCommentReplyItemBinding)ViewDataBinding.bind(component, view, R.layout.station_comment_reply_list_item);
  }
}
