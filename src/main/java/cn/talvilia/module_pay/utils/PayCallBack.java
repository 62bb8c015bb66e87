package cn.talvilia.module_pay.utils;

/**
 * Reports how a payment ended: onResponse once the server has the trade as paid, onFailure
 * otherwise. Both carry the text to show in the memo.
 */
public interface PayCallBack {
    void onResponse(ResponseData responseData);

    void onFailure(ResponseData responseData);
}
