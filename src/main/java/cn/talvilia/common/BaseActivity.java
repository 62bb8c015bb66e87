package cn.talvilia.common;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.dialog.ConfirmDialog;
import app.dialog.GlobalLoading;
import app.dialog.SmsCaptchaDialog;
import app.captcha.RucaptchaCallback;
import app.rx.ResultCallback;
import app.util.ToastUtils;

import cn.talvilia.core.http.entities.CommonErrorData;
import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.luckypower.R;

import com.alibaba.fastjson.JSONObject;
import com.jaeger.library.StatusBarUtil;

/**
 * Base of the app's screens. It keeps the screen in ActivityStack, owns the shared loading view,
 * styles the status bar once the content is set, reports a network that comes back through
 * available(), and offers the dial prompt and the SMS-code captcha flow used by many screens.
 */
public class BaseActivity extends AppCompatActivity {

    public GlobalLoading globalHttpLoadingView;

    private ConnectivityManager.NetworkCallback networkCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().add(this);
        globalHttpLoadingView = new GlobalLoading(this);
        registerNetworkCallback();
    }

    @Override
    public void onDestroy() {
        unregisterNetworkCallback();
        globalHttpLoadingView.hide();
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setStatusBar();
    }

    /**
     * White status bar with dark icons; screens with a picture under the bar override this.
     */
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Called on the main thread whenever a network becomes available.
     */
    public void available() {
    }

    public void goBack(View view) {
        finish();
    }

    /**
     * Asks before dialling: title and content go into a confirm dialog, and confirming opens the
     * dialler with the number filled in.
     */
    public void callNumber(final String phoneNumber, String title, String content) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setTitle(title == null ? "" : title);
        dialog.setContent(content);
        dialog.setConfirmText("呼叫");
        dialog.setListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(getFragmentManager(), "callNumber");
    }

    /**
     * The extras of the intent that opened this screen (from a push or a server page link) as one
     * JSON object; null when the intent has none.
     */
    public JSONObject getPushExtraJson() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        for (String key : extras.keySet()) {
            json.put(key, extras.get(key));
        }
        return json;
    }

    /**
     * Sends the SMS code to account; ticket and answer are the captcha key and the typed answer,
     * both null on the first try. Screens with a code button override this.
     */
    public void callSMSCode(String account, String ticket, String answer) {
    }

    /**
     * Fetches a new captcha image for the captcha dialog. Screens with a code button override this.
     */
    public void getRucaptchaCode(ResultCallback<RucaptchaData> callback) {
    }

    /**
     * The callback for an SMS code request: success and errors are told in a toast; when the server
     * wants a captcha first, the captcha dialog opens and its answer sends the code again through
     * callSMSCode.
     */
    public RucaptchaCallback getSmsRucaptchaCallBack(final String account, final View codeButton) {
        return new RucaptchaCallback() {
            @Override
            public void onSuccess(String token) {
                ToastUtils.showMessageShort("验证码已发送");
            }

            @Override
            public void onError(CommonErrorData errorData) {
                codeButton.setEnabled(true);
                if (errorData != null && errorData.getError() != null) {
                    ToastUtils.showMessageShort(errorData.getError());
                }
            }

            @Override
            public void onRucaptcha(RucaptchaData data) {
                showCaptchaDialog(account, data);
            }
        };
    }

    private void showCaptchaDialog(final String account, RucaptchaData data) {
        final SmsCaptchaDialog dialog = new SmsCaptchaDialog();
        Bundle args = new Bundle();
        args.putSerializable("rucaptchaData", data);
        dialog.setArguments(args);
        dialog.setSmsRucaptchaOnClickListener(new SmsCaptchaDialog.SmsCaptchaListener() {
            @Override
            public void onRefresh() {
                getRucaptchaCode(dialog::showCaptcha);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSubmit(String codeKey, String code) {
                dialog.dismiss();
                callSMSCode(account, codeKey, code);
            }
        });
        dialog.show(getFragmentManager(), "smsCaptcha");
    }

    private void registerNetworkCallback() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                runOnUiThread(BaseActivity.this::available);
            }
        };
        manager.registerDefaultNetworkCallback(networkCallback);
    }

    private void unregisterNetworkCallback() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null && networkCallback != null) {
            manager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }
}
