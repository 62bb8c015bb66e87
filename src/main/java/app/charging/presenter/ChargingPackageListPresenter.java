/*
 * Fetches one page of charging packages from a caller-supplied url and gives the caller only the
 * unwrapped results list. The request runs on the RxSchedulers schedulers and is bound to the view
 * lifecycle. Errors go to the view, to the base presenter's handling and then to the caller's
 * error callback. Nothing happens while no view is attached.
 */
package app.charging.presenter;

import app.base.BasePresenter;

import app.api.charging.BaseChargingApi;
import app.api.charging.ChargingPackagesApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.ChargingPackageBean;
import cn.talvilia.core.http.entities.ChargingPackagesEntity;

import java.util.List;

public class ChargingPackageListPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements ChargingPackagesApi.ChargingPackagesListener {
    /**
     * Public request source, replaceable before getChargingPackages is called.
     */
    public ChargingPackagesApi.ChargingPackagesRequests model = new app.network.service.ChargingPackagesApi();

    @Override
    public void getChargingPackages(String url, ResultCallback<List<ChargingPackageBean>> consumer, ResultCallback<Throwable> errorConsumer) {
        if (!isViewAttached()) return;

        model.fetchChargingPackages(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(chargingPackagesEntity -> {
                            // Only the results list of the response entity is passed on; the rest
                            // of the entity is dropped here.
                            consumer.accept(chargingPackagesEntity.getResults());
                        }
                        , e -> {
                            view.onError(e);
                            handleError(e);
                            errorConsumer.accept(e);
                        }
                );
    }
}
