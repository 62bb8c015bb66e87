/*
 * Scans a QR code from the camera or from a picked gallery image and routes on its text. onResume
 * opens the camera through CameraManager once the preview surface exists and creates a
 * CaptureHandler; onPause quits that handler and closes the camera. Decoded text reaches
 * handleDecodeResult, which either returns it to the caller in the groups or repairs modes set by
 * intent extras, opens a store, product or join-member page, or asks the presenter to look it up
 * as a charger serial number. Empty text or a failed lookup rescans by posting a delayed restart
 * to the handler.
 */
package cn.talvilia.zxing;

import a1.ActivityCaptureBinding;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.charger.activity.ChargerDetailsActivity;
import cn.talvilia.charger.activity.InputSerialNumberActivity;
import cn.talvilia.common.AppConfigManager;
import cn.talvilia.core.http.entities.AppPageBean;
import cn.talvilia.core.http.entities.ChargerDetailData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseActivityHelper;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.member.activity.JoinMemberActivity;
import cn.talvilia.utils.AppPageRouter;
import cn.talvilia.utils.NoDoubleClickListener;
import cn.talvilia.utils.QrImageDecoder;
import cn.talvilia.utils.ToastUtil;
import cn.talvilia.view.FailDialogFragment;
import cn.talvilia.zxing.camera.CameraManager;
import cn.talvilia.zxing.decoding.CaptureHandler;
import cn.talvilia.zxing.decoding.InactivityTimer;
import cn.talvilia.zxing.view.ViewfinderView;

import com.google.zxing.Result;

import i0.CaptureCallbacks;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import k0.CapturePresenter;

public class CaptureActivity extends BaseMVPActivity<CapturePresenter> implements CaptureCallbacks.DecodeCallback, SurfaceHolder.Callback {
    /**
     * Left and right volume for the beep, on MediaPlayer's 0.0 to 1.0 scale.
     */
    private static final float BEEP_VOLUME = 0.10f;
    private static final long VIBRATE_DURATION_MS = 200L;
    private static final int REQUEST_PICK_IMAGE = 100;
    private ActivityCaptureBinding binding;
    /**
     * Null before the camera opens, after a failed open and after onPause; the preview-restart
     * methods check for this.
     */
    private CaptureHandler decodeHandler;
    /**
     * Tells whether the preview surface exists. When it is true, onResume opens the camera at
     * once; otherwise the camera waits for surfaceCreated.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    /**
     * Read from the launching intent. In repairs mode a charger scan is returned to the caller
     * with result code 678; in groups mode any scan's text is returned with 688.
     */
    private boolean isRepairs = false;
    private boolean isGroups = false;

