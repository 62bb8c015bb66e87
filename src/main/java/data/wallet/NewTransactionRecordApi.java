/*
 * Fetches new transaction records from a URL the caller builds, via ApiClient.fetchObjectList,
 * forwarding true as the token flag and emitting the parsed NewTransactionRecordData.
 */
package data.wallet;

import app.network.service.BaseApi;

import cn.talvilia.core.http.entities.NewTransactionRecordData;

import io.reactivex.Observable;

import contract.NewTransactionRecordContract;

import net.garrobex.ApiClient;

public class NewTransactionRecordApi extends BaseApi implements NewTransactionRecordContract.NewTransactionRecordQuery {
    @Override
    public Observable<NewTransactionRecordData> fetchNewTransactionRecords(String url) {
        return ApiClient.fetchObjectList(url, NewTransactionRecordData.class, true);
    }
}
