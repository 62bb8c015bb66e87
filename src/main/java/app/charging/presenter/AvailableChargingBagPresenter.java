package app.charging.presenter;

import app.base.BasePresenter;

import app.api.charging.BaseChargingApi;
import contract.ChargingBagApi;
import service.ChargingBagService;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.AvailableChargingBagData;

public class AvailableChargingBagPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements ChargingBagApi.ChargingBagListener {
    public ChargingBagApi.ChargingBagRequests model = new ChargingBagService();

    @Override
    public void getChargingBags(String url, boolean showLoadDialog, ResultCallback<AvailableChargingBagData> consumer) {
        // With no view attached nothing runs, so the loading indicator is never shown.
        if (!isViewAttached()) return;

        // Both outcomes below hide the indicator under the same flag, so every show is paired with
        // one hide.
        if (showLoadDialog) {
            view.showLoading();
        }
        model.fetchChargingBags(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .e(availableChargingBagData -> {
                            if (showLoadDialog) {
                                view.hideLoading();
                            }
                            consumer.accept(availableChargingBagData);
                        }
                        ,e -> {
                            if (showLoadDialog) {
                                view.hideLoading();
                            }
                            // There is no caller error callback here; failures reach only the view
                            // and the shared handler.
                            view.onError(e);
                            handleError(e);
                        }
                );
    }
}
