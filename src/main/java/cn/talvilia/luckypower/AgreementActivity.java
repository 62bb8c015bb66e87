/*
 * Shows the user agreement by loading ApiUrls.AGREEMENT_URL into a WebView, with a loading dialog
 * over it until the page finishes loading.
 */
package cn.talvilia.luckypower;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.view.LoadingDialog;

public class AgreementActivity extends BaseActivity {
    private WebView webView;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_agreement);
        super.setTitleText(this.getString(R.string.title_activity_agreement));

        this.webView = (WebView) findViewById(R.id.webView);

        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLoading();
        // Taps outside the dialog are ignored, so it stays up until onPageFinished dismisses it.
        loadingDialog.setCanceledOnTouchOutside(false);

        loadAgreement();
    }

    private void loadAgreement() {
        // The client is set before loadUrl so the onPageFinished callback is in place for this
        // load.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingDialog.dismiss();
            }
        });
        webView.loadUrl(ApiUrls.AGREEMENT_URL);
    }
}
