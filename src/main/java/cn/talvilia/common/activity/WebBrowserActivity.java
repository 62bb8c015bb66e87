/*
 * Shows a general web page with a progress bar, a title bar and in-page back navigation, and
 * diverts links that ask for a native screen. onCreate takes the url and title from intent extras
 * or, failing that, from the push payload. It fills in the user's mobile number and sets the
 * header, share button and privacy flag from the url, then loads the page. Every resource request
 * passes through handleUrl, which stops loading and opens the native page named by the
 * android_page query parameter. The chrome client drives the progress bar and reloads the member
 * explanation page while SessionManager says it has not been shown.
 */
package cn.talvilia.common.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.dialog.ShareDialogFragment;
import app.rx.SessionManager;
import app.util.DensityUtils;
import app.util.PageNavigator;
import app.util.ShareHelper;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.core.http.entities.AppPageBean;
import cn.talvilia.luckypower.R;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import app.databinding.WebBrowserBinding;

import java.net.URI;
import java.net.URISyntaxException;

public class WebBrowserActivity extends BaseActivity {

    public WebBrowserBinding binding;
    public String url;


    /**
     * Set in onCreate when the start page is the privacy policy, so onPageStarted retitles each
     * page the user opens from it.
     */
    public boolean isPrivacyPage = false;

    /**
     * Called from shouldInterceptRequest, which WebView invokes off the UI thread, so stopLoading
     * is posted to the WebView's thread. Every request, images included, is checked.
     */
    public final void handleUrl(String url) {
        if (url.contains("android_page=")) {
            //停止加载数据
            binding.webview.post(() -> stopWebLoading());
            String nativePage = extractAndroidPage(url);
            AppPageBean appPageBean = new AppPageBean();
            appPageBean.setPageName("NativePage");
            appPageBean.setAndroidPage(nativePage);
            PageNavigator.startPage(this, appPageBean);
        }
    }

    /**
     * Returns the text after the first 13 characters of the first query parameter containing
     * "android_page=", 13 being that marker's length. For example, "a=1&android_page=Orders" gives
     * "Orders". Returns null when there is no query or no match, or when the url cannot be parsed.
     */
    public final String extractAndroidPage(String url) {
        try {
            URI uri = new URI(url);
            String query = uri.getQuery();
            if (query == null) {
                return null;
            }
            String[] params = query.split("&");
            if (params.length > 0) {
                for (int i = 0; i < params.length; i++) {
                    String paramValue = params[i];
                    if (paramValue.contains("android_page=")) {
                        return paramValue.substring(13);
                    }
                }
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void initWebView() {
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The title follows the page being opened: SDK directory, privacy policy, or a
                // generic third-party policy title.
                if (isPrivacyPage) {
                    if (url.contains("-webapp2.talvilia.cn/posts/third_sdk")) {
                        binding.setTitle("第三方SDK类服务商目录");
                    } else if (url.contains("-webapp2.talvilia.cn/posts/app_enduser_privacy")) {
                        binding.setTitle("隐私政策");
                    } else {
                        binding.setTitle("第三方隐私政策");
                    }
                }
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Super's response is returned, so requests still load normally; handleUrl only
                // adds the redirect as a side effect.
                handleUrl(request.getUrl().toString());
                return super.shouldInterceptRequest(view, request);
            }
        });

        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.getSettings().setSupportZoom(false);
        //设置编码
        binding.webview.getSettings().setDefaultTextEncodingName("UTF-8");
        binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        binding.webview.getSettings().setBlockNetworkImage(false);
        binding.webview.setHorizontalScrollBarEnabled(false);
        binding.webview.getSettings().setLoadWithOverviewMode(true);
        //js上运行外地的java接口
        binding.webview.addJavascriptInterface(this, "AndroidInterface");

        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);

                    // 当加载进度等于100时重新刷新页面
                    if (url.contains("/posts/member_explain") && !SessionManager.getInstance().isMemberExplainShown()) {
                        // The flag is set before the delayed reload, so the reload's own 100%
                        // progress does not schedule another one.
                        SessionManager.getInstance().setMemberExplainShown();
                        new Handler().postDelayed(() -> reloadWebView(view), 1000); // 延迟1秒执行刷新操作
                    }
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }

            private static void reloadWebView(WebView webview) {
                webview.reload();
            }
        });


        binding.shareBtn.setOnClickListener(this::onShareClicked);

    }

    public final void stopWebLoading() {
        binding.webview.stopLoading();
    }

    /**
     * Shares the current url as a WeChat link with a fixed title and description, reporting
     * through a new ShareDialogFragment's listener.
     */
    public final void onShareClicked(View v) {
        UMImage image = new UMImage(WebBrowserActivity.this, R.mipmap.charger_install_icon);
        new ShareHelper(WebBrowserActivity.this).shareWebLink(url, "电桩报装", "电桩报装一条龙服务", image, SHARE_MEDIA.WEIXIN,
                new ShareDialogFragment().shareListener);
    }


    /**
     * Pads the header by the status bar height plus 5 dp. For example, a 24 px bar at density 2
     * gives 34 px top padding.
     */
    public void setupStatusBar() {
        binding.headerLayout.titleHeaderLayout.setBackgroundColor(getColor(R.color.color_FFDFBF));
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, null);
        if (binding == null) {
            return;
        }
        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        int topPadding = statusBarHeight + DensityUtils.dpToPx(this, 5.0F);

        binding.headerLayout.titleHeaderLayout.setPadding(0, topPadding, 0, 0);

        binding.headerLayout.headLine.setVisibility(View.GONE);
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void close(String result) {
        // Result code 140 is what the caller sees; the result argument is not used.
        setResult(140);
        finish();
    }

    /**
     * Steps back through web history first and closes only when there is none left.
     */
    @Override
    public void goBack(View view) {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_browser);
        initWebView();
        url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");

        // Without a url extra, the push payload supplies url and title; if that is absent too, the
        // method returns before anything loads.
        if (url == null || url.isEmpty()) {
            JSONObject jsonObject = getPushExtraJson();
            if (jsonObject == null) {
                return;
            }
            url = jsonObject.getString("url");
            title = jsonObject.getString("title");

        }
        // The "mobile=%s" placeholder is replaced with the user's mobile number only when logged
        // in.
        if (SessionManager.getInstance().isLoggedIn() && url.contains("mobile=%s")) {
            url = this.url.replace("mobile=%s", "mobile=" + SessionManager.getInstance().getUserInfo().getMobile());

        }

        if (url.contains("header=false")) {
            findViewById(R.id.header_layout).setVisibility(View.GONE);
        }

        // The privacy policy enables per-page titles, while the member explanation page gets the
        // tinted, padded status bar header.
        if (url.contains("-webapp2.talvilia.cn/posts/app_enduser_privacy")) {
            isPrivacyPage = true;
        } else if (url.contains("/posts/member_explain")) {
            setupStatusBar();
        }

        // The share button shows only for the installation-order page; onShareClicked shares this
        // url.
        if (url.endsWith("charging_pile_installation_orders/web")) {
            binding.shareBtn.setVisibility(View.VISIBLE);
        }

        if (title != null && !title.isEmpty()) {
            binding.setTitle(title);
        }

        binding.webview.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back goes back in web history and consumes the key. Otherwise the activity finishes and
        // the key still passes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();
                return true;
            }

            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
