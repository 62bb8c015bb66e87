/*
 * Collects a charging-station comment made of three star ratings that start at 5, a text shown
 * with its remaining count out of 300, and up to 9 pictures picked with Matisse after a storage
 * permission check. On submit the fields go into a multipart body. If pictures remain after empty
 * paths are dropped, they are first compressed with Luban, and the form is posted once every
 * compression has succeeded, with the pictures attached. A successful post sets the result when a
 * requestCode extra was given, shows a toast and finishes.
 */
package cn.talvilia.common.activity;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.common.album.adapter.ImageGridAdapter;
import cn.talvilia.common.album.image.ImagePagerActivity;
import cn.talvilia.coremodel.mvvm.presenter.CommentRepository;
import cn.talvilia.coremodel.net.HttpCallback;
import cn.talvilia.utils.ImageLoaderEngine;
import app.util.ToastUtils;
import cn.talvilia.view.CustomView;
import cn.talvilia.view.NoScrollGridView;

import com.alibaba.android.arouter.facade.annotation.Route;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.ActivityCommentBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Opened by route with a chargerStationSn extra and, optionally, a requestCode extra that is
 * returned as the result code.
 */
@Route(path = "/common/commentActivity")
public class CommentActivity extends BaseActivity {
    /**
     * Request code for the Matisse picker, checked in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK = 0x0063;

    /**
     * Paths shown in the grid and read at submit; entries with an empty path are removed at submit
     * time.
     */
    private List<String> selectedImagePaths;
    private ImageGridAdapter imageAdapter;
    private CustomView chargingSpeedBar;
    private CustomView environmentBar;
    private CustomView pricingBar;
    private NoScrollGridView imageGrid;
    private ActivityCommentBinding binding;

    /**
     * Current stars for each category, kept in step with the bars by their listeners and rounded
     * to whole numbers when sent.
     */
    private float chargingSpeedRating = 5;
    private float environmentRating = 5;
    private float pricingRating = 5;

    private String chargerStationSn;
    private CommentRepository commentRepository;
    /**
     * Label for each rating, keyed by the float's string form: 3 stars gives the key 3.0.
     */
    private Map ratingLabels;

    /**
     * Caller-supplied code, or -1 when absent; postComment returns it as the result code only when
     * it was set.
     */
    private int requestCode = -1;

    /**
     * Largest number of pictures the grid accepts, and the base for the picker's remaining count.
     */
    private final int maxImages = 9;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        binding.setTitle(getString(R.string.comment_title_hint));

        commentRepository = new CommentRepository(this);

        chargerStationSn = getIntent().getStringExtra("chargerStationSn");
        requestCode = getIntent().getIntExtra("requestCode", -1);

        ratingLabels = new HashMap();
        ratingLabels.put("1.0", "非常不满意");
        ratingLabels.put("2.0", "不满意");
        ratingLabels.put("3.0", "一般");
        ratingLabels.put("4.0", "满意");
        ratingLabels.put("5.0", "非常满意");

