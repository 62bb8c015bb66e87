/*
 * Turns a QR code, scanned by the camera or picked from the gallery, into navigation. Camera
 * frames are decoded by a multi-format analyzer over a central area and reported to
 * onScanResultCallback. A gallery image is decoded on a single background thread by
 * decodeQrBitmap. Both paths meet in handleScanResult, which routes by substrings of the text:
 * group mode hands the raw text back to the caller, and store codes go through handleStoreQrCode.
 * Member-group and gift-card codes open their screens with the id from parseQueryParams, and
 * charger codes are looked up by the presenter. The repair and group flags come from intent extras
 * in onCreate and change both the routing and the visible controls.
 */
package cn.talvilia.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.king.zxing.analyze.MultiFormatAnalyzer;

import app.api.charging.BaseChargingApi;

import app.base.LoginRouter;

import app.charging.presenter.GeneralChargingPresenter;

import cn.talvilia.card.activity.GiftCardActivity;
import cn.talvilia.charger.activity.ChargerDetailsActivity;
import cn.talvilia.charger.activity.ChargerGuideActivity;
import cn.talvilia.charger.activity.InputSerialNumberActivity;
import cn.talvilia.common.AppConfigManager;
import cn.talvilia.core.http.entities.AppPageBean;
import cn.talvilia.core.http.entities.EvChargingGunEntity;
import cn.talvilia.luckypower.BaseMVPCaptureActivity;
import cn.talvilia.luckypower.R;
import cn.talvilia.member.activity.JoinMemberActivity;

import com.king.zxing.DecodeFormatManager;
import com.king.zxing.DecodeConfig;

import app.dialog.CustomMessageDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.king.zxing.util.CodeUtils;

import com.google.zxing.Result;

import app.util.DebouncedClickListener;
import app.util.PageNavigator;
import app.util.ToastUtils;

public class ScanActivity extends BaseMVPCaptureActivity<GeneralChargingPresenter> implements BaseChargingApi.BaseChargingView {
    /**
     * Request code passed with the gallery chooser started by startImageChooser.
     */
    public static final int imageRequestCode = 100;
    /**
     * Set from the "repairs" extra. When true, a found charger is returned to the caller with
     * result 678 instead of opening its details, and the guide and manual-entry controls are
     * hidden.
     */
    public boolean repairMode = false;
    /**
     * Set from the "groups" extra. When true, every scanned text, even an empty one, is handed
     * back with result 688 before any other routing.
     */
    public boolean groupMode = false;
    /**
     * One worker thread decodes gallery images off the main thread, so picks are decoded one at a
     * time; it is shut down in onDestroy.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        // Decoding is limited to a central area at ratio 0.8 because full-area scan is off.
        // Vertical codes and inverted luminance are also accepted, so light-on-dark codes decode
        // too.
        DecodeConfig decodeOptions = new DecodeConfig();
        decodeOptions.setHints(DecodeFormatManager.DEFAULT_HINTS)
            .setSupportVerticalCode(true)
            .setSupportLuminanceInvert(true)
            .setAreaRectRatio(0.8f)
            .setFullAreaScan(false);
        // Results come back to this activity. The lux values 45 and 100 are the dark and bright
        // light thresholds used with the bound flashlight view, and touch zoom is on while auto
        // zoom is off.
        getCameraScan().setPlayBeep(true)
            .setVibrate(true)
            .setNeedAutoZoom(false)
            .setNeedTouchZoom(true)
            .setDarkLightLux(45)
            .setBrightLightLux(100)
            .bindFlashlightView(findViewById(R.id.ivFlashlight))
            .setOnScanResultCallback(this)
            .setAnalyzer(new MultiFormatAnalyzer(decodeOptions))
            .setAnalyzeImage(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    /**
     * 充电指南
     */
    public void guideShow(View view) {
        LoginRouter.startActivity(this, new Intent(this, ChargerGuideActivity.class));
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        // A null result is not routed and returns false.
        if (result != null) {
            return handleScanResult(result.getText());
        }
        return false;
    }

