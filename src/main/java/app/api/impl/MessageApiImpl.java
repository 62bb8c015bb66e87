package app.api.impl;

import app.network.service.BaseApi;

import app.contract.MessageContract;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.CommonPlainData;
import cn.talvilia.core.http.entities.MessageCenterData;
import cn.talvilia.core.http.entities.MessageDetailBean;

import dj.b0_2;

import net.garrobex.ApiClient;

import zn.d0_2;

public class MessageApiImpl extends BaseApi implements MessageContract.MessageModel {
    @Override
    public b0_2<MessageCenterData> fetchMessageCenter(String api) {
        return ApiClient.fetchObjectList(api, MessageCenterData.class, true);
    }

    /**
     * postMessage sends through submitObject, while putMessage sends through submitBodyForm. Keep
     * each paired with its endpoint.
     */
    @Override
    public b0_2<CommonPlainData> postMessage(String api, d0_2 body) {
        return ApiClient.submitObject(api, body, CommonPlainData.class, true);
    }

    @Override
    public b0_2<AdvertisementsEntity> fetchAdvertisementBySpace(String location) {
        // location is appended as the advertising_space_code of a first-page, 20-item query, for
        // example app_home. It must already be a valid query value.
        return ApiClient.fetchObjectList(
                "/api/v3/advertisements?page=1&page_size=20&advertising_space_code=" + location,
                AdvertisementsEntity.class,
                false);
    }

    @Override
    public b0_2<CommonPlainData> putMessage(String api, d0_2 body) {
        return ApiClient.submitBodyForm(api, body, CommonPlainData.class, true);
    }

    @Override
    public b0_2<MessageDetailBean> fetchMessageDetail(String api) {
        return ApiClient.fetchObjectList(api, MessageDetailBean.class, true);
    }
}
