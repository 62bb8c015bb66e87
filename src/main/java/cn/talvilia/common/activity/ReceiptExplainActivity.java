/*
 * Shows receipt instructions in a WebView and hides the loading animation once the page has
 * finished loading.
 */
package cn.talvilia.common.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.view.MyGifView;

import com.alibaba.android.arouter.facade.annotation.Route;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.ActivityReceiptExplainBinding;

@Route(path = "/common/explainActivity")
public class ReceiptExplainActivity extends BaseActivity {
    private ActivityReceiptExplainBinding binding;
    private MyGifView loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_explain);
        binding.setTitle(getString(R.string.receipt_explain_hint));
        // Kept in a field so the WebViewClient callback can hide it.
        this.loadingView = binding.loadingView;

        setupWebView();
    }

    public void setupWebView() {
        // The client is set before loadUrl so its onPageFinished is in place for this load.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ReceiptExplainActivity.this.loadingView.setVisibility(View.GONE);
            }
        });
        binding.webView.loadUrl("https://saas-webapp.example/receipt_instructions.html");
    }
}
