package app.api.impl;

import app.network.service.BaseApi;

import app.contract.DrivingLicenseContract;

import cn.talvilia.core.http.entities.VehicleLicense;

import dj.b0_2;

import net.garrobex.ApiClient;

import zn.d0_2;

public class DrivingLicenseApiImpl extends BaseApi implements DrivingLicenseContract.DrivingLicenseModel {

    @Override
    public b0_2<VehicleLicense> recognizeDrivingLicense(d0_2 body) {
        return ApiClient.submitBody("/api/v3/cars/ocr_driving", body, VehicleLicense.class, true);
    }
}
