package cn.talvilia.luckypower;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the move-car page inside the screen's WebView and closes the screen's loading dialog
 * once the page has loaded.
 */
public class MoveCarWebViewClient extends WebViewClient {

    private final MoveCarActivity activity;

    public MoveCarWebViewClient(MoveCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
