/*
 * Launches the UnionPay payment plugin for a payment and turns the plugin's returned pay_result
 * into calls to two subclass hooks. doStartUnionPayPlugin stores the merchant trade number and
 * starts the plugin with the tn and mode strings. If the start call returns 2 or -1, it offers to
 * install the plugin instead. When the plugin returns, a "success" result is checked with the
 * server through PayResultHandler before unionPaySuccess or unionPayFailure runs. "fail" and
 * "cancel" go straight to unionPayFailure with a localized memo. Subclasses implement both hooks
 * and must call doStartUnionPayPlugin before a result can be matched to a trade number.
 */
package cn.talvilia.module_pay.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.R;
import cn.talvilia.module_pay.service.PayResultHandler;

import com.unionpay.UPPayAssistEx;

public abstract class UnionPayBaseActivity extends BaseActivity {
    /**
     * startPay results equal to either constant open the install prompt; any other value ends the
     * method with no further action.
     */
    public static final int PLUGIN_NEED_UPGRADE = 2;
    public static final int PLUGIN_NOT_INSTALLED = -1;
    /**
     * Written by doStartUnionPayPlugin and read only in onActivityResult, where it is the trade
     * number sent to the server query.
     */
    private String mTradeNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void doStartUnionPayPlugin(String tradeNumber, String tn, String mode) {
        mTradeNumber = tradeNumber;
        int ret = UPPayAssistEx.startPay(UnionPayBaseActivity.this, null, null, tn, mode);
        if (ret == PLUGIN_NEED_UPGRADE || ret == PLUGIN_NOT_INSTALLED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("完成购买需要安装银联支付控件，是否安装？");
            // The negative button carries the confirm label and starts the plugin install, while
            // the positive button only closes the dialog.
            builder.setNegativeButton("确定",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UPPayAssistEx.installUPPayPlugin(UnionPayBaseActivity.this);
                            dialog.dismiss();
                        }
                    });
            builder.setPositiveButton("取消",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Leaves early whenever the data is missing, whatever the result code.
        if (data == null) {
            return;
        }
        ResponseData responseData = new ResponseData();
        String str = data.getExtras().getString("pay_result");
        // The comparison ignores case, so "SUCCESS" also matches; a value matching none of the
        // three strings produces no callback at all.
        if (str.equalsIgnoreCase("success")) {
                // confirm the payment with the server before reporting success
                PayResultHandler.queryPayResult(this, mTradeNumber, new PayCallBack() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        unionPayFailure(responseData);
                    }

                    @Override
                    public void onResponse(ResponseData responseData) {
                        unionPaySuccess(responseData);
                    }
                });
        } else if (str.equalsIgnoreCase("fail")) {//支付失败
            responseData.setMemo(getResources().getString(R.string.pay_failed));
            unionPayFailure(responseData);
        } else if (str.equalsIgnoreCase("cancel")) {//支付取消
            responseData.setMemo(getResources().getString(R.string.pay_cancel));
            unionPayFailure(responseData);
        }
    }

    public abstract void unionPaySuccess(ResponseData responseData);

    public abstract void unionPayFailure(ResponseData responseData);
}
