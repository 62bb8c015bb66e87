/*
 * Shows the operational guideline web page in a WebView, with a loading dialog that cannot be
 * dismissed by touching outside it. The dialog stays up until the WebView reports that the page
 * has finished loading.
 */
package cn.talvilia.luckypower;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.view.LoadingDialog;

/*
    运营指南页面
 */

public class OperationalGuidelineActivity extends BaseActivity {

    private WebView guidelineWebView;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operational_guideline);
        setTitleText(getString(R.string.title_activity_operational_guideline));
        guidelineWebView = (WebView) findViewById(R.id.webView);
        loadingDialog = new LoadingDialog(OperationalGuidelineActivity.this);
        loadingDialog.showLoading();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadGuideline();   // 加载运营指南
    }

    // 加载运营指南
    public void loadGuideline() {
        // The client is set before loadUrl so that this load's onPageFinished reaches it. That
        // callback is the only place the loading dialog is dismissed.
        guidelineWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingDialog.dismiss();
            }
        });
        guidelineWebView.loadUrl(ApiUrls.GUIDELINE_URL);
    }

}
