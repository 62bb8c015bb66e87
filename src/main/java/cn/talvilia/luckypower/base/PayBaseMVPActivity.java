/*
 * Base activity for MVP screens that take payments through WeChat or Alipay. A WeChat result comes
 * back as a local broadcast with action "wechat_pay" and an int "code" extra; registerPayReceiver
 * must be called before that broadcast, and the receiver unregisters itself after handling one
 * result. Alipay runs payV2 on a new thread started by startAlipayPay. A successful result on
 * either path calls requestPayStatus with tradeNumber and routes the returned StatusBean to the
 * onPaySuccess or onPayFailed hooks. Subclasses supply those three hooks.
 */
package cn.talvilia.luckypower.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.base.BasePresenter;
import app.base.MvpView;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.core.http.entities.StatusBean;
import cn.talvilia.luckypower.R;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import app.rx.ResultCallback;

import app.log.Logger;

import com.rxjava.rxlife.RxConverter;
import com.rxjava.rxlife.RxLife;

import app.util.ToastUtils;

public abstract class PayBaseMVPActivity<T extends BasePresenter> extends BaseActivity implements MvpView {

    public T presenter;

    public LocalBroadcastManager localBroadcastManager;

    public BroadcastReceiver payReceiver;
    public static final String WECHAT_PAY_ACTION = "wechat_pay";
    /**
     * These are constant variables, since they are final with constant initializers, so they can
     * serve as case labels in the receiver's switch.
     */
    public final int resultSuccessCode = 0;
    public final int resultFailCode = -1;
    public final int resultCancelCode = -2;

    /**
     * Set by payWithAlipay; the WeChat success path reads whatever value this holds when the
     * broadcast arrives.
     */
    public String tradeNumber = "";

    public IWXAPI wxApi = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument asks the SDK to check the app signature.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        // Covers the case where the activity is destroyed before any WeChat result arrives.
        if (localBroadcastManager != null && payReceiver != null) {
            localBroadcastManager.unregisterReceiver(payReceiver);
            payReceiver = null;
        }
        super.onDestroy();
        globalHttpLoadingView.hide();
    }

    @Override
    public void onError(Throwable t) {
        if (t == null) return;
        Logger.error("error msg:= " + t.getMessage());
        if (t.getCause() == null) return;
        Logger.error("  cause reason:=" + t.getCause().getMessage());
    }

    @Override
    public void showLoading() {
        globalHttpLoadingView.show();
    }

    @Override
    public void hideLoading() {
        globalHttpLoadingView.hide();
    }

    @Override
    public <T> RxConverter<T> bindToLifecycle() {
        return RxLife.as(this);
    }

    /**
     * Does nothing by default, so unless a subclass overrides it, a successful payment never
     * reaches onPaySuccess or onPayFailed.
     */
    public void requestPayStatus(String number, ResultCallback<StatusBean> success, ResultCallback<Throwable> failed) {
    }

    public void onPaySuccess(StatusBean bean) {

    }

    public void onPayFailed() {

    }

    public void registerPayReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Re-registering replaces any earlier receiver, so at most one is active and a result is
        // handled once.
        if (payReceiver != null) {
            localBroadcastManager.unregisterReceiver(payReceiver);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PayBaseMVPActivity.WECHAT_PAY_ACTION);
        payReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action == null)
                    return;
                if (action.equals(PayBaseMVPActivity.WECHAT_PAY_ACTION)) {
                    // A missing "code" extra defaults to -1, the fail code, so it shows the
                    // pay_failed toast; any other unknown value matches no case.
                    int resultCode = intent.getIntExtra("code", -1);
                    switch (resultCode) {
                        case resultSuccessCode://支付成功
                            // this::handleStatus refers to the anonymous receiver's own method,
                            // which forwards to the activity hooks.
                            requestPayStatus(tradeNumber, this::handleStatus, error -> logError(error));
                            break;
                        case resultFailCode://支付失败
                            ToastUtils.showMessageShort(getResources().getString(R.string.pay_failed));
                            break;
                        case resultCancelCode://支付取消
                            ToastUtils.showMessageShort(getResources().getString(R.string.pay_cancel));
                            break;
                    }
                    // Reached for every "wechat_pay" broadcast, whatever the code, so each
                    // registration handles exactly one result.
                    localBroadcastManager.unregisterReceiver(payReceiver);
                    payReceiver = null;
                }
            }

            public final void handleStatus(StatusBean statusBean) {
                if (statusBean.isStatusSuccess()) {
                    onPaySuccess(statusBean);
                } else {
                    onPayFailed();
                }
            }

            public void logError(Throwable throwable) {
                System.out.println("99999");
                onPayFailed();
            }
        };
        localBroadcastManager.registerReceiver(payReceiver, intentFilter);
    }

    /**
     * payV2 blocks until the Alipay flow ends, so this is run from the thread that startAlipayPay
     * creates; the true argument lets the SDK show its own loading UI.
     */
    public final void payWithAlipay(String tradeNumber, String orderInfo) {
        this.tradeNumber = tradeNumber;
        // 构造PayTask 对象
        PayTask alipay = new PayTask(this);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);
        // Runs on the same background thread, so the toast and requestPayStatus are started from
        // that thread.
        handlePayResult(result);
    }

    public final void handlePayResult(Map<String, String> result) {
        String resultCode = result.get("resultStatus");
        // Comparing from the literal side means a missing "resultStatus" gives false, and any
        // status other than "9000" shows the returned memo text.
        if ("9000".equals(resultCode)) {
            // Errors from the status query are reported through onPayFailed.
            requestPayStatus(tradeNumber, this::handlePayStatus, e -> onPayFailed());
        } else {
            ToastUtils.showMessageShort(result.get("memo"));
        }

    }

    public final void handlePayStatus(StatusBean status) {
        if (status.isStatusSuccess()) {
            onPaySuccess(status);
        } else {
            onPayFailed();
        }
    }

    public static void ignoreError(Throwable error) {
    }

    public void startAlipayPay(String tradeNumber, String orderInfo) {
        Runnable payRunnable = () -> payWithAlipay(tradeNumber, orderInfo);
        // Each call starts a new thread.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
