/*
 * Serves user data through ApiClient.fetchObjectList, with each method choosing only a path and a
 * result type. In-progress groups and group applications use fixed API paths. User info and
 * generic JSON objects take their URL from the caller.
 */
package api;

import cn.talvilia.core.http.entities.InProgressGroupData;
import cn.talvilia.core.http.entities.UserInfoData;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

import java.util.List;

import app.network.service.BaseApi;

import app.contract.UserInfoContract.UserInfoService;

public class UserApi extends BaseApi implements UserInfoService {


    @Override
    public Observable<InProgressGroupData> getInProgressGroups() {
        return ApiClient.fetchObjectList("/api/v3/users/in_progress_groups", InProgressGroupData.class, true);
    }

    @Override
    public Observable<UserInfoData> getUserInfo(String url) {
        return ApiClient.fetchObjectList(url, UserInfoData.class, true);
    }

    @Override
    public Observable<JSONObject> getJsonObject(String url) {
        return ApiClient.fetchObjectList(url, JSONObject.class, true);
    }

    @Override
    public Observable<List> getGroupApplications() {
        // Requested with the raw List class, so the element types are not checked at compile time.
        return ApiClient.fetchObjectList("/api/group_applications/all", List.class, true);
    }
}
