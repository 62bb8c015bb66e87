/*
 * Fills each station-comment row of a RecyclerView from a comment bean: author name, badges and
 * avatar, relative time, reply count, up to three tags, text, star rating and up to three picture
 * thumbnails. convert sets or resets every view it touches on each call, because the base adapter
 * reuses holders across items. Thumbnails are bound by bindPicture, whose click handler opens a
 * full-screen pager through openImageViewer with every picture's original URL, while bindStars
 * configures the rating view. Both RequestOptions fields are built once in the constructor and
 * reused for every load.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.CouponFormatter;
import app.util.DateUtil;
import app.util.GlideUtils;

import cn.talvilia.common.album.image.ImagePagerActivity;
import cn.talvilia.core.http.entities.ChargerStationDetailEntity;
import cn.talvilia.luckypower.R;
import cn.talvilia.view.CustomView;
import cn.talvilia.view.ImageViewSquare;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import app.recycler.BaseRecyclerAdapter;
import app.recycler.holder.RecyclerViewHolder;

public class StationCommentAdapter extends BaseRecyclerAdapter<ChargerStationDetailEntity.StationCommentsBean> {

    private RequestOptions avatarOptions;
    private RequestOptions pictureOptions;

    /**
     * The lint suppression covers the ignored return values of the transform and placeholder calls
     * below; avatars get a circle transform and a default-avatar placeholder, while pictures load
     * with plain options.
     */
    @SuppressLint("CheckResult")
    public StationCommentAdapter(Context mContext, int mLayoutId,
                                 List<ChargerStationDetailEntity.StationCommentsBean> data) {
        super(mContext, mLayoutId, data);

        avatarOptions = new RequestOptions();
        avatarOptions.transform(new GlideUtils.CenterCircleTransformation(mContext));
        avatarOptions.placeholder(R.mipmap.default_avatar);

        pictureOptions = new RequestOptions();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void convert(RecyclerViewHolder holder, ChargerStationDetailEntity.StationCommentsBean item,
                                 int position) {
        TextView verifiedCar = (TextView) holder.getView(R.id.verified_car);
        // Hidden first so a reused row never keeps the car label of an earlier comment; it is
        // shown again only when the author has at least one verified car.
        verifiedCar.setVisibility(View.GONE);
        ChargerStationDetailEntity.StationCommentsBean.UserBean userBean = item.getUser();
        // 评价用户可能为空
        if (userBean != null) {
            holder.setText(R.id.nick_name_tv, CouponFormatter.displayName(userBean.getNickName(), item.isAnonymous()));
            List<ChargerStationDetailEntity.StationCommentsBean.UserBean.VerifiedCarsBean> verifiedCars = userBean.getVerifiedCars();
            if (verifiedCars != null && verifiedCars.size() > 0) {
                // Only the first verified car is shown, as brand name followed directly by type
                // name with no separator.
                ChargerStationDetailEntity.StationCommentsBean.UserBean.VerifiedCarsBean verifiedCarsBean = verifiedCars.get(0);
                verifiedCar.setVisibility(View.VISIBLE);
                verifiedCar.setText(verifiedCarsBean.getCarBrandName() + verifiedCarsBean.getCarTypeName());
            }

            // The VIP badge needs a member author on a non-anonymous comment, so anonymity hides
            // it even for members.
            if (userBean.isMember() && !item.isAnonymous()) {
                holder.getView(R.id.member_vip_iv).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.member_vip_iv).setVisibility(View.GONE);
            }
        } else {
            holder.setText(R.id.nick_name_tv, "");
            holder.getView(R.id.member_vip_iv).setVisibility(View.GONE);
        }
        holder.setText(R.id.create_time_tv, DateUtil.formatRelativeTime(item.getCreatedAt()));
        holder.setText(R.id.comment_count_tv, String.valueOf(item.getStationCommentRepliesCount()));
        // Tags fill up to three fixed slots in order; for example two tags show the left and
        // center slots and hide the right one, and any tag past the third is not shown.
        if (item.getTags() != null && item.getTags().length > 0) {
            holder.getView(R.id.comment_tags_layout).setVisibility(View.VISIBLE);
            holder.setText(R.id.comment_tag_left_text, item.getTags()[0].getName());
            holder.getView(R.id.comment_tag_left_text).setVisibility(View.VISIBLE);
            if (item.getTags().length > 1) {
                holder.setText(R.id.comment_tag_center_text, item.getTags()[1].getName());
                holder.getView(R.id.comment_tag_center_text).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.comment_tag_center_text).setVisibility(View.GONE);
            }
            if (item.getTags().length > 2) {
                holder.setText(R.id.comment_tag_right_text, item.getTags()[2].getName());
                holder.getView(R.id.comment_tag_right_text).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.comment_tag_right_text).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.comment_tags_layout).setVisibility(View.GONE);
        }
        // Text is written only when present; when absent the view is hidden next, and the check
        // after that can override the hiding.
        if (item.getContent() != null && !item.getContent().isEmpty()) {
            holder.setText(R.id.comment_content_tv, item.getContent());
        }
        if (item.getContent() != null && !item.getContent().isEmpty()) {
            holder.getView(R.id.comment_content_tv).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.comment_content_tv).setVisibility(View.GONE);
        }

        // With neither text nor tags the row would be empty, so the content view is forced visible
        // with fixed fallback text; a comment with one tag and no text keeps the content view
        // hidden.
        if ((item.getContent() == null || item.getContent().isEmpty()) &&
                (item.getTags() == null || item.getTags().length == 0)) {
            holder.getView(R.id.comment_content_tv).setVisibility(View.VISIBLE);
            holder.setText(R.id.comment_content_tv, "此用户未填写评价内容");
        }

        // Anonymity is checked before the user, so an anonymous comment gets the generic icon even
        // when user data exists.
        if (item.isAnonymous()) {
            ((ImageView) holder.getView(R.id.user_avatar_iv)).setImageResource(R.mipmap.comment_default_user_icon);
        } else if (userBean != null) {
            GlideUtils.loadUrlImageNoPlaceholder(context, userBean.getAvatar(), avatarOptions,
                    (ImageView) holder.getView(R.id.user_avatar_iv));
        } else {
            ((ImageView) holder.getView(R.id.user_avatar_iv)).setImageResource(R.mipmap.default_avatar);
        }

        bindStars(item.getStars(), holder);

        List<ChargerStationDetailEntity.StationCommentsBean.ImagesBean> pictures = item.getImages();
        final LinearLayout linearLayoutCommentPictures = (LinearLayout) holder.getView(R.id.linear_layout_comment_pictures);

        final ImageViewSquare[] pictureIVs = new ImageViewSquare[]{
                (ImageViewSquare) holder.getView(R.id.pictures_one),
                (ImageViewSquare) holder.getView(R.id.pictures_second),
                (ImageViewSquare) holder.getView(R.id.pictures_thirdly)};

        // All three slots are first made INVISIBLE, which keeps their layout space, and then up to
        // three are shown again; five pictures fill every slot and make the counter visible with a
        // total of five, while two pictures leave the third slot invisible and the counter gone,
        // though its text is still set.
        if (pictures != null && pictures.size() > 0) {
            TextView pictureCountTV = (TextView) holder.getView(R.id.picture_count);
            linearLayoutCommentPictures.setVisibility(View.VISIBLE);
            // 隐藏第一张图片
            pictureIVs[0].setVisibility(View.INVISIBLE);
            // 隐藏第二张图片
            pictureIVs[1].setVisibility(View.INVISIBLE);
            // 隐藏第三张图片
            pictureIVs[2].setVisibility(View.INVISIBLE);
            // 最多显示三张图片
            int showPicturesCount = Math.min(pictures.size(), 3);
            for (int index = 0; index < showPicturesCount; index++) {
                bindPicture(index, pictureIVs[index], pictures);
            }
            // 显示图片总张数
            pictureCountTV.setVisibility(pictures.size() > 3 ? View.VISIBLE : View.GONE);
            pictureCountTV.setText("共" + pictures.size() + "张 >");
        } else {
            linearLayoutCommentPictures.setVisibility(View.GONE);
        }

        // The divider is hidden only under the last item, found by comparing the absolute adapter
        // position with the current item count.
        holder.getView(R.id.bottom_line).setVisibility(holder.getAbsoluteAdapterPosition() == getItemCount() - 1
                ? View.GONE : View.VISIBLE);

        holder.getView(R.id.hasOrderInAMonth)
                .setVisibility(item.isHasOrderInAMonth() ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the size2x variant into the slot and binds a click that opens the viewer at this
     * slot's index within the full list.
     */
    private void bindPicture(final int pictureIndex, ImageViewSquare picturesIV,
                             final List<ChargerStationDetailEntity.StationCommentsBean.ImagesBean> pictures) {
        ChargerStationDetailEntity.StationCommentsBean.ImagesBean imagesBean = pictures.get(pictureIndex);
        GlideUtils.loadUrlImage(context, imagesBean.getSize2x(), pictureOptions, picturesIV);

        picturesIV.setVisibility(View.VISIBLE);
        picturesIV.setOnClickListener(v -> onPictureClick(pictureIndex, pictures, v));
    }

    private void onPictureClick(int position, List<ChargerStationDetailEntity.StationCommentsBean.ImagesBean> pictures, View v) {
        openImageViewer(position, pictures);
    }

    /**
     * The rating view is made non-clickable so it only displays; whole-star steps are used and
     * stars is passed through unchanged.
     */
    private void bindStars(int stars, RecyclerViewHolder holder) {
        CustomView starView = (CustomView) holder.getView(R.id.custom_view);
        starView.setClickable(false);
        starView.setStarEmptyDrawable(context.getDrawable(R.mipmap.review_star_ineffective));
        starView.setStarFillDrawable(context.getDrawable(R.mipmap.review_star_effective));
        starView.setStepSize(CustomView.StepSize.Full);
        starView.setStar(stars);
    }

    /**
     * The viewer gets every picture's original URL, not just the three shown as thumbnails, plus
     * the start index; tapping the second thumbnail of a five-picture comment opens the pager at
     * index 1 of five URLs.
     */
    private void openImageViewer(int initIndex, List<ChargerStationDetailEntity.StationCommentsBean.ImagesBean> pictures) {
        List<String> filePathList = new ArrayList<>();
        for (ChargerStationDetailEntity.StationCommentsBean.ImagesBean picture : pictures) {
            filePathList.add(picture.getOriginal());
        }
        String[] filePaths = filePathList.toArray(new String[filePathList.size()]);
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("image_urls", filePaths);
        intent.putExtra("image_index", initIndex);
        context.startActivity(intent);
    }
}
