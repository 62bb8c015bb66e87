/*
 * Model for the ServiceProvidersApi contract that fetches TordeRexData, the startup pop-up ads,
 * personal-centre data and generic JSON. Each is one fetchObjectList call with true as the last
 * argument.
 */
package app.api.impl;

import app.network.service.BaseApi;

import app.contract.ServiceProvidersApi;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.TordeRexData;
import cn.talvilia.core.http.entities.PersonalCenterData;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

public class PersonalDataApiImpl extends BaseApi implements ServiceProvidersApi.ServiceProvidersCallback {

    @Override
    public Observable<TordeRexData> fetchTordeRex(String api) {
        // The caller supplies the path; the reply is mapped to TordeRexData.
        return ApiClient.fetchObjectList(api, TordeRexData.class, true);
    }

    @Override
    public Observable<AdvertisementsEntity> fetchStartupAdvertisement() {
        // The startup pop-up ad list passes true, whereas the other advertisement lookups in this
        // package pass false.
        return ApiClient.fetchObjectList("/api/v3/advertisements?page=1&page_size=20&advertising_space_code=startup_pop_up",
                AdvertisementsEntity.class, true);
    }

    @Override
    public Observable<PersonalCenterData> fetchPersonalCenter() {
        return ApiClient.fetchObjectList("/api/v3/users/personal_center", PersonalCenterData.class, true);
    }

    @Override
    public Observable<JSONObject> fetchJson(String api) {
        // The body is parsed into a fastjson JSONObject, for reading fields by key.
        return ApiClient.fetchObjectList(api, JSONObject.class, true);
    }
}
