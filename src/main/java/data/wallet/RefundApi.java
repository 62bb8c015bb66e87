/*
 * Groups refund and withdrawal calls over ApiClient: three fetches and one body submission. Each
 * forwards true as the token flag and emits the reply parsed into the requested type, which is
 * String for all but the refund record.
 */
package data.wallet;

import app.network.service.BaseApi;

import cn.talvilia.core.http.entities.StoreRefundRecordData;

import io.reactivex.Observable;

import contract.RefundContract;

import net.garrobex.ApiClient;

import okhttp3.RequestBody;

public class RefundApi extends BaseApi implements RefundContract.RefundQuery {
    @Override
    public Observable<String> fetchWithdrawApplications() {
        return ApiClient.fetchObjectList("/api/v3/withdraw_applications", String.class, true);
    }

    @Override
    public Observable<StoreRefundRecordData> fetchRefundRecord(String recordId) {
        // recordId is inserted into the path with String.format, so a null id becomes the literal
        // path segment null.
        return ApiClient.fetchObjectList(String.format("/api/v3/product_return_applications/%s", recordId), StoreRefundRecordData.class, true);
    }

    @Override
    public Observable<String> submitRefund(RequestBody requestBody) {
        return ApiClient.submitBody("/api/refund", requestBody, String.class, true);
    }

    @Override
    public Observable<String> fetchRefundByUrl(String url) {
        return ApiClient.fetchObjectList(url, String.class, true);
    }
}
