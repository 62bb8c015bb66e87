/*
 * Reads text from the server through PersonalDataApiImpl's deleteTextAsync. getProviderName passes
 * it on raw from a caller-given url. getServiceProviders reads a fixed service_providers path and
 * parses the text with fastjson into ServiceProvidersData. Only getProviderName checks for an
 * attached view and shows and hides loading, so the provider-list failure handler skips
 * hideLoading. Errors go to view.onError and handleError, and the consumer is not called on
 * failure.
 */
package app.presenter;

import app.contract.ServiceProvidersApi;

import app.api.impl.PersonalDataApiImpl;

import app.api.charging.BaseChargingApi;

import app.api.ServiceProviderApi;

import app.base.BasePresenter;

import app.rx.ResultCallback;

import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.ServiceProvidersData;

import com.alibaba.fastjson.JSON;

public class ServiceProvidersPresenter extends BasePresenter<BaseChargingApi.BaseChargingView>
        implements ServiceProviderApi.ServiceProviderCallback {

    public ServiceProvidersApi.ServiceProvidersCallback apiService = new PersonalDataApiImpl();

    @Override
    public void getProviderName(String url, final ResultCallback<String> consumer) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // Returns the response body as text, which is handed to the consumer unchanged.
        apiService.deleteTextAsync(url, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> this.onStringSuccess(consumer, s),
                        error -> this.onStringFailure(error));
    }

    public final void onStringSuccess(ResultCallback<String> consumer, String response) throws Exception {
        view.hideLoading();
        consumer.accept(response);
    }

    public final void onStringFailure(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void getServiceProviders(final ResultCallback<ServiceProvidersData> consumer) {
        // Requires an attached view: view.bindToLifecycle() is called here without the
        // isViewAttached check used in getProviderName.
        apiService.deleteTextAsync("/api/v3/invoices/service_providers", true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> deliverProviders(consumer, s),
                        error -> this.onProvidersFailure(error));
    }

    /**
     * The raw ResultCallback type accepts the parsed ServiceProvidersData; the method is static
     * because it uses no presenter state.
     */
    public static void deliverProviders(ResultCallback consumer, String response) throws Exception {
        ServiceProvidersData data = JSON.parseObject(response, ServiceProvidersData.class);
        consumer.accept(data);
    }

    /**
     * No hideLoading, because getServiceProviders never showed the indicator.
     */
    public final void onProvidersFailure(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }
}
