/*
 * Reads and updates messages and loads ad-space content for the message screens. The write calls,
 * updateMessage and sendMessage, show the loading indicator and turn the server's plain-text
 * result into a Boolean by looking for "success". The read calls show no indicator. Error handling
 * differs by method. updateMessage and loadMessages also notify their callbacks; loadAdvertisement
 * reports to the view and its error callback but skips the base handleError; sendMessage and
 * loadMessageDetail report only to the view and the base handler. Each public method returns early
 * when no view is attached.
 */
package app.presenter;

import app.contract.MessageContract;

import app.api.impl.MessageApiImpl;
import app.base.BasePresenter;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.CommonPlainData;
import cn.talvilia.core.http.entities.MessageCenterData;
import cn.talvilia.core.http.entities.MessageDetailBean;

import app.api.charging.BaseChargingApi;

import okhttp3.RequestBody;

public class MessagePresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements MessageContract.MessageView {
    /**
     * Every request in this class goes through this field.
     */
    public MessageContract.MessageApi messageApi = new MessageApiImpl();


    @Override
    public void updateMessage(String url, RequestBody body, ResultCallback<Boolean> resultCallback) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        messageApi.putMessage(url, body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(readResultJson -> notifyResult(resultCallback, readResultJson),
                        throwable -> {
                            // The view and the base handler are told first, then the caller gets
                            // false, so updateMessage always answers with a Boolean.
                            handleResultError(throwable);
                            resultCallback.accept(false);
                        });

    }

    /**
     * The result is true when the reply text contains "success" anywhere: "update success" gives
     * true and "failed" gives false. The result text must be non-null.
     */
    public final void notifyResult(ResultCallback<Boolean> resultCallback, CommonPlainData readResultJson) throws Exception {
        view.hideLoading();
        String msg = readResultJson.getResult();

        resultCallback.accept(msg.contains("success"));

    }

    public final void handleResultError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void sendMessage(String url, RequestBody body, ResultCallback<Boolean> resultCallback) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // If this request fails the callback is never called; only the view and the base handler
        // hear of it.
        messageApi.postMessage(url, body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(readResultJson -> notifyReadResult(resultCallback, readResultJson),
                        this::handleReadError);
    }

    /**
     * Applies the same substring rule as notifyResult.
     */
    public final void notifyReadResult(ResultCallback<Boolean> resultCallback, CommonPlainData readResultJson) throws Exception {
        view.hideLoading();
        String msg = readResultJson.getResult();

        resultCallback.accept(msg.contains("success"));
    }


    public final void handleReadError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void loadMessageDetail(String url, ResultCallback<MessageDetailBean> resultCallback) {
        if (!isViewAttached()) {
            return;
        }

        // No loading indicator is shown here, and failures never reach resultCallback.
        messageApi.fetchMessageDetail(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(messageDetailBean -> notifyMessageDetail(resultCallback, messageDetailBean),
                        this::handleMessageDetailError);
    }

    public static void notifyMessageDetail(ResultCallback<MessageDetailBean> resultCallback, MessageDetailBean messageDetailBean) throws Exception {
        resultCallback.accept(messageDetailBean);
    }

    public final void handleMessageDetailError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void loadAdvertisement(String url,
                                  ResultCallback<AdvertisementsEntity> advertisementsCallBack,
                                  ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        messageApi
                .fetchAdvertisementBySpace(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(advertisementsEntity -> notifyAd(advertisementsCallBack, advertisementsEntity),
                        throwable -> notifyAdError(errorCallback, throwable));
    }

    public static void notifyAd(ResultCallback<AdvertisementsEntity> advertisementsCallBack, AdvertisementsEntity advertisementsEntity) throws Exception {
        advertisementsCallBack.accept(advertisementsEntity);
    }

    /**
     * Unlike the other error paths in this class, this one does not call the base handleError.
     */
    public final void notifyAdError(ResultCallback<Throwable> errorCallback, Throwable throwable) throws Exception {
        view.onError(throwable);
        errorCallback.accept(throwable);
    }

    @Override
    public void loadMessages(String url,
                             ResultCallback<MessageCenterData> messagesCallBack,
                             ResultCallback<Throwable> errorCallBack) {
        if (!isViewAttached()) {
            return;
        }
        messageApi
                .fetchMessageCenter(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(centerBean -> notifyMessages(messagesCallBack, centerBean),
                        throwable -> {
                            // The view and the base handler are told before the caller's error
                            // callback runs.
                            handleMessagesError(throwable);
                            errorCallBack.accept(throwable);
                        });
    }

    public static void notifyMessages(ResultCallback<MessageCenterData> messagesCallBack, MessageCenterData centerBean) throws Exception {
        messagesCallBack.accept(centerBean);
    }

    public final void handleMessagesError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }
}
