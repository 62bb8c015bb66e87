/*
 * Fetches one charging package and its used-discount records by package id. Each method builds an
 * /api/v3 path from the id and fetches it through the model on the RxSchedulers schedulers, bound
 * to the view lifecycle. Results go to the success callback. Errors go first to the view, then to
 * the base presenter's handling, and last to the caller's error callback. Neither method does
 * anything while no view is attached.
 */
package app.charging.presenter;

import app.base.BasePresenter;

import app.api.charging.BaseChargingApi;
import app.api.charging.ChargeBagApi;
import app.network.service.ChargeBagRecordApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.ChargeBagUsedRecordEntity;
import cn.talvilia.core.http.entities.ChargingPackageBean;

import java.util.List;

public class ChargingPackageDetailPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements ChargeBagApi.ChargeBagListener {
    /**
     * Request source for both calls; it is public, so it can be swapped before either method is
     * used.
     */
    public ChargeBagApi.ChargeBagRequests model = new ChargeBagRecordApi();

    @Override
    public void getUsedBagRecords(String id, ResultCallback<List<ChargeBagUsedRecordEntity.ResultsBean>> consumer, ResultCallback<Throwable> errorConsumer) {
        if (!isViewAttached()) return;

        // The id is inserted as text, so an id of 42 gives
        // /api/v3/charging_packages/42/charging_discounts.
        String url = String.format("/api/v3/charging_packages/%s/charging_discounts", id);
        model.fetchUsedBagRecords(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(recordEntity -> consumer.accept(recordEntity.getResults()), e -> {
                    view.onError(e);
                    handleError(e);
                    // The caller's error callback runs after the view and base handling, so it can
                    // react once the shared error display is done.
                    errorConsumer.accept(e);
                }
                );
    }

    @Override
    public void getChargingPackage(String id, ResultCallback<ChargingPackageBean> consumer, ResultCallback<Throwable> errorConsumer) {
        if (!isViewAttached()) return;

        // The same package path without the discounts suffix, for example
        // /api/v3/charging_packages/42.
        String url = String.format("/api/v3/charging_packages/%s", id);
        model.fetchChargingPackage(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(consumer::accept, e -> {
                    view.onError(e);
                    handleError(e);
                    errorConsumer.accept(e);
                });
    }
}
