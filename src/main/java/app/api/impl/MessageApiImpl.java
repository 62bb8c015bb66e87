/*
 * Message model that reads the message list and detail, changes messages with a caller-given body,
 * and fetches ads for a space. Every call except the ad lookup passes true as the last argument.
 * Endpoints come from the caller, apart from the fixed advertisement path.
 */
package app.api.impl;

import app.network.service.BaseApi;

import app.contract.MessageContract;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.CommonPlainData;
import cn.talvilia.core.http.entities.MessageCenterData;
import cn.talvilia.core.http.entities.MessageDetailBean;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

import okhttp3.RequestBody;

public class MessageApiImpl extends BaseApi implements MessageContract.MessageModel {
    @Override
    public Observable<MessageCenterData> fetchMessageCenter(String api) {
        // The caller supplies the full path, including any paging query.
        return ApiClient.fetchObjectList(api, MessageCenterData.class, true);
    }

    /**
     * postMessage sends through deleteObjectWithBody, while putMessage sends through putBodyForm. Keep
     * each paired with its endpoint.
     */
    @Override
    public Observable<CommonPlainData> postMessage(String api, RequestBody body) {
        return ApiClient.deleteObjectWithBody(api, body, CommonPlainData.class, true);
    }

    @Override
    public Observable<AdvertisementsEntity> fetchAdvertisementBySpace(String location) {
        // The URL pattern matches HomeApiImpl's space lookup: location goes in as-is, page 1 of
        // size 20, with false as the last argument.
        return ApiClient.fetchObjectList(
                "/api/v3/advertisements?page=1&page_size=20&advertising_space_code=" + location,
                AdvertisementsEntity.class,
                false);
    }

    @Override
    public Observable<CommonPlainData> putMessage(String api, RequestBody body) {
        // The reply type matches postMessage, so callers can handle both outcomes the same way.
        return ApiClient.putBodyForm(api, body, CommonPlainData.class, true);
    }

    @Override
    public Observable<MessageDetailBean> fetchMessageDetail(String api) {
        // The detail reply is parsed into MessageDetailBean from the caller-given path.
        return ApiClient.fetchObjectList(api, MessageDetailBean.class, true);
    }
}
