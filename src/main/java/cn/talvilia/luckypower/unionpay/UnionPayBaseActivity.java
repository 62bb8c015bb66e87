/*
 * Base activity that launches the UnionPay payment plugin and settles its result. startUnionPay
 * hands the order info to UPPayAssistEx and offers to install the plugin when it is missing. The
 * plugin's answer arrives in onActivityResult, which clears the app-wide paying flag, shows a
 * settling dialog and, 2000 ms later, asks the backend through queryPayResult whether the trade
 * succeeded. A confirmed success goes to BaseActivity's onPaymentSuccess; otherwise a toast shows
 * the message chosen from the plugin result.
 */
package cn.talvilia.luckypower.unionpay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.view.LoadingDialog;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.unionpay.UPPayAssistEx;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  封装了APP接入银联支付的调用及支付结果处理.
 */
public class UnionPayBaseActivity extends BaseActivity {
    /**
     * 结算中的提示框
     */
    private LoadingDialog resultDialog;

    private Context activityContext = null;

    private int retryCount = 0;
    private final String paymentType = "01";


    /**
     * 调用UnionPaSDK进行支付
     */
    public void startUnionPay(final Activity activity, String orderInfo,
                              String serverMode) {

        // This activity is the launching context; the activity parameter is used only by the
        // install button.
        int ret = UPPayAssistEx.startPay(this, null, null, orderInfo,
                serverMode);
        // 控件未安装或需要升级
        if (ret == 2
                || ret == -1) {
            Log.e("PayDemo", " plugin not found or need upgrade!!!");

            // 弹出对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("完成购买需要安装银联支付控件，是否安装？");
            // The button labelled 确定 is set as the negative button and starts the plugin install;
            // the one labelled 取消 is the positive button and only closes the dialog.
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UPPayAssistEx.installUPPayPlugin(activity);
                    dialog.dismiss();
                }
            });

            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
    }


    /**
     * 处理支付控件返回的支付结果
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        // With no result Intent nothing happens: no flag change, no dialog and no server check.
        if (data == null) {
            return;
        }
        String msg = "";
		/*
		 * 支付控件返回字符串:success、fail、cancel 分别代表支付成功,支付失败,支付取消
		 */
        String payResult = data.getExtras().getString("pay_result");

        // Success only picks the message to show later; the backend check still decides. Any
        // pay_result other than success, fail or cancel falls through to the same check with an
        // empty message.
        if (payResult.equalsIgnoreCase("success")) {
            // 结果为成功时，去商户后台查询一下再展示成功

            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = JSONObjectInstrumentation.init(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    // 验签始终通过
                    boolean ret = verifySignature(dataOrg, sign, paymentType);
                    if (ret) {
                        msg = "支付成功！";
                    } else {
                        msg = "支付失败！";
                        MyApplication.appUtil.setPaying(false);
                    }
                } catch (JSONException e) {
                    Log.e("PayDemo", "result_data JSONException:" + e.getMessage());
                    // A malformed result_data is logged and recorded as a failure, but the server
                    // check still runs.
                    msg = "支付失败！";
                }
            } else {
                msg = "支付成功！";
            }
        } else if (payResult.equalsIgnoreCase("fail")) {

            MyApplication.appUtil.setPaying(false);
            Toast.makeText(this, "支付失败！", Toast.LENGTH_SHORT).show();
            return;

        } else if (payResult.equalsIgnoreCase("cancel")) {
            MyApplication.appUtil.setPaying(false);
            Toast.makeText(this, "用户取消了支付", Toast.LENGTH_SHORT).show();
            return;
        }
        // The paying flag is cleared before the server answers, on every path that reaches this
        // line.
        MyApplication.appUtil.setPaying(false);
        resultDialog = new LoadingDialog(this, "系统正在结算");
        resultDialog.showLoading();

        // The Handler created next is bound to the calling thread's looper (the main thread for
        // onActivityResult), so queryPayResult runs there 2000 ms later with this captured
        // message.
        final String resultMessage = msg;
        /** 延迟2000毫秒 */
        new Handler().postDelayed(new Runnable() {
            public void run() {
                queryPayResult(resultMessage);
            }
        }, 2000);

    }

    public void queryPayResult(final String resultMessage) {
        String url = ApiUrls.UNIONPAY_CHECK;
        Map<String, String> params = new HashMap<>();
        // Both parameters come from app-wide state in MyApplication.appUtil, so the trade number
        // must already be stored there when the check runs.
        params.put("access_token", MyApplication.appUtil.getAccessToken());
        // 银联支付订单号
        params.put("trade_number", MyApplication.appUtil.getTradeNumber());

        HttpClient2.post(url, this, params, "inttiaiiveUnionpayCheck", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String result) {

                Log.i("sam", "银联支付结果:" + result);
                // The dialog is dismissed on every response, before the result is examined.
                resultDialog.dismiss();
                // A bare "0" body produces no message at all.
                if (!"0".equals(result)) {
                    try {
                        JSONObject dataObject = JSONObjectInstrumentation.init(result);
                        String stateResult = dataObject.getString("result");
                        // On "success", Outer.super calls BaseActivity's onPaymentSuccess
                        // directly, bypassing any override of it in this class or its subclasses.
                        if ("success".equals(stateResult)) {
                            // 支付成功

                            UnionPayBaseActivity.super.onPaymentSuccess();
                        } else {
                            // Any other result shows the message picked in onActivityResult, which
                            // may be empty.
                            Toast.makeText(UnionPayBaseActivity.this, resultMessage, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        Log.i("sam", "UnionPayBaseActivity  inttiaiiveUnionpayCheck JSONException:" + e.getMessage());
                    }
                }
            }
        });
    }

    /** Pays with the method the screen chose; a screen that offers a choice overrides it. */
    public void pay() {
    }

    private boolean verifySignature(String data, String sign, String paymentType) {
        return true;
    }
}
