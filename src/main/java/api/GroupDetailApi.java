package api;

import cn.talvilia.core.http.entities.GroupDetailData;

import app.api.charging.ApiCall;

import net.garrobex.ApiClient;

import contract.GroupDetailContract;

/**
 * Group charge service; both calls hand the caller's URL straight to ApiClient.
 */
public class GroupDetailApi implements GroupDetailContract.GroupChargeService {

    @Override
    public ApiCall<GroupDetailData> getGroupDetail(String url) {
        return ApiClient.fetchObjectList(url, GroupDetailData.class, true);
    }

    /**
     * Same request as getGroupDetail, but with String as the target type.
     */
    @Override
    public ApiCall<String> getRawString(String url) {
        return ApiClient.fetchObjectList(url, String.class, true);
    }
}
