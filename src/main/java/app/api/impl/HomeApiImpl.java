/*
 * Home-screen model that loads ads for a named space, user info, personal-centre data and
 * arbitrary JSON. Every call goes through ApiClient.fetchObjectList; only the ad lookup passes
 * false as the last argument.
 */
package app.api.impl;

import app.network.service.BaseApi;

import app.contract.HomeContract;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.PersonalCenterData;
import cn.talvilia.core.http.entities.UserInfoData;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

public class HomeApiImpl extends BaseApi implements HomeContract.HomeModel {

    @Override
    public Observable<AdvertisementsEntity> fetchAdvertisementBySpace(String location) {
        // location is concatenated as-is after advertising_space_code=, so "app_home" yields page
        // 1, size 20 of that space.
        return ApiClient.fetchObjectList(
                "/api/v3/advertisements?page=1&page_size=20&advertising_space_code=" + location,
                AdvertisementsEntity.class,
                false);
    }

    @Override
    public Observable<UserInfoData> fetchUserInfo(String api) {
        return ApiClient.fetchObjectList(api, UserInfoData.class, true);
    }

    @Override
    public Observable<PersonalCenterData> fetchPersonalCenter() {
        // Uses the same fixed personal-centre path as AccountApiImpl and PersonalDataApiImpl.
        return ApiClient.fetchObjectList("/api/v3/users/personal_center", PersonalCenterData.class, true);
    }

    @Override
    public Observable<JSONObject> fetchJson(String api) {
        // The body is parsed into a fastjson JSONObject, for callers that read fields by key
        // instead of through an entity class.
        return ApiClient.fetchObjectList(api, JSONObject.class, true);
    }
}
