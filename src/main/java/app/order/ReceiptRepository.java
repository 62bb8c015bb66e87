package app.order;

import cn.talvilia.core.http.entities.ReceiptDetailData;

import dj.b0_2;

import net.garrobex.ApiClient;

import app.network.service.BaseApi;

import app.api2.ReceiptDetailApi.ReceiptDetailQueryApi;

import zn.d0_2;

/**
 * Receipt detail lookup and submission. Both methods pass queryString unchanged as the request
 * path.
 */
public class ReceiptRepository extends BaseApi implements ReceiptDetailQueryApi {

    @Override
    public b0_2<ReceiptDetailData> getReceiptDetail(String queryString) {
        return ApiClient.fetchObjectList(queryString, ReceiptDetailData.class, true);
    }

    @Override
    public b0_2<String> submitReceiptAsync(String queryString, d0_2 requestBody) {
        // The response body comes back as a raw String and is not parsed into an entity.
        return ApiClient.submitBody(queryString, requestBody, String.class, true);
    }
}
