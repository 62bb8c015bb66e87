/*
 * Replaces the user's avatar by taking a photo or choosing one from the gallery, cropping it to a
 * square and uploading it. A single file, user_image.jpg under the app's external files "Image/"
 * folder, carries the image through every step: the camera writes into it, uCrop writes its output
 * into it, and the upload reads it. onActivityResult routes each result by request code: camera or
 * album results go to the cropper, and the crop result shows a preview and switches the submit
 * button to "confirm". The button's text decides its action, which is either opening the picker
 * dialog or uploading the file with the access token.
 */
package cn.talvilia.common.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.yalantis.ucrop.UCrop;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import app.api.charging.BaseChargingApi;
import app.databinding.UpdateUserImageBinding;
import dialog.ImagePickerDialog;
import app.presenter.UserAccountPresenter;
import app.rx.SessionManager;
import app.util.GlideUtils;
import app.util.ToastUtils;

import cn.talvilia.core.http.entities.FavouriteData;
import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdateUserImageActivity extends BaseMVPActivity<UserAccountPresenter> implements BaseChargingApi.BaseChargingView {
    /**
     * These request codes are final fields with literal initialisers, which makes them constants;
     * that is required for their use as case labels in onActivityResult.
     */
    public final int cameraRequestCode = 1;
    public final int albumRequestCode = 2;
    public final int cropRequestCode = 3;
    public UpdateUserImageBinding binding;
    /**
     * Shared by the camera, crop and upload steps; createImageFile sets it before either the
     * camera or the album route starts.
     */
    public File imageFile;
    public Uri imageUri;
    public String imageDirPath;
    public ImagePickerDialog imageDialog;
    public int imageSize = 360;
    public UserInfoData userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_user_image);
        binding.setTitle(getString(R.string.update_user_image_hint));
        presenter = new UserAccountPresenter();
        presenter.attachView(this);
        initUserInfo();
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView tv = (TextView) view;
                // The text is switched to the localised confirm string only by showCroppedImage.
                // Before any crop the button opens the picker, and after a crop it uploads.
                if (getString(R.string.confirm).equals(tv.getText().toString())) {
                    uploadAvatar();
                } else {
                    showImageDialog();
                }
            }
        });
    }

    private void initUserInfo() {
        userInfo = getIntent().getParcelableExtra("userInfoData");
        imageDirPath = getExternalFilesDir(null).getAbsolutePath() + "/Image/";
        // With no user data or no icon URL the layout's default image stays.
        if (userInfo == null || userInfo.getIconUrl() == null) {
            return;
        }
        // Plain options are used, so this preview has no circle transform, unlike the profile
        // screen.
        RequestOptions requestOptions = new RequestOptions();
        GlideUtils.loadUrlImage(
                UpdateUserImageActivity.this,
                userInfo.getIconUrl(),
                requestOptions,
                binding.userImage);
    }

    public final void createImageFile() {
        File fileDir = new File(imageDirPath);
        // The fixed file name means each new pick overwrites the previous image instead of
        // creating more files.
        imageFile = new File(imageDirPath + "user_image.jpg");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // An empty file is created in advance so the camera and cropper have a target to write to.
        // A creation failure is only logged, and the flow continues.
        if (!imageFile.exists()) {
            try {
                imageFile.createNewFile();
            } catch (IOException e) {
                SentryLogcatAdapter.e("userInfo takePhoto", e.getMessage());
            }
        }
    }

    public final void onUploadSuccess(FavouriteData data) {
        // When the result flag is false the screen stays open and shows no message.
        if (data.isResult()) {
            ToastUtils.showMessageShort(getResources().getString(R.string.updated_success_hint));
            finish();
        }
    }


    public final void pickPhoto() {
        try {
            createImageFile();
            // The gallery returns a content URI in the result intent, and that URI becomes the
            // crop input.
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
            startActivityForResult(intent, albumRequestCode);
        } catch (ActivityNotFoundException e) {
            SentryLogcatAdapter.e("userInfo pickPhoto", e.getMessage());
        }
    }

    public final void showCroppedImage(Intent data) {
        // A null result leaves the button text unchanged, so a later tap reopens the picker
        // instead of uploading.
        if (data != null) {
            binding.submitBtn.setText(getString(R.string.confirm));
            RequestOptions requestOptions = new RequestOptions();
            // The file path never changes between crops, so caching is turned off; otherwise a
            // cached copy of an earlier image could be shown.
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            requestOptions.skipMemoryCache(true);
            Glide.with(this)
                    .applyDefaultRequestOptions(requestOptions).load(imageFile.getAbsoluteFile())
                    .into(binding.userImage);
        }
    }

    public final void showImageDialog() {
        // The dialog and its listener are built once and reused on later taps.
        if (imageDialog == null) {
            imageDialog = new ImagePickerDialog(this, R.style.NavigationDialogTheme);
            imageDialog.setListener(new ImagePickerDialog.Listener() {
                @Override
                public void onCameraClick() {
                    String[] permissions = new String[]{Manifest.permission.CAMERA};
                    // With the permission already granted the camera opens at once; otherwise
                    // takePhoto runs only from the grant callback, so a refusal does nothing.
                    if (EasyPermission.build().hasPermission(permissions)) {
                        takePhoto();
                    } else {
                        EasyPermission
                                .build()
                                .mPerms(permissions)
                                .mAlertInfo(new PermissionAlertInfo("拍摄照片权限说明", UpdateUserImageActivity.this.getString(R.string.update_image_camera_permissions_hint)))
                                .mResult(new EasyPermissionResult() {
                                    @Override
                                    public void onPermissionsAccess(int requestCode) {
                                        super.onPermissionsAccess(requestCode);
                                        takePhoto();
                                    }
                                })
                                .requestPermission();
                    }
                }

                @Override
                public void onAlbumClick() {
                    // The gallery route requires both read and write external storage before
                    // pickPhoto runs.
                    String[] permissions = new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (EasyPermission.build().hasPermission(permissions)) {
                        pickPhoto();
                    } else {
                        EasyPermission
                                .build()
                                .mPerms(permissions)
                                .mAlertInfo(new PermissionAlertInfo("拍摄照片权限说明", UpdateUserImageActivity.this.getString(R.string.update_image_album_permissions_hint)))
                                .mResult(new EasyPermissionResult() {
                                    @Override
                                    public void onPermissionsAccess(int requestCode) {
                                        super.onPermissionsAccess(requestCode);
                                        pickPhoto();
                                    }
                                })
                                .requestPermission();
                    }
                }
            });
        }
        imageDialog.show();
    }

    /**
     * The crop always writes into imageFile at a fixed 1:1 ratio, whatever aspectX and aspectY
     * are; the returned path is that same file's path.
     */
    public String startCrop(Uri uri, int requestCode, float aspectX, float aspectY) {
        String outputPath = imageFile.getAbsolutePath();
        UCrop crop = UCrop.of(uri, Uri.fromFile(imageFile));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        options.setHideBottomControls(false);
        options.setToolbarColor(getResources().getColor(R.color.app_main_color));//设置标题栏颜色
        options.setStatusBarColor(getResources().getColor(R.color.app_main_color));//设置状态栏颜色
        // Free-style cropping is off, so the frame keeps the square ratio set below.
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(true);
        crop.withOptions(options);
        //设置裁剪比例
        crop.withAspectRatio(1, 1);
        // The cropped result comes back through onActivityResult under the given request code.
        crop.start(this, requestCode);
        return outputPath;
    }

    public final void uploadAvatar() {
        String token = SessionManager.getInstance().getAccessToken();
        // The whole file is sent as an octet-stream part, so it must already hold the cropped
        // image.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), imageFile);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("user[avatar]", imageFile.getName(), body)
                .addFormDataPart("access_token", token)
                .build();
        // The multipart body carries the avatar part and the access token as separate form fields.
        // The reply goes to onUploadSuccess.
        presenter.putForm("/api/users/info", multipartBody, this::onUploadSuccess);
    }


    public final void takePhoto() {
        createImageFile();
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // FileProvider requires this authority to match a provider declared for the app; the
        // content URI lets the camera app write into imageFile.
        imageUri = FileProvider.getUriForFile(this, "cn.talvilia.luckypower.fileprovider", imageFile);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(takePictureIntent, cameraRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from any step are ignored, leaving the current state as it
        // was.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case cameraRequestCode:
                // The camera has already written to imageUri, so the crop starts from that URI
                // rather than from the result intent.
                // From the file itself: from imageUri uCrop copies onto its output, this same file, which empties it.
                startCrop(Uri.fromFile(imageFile), cropRequestCode, 9, 9);
                break;
            case albumRequestCode:
                if (data != null) {
                    // Only the input comes from the gallery URI; the crop output is still
                    // imageFile.
                    startCrop(data.getData(), cropRequestCode, 9, 9);
                }
                break;
            case cropRequestCode:
                showCroppedImage(data);
                break;
            default:
                break;
        }
    }
}
