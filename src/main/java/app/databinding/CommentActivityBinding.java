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
 * setComment.
 */
public abstract class CommentActivityBinding extends ViewDataBinding {
  @b.j0_2
  public final LinearLayout anonymousCheckBoxLayout;

  @b.j0_2
  public final ImageView anonymousCheckIcon;

  @b.j0_2
  public final RelativeLayout anonymousLayout;

  @b.j0_2
  public final RecyclerView bannerImage;

  @b.j0_2
  public final EditText commentContent;

  @b.j0_2
  public final TextView commentContentCount;

  /**
   * A nested binding for an included title layout, not a View.
   */
  @b.j0_2
  public final TitleLayoutBinding commentTitle;

  @b.j0_2
  public final RelativeLayout contentLayout;

  @b.j0_2
  public final LinearLayout dottedLine;

  @b.j0_2
  public final RelativeLayout hintLayout;

  @b.j0_2
  public final ImageView starFiveBtn;

  @b.j0_2
  public final ImageView starFourBtn;

  @b.j0_2
  public final LinearLayout starLayout;

  @b.j0_2
  public final ImageView starOneBtn;

  @b.j0_2
  public final ImageView starThreeBtn;

  @b.j0_2
  public final ImageView starTwoBtn;

  @b.j0_2
  public final Button submitBtn;

  @b.j0_2
  public final NoScrollListView summaryTagList;

  @b.j0_2
  public final TextView yourReviewHint;

  /**
   * Starts null; getComment returns whatever setComment implementations last stored here.
   */
  @androidx.databinding.Bindable
  public String comment;

  /**
   * Several parameters share a type (five ImageViews, three RelativeLayouts), so a caller that
   * swaps two of them still compiles but wires the wrong view.
   */
  public CommentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout anonymousCheckBoxLayout, ImageView anonymousCheckIcon,
      RelativeLayout anonymousLayout, RecyclerView bannerImage, EditText commentContent,
      TextView commentContentCount, TitleLayoutBinding commentTitle, RelativeLayout contentLayout,
      LinearLayout dottedLine, RelativeLayout hintLayout, ImageView starFiveBtn,
      ImageView starFourBtn, LinearLayout starLayout, ImageView starOneBtn,
      ImageView starThreeBtn, ImageView starTwoBtn, Button submitBtn,
      NoScrollListView summaryTagList, TextView yourReviewHint) {
    // _localFieldCount passes unchanged to ViewDataBinding.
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

  public abstract void setComment(@b.k0_2 String comment);

  @b.k0_2
  public String getComment() {
    return comment;
  }

  @b.j0_2
  public static CommentActivityBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @b.j0_2
  public static CommentActivityBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot, @b.k0_2 Object component) {
    return ViewDataBinding.<CommentActivityBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @b.j0_2
  public static CommentActivityBinding inflate(@b.j0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @b.j0_2
  public static CommentActivityBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and no parent layout
    // params are applied.
    return ViewDataBinding.<CommentActivityBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static CommentActivityBinding bind(@b.j0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentActivityBinding bind(@b.j0_2 View view,
      @b.k0_2 Object component) {
    // The view must come from R.layout.activity_comment, or the cast fails.
    return (CommentActivityBinding)bind(component, view, R.layout.activity_comment);
  }
}
