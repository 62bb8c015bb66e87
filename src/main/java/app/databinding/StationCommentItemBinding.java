/*
 * Gives typed access to the twenty views of one station comment list row, built from
 * station_comment_list_item. It keeps no bindable values, so row content is written through the
 * view fields. The static inflate and bind methods pass the layout resource to ViewDataBinding,
 * which produces the concrete subclass and calls the constructor. The inflate overload that takes
 * a parent and attach flag is the one that gives a row its parent's layout parameters.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.CustomView;
import cn.talvilia.view.ImageViewSquare;
import cn.talvilia.view.TextViewDrawable;

public abstract class StationCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView commentContentTv;

  /**
   * Declared with its own view type rather than TextView, so members of that type are reachable
   * here without a cast.
   */
  @NonNull
  public final TextViewDrawable commentCountTv;

  @NonNull
  public final TextView commentTagCenterText;

  @NonNull
  public final TextView commentTagLeftText;

  @NonNull
  public final TextView commentTagRightText;

  @NonNull
  public final LinearLayout commentTagsLayout;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final CustomView customView;

  @NonNull
  public final TextView hasOrderInAMonth;

  @NonNull
  public final LinearLayout linearLayoutCommentPictures;

  @NonNull
  public final ImageView memberVipIv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView pictureCount;

  /**
   * Exactly three picture slots exist, picturesOne to picturesThirdly; the binding has no field
   * for a fourth picture, so more images need layout and field changes.
   */
  @NonNull
  public final ImageViewSquare picturesOne;

  @NonNull
  public final ImageViewSquare picturesSecond;

  @NonNull
  public final ImageViewSquare picturesThirdly;

  @NonNull
  public final ImageView userAvatarIv;

  @NonNull
  public final RelativeLayout userAvatarLayout;

  @NonNull
  public final TextView verifiedCar;

  /**
   * Assignment is by position and many parameters share the TextView or ImageViewSquare type, so a
   * reordered argument still compiles but binds a field to the wrong view.
   */
  public StationCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TextView commentContentTv, TextViewDrawable commentCountTv,
      TextView commentTagCenterText, TextView commentTagLeftText, TextView commentTagRightText,
      LinearLayout commentTagsLayout, TextView createTimeTv, CustomView customView,
      TextView hasOrderInAMonth, LinearLayout linearLayoutCommentPictures,
      ImageView memberVipIv, TextView nickNameTv, TextView pictureCount,
      ImageViewSquare picturesOne, ImageViewSquare picturesSecond,
      ImageViewSquare picturesThirdly, ImageView userAvatarIv, RelativeLayout userAvatarLayout,
      TextView verifiedCar) {
    // ViewDataBinding receives the component, root and observed local field count before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.commentContentTv = commentContentTv;
    this.commentCountTv = commentCountTv;
    this.commentTagCenterText = commentTagCenterText;
    this.commentTagLeftText = commentTagLeftText;
    this.commentTagRightText = commentTagRightText;
    this.commentTagsLayout = commentTagsLayout;
    this.createTimeTv = createTimeTv;
    this.customView = customView;
    this.hasOrderInAMonth = hasOrderInAMonth;
    this.linearLayoutCommentPictures = linearLayoutCommentPictures;
    this.memberVipIv = memberVipIv;
    this.nickNameTv = nickNameTv;
    this.pictureCount = pictureCount;
    this.picturesOne = picturesOne;
    this.picturesSecond = picturesSecond;
    this.picturesThirdly = picturesThirdly;
    this.userAvatarIv = userAvatarIv;
    this.userAvatarLayout = userAvatarLayout;
    this.verifiedCar = verifiedCar;
  }

  @NonNull
  public static StationCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the default component is null unless the app has installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StationCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.station_comment_list_item, null, false, component);
  }

  public static StationCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static StationCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing row view; view must be the root of station_comment_list_item for the cast
    // to hold.
    return (StationCommentItemBinding)ViewDataBinding.bind(component, view, R.layout.station_comment_list_item);
  }

  @NonNull
  public static StationCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent container with attachToRoot false so the row gets its layout
    // parameters without being added yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StationCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.station_comment_list_item, root, attachToRoot, component);
  }
}
