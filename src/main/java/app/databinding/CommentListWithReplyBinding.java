/*
 * Gives typed access to the views of activity_comment_list_with_reply, plus one bound String
 * variable, the title. One field is the nested binding of an included title layout rather than a
 * view. The inflate and bind overloads all reach ViewDataBinding with this layout id; the
 * overloads without a component argument first look up DataBindingUtil's default component.
 * getTitle reads mTitle directly. Writing the title is left to the abstract setTitle, which a
 * concrete subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.talvilia.luckypower.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of activity_comment_list_with_reply and the title variable. Each view field
 * is final and is set once in the constructor.
 */
public abstract class CommentListWithReplyBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonAddComment;

  @NonNull
  public final LinearLayout commentNoneLayout;

  @NonNull
  public final Button dialogCommentBt;

  @NonNull
  public final EditText dialogCommentEt;

  @NonNull
  public final ImageView imageViewAddComment;

  /**
   * infoTitle is a binding object for an included layout, not a View, so that layout's views are
   * reached through its own fields.
   */
  @NonNull
  public final TitleLayoutBinding infoTitle;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ExpandableListView listViewCommentListWithReply;

  @NonNull
  public final LinearLayout marginView;

  @NonNull
  public final LinearLayout openCloseBtn;

  @NonNull
  public final ImageView openCloseIv;

  @NonNull
  public final RelativeLayout openCloseLayout;

  /**
   * refreshLayout is a SmartRefreshLayout from the scwang library, not a framework view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This field is public, but change it through setTitle rather than by assigning it directly.
   */
  @Bindable
  public String mTitle;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout summaryLayout;

  /**
   * Stores fifteen arguments, in parameter order, into the final fields. mTitle is not among them,
   * so it starts as null.
   */
  public CommentListWithReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAddComment, LinearLayout commentNoneLayout, Button dialogCommentBt,
      EditText dialogCommentEt, ImageView imageViewAddComment, TitleLayoutBinding infoTitle,
      LinearLayout inputLayout, ExpandableListView listViewCommentListWithReply,
      LinearLayout marginView, LinearLayout openCloseBtn, ImageView openCloseIv,
      RelativeLayout openCloseLayout, SmartRefreshLayout refreshLayout,
      RelativeLayout rootLayout, LinearLayout summaryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddComment = buttonAddComment;
    this.commentNoneLayout = commentNoneLayout;
    this.dialogCommentBt = dialogCommentBt;
    this.dialogCommentEt = dialogCommentEt;
    this.imageViewAddComment = imageViewAddComment;
    this.infoTitle = infoTitle;
    this.inputLayout = inputLayout;
    this.listViewCommentListWithReply = listViewCommentListWithReply;
    this.marginView = marginView;
    this.openCloseBtn = openCloseBtn;
    this.openCloseIv = openCloseIv;
    this.openCloseLayout = openCloseLayout;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.summaryLayout = summaryLayout;
  }

  /**
   * Abstract here, so the subclass's implementation is what writes mTitle for getTitle to read
   * back.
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
   * A non-null root with attachToRoot true adds the inflated screen to root. With attachToRoot
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static CommentListWithReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentListWithReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only overloads that name the layout id are the deprecated ones. The others add the
    // default component and delegate to them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_list_with_reply, root, attachToRoot, component);
  }

  @NonNull
  public static CommentListWithReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent, so layout_ attributes on the top
    // view are not resolved against a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentListWithReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_list_with_reply, null, false, component);
  }

  /**
   * Wraps an existing view tree from activity_comment_list_with_reply rather than inflating a new
   * one.
   */
  public static CommentListWithReplyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentListWithReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding that the library creates for this layout id is this
    // class or a subclass.
    return (CommentListWithReplyBinding) ViewDataBinding.bind(component, view, R.layout.activity_comment_list_with_reply);
  }
}