    /**
     * 处理扫码结果
     *
     * @param result 扫描结果
     */
    public final boolean handleScanResult(String result) {
        // Returns true for empty text and for text that matches no known pattern, and false once a
        // route is taken; store codes reach the final return false. The checks run in order, so
        // group mode wins over everything. The store check also catches storeProductDetails codes,
        // because "type=store" is a prefix of that type.
        if (groupMode) {
            Intent mIntent = new Intent();
            mIntent.putExtra("groupCode", result);
            setResult(688, mIntent);
            finish();
            return false;
        } else if ("".equals(result)) {
            // Empty text shows a not-found toast without finishing this screen.
            ToastUtils.showMessageShort(getResources().getString(R.string.noFund));
            return true;
        } else if (result.contains("/miniprogram/qrcode_entrypoint/?type=store")) {// 商城相关二维码
            handleStoreQrCode(result);
        } else if (result.contains("/miniprogram/qrcode_entrypoint/?type=joinTemporaryGroups")) { //团体同充
            Map<String, String> params = parseQueryParams(result);
            Intent intent = new Intent(this, JoinMemberActivity.class);
            // Without an id the join screen still opens, just with no "id" extra.
            if (params.get("id") != null) {
                intent.putExtra("id", params.get("id"));
            }
            startActivity(intent);
            return false;
        } else if (result.contains("/miniprogram/qrcode_entrypoint/?type=giftCardDefinition&id=")
            || result.contains("/miniprogram/qrcode_entrypoint/?type=giftCard&id=")) {
            // This screen is finished before the gift-card screen starts. The id is taken as it
            // appears in the query, not URL-decoded.
            finish();
            Map<String, String> params = parseQueryParams(result);
            Intent intent = new Intent(this, GiftCardActivity.class);
            if (params.get("id") != null) {
                intent.putExtra("id", params.get("id"));
                // multiple is true for giftCardDefinition codes and false for single giftCard
                // codes.
                intent.putExtra("multiple", result.contains("giftCardDefinition"));
            }
            startActivity(intent);
            return false;
        } else if (result.contains("/wechat/mini/charger_detail/")) {
            //查询充电设备
            presenter.getChargingGun(result, response -> {
                if (repairMode) {
                    Intent intent = new Intent();
                    intent.putExtra("serialNumber", result);
                    setResult(678, intent);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("serialNumber", ((EvChargingGunEntity) response).getId());
                    LoginRouter.startActivityWithParams(this, new Intent(this, ChargerDetailsActivity.class), bundle);
                }
                finish();
            }, ScanActivity::showQrError);
            return false;
        } else {
            return true;
        }
        return false;
    }

    /**
     * Failure handler for the charger lookup; the argument is ignored and a fixed message is
     * shown.
     */
    public static void showQrError(Object ignoredThrowable) {
        ToastUtils.showMessageShort("二维码出错");
    }

