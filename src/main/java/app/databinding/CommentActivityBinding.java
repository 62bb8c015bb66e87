/*
 * Holds the views of the comment screen: five star image views and their row, a text entry with a
 * count label, a NoScrollListView of tags, the anonymous-option views, a RecyclerView named
 * bannerImage, a submit button and the nested title-layout binding. Besides the views, it carries
 * one bindable string, title, which callers change through the abstract setTitle or the public
 * field and read back through getTitle. Instances come from the inflate overloads or from bind on
 * an existing root. Every overload without a component argument substitutes
 * DataBindingUtil.getDefaultComponent() before calling its deprecated counterpart.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.NoScrollListView;

/**
 * Views from R.layout.activity_comment, assigned once in the constructor; a subclass supplies
 * setTitle.
 */
public abstract class CommentActivityBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout anonymousCheckBoxLayout;

  @androidx.annotation.NonNull
  public final ImageView anonymousCheckIcon;

  @androidx.annotation.NonNull
  public final RelativeLayout anonymousLayout;

  /**
   * Typed as a RecyclerView rather than an ImageView despite its name, so its content reaches it
   * through a RecyclerView adapter and not through an image setter.
   */
  @androidx.annotation.NonNull
  public final RecyclerView bannerImage;

  @androidx.annotation.NonNull
  public final EditText commentContent;

  @androidx.annotation.NonNull
  public final TextView commentContentCount;

  /**
   * This is a nested binding, not a View, so the title bar's own views are reached as fields of
   * this object rather than from this class.
   */
  @androidx.annotation.NonNull
  public final TitleLayoutBinding commentTitle;

  @androidx.annotation.NonNull
  public final RelativeLayout contentLayout;

  @androidx.annotation.NonNull
  public final LinearLayout dottedLine;

  @androidx.annotation.NonNull
  public final RelativeLayout hintLayout;

  /**
   * The star views are separate fields declared in the order Five, Four, One, Three, Two, not in
   * rating order. Code that treats them as a row has to list them in the right order itself.
   */
  @androidx.annotation.NonNull
  public final ImageView starFiveBtn;

  @androidx.annotation.NonNull
  public final ImageView starFourBtn;

  @androidx.annotation.NonNull
  public final LinearLayout starLayout;

  @androidx.annotation.NonNull
  public final ImageView starOneBtn;

  @androidx.annotation.NonNull
  public final ImageView starThreeBtn;

  @androidx.annotation.NonNull
  public final ImageView starTwoBtn;

  @androidx.annotation.NonNull
  public final Button submitBtn;

  @androidx.annotation.NonNull
  public final NoScrollListView summaryTagList;

  @androidx.annotation.NonNull
  public final TextView yourReviewHint;

  /**
   * Starts null; getTitle returns whatever setTitle implementations last stored here.
   */
  @androidx.databinding.Bindable
  public String title;

  public CommentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout anonymousCheckBoxLayout, ImageView anonymousCheckIcon,
      RelativeLayout anonymousLayout, RecyclerView bannerImage, EditText commentContent,
      TextView commentContentCount, TitleLayoutBinding commentTitle, RelativeLayout contentLayout,
      LinearLayout dottedLine, RelativeLayout hintLayout, ImageView starFiveBtn,
      ImageView starFourBtn, LinearLayout starLayout, ImageView starOneBtn,
      ImageView starThreeBtn, ImageView starTwoBtn, Button submitBtn,
      NoScrollListView summaryTagList, TextView yourReviewHint) {
    // Java requires the superclass call to come first. It receives _localFieldCount unchanged, and
    // then the nineteen view and binding arguments are copied into the final fields one to one, so
    // a caller must pass them in exactly the parameter order shown.
    super(_bindingComponent, _root, _localFieldCount);
    this.anonymousCheckBoxLayout = anonymousCheckBoxLayout;
    this.anonymousCheckIcon = anonymousCheckIcon;
    this.anonymousLayout = anonymousLayout;
    this.bannerImage = bannerImage;
    this.commentContent = commentContent;
    this.commentContentCount = commentContentCount;
    this.commentTitle = commentTitle;
    this.contentLayout = contentLayout;
    this.dottedLine = dottedLine;
    this.hintLayout = hintLayout;
    this.starFiveBtn = starFiveBtn;
    this.starFourBtn = starFourBtn;
    this.starLayout = starLayout;
    this.starOneBtn = starOneBtn;
    this.starThreeBtn = starThreeBtn;
    this.starTwoBtn = starTwoBtn;
    this.submitBtn = submitBtn;
    this.summaryTagList = summaryTagList;
    this.yourReviewHint = yourReviewHint;
  }

  /**
   * This class only reads the title field, so whether a call also refreshes the bound views, and
   * whether getTitle sees the new value, depends on the subclass that implements this method.
   */
  public abstract void setTitle(@androidx.annotation.Nullable String title);

  @androidx.annotation.Nullable
  public String getTitle() {
    // Reads the field directly, so a value assigned straight to the public title field is returned
    // even when setTitle was never called.
    return title;
  }

  @androidx.annotation.NonNull
  public static CommentActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommentActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The caller's root and attachToRoot reach inflateInternal unchanged, together with the fixed
    // id R.layout.activity_comment. A null component is passed on as is.
    return ViewDataBinding.<CommentActivityBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static CommentActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommentActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the screen's root view has no parent
    // and no layout parameters from a container until the caller attaches it.
    return ViewDataBinding.<CommentActivityBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static CommentActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the binding produced for R.layout.activity_comment being a
    // CommentActivityBinding; view should be the root of an inflated activity_comment layout.
    return (CommentActivityBinding)bind(component, view, R.layout.activity_comment);
  }
}
