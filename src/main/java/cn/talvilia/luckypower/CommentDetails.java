/*
 * Shows comment pages in a WebView with JavaScript enabled and caching off. With an "ID" extra it
 * loads the particulars of that comment; otherwise it loads the user's comment status page, and
 * both are addressed with the access token from MyApplication. The page calls back into the
 * activity through the commentWebViewAppInterface bridge to go back or to open a charging
 * station's detail screen. A loading dialog covers each page load from start to finish.
 */
package cn.talvilia.luckypower;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.talvilia.charger.activity.ChargerStationDetailActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.view.LoadingDialog;

public class CommentDetails extends BaseActivity {

    private WebView webView;
    private String url;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_status);
        webView = (WebView) findViewById(R.id.comment_status_webView);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLoading();
        loadingDialog.setCanceledOnTouchOutside(false);
        setupWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    private void setupWebView() {
        // The dialog is shown again on every navigation inside the WebView and closed when that
        // page finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingDialog.dismiss();
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, android.graphics.Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadingDialog.showLoading();
            }
        });
        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(CommentDetails.this, "commentWebViewAppInterface");
        webView.setWebChromeClient(new WebChromeClient());
        // The particulars path also carries the user id after the token.
        if (getIntent().getStringExtra("ID") != null) {
            url = "https://app.example/#/comment/comment_particulars/" + getIntent().getStringExtra("ID") + "/" + MyApplication.appUtil.getAccessToken() + "/comment/" + MyApplication.appUtil.getUserId();
        } else {
            url = "https://app.example/#/comment/comment_status/" + MyApplication.appUtil.getAccessToken();
        }

        webView.loadUrl(url);
    }

    /**
     * Bridge methods are called on a WebView background thread, so history and finish are driven
     * through runOnUiThread. When no history is left, the activity closes.
     */
    @JavascriptInterface
    public void goback() {
        CommentDetails.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @JavascriptInterface
    public void toStation(String serial_number) {
        Intent intent = new Intent(this, ChargerStationDetailActivity.class);
        intent.putExtra("id", serial_number);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through WebView history first and only closes the screen when there is none;
        // other keys fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {

            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
