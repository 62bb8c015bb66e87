/*
 * Fetches transaction data from URLs the caller supplies, through ApiClient.fetchObjectList. The
 * reply is parsed either into a TransactionRecordsSummary or, by the same parse step, into a
 * String.
 */
package data.wallet;

import app.network.service.BaseApi;

import cn.talvilia.core.http.entities.TransactionRecordsSummary;

import io.reactivex.Observable;

import contract.TransactionApi;

import net.garrobex.ApiClient;

public class TransactionRecordsRepository extends BaseApi implements TransactionApi.TransactionQueryApi {
    @Override
    public Observable<TransactionRecordsSummary> fetchTransactionRecordsSummary(String url) {
        return ApiClient.fetchObjectList(url, TransactionRecordsSummary.class, true);
    }

    @Override
    public Observable<String> fetchRawString(String url) {
        return ApiClient.fetchObjectList(url, String.class, true);
    }
}
