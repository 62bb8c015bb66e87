/*
 * Loads the list of available charging bags for the attached view and passes it to a callback. The
 * request runs on the schedulers from RxSchedulers and is bound to the view's lifecycle. A loading
 * indicator can be shown for the duration of the request. Failures go to the view and to the base
 * presenter's error handling.
 */
package app.charging.presenter;

import app.base.BasePresenter;

import app.api.charging.BaseChargingApi;
import app.api.charging.ChargingBagApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.AvailableChargingBagListData;

public class AvailableChargingBagPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements ChargingBagApi.ChargingBagListener {
    /**
     * Request source for the bag list; it is public, so another implementation can be assigned
     * before calling getChargingBags.
     */
    public ChargingBagApi.ChargingBagRequests model = new app.network.service.ChargingBagApi();

    @Override
    public void getChargingBags(String url, boolean showLoadDialog, ResultCallback<AvailableChargingBagListData> consumer) {
        // With no view there is nothing to bind the request to, so nothing is fetched and the
        // callback is never called.
        if (!isViewAttached()) return;

        if (showLoadDialog) {
            view.showLoading();
        }
        model.fetchChargingBags(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(availableChargingBagData -> {
                            // The indicator is hidden only if this call showed it, so a silent
                            // refresh does not close a dialog opened elsewhere.
                            if (showLoadDialog) {
                                view.hideLoading();
                            }
                            consumer.accept(availableChargingBagData);
                        }
                        ,e -> {
                            if (showLoadDialog) {
                                view.hideLoading();
                            }
                            // On failure the consumer is not called, so callers see errors only
                            // through the view's onError.
                            view.onError(e);
                            handleError(e);
                        }
                );
    }
}
