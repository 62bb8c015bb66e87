/*
 * Hosts a repair web page in a WebView: a repair request for a charger, the status of a repair, or
 * any URL passed in "targetWebViewUrl". When the page asks for a file, a bottom popup offers the
 * camera (request 18) or an album screen (request 19). onActivityResult adds the returned bitmap
 * to the shared AlbumSelection list, rewrites the whole list as JPEG files in the private "repair"
 * directory and hands those files back to the page as URIs. The page can also call getChargerSn to
 * open a scanner (request 1), whose result goes back through passChargerSn, or call comeBack to
 * close the screen. The pickerLaunched flag and the stored upload callback tie the popup, the
 * chooser and the activity result together.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.talvilia.luckypower.album.util.AlbumLauncher;
import cn.talvilia.luckypower.album.util.AlbumSelection;
import cn.talvilia.luckypower.album.util.BitmapSaver;
import cn.talvilia.luckypower.album.util.CommentAlbumActivity;
import cn.talvilia.luckypower.album.util.PhotoItem;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.view.LoadingDialog;

import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class RepairAcitvity extends BaseActivity {
    private WebView webView;
    private LoadingDialog loadingDialog;

    //popupWindow
    private View rootView;
    /**
     * Sliding panel inside the popup; animated in when the chooser opens, with its animation
     * cleared on every button dismissal.
     */
    private LinearLayout popupLayout;
    private PopupWindow popupWindow = null;
    /**
     * True once the camera or album has been launched, so dismissing the popup leaves the pending
     * upload callback for onActivityResult instead of cancelling it.
     */
    private boolean pickerLaunched = false;

    //webView
    private ValueCallback<Uri> uploadMessage;
    /**
     * Callback WebView handed to onShowFileChooser; it is answered once, with URIs or with null
     * for a cancel, and nulled after each answer.
     */
    private ValueCallback<Uri[]> uploadMessageArray;

    /**
     * Final URL loaded, chosen in loadWebPage from the intent extras.
     */
    String repairUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_repair_acitvity);
        rootView = findViewById(android.R.id.content);

        this.webView = (WebView) findViewById(R.id.repair_webView);

        this.loadingDialog = new LoadingDialog(this);
        this.loadingDialog.showLoading();
        this.loadingDialog.setCanceledOnTouchOutside(false);

        // Loading starts before the popup is built; the chooser that needs the popup is only
        // triggered later by the page.
        loadWebPage(getIntent().getStringExtra("statusCharge")); //页面一开始加载的时候执行


        // PopupWindow相关
        View view = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        popupLayout = (LinearLayout) view.findViewById(R.id.ll_popup);

        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        // Dismissing by an outside touch or back press arrives here without any button, so if no
        // picker was launched the upload is cancelled.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!pickerLaunched) {
                    clearUploadCallbacks();
                }
            }
        });

        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);

        // Tapping the area around the panel cancels like the cancel button; calling
        // clearUploadCallbacks again after onDismiss does nothing because the field is already
        // null.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupLayout.clearAnimation();
                clearUploadCallbacks();
            }
        });
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
                // The flag is set before dismiss so that onDismiss sees it and leaves the callback
                // in place for the camera result.
                pickerLaunched = true;
                popupWindow.dismiss();
                popupLayout.clearAnimation();
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RepairAcitvity.this, CommentAlbumActivity.class);
                // Request code 19 is handled in onActivityResult together with camera results.
                startActivityForResult(intent, 19);
                overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
                pickerLaunched = true;
                popupWindow.dismiss();
                popupLayout.clearAnimation();
            }
        });
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupLayout.clearAnimation();
                clearUploadCallbacks();
            }
        });

    }

    public void openCamera() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // Request code 18; the result branch reads the bitmap from the "data" extra.
        startActivityForResult(intent, 18);
    }

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onShowFileChooser(WebView mWebView,
                                         ValueCallback<Uri[]> _uploadMessageLarge,
                                         FileChooserParams fileChooserParams) {
            // A chooser still waiting is answered with null before being replaced, so no earlier
            // callback is left unanswered.
            if (uploadMessageArray != null) {
                // Callback was not consumed, so reject it.
                uploadMessageArray.onReceiveValue(null);
            }
            uploadMessageArray = _uploadMessageLarge;

            // The shared photo selection is emptied and its index reset, so each chooser session
            // starts with no photos.
            AlbumLauncher.launch(RepairAcitvity.this);
            AlbumSelection.selectedPhotos.clear();
            AlbumSelection.currentIndex = 0;
            // Reset so a plain dismissal of this new popup cancels the new callback.
            pickerLaunched = false;
            popupLayout.startAnimation(AnimationUtils.loadAnimation(RepairAcitvity.this, R.anim.activity_translate_in));
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置
            // Returning true tells WebView the app will answer the callback itself.
            return true;
        }
    };

    /**
     * Answering null reports a cancelled choice to the page; below API 21 the single-Uri callback
     * is used, otherwise the array one, and nulling it makes a second call a no-op.
     */
    private void clearUploadCallbacks() {
        if (Build.VERSION.SDK_INT < 21) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        } else {
            if (uploadMessageArray != null) {
                uploadMessageArray.onReceiveValue(null);
                uploadMessageArray = null;
            }
        }
    }

    private void loadWebPage(String statusCharge) {
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingDialog.dismiss();
            }
        });

        this.webView.getSettings().setJavaScriptEnabled(true);
        // 设置网页可以打开相册和拍照
        this.webView.setWebChromeClient(chromeClient);

        // Three cases: with neither statusCharge nor a target URL, the request page is built from
        // ChargerNumber and ChargerName; with only statusCharge, the status page opens; a target
        // URL wins whenever present, with its title taken from "topBarText".
        if (statusCharge == null && getStringParam("targetWebViewUrl") == null) {
            String title = getString(R.string.repair);
            setTitleText(title);
            repairUrl = "https://webapp.evcharge.example/#/repair/repair_request/" + MyApplication.appUtil.getAccessToken() + "/" + getIntent().getStringExtra("ChargerNumber") + "/" + getIntent().getStringExtra("ChargerName");
        } else if (statusCharge != null && getStringParam("targetWebViewUrl") == null) {
            String title = getString(R.string.repair_status);
            setTitleText(title);
            repairUrl = "https://webapp.evcharge.example/#/repair/repair_status/" + MyApplication.appUtil.getAccessToken() + "/" + getIntent().getStringExtra("statusCharge");
        } else {
            setTitleText(getStringParam("topBarText"));
            repairUrl = getStringParam("targetWebViewUrl");
        }

        // Pages outside the fixed https host used above are loaded without the
        // repairWebViewAppInterface bridge.
        if (isAppPage(repairUrl)) {
            this.webView.addJavascriptInterface(this, "repairWebViewAppInterface");
        }

        webView.loadUrl(repairUrl);
    }

    /**
     * Scheme and host are compared case-insensitively, so an upper-case https address on that host
     * is accepted, while an http address, another host or null gives false.
     */
    private boolean isAppPage(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme())
                && "webapp.evcharge.example".equalsIgnoreCase(uri.getHost());
    }

    @JavascriptInterface
    public void getChargerSn() {
        // Opens the scanner with the "repair" marker; onActivityResult expects request code 1 with
        // result code 1 and the text in "repairData".
        Intent intent = new Intent(this, CaptureActivity.class);
        intent.putExtra("repair", "repair");
        startActivityForResult(intent, 1);
    }

    private String getStringParam(String key) {
        return getIntent().getExtras().getString(key);
    }

    //拍照和相册
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result code 1 here is the scanner's own success value, not RESULT_OK.
        if (resultCode == 1 && requestCode == 1) {
            // String.valueOf turns a missing value into the text "null", which is then quoted like
            // any other string.
            String repairData = intent.getStringExtra("repairData");
            // 扫码结果转义后再传给网页，避免脚本注入
            webView.evaluateJavascript("passChargerSn(" + JSONObject.quote(String.valueOf(repairData)) + ")", null);
        } else if (requestCode == 18
                || requestCode == 19) {
            // A new photo is added only on RESULT_OK while fewer than 9 are held, so the list tops
            // out at 9; the steps after this block run for any result, cancelled ones included, so
            // the page always receives the current selection.
            if (AlbumSelection.selectedPhotos.size() < 9
                    && resultCode == RESULT_OK) {
                // 获取当前系统时间来重命名new file.
                String timeUtil = String.valueOf(System.currentTimeMillis());
                // 获取相机返回的照片，由Bundle包装。
                Bitmap bitmap = (Bitmap) intent.getExtras().get("data");

                // 将新传入的bitmap存到本地
                BitmapSaver.save(bitmap, timeUtil);

                // 拍照后自己制造和预览时一样的bitmap读取。

                PhotoItem photoItem = new PhotoItem();
                photoItem.setBitmap(bitmap);
                AlbumSelection.selectedPhotos.add(photoItem);
            }
            // 清除缓存文件
            deleteRecursively(getApplication().getDir("repair", 0));
            // 重新遍历已选图片的list，再把图片存回repair目录
            for (int i = 0; i < AlbumSelection.selectedPhotos.size(); i++) {
                // 命名方式是“存入的时刻的毫秒时间戳加序号”。
                saveBitmap(AlbumSelection.selectedPhotos.get(i).getBitmap(), System.currentTimeMillis() + "_" + i + ".jpg");
            }
            // 从本地路径读取cache文件
            File file = getApplication().getDir("repair", 0);
            // By now the repair directory has been deleted and refilled from the list, one file
            // per photo named millis_index.jpg; e.g. two selected photos give an array of two file
            // URIs.
            Uri[] uriFromFile = new Uri[file.listFiles().length];
            for (int index = 0; index < file.listFiles().length; index++) {
                uriFromFile[index] = Uri.parse("file://" + file.listFiles()[index].getAbsolutePath());
            }

            // Precondition: a chooser callback must be pending when request 18 or 19 returns,
            // since it is called here without a null test.
            uploadMessageArray.onReceiveValue(uriFromFile);

            // Cleared so later dismissals or choosers do not answer it a second time.
            uploadMessageArray = null;
        }
    }

    /**
     * Depth-first delete: files are removed, and directories are emptied and then removed; a null
     * listing counts as empty, and a path that is neither file nor directory is left alone. getDir
     * recreates the directory on its next call.
     */
    public void deleteRecursively(File file) {
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                file.delete();
            } else {
                for (File f : files) {
                    deleteRecursively(f);
                }
                file.delete();
            }
        }
    }

    /**
     * Writes the bitmap as a quality-80 JPEG into the repair directory, flushing and closing the
     * stream in finally; if the file cannot be opened the error is only logged, and that photo is
     * missing from what the page receives.
     */
    private void saveBitmap(Bitmap bm, String fileName) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(getApplication().getDir("repair", 0) + "/" + fileName);
            bm.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Lets the page close this screen directly.
     */
    @JavascriptInterface
    public void comeBack() {
        this.finish();
    }
}
