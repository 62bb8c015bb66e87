/*
 * Starts ScanActivity once EasyPermission reports that the camera permission requested by the
 * station detail screen's onScanClick was granted; it holds that activity only to launch the
 * scanner from it.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;

import app.base.LoginRouter;

import cn.talvilia.common.activity.ScanActivity;

import com.zyq.easypermission.EasyPermissionResult;

public class ScanPermissionCallback extends EasyPermissionResult {
    public final ChargerStationDetailActivity activity;

    public ScanPermissionCallback(ChargerStationDetailActivity stationDetailActivity) {
        activity = stationDetailActivity;
    }

    @Override
    public void onPermissionsAccess(int requestCode) {
        super.onPermissionsAccess(requestCode);
        LoginRouter.startActivity(activity, new Intent(activity, ScanActivity.class));
    }
}
