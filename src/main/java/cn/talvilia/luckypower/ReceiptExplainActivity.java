/*
 * Shows the invoice instructions page in a WebView, with a loading dialog that stays up until the
 * page finishes loading.
 */
package cn.talvilia.luckypower;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.view.LoadingDialog;

public class ReceiptExplainActivity extends BaseActivity {

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_explain);
        setTitleText(getString(R.string.title_activity_receipt_explain));

        // The field is declared further down, but is assigned here before loadExplainPage uses it.
        webView = (WebView) findViewById(R.id.webView);

        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLoading();
        // Touching outside can't dismiss the dialog; only the page-finished callback closes it.
        loadingDialog.setCanceledOnTouchOutside(false);

        loadExplainPage();
    }

    private WebView webView;

    public void loadExplainPage() {
        // The client is set before loadUrl so onPageFinished is caught for this load and the
        // dialog gets dismissed.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingDialog.dismiss();
            }
        });
        webView.loadUrl("https://saas.webapp.example/receipt_instructions.html");
    }
}
