/*
 * Hosts a web page in a WebView and exposes this activity to the page's JavaScript, so the page
 * can share, open images, open native screens, pick a photo or scan a charger code. onCreate reads
 * the url, title and serial number extras and shows a loading dialog unless the url is a road-book
 * page. It then calls loadPage, which adds the login token and client marker to the url before
 * loading it. Screens the page starts (image picker, scanner, comment screen) report back through
 * onActivityResult. That method hands a picked image to the pending filePathCallback, passes a
 * scanned serial number into the page, or reloads after a comment. filePathCallback is the state
 * shared between the chooser callback and the result handler.
 */
package cn.talvilia.common.activity;

import com.zyq.easypermission.EasyPermissionResult;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.base.LoginRouter;
import app.databinding.WebAppBinding;
import app.rx.SessionManager;
import app.util.GlideImageLoader;
import app.util.MapNavigator;
import app.util.ShareHelper;
import app.util.ToastUtils;

import com.zyq.easypermission.bean.PermissionAlertInfo;

import cn.talvilia.charger.activity.ChargerStationDetailActivity;
import cn.talvilia.charger.activity.CommentActivity;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.common.album.image.ImagePagerActivity;
import cn.talvilia.luckypower.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class WebAppActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult switches on; they must stay distinct so each result
     * reaches its own branch.
     */
    public static final int REQUEST_IMAGE = 99;
    public static final int REQUEST_COMMENT = 88;
    public static final int REQUEST_SCAN = 678;

    public WebAppBinding binding;
    public WebView webView;
    public ProgressDialog loadingDialog;
    /**
     * Pending file-input callback from the page, set in onShowFileChooser and cleared once
     * onActivityResult has delivered a value or null to it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public boolean moveCar;
    /**
     * Station serial number from the "serial_number" extra, forwarded to the comment screen by
     * toCommentOn; null when the extra is absent.
     */
    public String serialNumber = null;

    /**
     * 是否展示弹窗
     **/
    public boolean showDialog = true;

    /**
     * Chrome client installed by loadPage; it answers the page's file inputs by opening the
     * single-image picker.
     */
    public WebChromeClient chromeClient = new WebChromeClient() {

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        }

        @Override
        public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // A chooser that is still waiting gets null first, so the earlier file input is
            // released before its callback is replaced by the new one.
            if (WebAppActivity.this.filePathCallback != null) {
                WebAppActivity.this.filePathCallback.onReceiveValue(null);
            }
            WebAppActivity.this.filePathCallback = filePathCallback;

            // When storage permissions are missing, EasyPermission shows the explanation alert and
            // the picker opens only from onPermissionsAccess, after the user grants them.
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (com.zyq.easypermission.EasyPermission.build().hasPermission(perms)) {
                openImagePicker();
            } else {
                com.zyq.easypermission.EasyPermission.build().mPerms(perms)
                        .mAlertInfo(new PermissionAlertInfo("拍摄照片权限说明", getString(R.string.update_image_album_permissions_hint))).mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        openImagePicker();
                    }
                }).requestPermission();
            }

            // Returning true tells WebView the app keeps the callback and will answer it later
            // from onActivityResult.
            return true;
        }

    };

    private void loadPage(String url) {
        // The token is added only when logged in and not already present, so a url that already
        // carries one is not given a second user_token.
        if (SessionManager.getInstance().isLoggedIn() && !url.contains("user_token=")) {
            url += url.contains("?") ? "&user_token=" + SessionManager.getInstance().getAccessToken() : "?user_token=" + SessionManager.getInstance().getAccessToken();
        }

        // Any url containing "http" anywhere is treated as complete; all others get an https
        // scheme in front.
        String fullUrl = (url.contains("http")) ? url : ("https://" + url);
        fullUrl = fullUrl + (fullUrl.contains("?") ? "&client=android" : "?client=android");
        // Cache and history are cleared on each load, so no earlier page is served from cache or
        // reachable with back.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(chromeClient);
        // The same activity is registered under seven bridge names, so pages written against any
        // of them reach the same @JavascriptInterface methods.
        webView.addJavascriptInterface(this, "commentWebViewAppInterface");
        webView.addJavascriptInterface(this, "webViewAppInterface");
        webView.addJavascriptInterface(this, "refundRequestWebViewAppInterface");
        webView.addJavascriptInterface(this, "repairWebViewAppInterface");
        webView.addJavascriptInterface(this, "stationCommentWebViewAppInterface");
        webView.addJavascriptInterface(this, "invitationWebViewAppInterface");
        webView.addJavascriptInterface(this, "readBookWebViewAppInterface");
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The dialog is dismissed only when onCreate showed it; road-book pages set
                // showDialog false and never show it.
                if (loadingDialog != null) {
                    if (showDialog) {
                        loadingDialog.dismiss();
                    }
                }
            }
        });

        // The API client's default headers travel with the request in addition to the token in the
        // url.
        webView.loadUrl(fullUrl, ApiClient.getInstance().getDefaultHeaders());
    }

    /**
     * Allows one image, with camera capture saved through the app's file provider; the result
     * returns under REQUEST_IMAGE.
     */
    public final void openImagePicker() {
        Matisse.from(this).choose(MimeType.ofImage()).showSingleMediaType(true).capture(true).captureStrategy(new CaptureStrategy(false, "cn.talvilia.luckypower.fileprovider")).maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size)).spanCount(1).thumbnailScale(0.8f).imageEngine(new GlideImageLoader()).forResult(REQUEST_IMAGE);
    }

    /**
     * Starts ScanActivity with "repairs" set to true; its result comes back under REQUEST_SCAN
     * carrying a "serialNumber" extra.
     */
    public final void openScanner() {
        Intent intent = new Intent(WebAppActivity.this, ScanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("repairs", true);
        LoginRouter.startActivityForResultWithParams(WebAppActivity.this, intent, REQUEST_SCAN, bundle);
    }


    /**
     * Shares a mini-program card for the road book in data. The id is the text between
     * "ev_charging_stations/" and the last "/road_book". For example,
     * "…/ev_charging_stations/42/road_book" gives "42". If either marker is missing, nothing is
     * shared. The card image is the "station_picture" extra when it is non-empty, otherwise a
     * bundled picture.
     */
    @JavascriptInterface
    public void share(String data) {
        ShareHelper shareHelper = new ShareHelper(this);
        UMImage defaultImage = new UMImage(WebAppActivity.this, R.mipmap.picture);
        String stationPicture = getIntent().getStringExtra("station_picture");
        UMImage image = stationPicture != null && !stationPicture.isEmpty() ? new UMImage(WebAppActivity.this, stationPicture) : defaultImage;
        int startIndex = data.indexOf("ev_charging_stations/");
        int endIndex = data.lastIndexOf("/road_book");

        // 检查找到的索引是否有效
        if (startIndex != -1 && endIndex != -1) {
            // '+21' 是为了去掉 "ev_charging_stations/" 这个字符串
            String result = data.substring(startIndex + 21, endIndex);

            // The full data string is the web link, the mini-program path carries the extracted
            // id, and the listener only reports the outcome with a toast.
            shareHelper.shareMiniProgram(data, image, getIntent().getStringExtra("stationName") + " 路书指引", "",
                    "/pages/publicPage/index?type=roadBook&id=" + result, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtils.showMessageShort("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtils.showMessageShort("分享错误");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            ToastUtils.showMessageShort("分享取消");
                        }
                    });
        }
    }

    /**
     * Passes the service phone resource and the dial dialog title to the inherited callNumber.
     */
    @JavascriptInterface
    public void contactUs() {
        callNumber(getString(R.string.company_tel_hint), getString(R.string.dial_service_phone_title_hint), getString(R.string.company_tel_hint));
    }

    /**
     * Opens the image pager on urls, starting at position index.
     */
    @JavascriptInterface
    public void openImage(String[] urls, int index) {
        Intent intent = new Intent(WebAppActivity.this, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", index);
        startActivity(intent);
    }

    @JavascriptInterface
    public void toStation(String stationSn) {
        Intent intent = new Intent(WebAppActivity.this, ChargerStationDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", stationSn);
        LoginRouter.startActivityWithParams(this, intent, bundle);
    }

    /**
     * Opens the comment screen for serialNumber. REQUEST_COMMENT goes both in the bundle and as
     * the request code, so the page reloads when that screen returns with data.
     */
    @JavascriptInterface
    public void toCommentOn() {
        Intent intent = new Intent(this, CommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("chargerStationSn", serialNumber);
        bundle.putInt("requestCode", REQUEST_COMMENT);
        LoginRouter.startActivityForResultWithParams(this, intent, REQUEST_COMMENT, bundle);
    }

    /**
     * Behaves exactly like toStation: it opens the station detail screen with the serial number as
     * "id".
     */
    @JavascriptInterface
    public void evChargingStationComments(String stationSn) {
        Intent intent = new Intent(WebAppActivity.this, ChargerStationDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", stationSn);
        LoginRouter.startActivityWithParams(this, intent, bundle);
    }

    /**
     * requestFinish hands the WebView to the inherited goBack(View), while the no-argument goBack
     * bridge passes null to it.
     */
    @JavascriptInterface
    public void requestFinish() {
        goBack(webView);
    }

    @JavascriptInterface
    public void goBack() {
        super.goBack(null);
    }

    /**
     * Checks the camera permission first, then scans. The serial number reaches the page later
     * through passChargerSn in onActivityResult.
     */
    @JavascriptInterface
    public void getChargerSn() {
        String[] perms = {Manifest.permission.CAMERA};
        if (com.zyq.easypermission.EasyPermission.build().hasPermission(perms)) {
            openScanner();
        } else {
            com.zyq.easypermission.EasyPermission.build().mPerms(perms)
                    .mAlertInfo(new PermissionAlertInfo("拍摄照片权限说明", getString(R.string.camera_permissions_hint))).mResult(new EasyPermissionResult() {
                @Override
                public void onPermissionsAccess(int requestCode) {
                    super.onPermissionsAccess(requestCode);
                    openScanner();
                }
            }).requestPermission();
        }
    }

    /**
     * Expects JSON with latitude, longitude and name. For example,
     * {"latitude":30.1,"longitude":120.2,"name":"A"} opens the navigation chooser for that point.
     */
    @JavascriptInterface
    public void navigate(String json) {
        JSONObject jsonObject = JSON.parseObject(json);
        MapNavigator.showNavigationDialog(new LatLng(jsonObject.getDouble("latitude"), jsonObject.getDouble("longitude")), jsonObject.getString("name"), WebAppActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_app);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_app);
        webView = binding.webView;

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle(getString(R.string.loading_title_hint));
        loadingDialog.setMessage(getString(R.string.loading_context_hint));
        loadingDialog.setCancelable(false);

        String title = getIntent().getStringExtra("title");
        // The "url" extra must be present, because it is read with contains here and in loadPage
        // without a null check.
        String url = getIntent().getStringExtra("url");

        //点击路书按钮拉起webapp页面不展示弹窗
        if (url.contains("/road_book")) {
            showDialog = false;
        } else {
            // The dialog cannot be cancelled, so it stays until onPageFinished or onDestroy
            // dismisses it.
            loadingDialog.show();
        }

        moveCar = getIntent().getBooleanExtra("isMoveCar", false);
        serialNumber = getIntent().getStringExtra("serial_number");

        // A missing or empty title hides the title bar through the binding.
        if (title == null || title.length() == 0) {
            binding.setTitleVisible(false);
        } else {
            binding.setTitleVisible(true);
            binding.setTitle(title);

        }

        // loadPage comes last, after showDialog and serialNumber are set, because onPageFinished
        // and the bridge methods read them.
        loadPage(url);
    }


    /**
     * Dismisses and drops the dialog so it does not outlive the activity's window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * pauseTimers pauses JavaScript timers for every WebView in the process, which is why onResume
     * must call resumeTimers.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no data, such as a cancelled picker, a pending chooser gets null so the page's file
        // input works again; other requests are ignored.
        if (data == null) {
            if (requestCode == REQUEST_IMAGE && filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            return;
        }
        switch (requestCode) {
            case REQUEST_IMAGE:
                List<String> images = Matisse.obtainPathResult(data);
                Uri[] uris = new Uri[1];
                uris[0] = Uri.parse("file://" + images.get(0));
                filePathCallback.onReceiveValue(uris);
                filePathCallback = null;
                break;
            case REQUEST_SCAN:
                String chargerSn = data.getStringExtra("serialNumber");
                // 以 JSON 字符串字面量传入，避免扫码内容注入脚本
                webView.evaluateJavascript("passChargerSn(" + JSON.toJSONString(chargerSn) + ")", null);

                break;

            // The page is reloaded after the comment screen returns, so it shows current content.
            case REQUEST_COMMENT:
                if (webView != null) {
                    webView.reload();
                }

                break;
        }
    }
}
