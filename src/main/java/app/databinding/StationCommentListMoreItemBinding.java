/*
 * Holds direct references to the views of the station_comment_list_more_item layout and offers
 * static factories that either inflate that layout or bind an already inflated view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, all with the same layout resource. The overloads without a component
 * argument pass in DataBindingUtil.getDefaultComponent(). The views are stored once, in the
 * constructor, in final fields, so a binding keeps the same views for its whole life. The class is
 * abstract and cannot be constructed directly by callers.
 */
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

public abstract class StationCommentListMoreItemBinding extends ViewDataBinding {

    /**
     * Every view field is annotated non-null and is assigned exactly once in the constructor, so
     * callers can use the fields without null checks after they get a binding.
     */
    @androidx.annotation.NonNull
    public final ImageView commentItemUpArrow;

    @androidx.annotation.NonNull
    public final TextView commentTagCenterText;

    @androidx.annotation.NonNull
    public final TextView commentTagLeftText;

    @androidx.annotation.NonNull
    public final TextView commentTagRightText;

    @androidx.annotation.NonNull
    public final LinearLayout commentTagsLayout;

    @androidx.annotation.NonNull
    public final CustomView customView;

    @androidx.annotation.NonNull
    public final View divideLine;

    @androidx.annotation.NonNull
    public final TextView hasOrderInAMonth;

    @androidx.annotation.NonNull
    public final ImageView imageViewUserAvatar;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayoutCommentPictures;

    @androidx.annotation.NonNull
    public final ImageView memberVipIv;

    @androidx.annotation.NonNull
    public final TextView nickName;

    @androidx.annotation.NonNull
    public final TextView pictureCount;

    @androidx.annotation.NonNull
    public final ImageViewSquare picturesOne;

    @androidx.annotation.NonNull
    public final ImageViewSquare picturesSecond;

    @androidx.annotation.NonNull
    public final ImageViewSquare picturesThirdly;

    @androidx.annotation.NonNull
    public final TextView textViewCommentContent;

    @androidx.annotation.NonNull
    public final TextView textViewCommentDate;

    @androidx.annotation.NonNull
    public final TextView textViewReplyText;

    @androidx.annotation.NonNull
    public final RelativeLayout userAvatarLayout;

    @androidx.annotation.NonNull
    public final TextView verifiedCar;

    /**
     * The super call has to come first, as Java requires, and it passes the binding component,
     * root view and local field count to ViewDataBinding. Each view argument is then stored in the
     * field of the same name.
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

    @androidx.annotation.NonNull
    @Deprecated
    public static StationCommentListMoreItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root and attachToRoot keep their LayoutInflater meaning. If attachToRoot is true, the
        // inflated view is added to root. If it is false, root only supplies layout params, or
        // nothing when root is null.
        return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.station_comment_list_more_item, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static StationCommentListMoreItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root with attachToRoot false returns a view that has no parent and no parent
        // layout params. The caller has to add that view to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, cn.talvilia.luckypower.R.layout.station_comment_list_more_item, null, false, component);
    }

    public static StationCommentListMoreItemBinding bind(@androidx.annotation.NonNull View view) {
        // The view passed in must be the root of the station_comment_list_more_item layout.
        // ViewDataBinding.bind returns the base type, so the result is cast here.
        return (StationCommentListMoreItemBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, cn.talvilia.luckypower.R.layout.station_comment_list_more_item);
    }

    @Deprecated
    public static StationCommentListMoreItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // This works like the single-argument bind, except that the caller supplies the component,
        // which may be null, instead of the default one.
        return (StationCommentListMoreItemBinding)ViewDataBinding.bind(component, view, cn.talvilia.luckypower.R.layout.station_comment_list_more_item);
    }

    @androidx.annotation.NonNull
    public static StationCommentListMoreItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // This delegates to the two-argument inflate with the default component, so it also gets a
        // null root and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static StationCommentListMoreItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the four-argument inflate with the default component, so root and
        // attachToRoot behave the same way as in that overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
