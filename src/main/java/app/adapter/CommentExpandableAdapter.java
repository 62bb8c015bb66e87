/*
 * Shows station comments as groups of an ExpandableListView, with each comment's non-rejected
 * replies as its children. getGroupView binds the comment header (author, stars, up to three tags,
 * text and up to three pictures) and expands that group each time it binds it. getChildView binds
 * one reply and picks its background from the reply's place in the list. Taps on the reply button,
 * a reply row or a picture go to onCommentClick, onReplyClick or openImagePreview; the first two
 * build a form body and pass it, with a display name, to the registered OnReplyClickListener. The
 * adapter keeps the caller's commentList reference and reads it on every call, while the binding
 * fields and replyToName hold whatever was bound or tapped last.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import cn.talvilia.common.album.image.ImagePagerActivity;
import cn.talvilia.core.http.entities.CommentItemData;
import cn.talvilia.core.http.entities.CommentListData;
import cn.talvilia.core.http.entities.CommentTagSummaryEntity;
import cn.talvilia.luckypower.R;
import cn.talvilia.view.ImageViewSquare;

import app.databinding.StationCommentListMoreItemBinding;
import app.databinding.StationCommentReplyItemBinding;

import app.util.CouponFormatter;
import app.util.DateUtil;
import app.util.GlideUtils;
import app.util.TextHelper;

import com.bumptech.glide.request.RequestOptions;
import okhttp3.FormBody;

import java.util.ArrayList;
import java.util.List;

public class CommentExpandableAdapter extends BaseExpandableListAdapter {
    public Context context;
    public List<CommentItemData> commentList;
    public ExpandableListView expandableListView;
    public RequestOptions pictureOptions;
    public RequestOptions avatarOptions;

    /**
     * Reassigned on every child or group bind, so they point at the most recently bound row only.
     * The click lambdas capture locals instead, so each acts on its own row.
     */
    public StationCommentReplyItemBinding replyBinding;
    public StationCommentListMoreItemBinding groupBinding;

    /**
     * Name of the person last chosen as reply target, set by onReplyClick and onCommentClick. It
     * starts empty and is not cleared afterwards.
     */
    public String replyToName = "";

    @Override
    @SuppressLint("SetTextI18n")
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // A recycled row already carries its binding, so it is fetched with getBinding instead of
        // inflating the layout again.
        if (convertView == null) {
            replyBinding = androidx.databinding.DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                    R.layout.station_comment_reply_list_item, parent, false);
        } else {
            replyBinding = androidx.databinding.DataBindingUtil.getBinding(convertView);
        }
        // A group's children are the replies of the comment at the same position, and
        // childPosition indexes into that list, whose size getChildrenCount reports.
        final CommentItemData groupData = commentList.get(groupPosition);
        final List<CommentListData.ResultsBean.NoRejectedStationCommentRepliesBean> repliesBean = groupData.getNoRejectedStationCommentReplies();

        // 只有一条回复时使用单独的圆角背景, 多条回复时按第一条、最后一条和中间项区分背景
        if (repliesBean.size() == 1) {
            replyBinding.replyItemLayout.setBackground(context.getDrawable(R.drawable.bg_radius_10dp_f6f6f6));
            replyBinding.divideLine.setVisibility(View.VISIBLE);
            replyBinding.bottomPlaceholderView.setVisibility(View.VISIBLE);
        } else {
            replyBinding.divideLine.setVisibility(View.GONE);
            replyBinding.bottomPlaceholderView.setVisibility(View.GONE);

            // Example with three replies: child 0 gets the top background, child 2 the bottom one
            // plus divider and placeholder, and child 1 the middle one. Divider and placeholder
            // are hidden first so a recycled row does not keep them.
            if (childPosition == 0) {
                replyBinding.replyItemLayout.setBackground(context.getDrawable(R.drawable.commit_comment_reply_background_top));
            } else if (childPosition == (repliesBean.size() - 1)) {
                // 最后一条回复显示分割线和底部占位
                replyBinding.replyItemLayout.setBackground(context.getDrawable(R.drawable.commit_comment_reply_background_bottom));
                replyBinding.divideLine.setVisibility(View.VISIBLE);
                replyBinding.bottomPlaceholderView.setVisibility(View.VISIBLE);
            } else {
                replyBinding.replyItemLayout.setBackground(context.getDrawable(R.drawable.commit_comment_reply_background));
            }
        }

        // The avatar and nickname come from the reply's author, not from the person replied to.
        GlideUtils.loadUrlImageNoPlaceholder(context, repliesBean.get(childPosition).getPerson().getAvatar(), avatarOptions,
                replyBinding.replyUserAvatar);
        final String replyContent = repliesBean.get(childPosition).getContent();
        final CommentListData.ResultsBean.NoRejectedStationCommentRepliesBean.PersonBean toPerson =
                repliesBean.get(childPosition).getRepliedPerson();

        // Reset first because a recycled row may still show the previous reply's target. They are
        // shown again only when the reply has a replied person.
        replyBinding.replyHint.setVisibility(View.GONE);
        replyBinding.toUserName.setVisibility(View.GONE);
        // 回复了某人时显示被回复人的名字
        if (toPerson != null) {
            replyBinding.replyHint.setVisibility(View.VISIBLE);
            replyBinding.toUserName.setVisibility(View.VISIBLE);
            replyBinding.toUserName.setText(toPerson.getName());
        }

        replyBinding.replyNickname.setText(repliesBean.get(childPosition).getPerson().getName());
        replyBinding.replyContent.setText(replyContent);

        View childView = replyBinding.getRoot();
        // The listener captures this reply's group data and position, so the tap acts on this row
        // even after replyBinding has moved to another row.
        childView.setOnClickListener(v -> onReplyClick(groupData, repliesBean, childPosition, v));

        return childView;
    }

    /**
     * Builds the form for answering a reply: comment_id is the parent comment and to_user_id is
     * the author of the tapped reply (its person, not its replied person). The author's name goes
     * to replyToName and to the listener; with no listener set, only replyToName changes.
     */
    public final void onReplyClick(CommentItemData groupData, List<CommentListData.ResultsBean.NoRejectedStationCommentRepliesBean> repliesBean, int childPosition, View v) {
        FormBody.Builder paramsBuilder = new FormBody.Builder();
        paramsBuilder.add("comment_id", groupData.getId());
        paramsBuilder.add("to_user_id", repliesBean.get(childPosition).getPerson().getId());
        replyToName = repliesBean.get(childPosition).getPerson().getName();
        if (onClickEventListener != null) {
            onClickEventListener.onReply(replyToName, paramsBuilder);
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 when the list, the comment or its reply list is null, so such groups show no
        // children.
        if (commentList == null) {
            return 0;
        }
        CommentItemData commentBean = commentList.get(groupPosition);
        if (commentBean == null) {
            return 0;
        }
        List<CommentListData.ResultsBean.NoRejectedStationCommentRepliesBean> repliesList = commentBean.getNoRejectedStationCommentReplies();
        if (repliesList == null) {
            return 0;
        } else {
            return Math.max(repliesList.size(), 0);
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return commentList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return commentList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are the group positions and child ids combine both positions through
        // getCombinedChildId, so an id follows the position rather than the comment.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        final CommentItemData commentBean = commentList.get(groupPosition);
        if (convertView == null) {
            groupBinding = androidx.databinding.DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                    R.layout.station_comment_list_more_item, parent, false);
        } else {
            groupBinding = androidx.databinding.DataBindingUtil.getBinding(convertView);
        }
        // Called on every header bind, so every bound comment shows its replies expanded.
        expandableListView.expandGroup(groupPosition);
        groupBinding.textViewCommentDate.setText(DateUtil.formatRelativeTime(commentBean.getCreatedAt()));
        // Hidden first so a recycled header does not keep the previous comment's car. It is shown
        // below only for a user with at least one verified car.
        groupBinding.verifiedCar.setVisibility(View.GONE);

        CommentListData.ResultsBean.UserBean userBean = commentBean.getUser();
        groupBinding.hasOrderInAMonth.setVisibility(commentBean.isHasOrderInAMonth() ? View.VISIBLE : View.GONE);
        if (userBean != null) {
            // The nickname is cut by TextHelper.truncateUnicode with limit 16 and passed with the
            // anonymous flag to CouponFormatter.displayName, which yields the shown name.
            groupBinding.nickName.setText(CouponFormatter.displayName(TextHelper.truncateUnicode(userBean.getNickName(),
                    16), commentBean.isAnonymous()));
            List<CommentListData.ResultsBean.UserBean.VerifiedCarsBean> carsBeans = userBean.getVerifiedCars();
            if (carsBeans != null && carsBeans.size() > 0) {
                CommentListData.ResultsBean.UserBean.VerifiedCarsBean carsBean = carsBeans.get(0);
                groupBinding.verifiedCar.setVisibility(View.VISIBLE);
                // Only the first verified car is shown, with brand and type joined without a
                // separator.
                groupBinding.verifiedCar.setText(carsBean.getCarBrandName() + carsBean.getCarTypeName());
            }

            // 会员且非匿名评价时显示会员标识
            if (userBean.isMember() && !commentBean.isAnonymous()) {
                groupBinding.memberVipIv.setVisibility(View.VISIBLE);
            } else {
                groupBinding.memberVipIv.setVisibility(View.GONE);
            }
        } else {
            groupBinding.nickName.setText("");
            groupBinding.memberVipIv.setVisibility(View.GONE);
        }
        // Anonymous comments and comments with no user get the bundled default icon instead of a
        // loaded avatar.
        if (commentBean.isAnonymous() || userBean == null) {
            groupBinding.imageViewUserAvatar.setImageResource(R.mipmap.comment_default_user_icon);
        } else {
            GlideUtils.loadUrlImageNoPlaceholder(context, userBean.getAvatar(), avatarOptions, groupBinding.imageViewUserAvatar);
        }
        // The star view is display only and shows getStars using the two bundled star drawables.
        groupBinding.customView.setClickable(false);
        groupBinding.customView.setStarEmptyDrawable(context.getDrawable(R.mipmap.review_star_ineffective));
        groupBinding.customView.setStarFillDrawable(context.getDrawable(R.mipmap.review_star_effective));
        groupBinding.customView.setStar(commentBean.getStars());

        // 给评价标签添加内容
        if (commentBean.getTags() != null && commentBean.getTags().size() > 0) {
            groupBinding.commentTagsLayout.setVisibility(View.VISIBLE);

            CommentTagSummaryEntity tag = commentBean.getTags().get(0);
            groupBinding.commentTagLeftText.setText(tag.getName());
            groupBinding.commentTagLeftText.setVisibility(View.VISIBLE);
            // Up to three tags fill the left, center and right slots. A missing center tag is
            // INVISIBLE so it keeps its space, and a missing right tag is GONE. Example: two tags
            // fill left and center and remove the right slot.
            if (commentBean.getTags().size() > 1) {
                tag = commentBean.getTags().get(1);
                groupBinding.commentTagCenterText.setText(tag.getName());
                groupBinding.commentTagCenterText.setVisibility(View.VISIBLE);
            } else {
                groupBinding.commentTagCenterText.setVisibility(View.INVISIBLE);
            }

            if (commentBean.getTags().size() > 2) {
                tag = commentBean.getTags().get(2);
                groupBinding.commentTagRightText.setText(tag.getName());
                groupBinding.commentTagRightText.setVisibility(View.VISIBLE);
            } else {
                groupBinding.commentTagRightText.setVisibility(View.GONE);
            }

        } else {
            groupBinding.commentTagsLayout.setVisibility(View.GONE);
        }

        // Text is set only when non-empty, and visibility follows the same test. When both text
        // and tags are empty, the fixed placeholder sentence is shown instead; a comment with tags
        // but no text shows no text line.
        if (commentBean.getContent() != null && !commentBean.getContent().isEmpty()) {
            groupBinding.textViewCommentContent.setText(commentBean.getContent());
        }
        if (commentBean.getContent() != null && !commentBean.getContent().isEmpty()) {
            groupBinding.textViewCommentContent.setVisibility(View.VISIBLE);
        } else {
            groupBinding.textViewCommentContent.setVisibility(View.GONE);
        }

        if ((commentBean.getContent() == null || commentBean.getContent().isEmpty())
                && (commentBean.getTags() == null || commentBean.getTags().size() == 0)) {
            groupBinding.textViewCommentContent.setVisibility(View.VISIBLE);
            groupBinding.textViewCommentContent.setText("此用户未填写评价内容");
        }

        List<CommentListData.ResultsBean.ImagesBean> imagesBeanList = commentBean.getImages();
        if (imagesBeanList != null && imagesBeanList.size() > 0) {
            ImageViewSquare[] imageList = new ImageViewSquare[] {groupBinding.picturesOne, groupBinding.picturesSecond,
                    groupBinding.picturesThirdly};

            groupBinding.linearLayoutCommentPictures.setVisibility(View.VISIBLE);
            groupBinding.linearLayoutCommentPictures.setVisibility(View.VISIBLE);
            // All three slots start INVISIBLE, and bindImage then shows the first min(count, 3).
            // Example: two images fill slots one and two and leave the third as blank space.
            imageList[0].setVisibility(View.INVISIBLE);
            imageList[1].setVisibility(View.INVISIBLE);
            imageList[2].setVisibility(View.INVISIBLE);

            // 最多显示三张图片
            int imageCount = imagesBeanList.size();
            int maxIndex = Math.min(imageCount, 3);
            for (int i = 0; i < maxIndex; ++i) {
                bindImage(i, imageList[i], imagesBeanList);
            }

            // The total label appears only for more than three images. For example, five images
            // show three thumbnails and a label with 5.
            groupBinding.pictureCount.setVisibility(imageCount > 3 ? View.VISIBLE : View.GONE);
            groupBinding.pictureCount.setText("共" + imageCount + "张 >");
        } else {
            groupBinding.linearLayoutCommentPictures.setVisibility(View.GONE);
            groupBinding.picturesOne.setVisibility(View.INVISIBLE);
            groupBinding.picturesSecond.setVisibility(View.INVISIBLE);
            groupBinding.picturesThirdly.setVisibility(View.INVISIBLE);
        }

        // The lambda captures this comment and its user rather than groupBinding, so each header
        // replies to its own comment.
        groupBinding.textViewReplyText.setOnClickListener(v -> onCommentClick(commentBean, userBean, v));

        List<CommentListData.ResultsBean.NoRejectedStationCommentRepliesBean> repliesBean
                = commentBean.getNoRejectedStationCommentReplies();

        // 判断是否有子评论 如果有就没有分割线, 并且显示箭头
        groupBinding.commentItemUpArrow.setVisibility(
                (repliesBean != null && repliesBean.size() > 0) ? View.VISIBLE : View.GONE);
        // With replies, the arrow links the header to the reply rows and the header divider is
        // hidden; the last reply row then draws the divider in getChildView.
        groupBinding.divideLine.setVisibility(
                (repliesBean != null && repliesBean.size() > 0) ? View.GONE : View.VISIBLE);
        return groupBinding.getRoot();
    }

    /**
     * Replying to the comment itself sends only comment_id, with no to_user_id. For an anonymous
     * comment the listener gets an empty name, while replyToName still holds the truncated
     * nickname.
     */
    public final void onCommentClick(CommentItemData commentBean, CommentListData.ResultsBean.UserBean userBean, View v) {
        // 针对某条评论进行回复的操作
        FormBody.Builder paramsBuilder = new FormBody.Builder();
        paramsBuilder.add("comment_id", commentBean.getId());
        replyToName = userBean != null ? TextHelper.truncateUnicode(userBean.getNickName(), 16) : "";
        if (onClickEventListener != null) {
            onClickEventListener.onReply(commentBean.isAnonymous() ? "" : replyToName, paramsBuilder);
        }
    }

    /**
     * Shows the slot and loads the size2x URL of image i. The tap passes i and the full image
     * list, so the preview opens on this image.
     */
    public final void bindImage(int i, ImageViewSquare imageView, List<CommentListData.ResultsBean.ImagesBean> imagesBeanList) {
        CommentListData.ResultsBean.ImagesBean imagesBean = imagesBeanList.get(i);
        imageView.setVisibility(View.VISIBLE);
        GlideUtils.loadUrlImage(context, imagesBean.getSize2x(), pictureOptions, imageView);
        imageView.setOnClickListener(v -> onImageClick(i, imagesBeanList, v));
    }

    public final void onImageClick(int i, List<CommentListData.ResultsBean.ImagesBean> imagesBeanList, View v) {
        openImagePreview(i, imagesBeanList);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable through the list; each reply row takes taps through the
        // click listener set in getChildView.
        return false;
    }

    public CommentExpandableAdapter(Context context,
                                    List<CommentItemData> commentBeanList,
                                    ExpandableListView commentExpandableListView) {
        this.context = context;
        this.commentList = commentBeanList;
        this.expandableListView = commentExpandableListView;
        this.avatarOptions = new RequestOptions();
        // Avatars are cropped to a circle and show default_avatar while loading. Picture options
        // keep Glide's defaults.
        avatarOptions.transform(new GlideUtils.CenterCircleTransformation(context));
        avatarOptions.placeholder(R.mipmap.default_avatar);

        this.pictureOptions = new RequestOptions();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // When the comment or its reply list is null, this returns the boxed Integer 0, not a
        // reply bean.
        Object child = 0;
        CommentItemData commentBean = commentList.get(groupPosition);
        if (commentBean != null) {
            List<CommentListData.ResultsBean.NoRejectedStationCommentRepliesBean> replies
                    = commentBean.getNoRejectedStationCommentReplies();
            if (replies != null) {
                child = replies.get(childPosition);
            }
        }
        return child;
    }

    /**
     * The preview gets the original URLs of all images, including those past the three thumbnails,
     * plus the tapped index. context must be an Activity, because it is cast to start
     * ImagePagerActivity with request code 1005, and the result returns to that Activity.
     */
    public final void openImagePreview(int position, List<CommentListData.ResultsBean.ImagesBean> imagesBeanList) {
        List<String> list = new ArrayList<>();
        for (CommentListData.ResultsBean.ImagesBean imagesBean : imagesBeanList) {
            list.add(imagesBean.getOriginal());
        }
        String[] urls = list.toArray(new String[list.size()]);

        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        ((Activity) context).startActivityForResult(intent, 1005);
    }

    public void setOnClickEventListener(OnReplyClickListener onClickEventListener) {
        this.onClickEventListener = onClickEventListener;
    }

    /**
     * May stay null; in that case taps on the reply button or on a reply only update replyToName.
     */
    public OnReplyClickListener onClickEventListener;

    /**
     * toUserName is the name to show as reply target (empty for anonymous comments). paramsBuilder
     * already holds comment_id, and also to_user_id when answering a reply.
     */
    public interface OnReplyClickListener {
        void onReply(String toUserName, FormBody.Builder paramsBuilder);
    }
}
