/*
 * Looks up a charging gun from a scanned serial number: getEvGun puts a fixed charger detail
 * address in front of the number and sends the result as the QR lookup's serial_number, then gives
 * the entity to consumer. A loading indicator brackets the request, and failures go to the view
 * and handleError without calling consumer.
 */
package app.charging.presenter;

import app.api.charging.BaseChargingApi;
import app.api.charging.EvGunApi;
import app.base.BasePresenter;
import app.network.service.GunDetailApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.EvChargingGunEntity;

public class GunQrCodePresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements EvGunApi.EvGunListener {

    public EvGunApi.EvGunRequests dataSource = new GunDetailApi();

    @Override
    public void getEvGun(String serialNumber, ResultCallback<EvChargingGunEntity> consumer) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // The QR code lookup takes the full charger detail URL as its serial number
        dataSource.fetchEvGun(String.format("/api/v3/ev_charging_guns/qrcode?serial_number=%s", "https://charger.example/wechat/mini/charger_detail/" + serialNumber))
                .compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle())
                .subscribe(entity -> {
                    view.hideLoading();
                    consumer.accept(entity);
                }, throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                    handleError(throwable);
                });
    }
}
