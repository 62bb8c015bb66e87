package api;

import cn.talvilia.core.http.entities.InProgressGroupData;
import cn.talvilia.core.http.entities.UserInfoData;

import com.alibaba.fastjson.JSONObject;

import app.api.charging.ApiCall;

import net.garrobex.ApiClient;

import java.util.List;

import app.network.service.BaseApi;

import contract.UserInfoContract.UserInfoService;

/**
 * User info service; only getInProgressGroups and getGroupApplications use fixed paths, the rest
 * take the caller's URL.
 */
public class UserApi extends BaseApi implements UserInfoService {


    @Override
    public ApiCall<InProgressGroupData> getInProgressGroups() {
        // Fixed path, so this call takes no URL argument.
        return ApiClient.fetchObjectList("/api/v3/users/in_progress_groups", InProgressGroupData.class, true);
    }

    @Override
    public ApiCall<UserInfoData> getUserInfo(String url) {
        return ApiClient.fetchObjectList(url, UserInfoData.class, true);
    }

    @Override
    public ApiCall<JSONObject> getJsonObject(String url) {
        return ApiClient.fetchObjectList(url, JSONObject.class, true);
    }

    /**
     * Raw List type: the elements are untyped here, so callers must cast each one.
     */
    @Override
    public ApiCall<List> getGroupApplications() {
        return ApiClient.fetchObjectList("/api/group_applications/all", List.class, true);
    }
}
