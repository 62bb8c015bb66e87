/*
 * Shows a web page of car brands in a WebView, covered by a loading dialog that stays up until the
 * page finishes loading. The page path is built from the "serial_number" and "apiUrl" intent
 * extras plus the current user id. JavaScript is on, and the activity itself is exposed to the
 * page as "ShowCarBrandsWebViewAppInterface".
 */
package cn.talvilia.luckypower;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.view.LoadingDialog;

public class ShowCarBrandsActivity extends BaseActivity {
    private WebView webView;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_car_brands);
        webView = findViewById(R.id.refund_webView);
        setTitleText(getString(R.string.car_brands));
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLoading();
        // The dialog cannot be closed by touching outside it, so only onPageFinished dismisses it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadCarBrandsPage();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadCarBrandsPage(){
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingDialog.dismiss();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.addJavascriptInterface(this, "ShowCarBrandsWebViewAppInterface");

        // Path segments are joined with "/" in this order: serial number, apiUrl extra, user id.
        // With no user id, the last segment is the two quote characters '' instead.
        String apiUrl = "https://webapp.example/#/cars/car_type/" + getIntent().getStringExtra("serial_number") + "/" + getIntent().getStringExtra("apiUrl") + "/" + (MyApplication.appUtil.getUserId() == null? "''" :MyApplication.appUtil.getUserId());

        webView.loadUrl(apiUrl);
    }
}
