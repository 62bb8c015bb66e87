package data.wallet;

import app.network.service.BaseApi;

import cn.talvilia.core.http.entities.StatusBean;
import cn.talvilia.wallet.utils.AliPayBean;
import cn.talvilia.wallet.utils.WechatPayBean;

import reactive.ApiCall;

import contract.PaymentApi;

import net.garrobex.ApiClient;

import http.RequestBody;

/**
 * All three calls post the caller's body through submitBody with the JWT token. They differ only
 * in the class the response is parsed into, and the caller owns pullUrl and the body.
 */
public class PaymentRequestApi extends BaseApi implements PaymentApi.PaymentRequestContract {
    @Override
    public ApiCall<StatusBean> submitPaymentStatus(String pullUrl, RequestBody requestBody) {
        return ApiClient.submitBody(pullUrl, requestBody, StatusBean.class, true);
    }

    @Override
    public ApiCall<WechatPayBean> submitWechatPay(String pullUrl, RequestBody requestBody) {
        return ApiClient.submitBody(pullUrl, requestBody, WechatPayBean.class, true);
    }

    @Override
    public ApiCall<AliPayBean> submitAliPay(String pullUrl, RequestBody requestBody) {
        return ApiClient.submitBody(pullUrl, requestBody, AliPayBean.class, true);
    }
}
