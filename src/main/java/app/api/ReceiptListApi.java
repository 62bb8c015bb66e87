/*
 * Declares a callback contract for the receipt list: one call fetches the list by URL string,
 * another fetches more, and both take an isLoading flag.
 */
package app.api;

import cn.talvilia.core.http.entities.ReceiptListData;

import app.rx.ResultCallback;

import app.api.charging.BaseChargingApi;

public interface ReceiptListApi extends BaseChargingApi {
    /*
     * 查询发票列表
     * */
    interface ReceiptListCallback {
        void fetchReceiptList(String urlString, boolean isLoading, ResultCallback<ReceiptListData> callback);

        void fetchMoreReceipts(String urlString, boolean isLoading, ResultCallback<ReceiptListData> callback);
    }
}
