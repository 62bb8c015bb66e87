/*
 * Startup gate that waits briefly for a first location fix before opening the main screen. When
 * location permission is held, or is granted after the rationale prompt, it starts location
 * updates and a 2-second timer. Whichever of onLocationChanged or the timer comes first calls
 * startApp, and setting mHandler to null stops the other from doing it again. A denied request, or
 * a prompt dismissed earlier, goes straight to startApp.
 */
package cn.talvilia.common.activity;

import android.content.Intent;
import android.os.Handler;

import androidx.annotation.NonNull;

import app.base.LoginRouter;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.common.AppConfigManager;
import cn.talvilia.luckypower.R;

import com.amap.api.location.AMapLocation;
import com.zyq.easypermission.EasyPermission;

import java.util.List;

import location.LocationHelper;
import location.LocationListener;

import com.zyq.easypermission.EasyPermissionResult;

import com.zyq.easypermission.bean.PermissionAlertInfo;

import app.rx.SessionManager;

public class StartBaseActivity extends BaseActivity implements LocationListener {

    /**
     * Non-null while the startup timer may still fire. Null means startApp has already been
     * triggered or the screen has been destroyed.
     */
    private Handler mHandler = new Handler();

    private Runnable delayRunnable = this::onDelayFinished;

    public final void onDelayFinished() {
        mHandler = null;
        startApp();
    }

    /**
     * 检查定位权限
     */
    public void checkLocationPermissions() {
        if (EasyPermission.build().hasPermission(AppConfigManager.REQUIRED_LOCATION_PERMISSIONS)) {
            LocationHelper.getInstance().setContext(this);
            // Fallback: if no fix arrives within 2000 ms, the app starts anyway.
            mHandler.postDelayed(delayRunnable, 2_000);
            LocationHelper.getInstance().startLocation();
        } else if (!SessionManager.getInstance().isLocationPowerDismissed()) {
            EasyPermission.build()
                    .mPerms(AppConfigManager.REQUIRED_LOCATION_PERMISSIONS)
                    .mAlertInfo(new PermissionAlertInfo("定位权限说明", getString(R.string.location_permissions_hint)))
                    .mResult(new EasyPermissionResult() {

                        @Override
                        public void onPermissionsAccess(int requestCode) {
                            super.onPermissionsAccess(requestCode);
                            LocationHelper.getInstance().setContext(StartBaseActivity.this);
                            mHandler.postDelayed(delayRunnable, 2_000);
                            LocationHelper.getInstance().startLocation();
                        }

                        @Override
                        public void onPermissionsDismiss(int requestCode, @NonNull List<String> deniedPermissions) {
                            super.onPermissionsDismiss(requestCode, deniedPermissions);
                            startApp();
                        }
                    })
                    .requestPermission();
        } else {
            startApp();
        }
    }

    /**
     * 启动应用
     */
    public void startApp() {
        // Detaches this activity from the location helper before it finishes.
        LocationHelper.getInstance().setContext(null);
        LoginRouter.startActivity(this, new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Only the first fix counts. The pending timer is cancelled so that startApp runs only
        // once.
        if (mHandler != null) {
            mHandler.removeCallbacks(delayRunnable);
            mHandler = null;
            startApp();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the timer so it cannot open the main screen after this activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacks(delayRunnable);
            mHandler = null;
        }
        super.onDestroy();
    }
}
