/*
 * Shows a refund web page inside a WebView. With a "processNumber" extra it opens the refund
 * status page for that process; otherwise it opens the refund request page built from the order
 * number and consumption balance extras. A loading dialog covers the screen until the page reports
 * it has finished. The page can call requestFinish through the registered JavaScript bridge to go
 * back.
 */
package cn.talvilia.luckypower;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.view.LoadingDialog;

public class RefundActivity extends BaseActivity {
    private WebView webView;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_refund);

        this.webView = (WebView) findViewById(R.id.refund_webView);

        this.loadingDialog = new LoadingDialog(this);
        this.loadingDialog.showLoading();
        this.loadingDialog.setCanceledOnTouchOutside(false);

        loadRefundPage();
    }

    private void loadRefundPage() {
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingDialog.dismiss();
            }
        });

        this.webView.getSettings().setJavaScriptEnabled(true);
        // Exposes requestFinish to page scripts under the name refundRequestWebViewAppInterface.
        this.webView.addJavascriptInterface(this, "refundRequestWebViewAppInterface");

        String url;
        // The presence of processNumber alone picks the status page over the request page.
        String processNumber = getIntent().getStringExtra("processNumber");
        if (processNumber != null) {
            String title = getString(R.string.title_activity_refund_query);
            setTitleText(title);
            url = "https://webapp.evcharge.example/#/refund/refund_status/" + MyApplication.appUtil.getAccessToken() + "/" + processNumber;
        } else {
            String title = getString(R.string.title_activity_refundApply);
            setTitleText(title);
            // Path segments are the access token, the order number, the balance as Java prints a
            // double (12.5 gives "12.5", a missing extra gives "0.0") and a literal "-".
            url = "https://webapp.evcharge.example/#/refund/refund_request/" + MyApplication.appUtil.getAccessToken()
                    + "/" + getIntent().getStringExtra("orderNumber") + "/" + getIntent().getDoubleExtra("consumptionBalance", 0d)
                    + "/" + "-";
        }

        this.webView.loadUrl(url);
    }

    /**
     * Called from page script; hands off to goBack with the WebView as the view argument.
     */
    @JavascriptInterface
    public void requestFinish() {
        this.goBack(this.webView);
    }
}