    // region 生命周期

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_capture);
        presenter = new CapturePresenter();
        presenter.attachView(this);

        // Must come before any CameraManager.get() call in onResume and onPause.
        CameraManager.init(getApplication());
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        Intent intent = getIntent();
        isRepairs = intent.getBooleanExtra("repairs", false);
        // Both flags are read before setupClickListeners, which uses them to change the layout.
        isGroups = intent.getBooleanExtra("groups", false);
        setupClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceHolder surfaceHolder = binding.previewSurface.getHolder();
        // When the surface outlived a pause, surfaceCreated won't fire again, so the camera is
        // opened here.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }

        // 铃声模式非正常时不播放提示音
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            // Silent and vibrate ringer modes turn the beep off. playBeep has to be set before
            // initBeepSound, which only creates the player when it is true.
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (decodeHandler != null) {
            // Waits for decoding to stop before the camera closes, and clearing the field lets
            // initCamera build a new handler on the next resume.
            decodeHandler.quitSynchronously();
            decodeHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    public void onDestroy() {
        // The beep player is released here and not in onPause, so it is kept across pause and
        // resume.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    // endregion

    // region 相机初始化

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            // The guard keeps a repeated surfaceCreated from opening the camera twice.
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Reset so the next onResume waits for a new surface before it opens the camera.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    // endregion

    private void setupClickListeners() {
        binding.inputSerialButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                BaseActivityHelper.startActivity(CaptureActivity.this, new Intent(CaptureActivity.this, InputSerialNumberActivity.class));
                // The scanner closes after it launches manual serial entry, so Back from that page
                // doesn't return here.
                finish();
            }
        });
        binding.flashButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The icon follows CameraManager's current torch state: on shows the close-flash
                // icon, off shows the flash icon.
                updateFlashlightIcon();
            }
        });
        binding.albumButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                pickImageFromGallery();
            }
        });
        binding.groupAlbumButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                pickImageFromGallery();
            }
        });
        // The two modes are independent, and when both flags are set both sets of layout changes
        // apply.
        if (isRepairs) {
            applyRepairsHeader();
        }
        if (isGroups) {
            applyRepairsLayout();
        }
    }

    /**
     * Called in groups mode. It hides manual entry and the normal album button and shows the group
     * album button, which opens the same image picker.
     */
    private void applyRepairsLayout() {
        binding.guideButton.setVisibility(View.GONE);
        binding.titleText.setText(R.string.repairs_capture_title_hint);
        binding.inputSerialButton.setVisibility(View.GONE);
        binding.inputSerialText.setVisibility(View.GONE);
        binding.albumButton.setVisibility(View.GONE);
        binding.albumText.setVisibility(View.GONE);
        binding.groupAlbumButton.setVisibility(View.VISIBLE);
    }

    private void applyRepairsHeader() {
        binding.guideButton.setVisibility(View.GONE);
        binding.titleText.setText(R.string.repairs_capture_title_hint);
        binding.inputSerialButton.setVisibility(View.GONE);
    }

    private void updateFlashlightIcon() {
        boolean torchOn = CameraManager.get().isTorchOn();
        binding.flashButton.setBackgroundResource(
                torchOn ? R.mipmap.close_flash_icon : R.mipmap.flash_icon
        );
    }

    /**
     * Returns null while paused or when the camera failed to open.
     */
    public Handler getDecodeHandler() {
        return decodeHandler;
    }

    private void pickImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "请选择\u2f06维码图\u2f5a"), REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does nothing.
        if (resultCode == RESULT_OK) {
            // API 19 and later resolve the picked content through getPath19, older versions
            // through getPath.
            String photoPath = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    ? QrImageDecoder.getPath19(this, data)
                    : QrImageDecoder.getPath(this, data);

            if (photoPath != null) {
                Result decodeResult = QrImageDecoder.decode(photoPath);
                if (decodeResult != null) {
                    // An image decode has no preview bitmap, so null is passed. Returning here
                    // skips the failure dialog, which otherwise covers both a path that couldn't
                    // be resolved and an image with no readable code.
                    handleDecodeResult(decodeResult, null);
                    return;
                }
            }
            showFailDialog("桩二维码出错", "未能识别充电终端二维码，请更换图片试试");
        }
    }

    private void showFailDialog(String title, String content) {
        FailDialogFragment dialogFragment = new FailDialogFragment();
        dialogFragment.setTitle(title);
        dialogFragment.setContent(content);
        dialogFragment.show(getFragmentManager(), "FailCustomDialog");
    }

    // region 二维码解码

    public void handleDecodeResult(Result result, Bitmap barcode) {
        // Each decode counts as activity for the inactivity timer.
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        // Groups mode hands back the raw text, even empty text, with result code 688 before any of
        // the checks below.
        if (isGroups) {
            Intent myIntent = new Intent();
            myIntent.putExtra("groupCode", result.getText());
            setResult(688, myIntent);
            finish();
            return;
        }
        // The checks run in order: empty text, store link, join link. Any other text is queried as
        // a charger serial number, whose success callback opens or returns it and whose error
        // callback rescans.
        String content = result.getText();
        // Empty text shows a toast and rescans instead of finishing.
        if ("".equals(content)) {
            ToastUtil.show(getResources().getString(R.string.noFund));
            restartPreviewDelayed();
        } else if (content.contains("/miniprogram/qrcode_entrypoint/?type=store")) {
            handleMiniProgramUrl(content);
        } else if (content.contains("/miniprogram/qrcode_entrypoint/?type=joinTemporaryGroups")) {

            // Example: ".../?type=joinTemporaryGroups&id=42" gives id 42, which goes to the join
            // page; without an id the page opens without it, and the scanner stays open.
            Map<String, String> params = parseQueryParams(content);

            Intent intent1 = new Intent(this, JoinMemberActivity.class);
            if (params.get("id") != null) {
                intent1.putExtra("id", params.get("id"));
            }
            startActivity(intent1);
        } else {
            ((CapturePresenter) presenter).queryChargerDetail(
                    content,
                    chargerDetailData -> returnSerialNumber(content, chargerDetailData),
                    this::onQueryError
            );
        }
    }

    private void handleMiniProgramUrl(String urlStr) {
        try {
            // UTF-8 is a charset every Java runtime supports. A malformed escape also lands in the
            // catch, and then the undecoded text is used.
            urlStr = URLDecoder.decode(urlStr, "utf-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // The stack trace is only printed, and the code continues with the text urlStr holds.
            e.printStackTrace();
        }
        // This check comes first because its marker contains the plain store marker, which the
        // next branch would also match.
        if (urlStr.contains("/miniprogram/qrcode_entrypoint/?type=storeProductDetails")) {
            AppPageBean pageBean = new AppPageBean();
            pageBean.setAndroidPage("cn.talvilia.store.activity.ProductDetailActivity");
            pageBean.setPageName("跳转商品详细");
            Map<String, String> params = parseQueryParams(urlStr);
            // Both id and agencyId are required; without either one the scan ends with no page
            // opened and no rescan.
            if (params.get("id") == null || params.get("agencyId") == null) {
                return;
            }
            // The stored agency is cleared before routing to the product page.
            AppConfigManager.getInstance().setAgency(null, null);
            // The page string carries productId after '?' and agencyId and agencyName after '#'
            // marks, and a missing agencyName is appended as the text null. Example: id 5,
            // agencyId 9 and agencyName A give
            // ProductDetailActivity?productId=5#agencyId=9#agencyName=A.
            pageBean.setAndroidPage("cn.talvilia.store.activity.ProductDetailActivity?productId=" + params.get("id") + "#agencyId=" + params.get("agencyId") + "#agencyName=" + params.get("agencyName"));
            AppPageRouter.route(this, pageBean);
        } else if (urlStr.contains("/miniprogram/qrcode_entrypoint/?type=store")) {
            AppPageBean pageBean = new AppPageBean();
            pageBean.setAndroidPage("cn.talvilia.store.activity.ShopActivity");
            pageBean.setPageName("跳转商城");
            Map<String, String> params = parseQueryParams(urlStr);
            // Without agencyId the stored agency is left as it was, and the shop opens anyway.
            if (params.get("agencyId") != null) {
                AppConfigManager.getInstance().setAgency(params.get("agencyId"), params.get("agencyName"));
            }
            AppPageRouter.route(this, pageBean);
        }
    }

    /**
     * 解析url中包含的键值对
     */
    private static Map<String, String> parseQueryParams(String queryStr) {
        Map<String, String> params = new HashMap<>();
        // Only the first '?' starts the query, and values are not URL-decoded here.
        int index = queryStr.indexOf("?");
        if (queryStr.contains("?")) {
            String[] array = queryStr.substring(index + 1).split("&");
            int len = array.length;
            for (int i = 0; i < len; i++) {
                String keyValue = array[i];
                int index1 = keyValue.indexOf("=");
                // A piece without '=' is dropped. Each piece is split at its first '=', so a value
                // may hold more '=' signs, and a repeated key keeps its last value. Example:
                // "x?a=1&b&c=2=3&a=4" gives a=4 and c=2=3; text with no '?' gives an empty map.
                if (index1 == -1) {
                    continue;
                }
                String key = keyValue.substring(0, index1);
                String value = keyValue.substring(index1 + 1);
                params.put(key, value);
            }
        }
        return params;
    }

    private void returnSerialNumber(String serialNumber, ChargerDetailData data) {
        // Repairs mode returns the scanned text itself; otherwise the details page gets the serial
        // number from the server's charger data. Both paths finish the scanner.
        if (isRepairs) {
            Intent intent = new Intent();
            intent.putExtra("serialNumber", serialNumber);
            setResult(678, intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("serialNumber", data.getSerialNumber());
            BaseActivityHelper.startActivityWithBundle(
                    this,
                    new Intent(this, ChargerDetailsActivity.class),
                    bundle
            );
        }
        finish();
    }

    private void onQueryError(Throwable error) {
        restartPreviewDelayed();
    }

    public void restartPreviewDelayed() {
        if (decodeHandler != null) {
            // Rescans after 500 ms, and does nothing when the handler is gone.
            decodeHandler.postDelayed(this::restartPreview, 500);
        }
    }

    private void restartPreview() {
        // Checked again because onPause may clear the field during the delay.
        if (decodeHandler != null) {
            decodeHandler.sendEmptyMessage(R.id.restart_preview);
        }
    }

    private void playBeepAndVibrate() {
        // mediaPlayer stays null when the ringer isn't normal or the sound failed to load, and
        // then no beep plays.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(VIBRATE_DURATION_MS);
        }
    }

    // endregion

    // region 相机资源管理

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException | RuntimeException e) {
            return;
        }
        // An existing handler is kept rather than replaced.
        if (decodeHandler == null) {
            decodeHandler = new CaptureHandler(this, null, null);
        }
    }

    public ViewfinderView getViewfinderView() {
        return binding.viewfinderView;
    }

    public void stopViewfinder() {
        binding.viewfinderView.clearResultBitmap();
    }

    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            // Lets the hardware volume keys adjust the music stream, which the beep plays on,
            // while this screen is in front.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepCompletionListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(
                        file.getFileDescriptor(),
                        file.getStartOffset(),
                        file.getLength()
                );
                // The descriptor is closed once setDataSource has been given it.
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // A failed load drops the player, so playBeepAndVibrate skips the beep.
                mediaPlayer = null;
            }
        }
    }

    private final MediaPlayer.OnCompletionListener beepCompletionListener =
            new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Rewinds after each play so the next start() plays the beep from its
                    // beginning.
                    mediaPlayer.seekTo(0);
                }
            };

    // endregion

    public void finish(View view) {
        // The View parameter lets a layout's onClick attribute call this.
        finish();
    }

    public void guideShow(View view) {
        BaseActivityHelper.startActivity(this, new Intent(this, ChargerGuideActivity.class));
    }
}
