package cn.talvilia.module_pay.service;

import android.app.Activity;

import app.api.ApiClient;
import app.rx.RxSchedulers;

import cn.talvilia.luckypower.R;
import cn.talvilia.module_pay.utils.PayCallBack;
import cn.talvilia.module_pay.utils.ResponseData;
import cn.talvilia.module_pay.utils.UnionPayBaseActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.FormBody;

/**
 * UnionPay top-ups: pay orders the trade from the server and starts the UnionPay plugin with it;
 * queryPayResult asks the server whether a third-party trade has been paid, after the pay SDK has
 * returned. Only the server's answer counts: success is reported only when it marks the trade paid.
 */
public class PayResultHandler {
    private static PayResultHandler instance;

    public static synchronized PayResultHandler getInstance() {
        if (instance == null) {
            instance = new PayResultHandler();
        }
        return instance;
    }

    /**
     * amount is in yuan. A trade the server does not make is reported to the screen as a failure.
     */
    public void pay(final UnionPayBaseActivity activity, int amount) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("total_fee", String.valueOf(amount));
        builder.add("from_page", "wallet_page");
        ApiClient.getInstance().getApiService().submitBody("/api/v3/third_party_trades/union_pay", builder.build(), true)
                .map(body -> JSON.parseObject(body.string()))
                .compose(RxSchedulers.applySchedulers())
                .subscribe((JSONObject trade) -> activity.doStartUnionPayPlugin(trade.getString("trade_number"), trade.getString("tn"), "00"),
                        throwable -> {
                            ResponseData responseData = new ResponseData();
                            responseData.setMemo(activity.getString(R.string.pay_failed));
                            activity.unionPayFailure(responseData);
                        });
    }

    public static void queryPayResult(final Activity activity, String tradeNumber, final PayCallBack callBack) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("trade_number", tradeNumber == null ? "" : tradeNumber);
        ApiClient.getInstance().getApiService().submitBody("/api/v3/third_party_trades/order_check", builder.build(), true)
                .map(body -> JSON.parseObject(body.string()))
                .compose(RxSchedulers.applySchedulers())
                .subscribe((JSONObject result) -> {
                    ResponseData responseData = new ResponseData();
                    if (result.getBooleanValue("status_success")) {
                        responseData.setMemo(activity.getString(R.string.pay_success));
                        callBack.onResponse(responseData);
                    } else {
                        responseData.setMemo(activity.getString(R.string.pay_failed));
                        callBack.onFailure(responseData);
                    }
                }, throwable -> {
                    ResponseData responseData = new ResponseData();
                    responseData.setMemo(activity.getString(R.string.pay_failed));
                    callBack.onFailure(responseData);
                });
    }
}
