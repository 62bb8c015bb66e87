package com.location.client;

import android.content.Context;

import cn.talvilia.luckypower.entity.MyApplication;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;

/**
 * The process-wide location client. It runs one high-accuracy AMapLocationClient from creation
 * on and publishes every successful fix to MyApplication (location, current LatLng, city).
 * Failed fixes (non-zero error code) leave the last published values in place.
 */
public class LocationClient {
    private final AMapLocationClient client;

    LocationClient(Context context) {
        client = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        client.setLocationOption(option);
        client.setLocationListener(this::onLocationChanged);
        client.startLocation();
    }

    private void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return;
        }
        MyApplication.setLocation(location);
        MyApplication.setCurrentLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
        if (location.getCity() != null && !location.getCity().isEmpty()) {
            MyApplication.setCurrentCity(location.getCity());
        }
    }
}
