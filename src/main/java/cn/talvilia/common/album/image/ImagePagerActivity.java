/*
 * Shows an array of image URLs as a swipeable pager with a position indicator, and can save the
 * current image to the device album. onCreate reads the URL array, start index and download flag
 * from the intent. It builds an ImagePagerAdapter that creates one ImageDetailFragment per URL,
 * and a saved page replaces the start index when the activity is recreated. The download button
 * checks storage access in a way that depends on the API level. savePicture then fetches the
 * current page's image through Glide, writes it to the app's external files directory and copies
 * it into the album. StoragePermissionCallback calls savePicture once runtime permissions are
 * granted.
 */
package cn.talvilia.common.album.image;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import app.databinding.ImageDetailPagerBinding;
import app.image.ImageDetailFragment;
import app.util.DateUtil;
import app.util.FileUtils;
import app.util.MediaStoreSaver;
import app.util.ToastUtils;

import com.zyq.easypermission.bean.PermissionAlertInfo;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

public class ImagePagerActivity extends BaseActivity {

    /**
     * Both onSaveInstanceState overloads write the current page under this key, and onCreate reads
     * it back.
     */
    public static final String statePositionKey = "STATE_POSITION";
    /**
     * Start index extra, which defaults to page 0 when absent.
     */
    public static final String imageIndexKey = "image_index";
    public static final String imageUrlsKey = "image_urls";

    public ImageDetailPagerBinding binding;
    public HackyViewPager pager;
    public TextView indicator;
    public ImagePagerAdapter pagerAdapter;

    public int position;

    /**
     * Comes from the isDisPlayDownloadBtn extra; false hides the download button.
     */
    public boolean showDownloadButton = false;

    /**
     * Requested only below Android 11; on Android 11 and later, onDownloadClicked checks all-files
     * access instead.
     */
    public String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.image_detail_pager);
        binding.setTitle(getString(com.zhihu.matisse.R.string.button_preview));
        // Fetch arguments from the intent
        Intent intent = getIntent();
        position = intent.getIntExtra(imageIndexKey, 0);
        // If this is null, the adapter reports zero pages.
        String[] imageUrls = getIntent().getStringArrayExtra(imageUrlsKey);
        showDownloadButton = getIntent().getBooleanExtra("isDisPlayDownloadBtn",false);

        // Set up adapter
        pager = binding.pager;
        indicator = binding.indicator;
        pagerAdapter = new ImagePagerAdapter(getSupportFragmentManager(),
                imageUrls);
        pager.setAdapter(pagerAdapter);

        // Update the indicator
        String text = getString(R.string.viewpager_indicator, 1, pager
                .getAdapter().getCount());
        indicator.setText(text);
        // Set the current position from saved state and update the
        // indicator
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Position 2 of five images, for example, passes 3 and 5.
                String text = getString(R.string.viewpager_indicator,
                        position + 1, pager.getAdapter().getCount());
                indicator.setText(text);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}

        });
        // A page saved before recreation takes priority over the intent's start index.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(statePositionKey);
        }
        pager.setCurrentItem(position);

        TextView downloadBtn = findViewById(R.id.download_tv);
        downloadBtn.setOnClickListener(this::onDownloadClicked);
        downloadBtn.setVisibility(showDownloadButton ? View.VISIBLE : View.GONE);
    }

    private void onDownloadClicked(View view) {
        // On Android 11 and later, if all-files access is missing, the tap opens the settings
        // screen for that access and saves nothing. The user has to tap again after granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                //引导用户开启存储权限
                Uri uri = Uri.parse("package:cn.talvilia.luckypower");
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
                startActivity(intent);
            } else {
                savePicture();
            }
        }else {
            //申请存储权限，保存图片到相册
            if (com.zyq.easypermission.EasyPermission.build().hasPermission(storagePermissions)){
                savePicture();
            }else {
                com.zyq.easypermission.EasyPermission.build().mPerms(storagePermissions)
                        .mAlertInfo(new PermissionAlertInfo("存储权限说明", getString(R.string.update_image_album_permissions_hint)))
                        .mResult(new StoragePermissionCallback(this))
                        .requestPermission();
            }

        }
    }

    /**
     * Public and final because StoragePermissionCallback calls it. It uses whichever page is
     * current when it runs.
     */
    public final void savePicture(){
        String url = pagerAdapter.getUrl(pager.getCurrentItem());
        // downloadOnly delivers the image as a File, and submit starts the request without a view
        // target.
        Glide.with(this)
                .downloadOnly()
                .load(url)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        ToastUtils.showMessageShort("下载失败");
                        // Returning false leaves Glide's own failure handling in place after the
                        // toast.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        String savePath = ImagePagerActivity.this.getExternalFilesDir(null).getAbsolutePath();
                        // The time is taken in whole seconds, and its colons are replaced with
                        // dashes so the file name contains none.
                        String time = DateUtil.formatSecondsWithPattern(System.currentTimeMillis() / 1000, "yyyy-MM-dd_HH:mm:ss").replace(":", "-");
                        String fileName = "发票" + time + ".png";
                        // The album copy starts only when saveFile calls back, and it finds the
                        // file through the same directory and name.
                        FileUtils.saveFile(resource, savePath, fileName, isSuccess -> {
                            if (MediaStoreSaver.saveImageToAlbum(ImagePagerActivity.this, savePath + "/" + fileName)) {
                                ToastUtils.showMessageShort("图片保存到相册成功");
                            } else {
                                ToastUtils.showMessageShort("图片保存到相册失败");
                            }
                        });
                        return false;
                    }
                }).submit();
    }

    /**
     * Both overloads store the same key, so the page survives whichever variant the framework
     * calls. The persistable one is used only by activities set to persist across restarts.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putInt(statePositionKey, pager.getCurrentItem());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(statePositionKey, pager.getCurrentItem());
    }

    /**
     * FragmentStatePagerAdapter can destroy fragments that are off screen and later rebuild them
     * through getItem from the same URL array.
     */
    public class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public String[] urls;

        public ImagePagerAdapter(FragmentManager fm, String[] fileList) {
            super(fm);
            this.urls = fileList;
        }

        @Override
        public int getCount() {
            // A null URL array gives an empty pager instead of a crash.
            return urls == null ? 0 : urls.length;
        }

        @Override
        public Fragment getItem(int position) {
            return ImageDetailFragment.newInstance(urls[position]);
        }

        /**
         * Does no bounds check; savePicture passes the pager's current item.
         */
        public String getUrl(int position) {
            return urls[position];
        }
    }

    @Override
    public void goBack(View view) {
        // Returns result code 1005 with an empty intent to the caller before finishing.
        setResult(1005,new Intent());
        finish();
    }
}
