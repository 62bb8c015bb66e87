/*
 * Hosts an invitation web page opened with the stored access token and the user's invite activity
 * id as query parameters, and bridges it to native features. Page scripts can call goBack,
 * shareWeChatFriends and shareWeChatMoments through the object registered in loadPage; sharing
 * goes through ShareHelper and reports the outcome as toasts via shareListener. A long press on an
 * image checks storage permissions, asks for confirmation, then decodes the image's base64 data
 * URL on a worker thread and writes it as a JPEG to external storage, posting results back to the
 * UI thread. A loading dialog shown in onCreate is dismissed when a page finishes loading.
 */
package cn.talvilia.common.activity;

import app.api.ApiClient;
import app.rx.SessionManager;
import app.util.ShareHelper;
import app.util.ToastUtils;
import app.databinding.WebAppBinding;

import com.zyq.easypermission.EasyPermissionResult;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.zyq.easypermission.bean.PermissionAlertInfo;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.R;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zyq.easypermission.EasyPermission;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class InvitationWebAppActivity extends BaseActivity {

    public WebAppBinding binding;
    public ShareHelper shareHelper;
    public WebView webView;
    public ProgressDialog loadingDialog;
    public WebChromeClient chromeClient = new WebChromeClient();
    /**
     * Holds the hit test extra of the last confirmed save; written on the UI thread and read by
     * the worker thread that decodes it.
     */
    public String imageData;
    /**
     * Every callback except onStart shows one short toast for success, failure or cancel.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showResourceShort(R.string.share_success_hint);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showResourceShort(R.string.Share_failure_hint);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showResourceShort(R.string.share_cancel_hint);
        }
    };

    public final void loadPage(String url) {

        // Cache and history are cleared before each load so the page is fetched afresh and no
        // earlier entries stay in the back stack.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(chromeClient);

        // Exposes this activity to page scripts under this name; only the methods marked
        // @JavascriptInterface (goBack and the two share methods) are callable from script.
        webView.addJavascriptInterface(this, "invitationWebViewAppInterface");
        // Compatibility mode lets a secure page load some insecure subresources, as the platform
        // decides.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The null check matters because onDestroy clears the field; this runs on every
                // finished page load, not only the first.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });

        // The API client's default headers go with this initial request.
        webView.loadUrl(url, ApiClient.getInstance().getDefaultHeaders());
    }

    public final void notifyGalleryScan(final File file) {
        // Called from the save worker thread, so the broadcast and toast are posted to the UI
        // thread; the scan broadcast asks the media scanner to index the new file so it appears in
        // the gallery.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                Toast.makeText(InvitationWebAppActivity.this, "已成功保存到：相册-星电", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final void saveBitmapToGallery(Bitmap bitmap) {
        // The folder is created when absent; if it still cannot be written, opening the stream
        // below throws IOException and the failure toast is shown.
        File appDir = new File(Environment.getExternalStorageDirectory(), " 星电");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        imageData.split("/");
        // The random int may be negative, giving a name such as xingdian--12345.jpg.
        String fileName = "xingdian-" + new Random().nextInt();
        File file = new File(appDir, fileName + ".jpg");
        try {
            // The stream is wrapped by the Sentry factory for file I/O instrumentation; the
            // finally block closes it even when compress or flush throws.
            FileOutputStream fos = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // Runs only after the stream is closed, so the scanner sees the complete file.
            notifyGalleryScan(file);
        } catch (IOException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(InvitationWebAppActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
            e.printStackTrace();
        }
    }

    public final void showSaveImageDialog() {
        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        // Only a press on an image leads to the dialog; a press on other content does nothing.
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("保存图片到本地");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The extra of an image hit is its source, which decodeAndSaveImage expects as
                    // a data URL.
                    imageData = hitTestResult.getExtra();
                    // Decoding and writing run off the UI thread, with a new thread started for
                    // each confirmation.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            decodeAndSaveImage(imageData);
                        }
                    }).start();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.create().show();
        }
    }

    public void decodeAndSaveImage(String imgBase64) {
        try {
            // Takes the text after the first comma, e.g. "data:image/png;base64,AAAA" gives
            // "AAAA"; input with no comma throws ArrayIndexOutOfBoundsException, caught below as a
            // save failure.
            String base64Str = imgBase64.split(",")[1];
            byte[] bytes = Base64.decode(base64Str, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // Bytes that do not decode to an image give null and are dropped without any toast.
            if (bitmap != null) {
                saveBitmapToGallery(bitmap);
            }
        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(InvitationWebAppActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void goBack() {
        // Script calls arrive on a WebView background thread, so finish is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_app);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_app);
        shareHelper = new ShareHelper(this);
        webView = binding.webView;

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle(getString(R.string.loading_title_hint));
        loadingDialog.setMessage(getString(R.string.loading_context_hint));
        // Not cancelable, so it stays up until onPageFinished or onDestroy dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        String title = getIntent().getStringExtra("title");


        // Stays empty when no user info is stored, so the URL then carries an empty activity_id.
        String activity_id = "";
        if (SessionManager.getInstance().getUserInfo() != null) {
            activity_id = SessionManager.getInstance().getUserInfo().getInviteUserActivityId();
        }

        String invitationUrl = "https://ecmp-webapp2.xingdian.example/activities/invite_user?client=android&user_token=" + SessionManager.getInstance().getAccessToken() + "&activity_id=" + activity_id;

        // A non-empty title extra shows the title bar; a null or empty one hides it.
        if (title != null && title.length() != 0) {
            binding.setTitleVisible(true);
            binding.setTitle(title);
        } else {
            binding.setTitleVisible(false);
        }

        loadPage(invitationUrl);

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // When both storage permissions are held the press is consumed and the dialog
                // shown at once; otherwise the permission request starts, false is returned, and
                // the dialog opens later from the grant callback.
                if (EasyPermission.build().hasPermission(perms)) {
                    showSaveImageDialog();
                    return true;
                } else {
                    EasyPermission.build().mPerms(perms).mAlertInfo(new PermissionAlertInfo(
                            "存储权限说明",
                            getString(R.string.update_image_album_permissions_hint))).mResult(new EasyPermissionResult() {
                        @Override
                        public void onPermissionsAccess(int requestCode) {
                            super.onPermissionsAccess(requestCode);
                            showSaveImageDialog();
                        }
                    }).requestPermission();
                    return false;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after dismissal makes the onPageFinished check skip a dialog that
        // belongs to a destroyed activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            // pauseTimers affects every WebView in the process, so it is paired with resumeTimers
            // in onResume.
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

    @JavascriptInterface
    public void shareWeChatFriends(String inviteUrl) {
        // The last path segment must hold at least three "&"-separated fields in the order code,
        // activity id, title; e.g. ".../AB12&7&Join" gives code AB12, id 7, title Join, and fewer
        // fields throw ArrayIndexOutOfBoundsException.
        String[] urlParts = inviteUrl.split("/");
        String[] param = urlParts[urlParts.length - 1].split("&");
        String invitation_code = param[0];
        String activity_id = param[1];
        String title = param[2];
        // The mini program path is rebuilt from the code and activity id, while the full URL is
        // passed alongside it.
        String mini_path = "userPages/shareLogin/index?invitation_code=" + invitation_code + "&activity_id=" + activity_id;
        UMImage mini_image = new UMImage(this, R.mipmap.mini_invitation_share_poster);
        shareHelper.shareMiniProgram(inviteUrl, mini_image, title, "邀请您充电", mini_path, shareListener);
    }

    @JavascriptInterface
    public void shareWeChatMoments(String url) {
        UMImage thumb = new UMImage(this, R.mipmap.function_coupons);
        // Shared to WeChat Moments as a web link with a fixed title, an empty description and a
        // bundled thumbnail.
        shareHelper.shareWebLink(url, "邀请您充电", "", thumb, SHARE_MEDIA.WEIXIN_CIRCLE, shareListener);
    }

}
