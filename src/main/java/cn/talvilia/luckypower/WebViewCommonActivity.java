/*
 * Hosts a WebView that loads a page URL and title passed in the intent, and lets the page pick
 * photos for a file input. When the page asks for files, the chrome client stores the page's
 * callback, clears the shared photo selection and shows a bottom popup with camera, album and
 * cancel. The camera returns with request 18 and the album screen with 19. onActivityResult then
 * rewrites every selected photo as a JPEG into the private "repair" directory and gives the page
 * file URIs for them. A request-1 result instead forwards a string to the page's passChargerSn
 * function.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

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

public class WebViewCommonActivity extends BaseActivity {

    private WebView webView;
    private LoadingDialog loadingDialog;
    private PopupWindow photoPopup = null;
    /**
     * The page's pending file request, held until a result or the popup's dismissal answers it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private LinearLayout popupLayout;
    private View repairView;
    /**
     * Set false each time the popup opens and true by the camera and album buttons before they
     * dismiss it. The dismiss listener uses it to decide whether to cancel the page's request.
     */
    private boolean photoChosen;

    private WebChromeClient chromeClient = new WebChromeClient() {



        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

            // A request that is still waiting is answered with null first, releasing the page's
            // earlier file input before the new callback is stored.
            if (WebViewCommonActivity.this.filePathCallback != null) {
                WebViewCommonActivity.this.filePathCallback.onReceiveValue(null);
            }
            WebViewCommonActivity.this.filePathCallback = filePathCallback;


            AlbumLauncher.launch(WebViewCommonActivity.this);
            AlbumSelection.selectedPhotos.clear();
            AlbumSelection.currentIndex = 0;

            LayoutInflater inflater = getLayoutInflater();
            View popupView = inflater.inflate(R.layout.item_popupwindows, null);
            photoChosen = false;
            // Returning true tells the WebView that the app will answer filePathCallback itself.
            photoPopup.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_web_view_common);
        setTitleText(getIntentExtra("topBarText"));
        webView = (WebView) findViewById(R.id.move_car_webView);
        loadingDialog=new LoadingDialog(this);
        loadingDialog.showLoading();
        loadingDialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = getLayoutInflater();
        View popupView = inflater.inflate(R.layout.item_popupwindows, null);
        popupLayout=(LinearLayout)popupView.findViewById(R.id.ll_popup);
        photoPopup = new PopupWindow(this);
        photoPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        photoPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        photoPopup.setBackgroundDrawable(new BitmapDrawable());
        photoPopup.setFocusable(true);
        photoPopup.setOutsideTouchable(true);
        photoPopup.setContentView(popupView);
        // Runs however the popup closes, including outside touches and the cancel button. If no
        // choice was made, it answers the page with null and forgets the callback.
        photoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                if (!photoChosen && filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        });

        // Inflated and not attached. It is not used as the popup anchor.
        repairView =  getLayoutInflater().inflate(R.layout.activity_repair_acitvity, null);

        RelativeLayout parent = (RelativeLayout) popupView.findViewById(R.id.parent);
        Button cameraButton = (Button) popupView.findViewById(R.id.item_popupwindows_camera);
        Button albumButton = (Button) popupView.findViewById(R.id.item_popupwindows_Photo);
        Button cancelButton = (Button) popupView.findViewById(R.id.item_popupwindows_cancel);

        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                photoPopup.dismiss();
                popupLayout.clearAnimation();
            }
        });
        cameraButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openCamera();
                // Must be set before dismiss, because dismiss fires the listener that would
                // otherwise cancel the request.
                photoChosen = true;
                photoPopup.dismiss();
                popupLayout.clearAnimation();
            }
        });


        albumButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(WebViewCommonActivity.this, CommentAlbumActivity.class);
                // Request code 19 routes the album result to the photo branch of onActivityResult.
                startActivityForResult(intent, 19);
                photoChosen = true;
                overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
                photoPopup.dismiss();
                popupLayout.clearAnimation();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                photoPopup.dismiss();
                popupLayout.clearAnimation();
            }
        });
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                photoPopup.dismiss();
                popupLayout.clearAnimation();
            }
        });
        setupWebView();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 for request 1 carries charger data from another screen. The string is
        // passed to the page's passChargerSn function as a quoted script argument.
        if (resultCode == 1 && requestCode == 1) {
            String repairData = data.getStringExtra("repairData");
            webView.loadUrl("javascript:passChargerSn(" + toJsStringLiteral(repairData) + ")");

        } else if (requestCode == 18 || requestCode == 19) {

            // A new bitmap is appended only while fewer than nine photos are selected and the
            // screen returned OK. It is read from the "data" extra, which is where the camera
            // intent returns its image.
            if (AlbumSelection.selectedPhotos.size() < 9 && resultCode == RESULT_OK) {

                String filename = String.valueOf(System.currentTimeMillis());
                Bitmap bm = (Bitmap) data.getExtras().get("data");

                BitmapSaver.save(bm, filename);

                PhotoItem photoItem = new PhotoItem();

                photoItem.setBitmap(bm);
                AlbumSelection.selectedPhotos.add(photoItem);
            }
            //先删掉之前生成的所有文件
            deleteRecursive(getApplication().getDir("repair", MODE_PRIVATE));
            //相机或从相册选择完之后，把图片保存
            for (int i = 0; i < AlbumSelection.selectedPhotos.size(); i++) {
                // Names come from currentTimeMillis plus the index, so saves in the same
                // millisecond still get distinct names.
                saveBitmap(AlbumSelection.selectedPhotos.get(i).getBitmap(), System.currentTimeMillis() + "_" + i + ".jpg");
            }
            //返回一个数组为对应的文件路径
            File file = getApplication().getDir("repair", MODE_PRIVATE);

            Uri[] results = new Uri[file.listFiles().length];

            for (int i = 0; i < file.listFiles().length; i++) {
                results[i] = Uri.parse("file://" + file.listFiles()[i].getAbsolutePath());
            }
            // Answers the page, then drops the callback so that a later dismissal or chooser call
            // cannot answer it again.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    /**
     * Turns a Java string into a JavaScript string literal. Null becomes the bare word null;
     * anything else is quoted and escaped by JSONObject.quote. Each percent sign then becomes %25,
     * because a javascript: URL given to loadUrl is percent-decoded before it runs. For example
     * a"b% becomes "a\"b%25".
     */
    private static String toJsStringLiteral(String value) {
        if (value == null) {
            return "null";
        }
        return JSONObject.quote(value).replace("%", "%25");
    }

    /**
     * Deletes children before their directory, since a directory must be empty before it can be
     * deleted, and then deletes the directory itself. A null listing is treated like an empty one.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isFile())
            fileOrDirectory.delete();
        else if (fileOrDirectory.isDirectory()) {
            File[] files = fileOrDirectory.listFiles();

            if (files == null || files.length == 0) {
                fileOrDirectory.delete();
            } else {
                for (File file : files) {
                    deleteRecursive(file);
                }
                fileOrDirectory.delete();
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 into the private repair directory under picName.
     * If the file cannot be opened, the error is printed and nothing is written. The stream is
     * flushed and closed whenever it was opened.
     */
    private void saveBitmap(Bitmap bm, String picName) {

        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(getApplication().getDir("repair", MODE_PRIVATE) + "/" + picName);

            bm.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {

            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes the loading dialog when a page finishes loading. Enables scripts and exposes this
     * activity to them as webViewAppInterface, then loads the URL from the intent or the default
     * one.
     */
    private void setupWebView(){
        webView.setWebViewClient(new WebViewClient(){
            //界面加载完后关闭加载框
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingDialog.dismiss();
            }
        });

        webView.setWebChromeClient(chromeClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "webViewAppInterface");
        String url = getIntentExtra("targetWebViewUrl");
        webView.loadUrl(url);

    }

    /**
     * Called from page script; on current Android only methods with this annotation can be reached
     * through the interface.
     */
    @JavascriptInterface
    public void goBack(){
        super.goBack(webView);
    }

    /**
     * Writes the two extras that getIntentExtra reads back.
     */
    public static void putUrlAndTitle(Intent intent, String url, String title) {
        intent.putExtra("targetWebViewUrl", url);
        intent.putExtra("topBarText", title);
    }

    /**
     * With no extras at all, the URL and the title fall back to defaults from appUtil. When extras
     * exist, a missing key yields null from getString.
     */
    private String getIntentExtra(String key) {
        Bundle extras = getIntent().getExtras();
        if (extras == null && "targetWebViewUrl".equals(key)) {
            return MyApplication.appUtil.getDefaultWebViewUrl();
        }
        else if (extras == null && "topBarText".equals(key)) {
            return MyApplication.appUtil.getDefaultTopBarText();
        }
        else {
            return getIntent().getExtras().getString(key);
        }
    }


    //打开照相机
    public void openCamera() {
        Toast.makeText(getApplicationContext(), "photo", Toast.LENGTH_LONG).show();

        // Request code 18 routes the camera result to the photo branch of onActivityResult.
        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePicture, 18);
    }

}
