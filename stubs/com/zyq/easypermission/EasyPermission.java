// Stand-in for EasyPermission (com.zyq.easypermission, not served): a builder that checks permissions with
// ContextCompat and requests the missing ones through EasyPermissionHelper, which reports to the
// EasyPermissionResult. Only the members the app calls are here.
package com.zyq.easypermission;

import androidx.annotation.NonNull;

import com.zyq.easypermission.bean.PermissionAlertInfo;

public class EasyPermission {

    public static final int APP_SETTINGS_RC = 2048;

    private int mRequestCode = APP_SETTINGS_RC;
    private EasyPermissionResult mResult;
    private PermissionAlertInfo mAlertInfo;
    private String[] mPerms;

    protected EasyPermission() {
    }

    public static EasyPermission build() {
        return new EasyPermission();
    }

    public EasyPermission mPerms(@NonNull String... permissions) {
        this.mPerms = permissions;
        return this;
    }

    public EasyPermission mAlertInfo(@NonNull PermissionAlertInfo alertInfo) {
        this.mAlertInfo = alertInfo;
        return this;
    }

    public EasyPermission mResult(EasyPermissionResult result) {
        this.mResult = result;
        return this;
    }

    public boolean hasPermission(@NonNull String... permissions) {
        mPerms = permissions;
        return EasyPermissionHelper.getInstance().hasPermission(permissions);
    }

    public EasyPermission requestPermission() {
        if (mPerms == null || mPerms.length == 0) {
            return this;
        }
        if (hasPermission(mPerms)) {
            if (mResult != null) {
                mResult.onPermissionsAccess(mRequestCode);
            }
        } else {
            EasyPermissionHelper.getInstance().requestPermission(mRequestCode, mResult, mAlertInfo, mPerms);
        }
        return this;
    }
}
