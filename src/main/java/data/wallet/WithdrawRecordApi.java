package data.wallet;

import app.network.service.BaseApi;

import cn.talvilia.core.http.entities.WithdrawRecordData;
import cn.talvilia.core.http.entities.WithdrawRecordDetailData;

import reactive.ApiCall;

import contract.WithdrawRecordContract;

import net.garrobex.ApiClient;

/**
 * Both lookups take a full url from the caller and require the JWT token. Only the target class
 * differs.
 */
public class WithdrawRecordApi extends BaseApi implements WithdrawRecordContract.WithdrawRecordQuery {
    @Override
    public ApiCall<WithdrawRecordDetailData> fetchWithdrawRecordDetail(String url) {
        return ApiClient.fetchObjectList(url, WithdrawRecordDetailData.class, true);
    }

    @Override
    public ApiCall<WithdrawRecordData> fetchWithdrawRecord(String url) {
        return ApiClient.fetchObjectList(url, WithdrawRecordData.class, true);
    }
}
