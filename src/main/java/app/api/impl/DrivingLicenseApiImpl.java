/*
 * Driving-license model with one request that submits a caller-built body to the fixed OCR
 * endpoint.
 */
package app.api.impl;

import app.network.service.BaseApi;

import app.contract.DrivingLicenseContract;

import cn.talvilia.core.http.entities.VehicleLicense;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

import okhttp3.RequestBody;

public class DrivingLicenseApiImpl extends BaseApi implements DrivingLicenseContract.DrivingLicenseModel {

    @Override
    public Observable<VehicleLicense> recognizeDrivingLicense(RequestBody body) {
        // The reply is mapped to VehicleLicense, and true is passed as the last argument.
        return ApiClient.submitBody("/api/v3/cars/ocr_driving", body, VehicleLicense.class, true);
    }
}
