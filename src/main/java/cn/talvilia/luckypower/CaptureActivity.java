/*
 * Scans a charger's QR code with the camera and routes the user by what the code names. onResume
 * reads the trade-lookup setting, fetches any order that is still charging and builds a new
 * CameraManager. It then opens the camera at once or waits for surfaceCreated, depending on
 * hasSurface, and initCamera2 maps the on-screen crop box into camera coordinates. onScanResult
 * closes the camera, pulls the serial number out of the decoded text, and either matches it
 * against known trades or looks it up on the server through loadChargerInfo. A "repair" extra
 * turns the screen into a picker that hands the serial number back through setResult instead of
 * opening a charging screen.
 */
package cn.talvilia.luckypower;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.charger.activity.InputSerialNumberActivity;
import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.ActivityHelper;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.qrcode.camera.CameraManager;
import cn.talvilia.luckypower.util.qrcode.scan.CaptureHandler;
import cn.talvilia.luckypower.util.qrcode.scan.InactivityTimer;
import cn.talvilia.luckypower.util.qrcode.scan.SoundPlayer;
import cn.talvilia.luckypower.view.LoadingDialog;
import cn.talvilia.luckypower.view.MessageDialog;

import com.google.zxing.Result;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫描二维码
 */
public final class CaptureActivity extends BaseActivity implements
        SurfaceHolder.Callback {
    private static final String TAG = CaptureActivity.class.getSimpleName();
    private CaptureHandler captureHandler;
    private CameraManager cameraManager;
    private InactivityTimer inactivityTimer;
    private SoundPlayer soundPlayer;
    private RelativeLayout cropView;
    private RelativeLayout captureContainer;
    private ImageView scanLine;
    /**
     * Created anew in startScanLineAnimation on every resume and cancelled in onScanResult, so
     * onScanResult relies on a resume having run first.
     */
    TranslateAnimation scanAnimation; //扫描线动画

    private TextView titleText; //标题文本
    private TextView scanHintText; //提示文本
    private LoadingDialog loadingDialog;
    private Button inputNumButton; //手动输入按钮
    private ImageView torchImage; //开关灯
    /**
     * Read again in each onResume. When true, onScanResult checks the scanned serial against
     * tradeNumberMap before asking the server.
     */
    private boolean tradeLookupEnabled = false; //验证充电中时是否启用
    /**
     * Fetched on the first scan made with the lookup enabled and then kept for the activity's
     * lifetime. Keys are charger serial numbers and values are trade numbers.
     */
    private Map<String, String> tradeNumberMap; //订单列表
    /**
     * Set only when the pending order has the charging status. loadChargerInfo compares a scanned
     * charger against it to reopen that order instead of starting a new one.
     */
    String chargerSerialNumber; //充电中订单充电桩编码
    /**
     * Hand-built JSON with trade_number, charge_station_name, charge_station_serial_number and
     * charger_name, sent as the "data" extra to ElectricizeIngActivity.
     */
    String orderJson; //充电中订单JSON

    private SurfaceView previewSurface = null; //相机预览
    /**
     * Holds camera-resolution coordinates, not screen pixels. It stays null until
     * calculateFramingRect first runs after a successful open.
     */
    private Rect framingRect = null; //扫描区域大小
    /**
     * True from surfaceCreated until surfaceDestroyed. onResume uses it to choose between opening
     * the camera now and waiting for the callback.
     */
    private boolean hasSurface = false; //用于判断surface是否初始化
    /**
     * Cleared when a scanned charger is found and the user is sent on; nothing in this class sets
     * it back to true.
     */
    public boolean scanAllowed = true;

    /**
     * Returns null before the camera has opened in a session and after onPause has quit the
     * handler.
     */
    public Handler getHandler() {
        return captureHandler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // 保持Activity处于唤醒状态
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        tradeLookupEnabled = MyApplication.appUtil.isTradeLookupEnabled();
        super.setContentView(R.layout.activity_capture);
        previewSurface = (SurfaceView) findViewById(R.id.capture_preview);
        captureContainer = (RelativeLayout) findViewById(R.id.capture_container);
        titleText = (TextView) findViewById(R.id.titleName);
        scanHintText = (TextView) findViewById(R.id.scan_txt);
        inputNumButton = (Button) findViewById(R.id.inputNumBtn);

        // A non-null "repair" extra switches to code-picking mode: different texts, no manual
        // entry, and loadChargerInfo later returns the serial number through setResult.
        if (getIntent().getStringExtra("repair") != null) {
            titleText.setText("获取编码");
            scanHintText.setText("将充电桩上二维码放入框内，即可获取");
            inputNumButton.setVisibility(View.INVISIBLE);
        }

        cropView = (RelativeLayout) findViewById(R.id.capture_crop_view);
        scanLine = (ImageView) findViewById(R.id.capture_scan_line);
        torchImage = (ImageView) findViewById(R.id.lights);
        inactivityTimer = new InactivityTimer(this);
        soundPlayer = new SoundPlayer(this);

        inputNumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manual entry replaces this screen, so finish removes the scanner and onPause
                // releases the camera.
                startActivity(new Intent(CaptureActivity.this, InputSerialNumberActivity.class));
                finish();
            }
        });

        // Only recolours the label while it is pressed. Returning false lets the click listener
        // still fire on release.
        inputNumButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        inputNumButton.setTextColor(getResources().getColor(R.color.primary_white));
                        break;
                    case MotionEvent.ACTION_UP:
                        inputNumButton.setTextColor(getResources().getColor(R.color.green_background));
                        break;
                }
                return false;
            }
        });
    }

    public void startScanLineAnimation() {
        // Moves the scan line from the top (0) to the bottom (1.0) of its parent. It jumps back to
        // the top every 1500 ms and never stops until cancelled.
        scanAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                0,
                Animation.RELATIVE_TO_PARENT,
                0,
                Animation.RELATIVE_TO_PARENT,
                0,
                Animation.RELATIVE_TO_PARENT,
                1.0f);
        scanAnimation.setDuration(1500);
        scanAnimation.setRepeatCount(Animation.INFINITE);
        scanAnimation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(scanAnimation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tradeLookupEnabled = MyApplication.appUtil.isTradeLookupEnabled();
        loadPendingOrder(); //加载充电中订单

        // One new CameraManager per resume, paired with the closeDriver call in onPause.
        cameraManager = new CameraManager(getApplication(), this);

        // Cleared so that initCamera2 builds a fresh CaptureHandler for this camera session.
        captureHandler = null;

        // surface已存在时直接初始化相机，否则等待surfaceCreated()
        if (hasSurface) {
            initCamera2(previewSurface.getHolder());
        } else {
            // 重置callback，等待surfaceCreated()来初始化Camera
            previewSurface.getHolder().addCallback(this);
        }

        inactivityTimer.start();
        startScanLineAnimation();
    }

    /**
     * 加载充电中订单
     */
    private void loadPendingOrder() {
        // A "0" response is skipped, and so is any order whose status is not the charging status;
        // both leave chargerSerialNumber and orderJson as they were. JSON errors are only printed.
        HttpClient2.get(ApiUrls.PENDING_ORDER + "?access_token=" + MyApplication.appUtil.getAccessToken(), this, "capOrderPending", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String json) {
                if (!"0".equals(json)) {
                    try {
                        JSONObject object = new JSONObject(json);
                        if (object.getString("status_name").equals("充电中")) {
                            // The "charger" and "charge_station" fields are themselves JSON
                            // strings, so each is parsed a second time to reach its serial_number
                            // or name.
                            chargerSerialNumber = new JSONObject(object.getString("charger")).getString("serial_number");
                            orderJson = "{\"trade_number\":\"" + object.getString("trade_number") + "\",\"charge_station_name\":\""
                                    + object.getString("charge_station_name") + "\",\"charge_station_serial_number\":\""
                                    + new JSONObject(object.getString("charge_station")).getString("serial_number") + "\",\"charger_name\":\""
                                    + new JSONObject(object.getString("charger")).getString("name") + "\"}";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // The handler is quit and dropped before closeDriver, so decoding is stopped before the
        // camera is released.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }
        inactivityTimer.cancel();
        soundPlayer.close();

        cameraManager.closeDriver();
        // Without a surface, the callback registered in onResume is still pending. Removing it
        // stops a later surfaceCreated from opening the camera while paused.
        if (!hasSurface) {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.capture_preview);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Only here is the timer shut down for good; onPause merely cancels it so that onResume
        // can start it again.
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged here; initCamera2 then throws IllegalStateException for it.
        if (holder == null) {
            Log.w(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // Keeps a repeated surfaceCreated from opening the camera twice. hasSurface is reset only
        // by surfaceDestroyed.
        if (!hasSurface) {
            hasSurface = true;
            initCamera2(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    /**
     * 相机初始化的方法
     *
     * @param surfaceHolder
     */
    private void initCamera2(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // A late surface callback arriving after the camera was already opened returns here,
        // leaving the handler and framingRect untouched.
        if (cameraManager.isOpen()) {
            Log.w(TAG,
                    "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);

            if (captureHandler == null) {
                captureHandler = new CaptureHandler(this, cameraManager, 768);
            }
            // Reached only when openDriver did not throw. A failure skips it and leaves
            // framingRect unchanged.
            calculateFramingRect();
        } catch (IOException ioe) {
            Log.i("char2", "IOException ioe-----" + ioe.getMessage());
            showCameraPermissionDialog();
        } catch (RuntimeException e) {
            Log.i("char2", "RuntimeException e-----" + e.getMessage());
            showCameraPermissionDialog();
        }

    }

    /**
     * 提示开启相机权限
     */
    private void showCameraPermissionDialog() {
        MessageDialog.AlertDialogBuilder builder = new MessageDialog.AlertDialogBuilder(CaptureActivity.this);
        builder.setIcon(R.drawable.about_logo);
        builder.setMessage("相机权限已被禁用，是否要去开启？");
        builder.setStyle(1);
        builder.setPositiveButton("去开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openAppSettings(CaptureActivity.this);
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CaptureActivity.this.finish();
                dialog.dismiss();
            }
        });
        MessageDialog dialog = builder.build();
        // Back is consumed, so the dialog closes only through its two buttons. Cancelling also
        // finishes the scanner.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        dialog.show();
    }

    /**
     * 打开系统设置页面
     *
     * @param context
     */
    private void openAppSettings(Context context) {
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and later open the app's details page by package URI. Older releases open the
        // settings app's InstalledAppDetails screen, with the package passed as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            i.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            i.setAction(Intent.ACTION_VIEW);
            i.setClassName("com.android.settings",
                    "com.android.settings.InstalledAppDetails");
            i.putExtra("com.android.settings.ApplicationPkgName",
                    getPackageName());
        }
        startActivity(i);
    }


    public Rect getFramingRect() {
        return framingRect;
    }

    /**
     * 计算扫描区域的Rect
     */
    private void calculateFramingRect() {
        // Converts the crop box from window pixels to camera pixels. The resolution's y
        // (cameraHeight) is paired with the container's width, and its x (cameraWidth) with the
        // container's height. Example: a 1280 x 720 camera, a 1080 x 1920 container and a 600 x
        // 600 crop box at left 240, top 500 give x = 240*720/1080 = 160, y = 500*1280/1920 = 333,
        // width 400 and height 400.
        int cameraHeight = cameraManager.getCameraResolution().y;
        int cameraWidth = cameraManager.getCameraResolution().x;

        //扫描框控件的位置信息
        int[] location = new int[2];
        cropView.getLocationInWindow(location);
        int cropLeft = location[0];
        // The status bar height is subtracted from the window y so the top is measured from below
        // the status bar.
        int cropTop = location[1] - getStatusBarHeight();

        Log.i("qrcan", "框框" + cropLeft + ":" + cropTop);

        int cropWidth = cropView.getWidth();
        int cropHeight = cropView.getHeight();
        //屏幕遮罩的View的宽度
        int containerHeight = captureContainer.getWidth();
        //屏幕遮罩的View的高度
        int containerWidth = captureContainer.getHeight();

        // Multiplying before dividing keeps integer precision; the result is truncated toward
        // zero.
        int x = cropLeft * cameraHeight / containerHeight;
        int y = cropTop * cameraWidth / containerWidth;

        int width = cropWidth * cameraHeight / containerHeight;
        int height = cropHeight * cameraWidth / containerWidth;

        framingRect = new Rect(x, y, x + width, y + height);
        Log.i("qrcan", "最终的矩形:left" + x + " top:" + y + ",right:" + (x + width)
                + "bottom:" + (y + height));
    }

    /**
     * Reads the status bar dimension from the platform's internal R class by reflection. Any
     * failure is printed and 0 is returned, which leaves the crop top unadjusted.
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusBarHeight = getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * 开启关闭闪光灯
     *
     * @param v
     */
    public void open(View v) {
        // Falls back to CameraManager.create() when this is called before any resume has built a
        // manager.
        if (cameraManager == null) {
            Log.w(TAG, "=====" + cameraManager + "======");
            cameraManager = CameraManager.create();
            Log.w(TAG, "=====" + cameraManager + "======");
        }
        // A toggleTorch result of 0 shows the off icon and 1 shows the on icon; any other value
        // leaves the icon as it is.
        switch (cameraManager.toggleTorch()) {
            case 0:
                torchImage.setImageResource(R.drawable.torch_off);
                break;
            case 1:
                torchImage.setImageResource(R.drawable.torch_on);
                break;
        }
    }

    /**
     * 跳转至操作指南页面
     *
     * @param view
     */
    public void userGuide(View view) {
        startActivity(new Intent(this, OperationalGuidelineActivity.class));
    }

    /**
     * 重置相机
     */
    private void restartPreview() {
        // Reopens the camera that onScanResult closed, then restarts the handler if one exists.
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.capture_preview);
        initCamera2(surfaceView.getHolder());
        if (captureHandler != null) {
            captureHandler.restart();
        }
    }

    /**
     * 扫描后的动作
     *
     * @param result
     * @param bundle
     */
    public void onScanResult(final Result result, Bundle bundle) {
        inactivityTimer.onActivity();
        soundPlayer.playBeep();

        final String serialNumber = extractSerialNumber(result.getText());
        // The camera and the scan line stop while the scanned result is handled.
        cameraManager.closeDriver();
        scanAnimation.cancel();
        scanLine.clearAnimation();
        // With lookup enabled, a serial already tied to a trade goes straight to the charging
        // screen with that trade number; other serials go to loadChargerInfo. The first such scan
        // fetches the map asynchronously, and later scans reuse the cached map.
        if (tradeLookupEnabled) {
            if (tradeNumberMap == null) {
                ActivityHelper.loadTradeNumbers(this, new ResponseCallback<Map<String, String>>() {
                    @Override
                    public void onResponse(Map<String, String> map) {
                        tradeNumberMap = map;
                        String tradeNumber = tradeNumberMap.get(serialNumber);
                        if (tradeNumber != null) {
                            Intent intent = new Intent(CaptureActivity.this, ElectricizeIngActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("trade_number", tradeNumber);
                            startActivity(intent);
                            finish();
                        } else {
                            loadChargerInfo(extractSerialNumber(result.getText()));
                        }
                    }
                });
            } else {
                String tradeNumber = tradeNumberMap.get(serialNumber);
                if (tradeNumber != null) {
                    Intent intent = new Intent(this, ElectricizeIngActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("trade_number", tradeNumber);
                    startActivity(intent);
                    finish();
                    // Only this path returns before restartPreview. In the asynchronous branch,
                    // restartPreview runs at once, before the map arrives.
                    return;
                } else {
                    loadChargerInfo(extractSerialNumber(result.getText()));
                }
            }
        } else {
            loadChargerInfo(extractSerialNumber(result.getText()));
        }

        restartPreview();
    }

    /**
     * 加载充电桩信息
     *
     * @param number
     */
    public void loadChargerInfo(String number) {
        // A serial that still contains "/" is taken as not a charger code, for example decoded
        // text with no "sn=" that keeps its path slashes. A toast is shown and onResume is called
        // directly to rebuild the camera and resume scanning.
        if (number.indexOf("/") != -1) {
            Toast.makeText(this, "找不到此记录", Toast.LENGTH_SHORT).show();
            cameraManager.closeDriver();
            onResume();
        } else {
            loadingDialog = new LoadingDialog(this, "正在加载信息，请稍后...");
            loadingDialog.showLoading();
            loadingDialog.setCanceledOnTouchOutside(false);
            HttpClient2.get(ApiUrls.CHARGER_URL + number, getApplicationContext(), "chargers", true, new ResponseCallback<String>() {
                @Override
                public void onResponse(String result) {
                    loadingDialog.dismiss();
                    // A "0" response calls onResume again after one second through the capture
                    // handler, which restarts scanning.
                    if ("0".equals(result)) {
                        captureHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onResume();
                            }
                        }, 1000);
                    } else {
                        try {
                            JSONObject obj = new JSONObject(result);
                            // A body containing an "error" key falls through with no screen change
                            // and no message.
                            if (!obj.has("error")) {
                                // Scanning the charger of the order already in progress reopens
                                // that order with orderJson, with CLEAR_TOP removing screens above
                                // an existing instance.
                                if (chargerSerialNumber != null && obj.getString("serial_number").equals(chargerSerialNumber)) {
                                    Intent intent = new Intent(CaptureActivity.this, ElectricizeIngActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("data", orderJson);
                                    startActivity(intent);
                                } else {
                                    scanAllowed = false;
                                    if (getIntent().getStringExtra("repair") != null) {
                                        Intent intent = new Intent();
                                        intent.putExtra("repairData", obj.getString("serial_number"));
                                        setResult(1, intent);
                                        finish();
                                    } else {
                                        Intent intent = new Intent(CaptureActivity.this, ElectricizeActivity.class);
                                        intent.putExtra("data", result);
                                        startActivity(intent);

                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Keeps the text after the last "sn=" and before the next "&". For "id=7&sn=A12&v=2", the
     * first cut gives "A12&v=2" and the second gives "A12". Text without "sn=" is still cut at its
     * first "&", and text with neither is returned whole.
     */
    private String extractSerialNumber(String json) {
        int index = json.lastIndexOf("sn=");
        if (index != -1) {
            json = json.substring(index + 3);
        }
        index = json.indexOf("&");
        if (index != -1) {
            json = json.substring(0, index);
        }
        return json;
    }
}
