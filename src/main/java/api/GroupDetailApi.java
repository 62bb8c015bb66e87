/*
 * Implements the group charge service by delegating to ApiClient.fetchObjectList. One method
 * requests the response at a given URL as GroupDetailData; the other requests it typed as String.
 */
package api;

import cn.talvilia.core.http.entities.GroupDetailData;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

import app.contract.GroupChargeContract;

public class GroupDetailApi implements GroupChargeContract.GroupChargeService {

    @Override
    public Observable<GroupDetailData> getGroupDetail(String url) {
        return ApiClient.fetchObjectList(url, GroupDetailData.class, true);
    }

    @Override
    public Observable<String> getRawString(String url) {
        return ApiClient.fetchObjectList(url, String.class, true);
    }
}
