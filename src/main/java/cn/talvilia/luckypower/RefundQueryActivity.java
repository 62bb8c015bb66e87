/*
 * Shows the refund history web page for the current access token in a WebView, with a loading
 * dialog until the page finishes. The back key and goBack both walk back through the WebView's
 * history first. They finish the activity only when there is no earlier page, so pages opened from
 * the history stay navigable.
 */
package cn.talvilia.luckypower;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.view.LoadingDialog;

public class RefundQueryActivity extends BaseActivity {
    private WebView webView;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_refund_query);

        String title = getString(R.string.title_activity_refund_query);
        setTitleText(title);

        this.webView = (WebView) findViewById(R.id.refund_query_webView);

        this.loadingDialog = new LoadingDialog(this);
        this.loadingDialog.showLoading();
        this.loadingDialog.setCanceledOnTouchOutside(false);

        loadHistoryPage();
    }

    private void loadHistoryPage() {
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingDialog.dismiss();
            }
        });

        this.webView.getSettings().setJavaScriptEnabled(true);

        // The access token forms the last path segment of the history page address.
        String url = "https://webapp.evcharge.example/#/refund/refund_history/" + MyApplication.appUtil.getAccessToken();
        this.webView.loadUrl(url);
    }

    @JavascriptInterface
    public void requestFinish() {
        this.webView.goBack();
    }

    /**
     * Overrides the base handler so a back action steps through web history before leaving the
     * screen.
     */
    @Override
    public void goBack(View view) {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            this.finish();
        }
    }

    /**
     * Only a back key-down is intercepted; every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (this.webView.canGoBack()) {
                this.webView.goBack();
            } else {
                this.finish();
            }
            // Consuming the back press keeps the default handling from finishing the activity
            // while web history remains.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
