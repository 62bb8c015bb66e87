/*
 * Builds the station review form: star rating, free text capped at 200 characters, tags the user
 * can pick, up to nine photos and an anonymous toggle. onCreate reads the station serial, order id
 * and request code from the launching intent, then initViews wires the controls and asks
 * StationCommentTagPresenter for the tag list. Star, tag, photo and anonymous choices are held in
 * fields until submitComment reads them all into one multipart POST. On an HTTP 201 the screen
 * closes. If the caller passed a request code it is handed back as the result code; otherwise the
 * comment list for the station is opened.
 */
package cn.talvilia.charger.activity;

import com.zyq.easypermission.EasyPermissionResult;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zyq.easypermission.bean.PermissionAlertInfo;

import cn.talvilia.common.album.image.ImagePagerActivity;
import cn.talvilia.core.http.entities.CommentTagModel;
import cn.talvilia.core.http.entities.NewCommonErrorData;
import cn.talvilia.core.http.entities.StationCommentTag;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import app.databinding.CommentActivityBinding;

import app.adapter.PictureSelectAdapter;
import app.adapter.CommentTagAdapter;

import app.api.ApiEndpoints;
import app.api.charging.BaseChargingApi;

import app.charging.presenter.StationCommentTagPresenter;

import app.util.DensityUtils;
import app.util.GlideImageLoader;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import app.util.GridSpacingItemDecoration;
import app.util.ToastUtils;
import app.util.UploadFileUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseMVPActivity<StationCommentTagPresenter> implements BaseChargingApi.BaseChargingView {

    /**
     * Request code for the photo picker; onActivityResult accepts picker results only for this
     * code.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 99;
    /**
     * Upper limit on photos per comment; the picker is limited to 9 minus the adapter's
     * getRemainingCount() value.
     */
    public final int maxPictureCount = 9;//最多9 张
    /**
     * Same list object given to pictureAdapter in initPictureList; submitComment uploads the paths
     * it holds.
     */
    public List<String> selectedImagePaths;

    public CommentActivityBinding binding;

    public PictureSelectAdapter pictureAdapter;

    public String chargerStationSn;

    public String orderId;

    /**
     * Stays -1 when the launching intent has no "requestCode" extra, and then a successful submit
     * opens the comment list instead of returning a result.
     */
    public int requestCode = -1;

    public int maxTextLength = 200;

    public boolean anonymous = false;

    /**
     * Tags grouped into rows of up to three, filled by onTagsLoaded and read by getSelectedTagIds.
     */
    public List<CommentTagModel> tagModels = new ArrayList<>();

    public CommentTagAdapter tagAdapter;

    /**
     * Sent as "stars"; starts at 5, and tapping the first star when it is already 1 drops it to 0.
     */
    public int starRating = 5;

    public CommentActivity() {
    }

    /**
     * Sets all five stars to the grey icon, so each star handler only needs to light the stars up
     * to its own.
     */
    private void resetStarIcons() {
        binding.starOneBtn.setBackgroundResource(R.mipmap.grap_star_icon);
        binding.starTwoBtn.setBackgroundResource(R.mipmap.grap_star_icon);
        binding.starThreeBtn.setBackgroundResource(R.mipmap.grap_star_icon);
        binding.starFourBtn.setBackgroundResource(R.mipmap.grap_star_icon);
        binding.starFiveBtn.setBackgroundResource(R.mipmap.grap_star_icon);
    }

    /**
     * Walks each row's left, center and right slot in that order and collects the ids of selected
     * tags, so a row with a missing slot is skipped safely. An empty list means no tags were
     * chosen, and no "tag_ids[]" parts are then sent.
     */
    private List<String> getSelectedTagIds() {
        List<String> tags = new ArrayList<>();

        for (CommentTagModel item : tagModels) {
            if (item.getCommentLeftTag() != null && item.getCommentLeftTag().isSelected()) {
                tags.add(item.getCommentLeftTag().getId());
            }
            if (item.getCommentCenterTag() != null && item.getCommentCenterTag().isSelected()) {
                tags.add(item.getCommentCenterTag().getId());
            }
            if (item.getCommentRightTag() != null && item.getCommentRightTag().isSelected()) {
                tags.add(item.getCommentRightTag().getId());
            }
        }

        return tags;
    }

    /**
     * 初始化图片选择列表
     */
    public final void initPictureList() {
        // The adapter and its backing list are created only once, so calling this again keeps the
        // photos already picked.
        if (pictureAdapter == null) {
            ArrayList<String> paths = new ArrayList<>();
            selectedImagePaths = paths;
            pictureAdapter = new PictureSelectAdapter(this, R.layout.comment_select_picture_item_layout, paths);
        }
        binding.bannerImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.bannerImage.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(this, 5.0f)));
        binding.bannerImage.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new PictureSelectAdapter.OnPictureOperationListener() {
            @Override
            public void onPictureClick(List<String> data, int position) {
                String[] urls = data.toArray(new String[data.size()]);
                startImagePagerActivity(position, urls);
            }

            @Override
            public void onAddClick() {
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (com.zyq.easypermission.EasyPermission.build().hasPermission(permissions)) {
                    // The value given to launchImagePicker decides how many photos the picker
                    // allows; with zero or less the picker is not opened.
                    launchImagePicker(maxPictureCount - pictureAdapter.getRemainingCount());
                } else {
                    com.zyq.easypermission.EasyPermission.build().mPerms(permissions)
                            .mAlertInfo(new PermissionAlertInfo("存储权限说明",
                                    CommentActivity.this.getString(R.string.update_image_album_permissions_hint)))
                            .mResult(new EasyPermissionResult() {
                                @Override
                                public void onPermissionsAccess(int requestCode) {
                                    super.onPermissionsAccess(requestCode);
                                    // Runs only after the user grants the storage permissions, and
                                    // repeats the same limit calculation as the path where
                                    // permission is already held.
                                    launchImagePicker(maxPictureCount - pictureAdapter.getRemainingCount());
                                }
                            }).requestPermission();
                }
            }
        });
    }

    /**
     * 跳转查看大图activity
     *
     * @param position
     * @param imageUrl
     */
    private void startImagePagerActivity(int position, String[] imageUrl) {
        // The pager reads the full list of URLs plus the index of the photo that was tapped.
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", imageUrl);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }



    /**
     * Works as a toggle, unlike the other star handlers: from any other rating it sets 1, and when
     * the rating is already 1 it clears to 0 with no star lit.
     */
    public final void onStarOneClick(View view) {
        resetStarIcons();
        if (starRating != 1) {
            starRating = 1;
            binding.starOneBtn.setBackgroundResource(R.mipmap.orange_star_icon);
            return;
        }
        starRating = 0;
        binding.starOneBtn.setBackgroundResource(R.mipmap.grap_star_icon);
    }

    public final void onStarTwoClick(View view) {
        resetStarIcons();
        starRating = 2;
        binding.starOneBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starTwoBtn.setBackgroundResource(R.mipmap.orange_star_icon);
    }

    public final void onStarThreeClick(View view) {
        resetStarIcons();
        starRating = 3;
        binding.starOneBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starTwoBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starThreeBtn.setBackgroundResource(R.mipmap.orange_star_icon);
    }

    public final void onStarFourClick(View view) {
        resetStarIcons();
        starRating = 4;
        binding.starOneBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starTwoBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starThreeBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starFourBtn.setBackgroundResource(R.mipmap.orange_star_icon);
    }

    /**
     * Adds the picked paths to the adapter and scrolls the horizontal strip to its last item. A
     * cancelled picker or any other request code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == REQUEST_CODE_PICK_IMAGE) && (resultCode == RESULT_OK)) {
            List<String> paths = Matisse.obtainPathResult(data);
            pictureAdapter.addPaths(paths);
            int pictureCount = pictureAdapter.getPictureCount();
            binding.bannerImage.scrollToPosition(pictureCount - 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, because every listener is attached through it.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        this.binding.setTitle(getString(R.string.comment_title_hint));

        presenter = new StationCommentTagPresenter();
        presenter.attachView(this);

        chargerStationSn = getIntent().getStringExtra("chargerStationSn");
        orderId = getIntent().getStringExtra("orderId");
        // Read back in submitComment to choose between returning a result and opening the comment
        // list.
        requestCode = getIntent().getIntExtra("requestCode", -1);

        initViews();
    }

    public final void onStarFiveClick(View view) {
        resetStarIcons();
        starRating = 5;
        binding.starOneBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starTwoBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starThreeBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starFourBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starFiveBtn.setBackgroundResource(R.mipmap.orange_star_icon);
    }

    /**
     * Submits right away; there is no check on the text or on the rating.
     */
    public final void onSubmitClick(View view) {
        submitComment();
    }

    /**
     * Flips the flag on each tap and shows the matching icon; submitComment sends its value as
     * "is_anonymous".
     */
    public final void onAnonymousClick(View view) {
        this.anonymous = !this.anonymous;
        int resID = R.mipmap.unselected_anonymous_icon;
        if (anonymous) {
            resID = R.mipmap.selected_anonymous_icon;
        }
        binding.anonymousCheckIcon.setBackgroundResource(resID);
    }

    /**
     * Order matters here: tagAdapter must be created before getCommentTags, because onTagsLoaded
     * calls notifyDataSetChanged on it.
     */
    public final void initViews() {
        // 星级按钮点击逻辑
        binding.starOneBtn.setOnClickListener(this::onStarOneClick);
        binding.starTwoBtn.setOnClickListener(this::onStarTwoClick);
        binding.starThreeBtn.setOnClickListener(this::onStarThreeClick);
        binding.starFourBtn.setOnClickListener(this::onStarFourClick);
        binding.starFiveBtn.setOnClickListener(this::onStarFiveClick);

        binding.commentContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts text down to 200 characters and puts the cursor at the end. The setText
                // call fires this watcher again, but the length is then exactly 200, so it does
                // not loop.
                if (s.length() > maxTextLength) {
                    binding.commentContent.setText(s.subSequence(0, maxTextLength));
                    binding.commentContent.setSelection(maxTextLength);
                }
            }
        });




        binding.submitBtn.setOnClickListener(this::onSubmitClick);
        initPictureList();


        binding.anonymousCheckBoxLayout.setOnClickListener(this::onAnonymousClick);


        tagAdapter = new CommentTagAdapter(this, tagModels);
        binding.summaryTagList.setAdapter(tagAdapter);

        presenter.getCommentTags(tags -> {
            onTagsLoaded(tags);
        });
    }

    /**
     * Groups the flat tag list into rows of three for the adapter. For example, five tags give two
     * rows: [t0, t1, t2] and [t3, t4, none].
     */
    public final void onTagsLoaded(List tags) {
        tagModels.clear();

        // With no tags the list, hint and dotted line are hidden, and the loop below adds no rows.
        if (tags.size() == 0) {
            binding.summaryTagList.setVisibility(View.GONE);
            binding.hintLayout.setVisibility(View.GONE);
            binding.dottedLine.setVisibility(View.GONE);
        }

        for(int index = 0; index < tags.size(); index += 3) {
            CommentTagModel model = new CommentTagModel();
            model.setCommentLeftTag((StationCommentTag)tags.get(index));
            if (index + 1 < tags.size()) {
                model.setCommentCenterTag((StationCommentTag)tags.get(index + 1));
            }

            if (index + 2 < tags.size()) {
                model.setCommentRightTag((StationCommentTag)tags.get(index + 2));
            }

            tagModels.add(model);
        }

        tagAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the image picker with photo capture and a selection limit of remainingPicCount;
     * results come back to onActivityResult under REQUEST_CODE_PICK_IMAGE.
     */
    public final void launchImagePicker(int remainingPicCount) {
        if (remainingPicCount <= 0) {
            return;
        }
        Matisse.from(this).choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(false, "cn.talvilia.luckypower.fileprovider"))
                .maxSelectable(remainingPicCount)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .spanCount(1)
                .thumbnailScale(0.8f)
                .imageEngine(new GlideImageLoader())
                .forResult(REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Sends the form as multipart: content, stars, one "tag_ids[]" part per selected tag, and
     * is_anonymous. The selected photo paths go to UploadFileUtil alongside it. A loading
     * indicator is shown before the request and hidden in both the failure and the response
     * callbacks.
     */
    public void submitComment() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("content", binding.commentContent.getText().toString());
        builder.addFormDataPart("stars", String.valueOf(starRating));
        // 获取到所有打过的 tag
        for (String item : getSelectedTagIds()) {
            // The same field name is repeated once for each tag.
            builder.addFormDataPart("tag_ids[]", item);
        }
        builder.addFormDataPart("is_anonymous", Boolean.toString(anonymous));
        // order_id is left out when the launching intent gave none or gave an empty string.
        if (orderId != null && orderId.length() > 0) {
            builder.addFormDataPart("order_id", orderId);
        }
        showLoading();
        // The station serial fills the placeholder in the endpoint format string.
        UploadFileUtil.getInstance().postFiles(this, String.format(ApiEndpoints.STATION_COMMENT_PAGE_URL, chargerStationSn), builder, selectedImagePaths, new Callback() {
            // These helper methods are not part of Callback; they are called from the overrides
            // below through runOnUiThread.
            public final void onRequestFailed() {
                hideLoading();
            }

            public final void onRequestDone() {
                hideLoading();
            }

            public final void onSubmitSucceeded() {
                ToastUtils.show(CommentActivity.this.getResources().getString(R.string.submit_success_hint));
            }

            public final void onSubmitSucceededNoResult() {
                ToastUtils.show(CommentActivity.this.getResources().getString(R.string.submit_success_hint));
            }

            public final void onSubmitFailed(NewCommonErrorData data) {
                String hint;
                if (data != null) {
                    hint = data.getError_msg();
                } else {
                    hint = CommentActivity.this.getResources().getString(R.string.submit_fail_hint);
                }

                ToastUtils.show(hint);
            }

            // OkHttp calls this on its own thread, so hiding the loading indicator is posted to
            // the UI thread.
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    onRequestFailed();
                });
                ToastUtils.show("发布失败");
            }

            // Success is only HTTP 201. Any other status body is parsed as NewCommonErrorData and
            // its error_msg is shown.
            @Override
            public void onResponse(Call call, Response response) {
                runOnUiThread(() -> {
                    onRequestDone();
                });

                try {
                    if (response.code() == 201) {
                        // The caller's request code is reused as the result code before the screen
                        // finishes.
                        if (requestCode != -1) {
                            Intent commentIntent = new Intent();
                            CommentActivity.this.setResult(requestCode, commentIntent);
                            runOnUiThread(() -> {
                                onSubmitSucceeded();
                            });
                            CommentActivity.this.finish();
                        } else {
                            // No caller is waiting for a result, so the screen closes and opens
                            // the station's comment list, passing the serial as "id".
                            runOnUiThread(() -> {
                                onSubmitSucceededNoResult();
                            });
                            CommentActivity.this.finish();
                            Intent commentIntent = new Intent(CommentActivity.this, CommentListActivityWithReply.class);
                            commentIntent.putExtra("id", chargerStationSn);
                            CommentActivity.this.startActivity(commentIntent);
                        }
                    } else {
                        String jsonString = response.body().string();
                        NewCommonErrorData entity = JSON.parseObject(jsonString, NewCommonErrorData.class);
                        runOnUiThread(() -> {
                            onSubmitFailed(entity);
                        });
                    }
                } catch (IOException | JSONException e) {
                    // If the body cannot be read or parsed, onSubmitFailed gets null and falls
                    // back to the generic failure text.
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        onSubmitFailed(null);
                    });
                } finally {
                    // Closes the response on every path, including after the body has been read.
                    response.close();
                }

            }
        });
    }
}
