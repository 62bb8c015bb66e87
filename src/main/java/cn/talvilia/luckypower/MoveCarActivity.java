/*
 * Shows the move-car web page in a WebView, inside a loading dialog that cannot be dismissed by
 * tapping outside it. The page URL is built from the account id and the URL-encoded car address in
 * MyApplication. The page can call goBack through the JavaScript interface registered under
 * webViewAppInterface.
 */
package cn.talvilia.luckypower;

import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.view.LoadingDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MoveCarActivity extends BaseActivity {
    private WebView webView;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_move_car);
        setTitleText(getString(R.string.move_car));
        webView = (WebView) findViewById(R.id.move_car_webView);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLoading();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadMoveCarPage();
    }

    /**
     * 挪车页面
     */
    private void loadMoveCarPage() {
        webView.setWebViewClient(new MoveCarWebViewClient(this));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Exposes this activity to the page's script. Only the methods marked @JavascriptInterface
        // can be called.
        webView.addJavascriptInterface(this, "webViewAppInterface");
        String moveCarPageUrl = "https://app.example/services/car_move/" + MyApplication.config.getAccountId() + "/";
        String carAddress = MyApplication.carAddress;
        try {
            // URLEncoder turns spaces into "+", which in a path segment would stay a literal plus.
            // Replacing it gives "%20", so "A B" becomes "A%20B".
            String encodedCarAddress = URLEncoder.encode(carAddress, "UTF-8").replace("+", "%20");
            moveCarPageUrl += encodedCarAddress;
            webView.loadUrl(moveCarPageUrl);
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the URL is never loaded.
            Log.d("MoveCarActivity", "Car address encode:", e);
        }
    }

    /**
     * 供网页调用的返回方法
     */
    @JavascriptInterface
    public void goBack() {
        super.goBack(webView);
    }
}
