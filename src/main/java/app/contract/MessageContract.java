/*
 * Contract for the message centre. The model's requests return parsed Observables; posting and
 * updating a message both reply with CommonPlainData. MessageView lists the presenter calls, which
 * reduce those two replies to a Boolean result. Only the advertisement and message list loads take
 * a separate error callback.
 */
package app.contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.CommonPlainData;
import cn.talvilia.core.http.entities.MessageCenterData;
import cn.talvilia.core.http.entities.MessageDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Message centre: MessageApi is what the presenter calls, MessageModel what the model class
 * implements.
 */
public interface MessageContract {
    interface MessageApi extends BaseChargingApi.BaseChargingRequests {
        Observable<MessageCenterData> fetchMessageCenter(String api);

        Observable<CommonPlainData> postMessage(String api, RequestBody body);

        /**
         * Takes the advertisement location, not a full API path.
         */
        Observable<AdvertisementsEntity> fetchAdvertisementBySpace(String location);

        Observable<CommonPlainData> putMessage(String api, RequestBody body);

        Observable<MessageDetailBean> fetchMessageDetail(String api);
    }

    /**
     * Adds nothing to MessageApi.
     */
    interface MessageModel extends MessageApi {
    }

    interface MessageView {
        /**
         * Reports the PUT as a Boolean result.
         */
        void updateMessage(String url, RequestBody body, ResultCallback<Boolean> resultCallback);

        /**
         * Reports the POST as a Boolean result.
         */
        void sendMessage(String url, RequestBody body, ResultCallback<Boolean> resultCallback);

        void loadMessageDetail(String url, ResultCallback<MessageDetailBean> resultCallback);

        /**
         * The error callback receives the failure on its own.
         */
        void loadAdvertisement(String url, ResultCallback<AdvertisementsEntity> advertisementsCallBack, ResultCallback<Throwable> errorCallback);

        void loadMessages(String url, ResultCallback<MessageCenterData> messagesCallBack, ResultCallback<Throwable> errorCallBack);
    }
}
