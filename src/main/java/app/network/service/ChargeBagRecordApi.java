/*
 * Reads two kinds of record. Both methods pass a caller-built url to ApiClient.fetchObjectList
 * with the token flag set to true, and differ only in the entity class the reply is decoded into.
 */
package app.network.service;

import cn.talvilia.core.http.entities.ChargeBagUsedRecordEntity;
import cn.talvilia.core.http.entities.ChargingPackageBean;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

import app.api.charging.ChargeBagApi;

public class ChargeBagRecordApi extends BaseApi implements ChargeBagApi.ChargeBagRequests {
    @Override
    public Observable<ChargeBagUsedRecordEntity> fetchUsedBagRecords(String url) {
        return ApiClient.fetchObjectList(url, ChargeBagUsedRecordEntity.class, true);
    }

    @Override
    public Observable<ChargingPackageBean> fetchChargingPackage(String url) {
        return ApiClient.fetchObjectList(url, ChargingPackageBean.class, true);
    }
}
