/*
 * Fetches withdrawal data from URLs the caller supplies, via ApiClient.fetchObjectList, with one
 * method for WithdrawRecordDetailData and one for WithdrawRecordData. Both forward true as the
 * token flag and emit the parsed entity.
 */
package data.wallet;

import app.network.service.BaseApi;

import cn.talvilia.core.http.entities.WithdrawRecordData;
import cn.talvilia.core.http.entities.WithdrawRecordDetailData;

import io.reactivex.Observable;

import contract.WithdrawRecordContract;

import net.garrobex.ApiClient;

public class WithdrawRecordApi extends BaseApi implements WithdrawRecordContract.WithdrawRecordQuery {
    @Override
    public Observable<WithdrawRecordDetailData> fetchWithdrawRecordDetail(String url) {
        return ApiClient.fetchObjectList(url, WithdrawRecordDetailData.class, true);
    }

    @Override
    public Observable<WithdrawRecordData> fetchWithdrawRecord(String url) {
        return ApiClient.fetchObjectList(url, WithdrawRecordData.class, true);
    }
}
