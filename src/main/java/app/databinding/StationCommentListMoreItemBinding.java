package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.talvilia.view.CustomView;
import cn.talvilia.view.ImageViewSquare;

/**
 * Holds one final reference per view with an id in station_comment_list_more_item, so callers
 * reach views without findViewById. The class is abstract; a subclass supplies the binding logic.
 */
public abstract class StationCommentListMoreItemBinding extends ViewDataBinding {

    @b.j0_2
    public final ImageView commentItemUpArrow;

    @b.j0_2
    public final TextView commentTagCenterText;

    @b.j0_2
    public final TextView commentTagLeftText;

    @b.j0_2
    public final TextView commentTagRightText;

    @b.j0_2
    public final LinearLayout commentTagsLayout;

    @b.j0_2
    public final CustomView customView;

    @b.j0_2
    public final View divideLine;

    @b.j0_2
    public final TextView hasOrderInAMonth;

    @b.j0_2
    public final ImageView imageViewUserAvatar;

    @b.j0_2
    public final LinearLayout linearLayoutCommentPictures;

    @b.j0_2
    public final ImageView memberVipIv;

    @b.j0_2
    public final TextView nickName;

    @b.j0_2
    public final TextView pictureCount;

    @b.j0_2
    public final ImageViewSquare picturesOne;

    @b.j0_2
    public final ImageViewSquare picturesSecond;

    @b.j0_2
    public final ImageViewSquare picturesThirdly;

    @b.j0_2
    public final TextView textViewCommentContent;

    @b.j0_2
    public final TextView textViewCommentDate;

    @b.j0_2
    public final TextView textViewReplyText;

    @b.j0_2
    public final RelativeLayout userAvatarLayout;

    @b.j0_2
    public final TextView verifiedCar;

    /**
     * Each view argument is stored in the field of the same name, so callers must pass the views
     * in exactly this parameter order. _localFieldCount is handed to ViewDataBinding unchanged.
     */
    public StationCommentListMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView commentItemUpArrow, TextView commentTagCenterText, TextView commentTagLeftText, TextView commentTagRightText, LinearLayout commentTagsLayout, CustomView customView, View divideLine, TextView hasOrderInAMonth, ImageView imageViewUserAvatar, LinearLayout linearLayoutCommentPictures, ImageView memberVipIv, TextView nickName, TextView pictureCount, ImageViewSquare picturesOne, ImageViewSquare picturesSecond, ImageViewSquare picturesThirdly, TextView textViewCommentContent, TextView textViewCommentDate, TextView textViewReplyText, RelativeLayout userAvatarLayout, TextView verifiedCar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentItemUpArrow = commentItemUpArrow;
        this.commentTagCenterText = commentTagCenterText;
        this.commentTagLeftText = commentTagLeftText;
        this.commentTagRightText = commentTagRightText;
        this.commentTagsLayout = commentTagsLayout;
        this.customView = customView;
        this.divideLine = divideLine;
        this.hasOrderInAMonth = hasOrderInAMonth;
        this.imageViewUserAvatar = imageViewUserAvatar;
        this.linearLayoutCommentPictures = linearLayoutCommentPictures;
        this.memberVipIv = memberVipIv;
        this.nickName = nickName;
        this.pictureCount = pictureCount;
        this.picturesOne = picturesOne;
        this.picturesSecond = picturesSecond;
        this.picturesThirdly = picturesThirdly;
        this.textViewCommentContent = textViewCommentContent;
        this.textViewCommentDate = textViewCommentDate;
        this.textViewReplyText = textViewReplyText;
        this.userAvatarLayout = userAvatarLayout;
        this.verifiedCar = verifiedCar;
    }

    @b.j0_2
    @Deprecated
    public static StationCommentListMoreItemBinding inflate(@b.j0_2 LayoutInflater inflater, @b.k0_2 ViewGroup root, boolean attachToRoot, @b.k0_2 Object component) {
        // root may be null. When attachToRoot is false the inflated view is not added to root.
        return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.station_comment_list_more_item, root, attachToRoot, component);
    }

    @b.j0_2
    @Deprecated
    public static StationCommentListMoreItemBinding inflate(@b.j0_2 LayoutInflater inflater, @b.k0_2 Object component) {
        // Passes no parent and no attach, so the returned root view stands alone until the caller
        // adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.station_comment_list_more_item, null, false, component);
    }

    public static StationCommentListMoreItemBinding bind(@b.j0_2 View view) {
        // view must be the root of a station_comment_list_more_item inflation, because the layout
        // id chooses which binding is built. The cast assumes that layout maps to this class.
        return (StationCommentListMoreItemBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, cn.talvilia.luckypower.R.layout.station_comment_list_more_item);
    }

    @Deprecated
    public static StationCommentListMoreItemBinding bind(@b.j0_2 View view, @b.k0_2 Object component) {
        return (StationCommentListMoreItemBinding)ViewDataBinding.bind(component, view, cn.talvilia.luckypower.R.layout.station_comment_list_more_item);
    }

    @b.j0_2
    public static StationCommentListMoreItemBinding inflate(@b.j0_2 LayoutInflater inflater) {
        // Uses the app-wide default component, which is null unless one has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @b.j0_2
    public static StationCommentListMoreItemBinding inflate(@b.j0_2 LayoutInflater inflater, @b.k0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
