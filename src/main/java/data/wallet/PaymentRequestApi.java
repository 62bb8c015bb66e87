/*
 * Posts request bodies the caller builds to URLs the caller supplies, through
 * ApiClient.submitBody, for the payment contract. The three methods differ only in the type the
 * reply is parsed into: StatusBean, WechatPayBean or AliPayBean. Each forwards true as the token
 * flag.
 */
package data.wallet;

import app.network.service.BaseApi;

import cn.talvilia.core.http.entities.StatusBean;
import cn.talvilia.wallet.utils.AliPayBean;
import cn.talvilia.wallet.utils.WechatPayBean;

import io.reactivex.Observable;

import contract.PaymentApi;

import net.garrobex.ApiClient;

import okhttp3.RequestBody;

public class PaymentRequestApi extends BaseApi implements PaymentApi.PaymentRequestContract {
    @Override
    public Observable<StatusBean> submitPaymentStatus(String pullUrl, RequestBody requestBody) {
        return ApiClient.submitBody(pullUrl, requestBody, StatusBean.class, true);
    }

    @Override
    public Observable<WechatPayBean> submitWechatPay(String pullUrl, RequestBody requestBody) {
        return ApiClient.submitBody(pullUrl, requestBody, WechatPayBean.class, true);
    }

    @Override
    public Observable<AliPayBean> submitAliPay(String pullUrl, RequestBody requestBody) {
        return ApiClient.submitBody(pullUrl, requestBody, AliPayBean.class, true);
    }
}
