/*
 * Reads a receipt's detail and submits receipt data through ApiClient, returning both results as
 * RxJava Observables. Callers build each request path themselves and pass it in as queryString.
 * The submit call sends the given request body and maps the reply to a String.
 */
package app.order;

import cn.talvilia.core.http.entities.ReceiptDetailData;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

import app.network.service.BaseApi;

import app.api.ReceiptDetailApi.ReceiptDetailQueryApi;

import okhttp3.RequestBody;

public class ReceiptRepository extends BaseApi implements ReceiptDetailQueryApi {

    @Override
    public Observable<ReceiptDetailData> getReceiptDetail(String queryString) {
        return ApiClient.fetchObjectList(queryString, ReceiptDetailData.class, true);
    }

    @Override
    public Observable<String> submitReceiptAsync(String queryString, RequestBody requestBody) {
        // The request body is passed through as built by the caller; no fields are added here.
        return ApiClient.submitBody(queryString, requestBody, String.class, true);
    }
}