        initViews();
    }

    private void initViews() {
        //图片展示的Grid
        imageGrid = binding.imageGridView;
        if (selectedImagePaths == null) {
            selectedImagePaths = new ArrayList<>();
        }
        imageAdapter = new ImageGridAdapter(this, maxImages, selectedImagePaths);
        imageAdapter.setOnClickEventListener(new ImageGridAdapter.ImageGridListener() {
            @Override
            public void onAddClick(int remain) {
                String[] perms = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

                if (EasyPermissions.hasPermissions(CommentActivity.this, perms)) {
                    // Allows only the remaining slots: with 3 pictures chosen, the picker lets 6
                    // more be selected.
                    openImagePicker(maxImages - imageAdapter.getSelectedCount());
                } else {
                    // Request code 77 is matched in onPermissionsGranted, which opens the picker
                    // once access is granted.
                    EasyPermissions.requestPermissions(CommentActivity.this, getString(R.string.update_image_album_permissions_hint), 77, perms);
                }
            }

            @Override
            public void onImageClick(int position) {
                // Passes the whole path list and the tapped index to the full-screen pager.
                String[] imageUrls = selectedImagePaths.toArray(new String[selectedImagePaths.size()]);

                openImagePager(position, imageUrls);
            }
        });
        imageGrid.setAdapter(imageAdapter);

        //评分控件 初始化
        chargingSpeedBar = binding.chargingSpeedRatingBar;
        chargingSpeedBar.setClickable(true);
        chargingSpeedBar.setStarEmptyDrawable(getResources().getDrawable(R.mipmap.review_star_ineffective));
        chargingSpeedBar.setStarFillDrawable(getResources().getDrawable(R.mipmap.review_star_effective));
        // Full steps keep ratings whole, so String.valueOf produces keys such as 4.0 that exist in
        // ratingLabels; the other two bars rely on the same setting.
        chargingSpeedBar.setStepSize(CustomView.StarStepSize.Full);
        chargingSpeedBar.setStar(5);
        chargingSpeedBar.setOnRatingChangeListener(new CustomView.RatingChangeListener() {
            @Override
            public void onRatingChanged(float RatingCount) {
                chargingSpeedRating = RatingCount;
                binding.chargingSpeedRatingText.setText(ratingLabels.get(String.valueOf(RatingCount)).toString());
            }
        });

        environmentBar = binding.environmentRatingBar;
        environmentBar.setClickable(true);
        environmentBar.setStarEmptyDrawable(getResources().getDrawable(R.mipmap.review_star_ineffective));
        environmentBar.setStarFillDrawable(getResources().getDrawable(R.mipmap.review_star_effective));
        environmentBar.setStepSize(CustomView.StarStepSize.Full);
        environmentBar.setStar(5);
        environmentBar.setOnRatingChangeListener(new CustomView.RatingChangeListener() {
            @Override
            public void onRatingChanged(float RatingCount) {
                environmentRating = RatingCount;
                binding.environmentRatingText.setText(ratingLabels.get(String.valueOf(RatingCount)).toString());
            }
        });

        pricingBar = binding.pricingRatingBar;
        pricingBar.setClickable(true);
        pricingBar.setStarEmptyDrawable(getResources().getDrawable(R.mipmap.review_star_ineffective));
        pricingBar.setStarFillDrawable(getResources().getDrawable(R.mipmap.review_star_effective));
        pricingBar.setStepSize(CustomView.StarStepSize.Full);
        pricingBar.setStar(5);
        pricingBar.setOnRatingChangeListener(new CustomView.RatingChangeListener() {
            @Override
            public void onRatingChanged(float RatingCount) {
                pricingRating = RatingCount;
                binding.pricingRatingText.setText(ratingLabels.get(String.valueOf(RatingCount)).toString());
            }
        });

        //输入框
        binding.commentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts down from 300: 12 typed characters show 288.
                binding.remainingCountText.setText(String.valueOf(300 - editable.length()));

                // Submitting needs at least one character.
                binding.submitButton.setEnabled(editable.length() > 0);
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitComment();
            }
        });
    }

    private void openImagePager(int position, String[] imageUrls) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }

    /**
     * Does nothing when no slot is left; otherwise opens an image-only picker with camera capture
     * saved through the given file provider authority.
     */
    private void openImagePicker(int selectable) {
        if (selectable > 0) {
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .showSingleMediaType(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(false, "cn.talvilia.luckypower.fileprovider"))
                    .maxSelectable(selectable)
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(-1)
                    .thumbnailScale(0.85f)
                    .imageEngine(new ImageLoaderEngine())
                    .forResult(REQUEST_CODE_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from this picker adds paths to the adapter.
        if (requestCode == REQUEST_CODE_PICK && resultCode == RESULT_OK) {
            List<String> temp = Matisse.obtainPathResult(data);
            imageAdapter.addImages(temp);
        }
    }

    /**
     * Adds the text fields first, then either compresses the pictures and posts from the
     * compression callback, or posts at once when no pictures remain.
     */
    public void submitComment() {
        String accessToken = MyApplication.instance.getAccessToken();

        MultipartBody.Builder formBuilder = new MultipartBody.Builder();
        formBuilder.addFormDataPart("content", binding.commentEditText.getText().toString());
        formBuilder.addFormDataPart("access_token", accessToken);
        // Ratings are floats, and Math.round turns 5.0 into 5 before it is sent.
        formBuilder.addFormDataPart("charging_speed_stars", String.valueOf(Math.round(chargingSpeedRating)));
        formBuilder.addFormDataPart("environment_stars", String.valueOf(Math.round(environmentRating)));
        formBuilder.addFormDataPart("pricing_stars", String.valueOf(Math.round(pricingRating)));
        formBuilder.addFormDataPart("charger_station_sn", chargerStationSn);

        final List<File> compressedFiles = new ArrayList<>();

        final int selected = selectedImagePaths.size();
        // iterate backwards so removing an entry does not shift the ones still to check
        for(int index = selected - 1; index >= 0; index --) {
            String path = selectedImagePaths.get(index);
            if (path.length() <= 0) {
                selectedImagePaths.remove(index);
            }
        }
        if (selectedImagePaths.size() > 0) {

            // ignoreBy(100) leaves files under 100 KB uncompressed, and the outputs are written to
            // the image cache directory.
            Luban.with(this)
                    .load(selectedImagePaths)
                    .ignoreBy(100)
                    .setTargetDir(getImageCacheDir(this))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            compressedFiles.add(file);
                            // Posting waits until every picture has reported success. onError tells
                            // the user, so one failed file means the count is never reached and
                            // nothing is posted.
                            if (compressedFiles.size() == selectedImagePaths.size()) {
                                uploadPictures(compressedFiles, formBuilder);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.i("submitCommentParam", "Luban:" + e.getMessage());
                            ToastUtils.showToast(String.valueOf(e.getMessage()));
                        }
                    }).launch();

        } else {
            postComment(formBuilder);
        }
    }

    /**
     * Adds each file as a part named pictures[0], pictures[1] and so on in list order, which is
     * the order in which compression finished, then posts.
     */
    private void uploadPictures(List<File> pictures, MultipartBody.Builder formBuilder) {
        int count = pictures.size();
        for (int i = 0; i < count; i++) {
            File file = pictures.get(i);
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            formBuilder.addFormDataPart("pictures[" + String.valueOf(i) + "]", file.getName(), fileBody);
        }
        postComment(formBuilder);
    }

    /**
     * Posts the finished body; only the success callback is handled here.
     */
    private void postComment(MultipartBody.Builder formBuilder) {
        commentRepository.post("/api/charger_station_comment", formBuilder.build(), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (requestCode != -1) {
                    Intent intent = new Intent();
                    // The caller's request code is sent back as the result code, together with an
                    // empty intent.
                    setResult(requestCode, intent);
                }

                ToastUtils.showToast(getResources().getString(R.string.submit_success_hint));
                finish();
            }
        });
    }

    /**
     * Uses the external cache when external storage is mounted or not removable, and the internal
     * cache otherwise.
     */
    public static String getImageCacheDir(Context context) {
        String cacheDir = "";
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cacheDir = context.getExternalCacheDir().getPath();
        } else {
            cacheDir = context.getCacheDir().getPath();
        }
        return cacheDir;
    }

    /**
     * After the grant for request 77, opens the picker with the same remaining-slot count as a
     * direct add.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 77) {
            openImagePicker(maxImages - imageAdapter.getSelectedCount());
        }
    }
}