    /**
     * 处理商城类型二维码
     *
     * @param resultString 扫描结果
     */
    public final void handleStoreQrCode(String resultString) {
        try {
            // Decoded first so that encoded query separators become visible to the contains checks
            // and to parseQueryParams. If decoding throws, the raw text is used unchanged.
            resultString = URLDecoder.decode(resultString, "utf-8");
        } catch (
            UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        // This must be tested before the plain store type, because a storeProductDetails code also
        // contains "type=store".
        if (resultString.contains("/miniprogram/qrcode_entrypoint/?type=storeProductDetails")) {
            AppPageBean appPageJumpBean = new AppPageBean();
            appPageJumpBean.setAndroidPage("cn.talvilia.store.activity.ProductDetailActivity");
            appPageJumpBean.setPageName("跳转商品详细");
            Map<String, String> paramsMap = parseQueryParams(resultString);
            // Both id and agencyId are required, and without them nothing opens. A missing
            // agencyName is concatenated as the text "null".
            if (paramsMap.get("id") != null && paramsMap.get("agencyId") != null) {
                AppConfigManager.getInstance().setAgency(null, null);
                // The cached agency is cleared, and the agency travels in the page string instead.
                // For example, id=5, agencyId=9 and agencyName=A give
                // ProductDetailActivity?productId=5#agencyId=9#agencyName=A.
                appPageJumpBean.setAndroidPage("cn.talvilia.store.activity.ProductDetailActivity?productId=" + paramsMap.get("id") + "#" + "agencyId=" + paramsMap.get("agencyId") + "#agencyName=" + paramsMap.get("agencyName"));
                PageNavigator.openPage(this, appPageJumpBean);
                return;
            }
        } else if (resultString.contains("/miniprogram/qrcode_entrypoint/?type=store")) {
            AppPageBean appPageJumpBean = new AppPageBean();
            appPageJumpBean.setAndroidPage("cn.talvilia.store.activity.ShopActivity");
            appPageJumpBean.setPageName("跳转商城");
            Map<String, String> paramsMap = parseQueryParams(resultString);
            // The shop opens either way; the agency is stored only when the code names one.
            if (paramsMap.get("agencyId") != null) {
                AppConfigManager.getInstance().setAgency(paramsMap.get("agencyId"), paramsMap.get("agencyName"));
            }
            PageNavigator.openPage(this, appPageJumpBean);
        }
    }

    /**
     * Both gallery buttons start the same chooser. The mode-specific view changes run last so they
     * override the default visibility.
     */
    private void initClickListeners() {
        findViewById(R.id.back_btn).setOnClickListener(this::onBackClicked);
        findViewById(R.id.input_charger_number_btn).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                LoginRouter.startActivity(ScanActivity.this, new Intent(ScanActivity.this, InputSerialNumberActivity.class));
                // Manual serial entry replaces this screen.
                finish();
            }
        });
        findViewById(R.id.browser_btn).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                startImageChooser();
            }
        });
        findViewById(R.id.top_browser_btn).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                startImageChooser();
            }
        });
        findViewById(R.id.flash_light_btn).setOnClickListener(this::onFlashClicked);
        if (repairMode) {
            applyRepairModeViews();
        }
        if (groupMode) {
            applyGroupModeViews();
        }
    }

    /**
     * Repair mode hides the guide icon and the manual-entry button and swaps the title text.
     */
    public final void applyRepairModeViews() {
        findViewById(R.id.guide_show_icon).setVisibility(View.GONE);
        ((TextView) findViewById(com.pxy.R.id.title)).setText(R.string.repairs_capture_title_hint);
        findViewById(R.id.input_charger_number_btn).setVisibility(View.GONE);
    }

    /**
     * Group mode uses the same title and hides manual entry and the bottom gallery button together
     * with their hints. It shows the top gallery button instead.
     */
    public final void applyGroupModeViews() {
        findViewById(R.id.guide_show_icon).setVisibility(View.GONE);
        ((TextView) findViewById(com.pxy.R.id.title)).setText(R.string.repairs_capture_title_hint);
        findViewById(R.id.input_charger_number_btn).setVisibility(View.GONE);
        findViewById(R.id.input_charger_number_hint).setVisibility(View.GONE);
        findViewById(R.id.browser_btn).setVisibility(View.GONE);
        findViewById(R.id.browser_phone_hint).setVisibility(View.GONE);
        findViewById(R.id.top_browser_btn).setVisibility(View.VISIBLE);
    }

    public final void onBackClicked(View ignoredView) {
        finish();
    }

    public final void onFlashClicked(View ignoredView) {
        // The icon is chosen from the torch state read before toggleTorchState runs. When the
        // torch is on, flash_icon is shown because the torch is about to turn off.
        findViewById(R.id.flash_light_btn)
            .setBackgroundResource(getCameraScan().isTorchEnabled() ? R.mipmap.flash_icon : R.mipmap.close_flash_icon);
        toggleTorchState();
    }

    public final void startImageChooser() {
        // Any image type is accepted, and the picked content comes back in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "请选择\u2f06维码图\u2f5a"), imageRequestCode);
    }

    public final void executeInBackground(Runnable task) {
        executor.execute(task);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked. The picked URI is loaded into a bitmap here and decoded on
        // the executor. Any load failure, including a null data intent, shows the fail dialog.
        if (resultCode == RESULT_OK) {
            try {
                final Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                executeInBackground(() -> decodeQrBitmap(bitmap));
            } catch (Exception e) {
                e.printStackTrace();
                showFailDialog("桩二维码出错", "未能识别充电终端二维码，请更换图片试试");
            }

        }
    }

    public final void decodeQrBitmap(Bitmap bitmap) {
        // parseQRCode gives null when no code is found, which shows the fail dialog. Otherwise the
        // text goes through the same routing as a camera scan.
        String resultStr = CodeUtils.parseQRCode(bitmap);
        if (resultStr == null) {
            showFailDialog("桩二维码出错", "未能识别充电终端二维码，请更换图片试试");
        } else {
            handleScanResult(resultStr);
        }
    }

    /**
     * 二维码出错弹框
     */
    public final void showFailDialog(String title, String message) {
        CustomMessageDialog customMessageDialog = new CustomMessageDialog();
        customMessageDialog.setTitle(title);
        customMessageDialog.setMessage(message);
        customMessageDialog.show(getFragmentManager(), "FailCustomDialog");
    }

    /**
     * 解析查询参数
     *
     * @param queryStr url中的请求参数
     */
    public static Map<String, String> parseQueryParams(String queryStr) {
        // Everything after the first '?' is split on '&', and each piece is split at its first
        // '='. For example, "x/?type=giftCard&id=12&flag" gives type=giftCard and id=12, and flag
        // is dropped because it has no '='. A repeated key keeps its last value, values are not
        // URL-decoded, and text without '?' gives an empty map.
        Map<String, String> queryMap = new HashMap<>();
        if (queryStr.contains("?")) {
            String newQueryStr = queryStr.substring(queryStr.indexOf("?") + 1);
            String[] paramArray = newQueryStr.split("&");
            for (String s : paramArray) {
                int separatorIndex = s.indexOf("=");
                if (separatorIndex != -1) {
                    String key = s.substring(0, separatorIndex);
                    String value = s.substring(separatorIndex + 1);
                    queryMap.put(key, value);
                }
            }
        }
        return queryMap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new GeneralChargingPresenter();
        presenter.attachView(this);
        // The modes are read before initClickListeners, because that method applies the
        // mode-specific views.
        repairMode = getIntent().getBooleanExtra("repairs", false);
        groupMode = getIntent().getBooleanExtra("groups", false);
        initClickListeners();
    }

    @Override
    public void onDestroy() {
        // Stops the decoder thread from taking new work; a decode already queued still runs.
        executor.shutdown();
        super.onDestroy();
    }
}
