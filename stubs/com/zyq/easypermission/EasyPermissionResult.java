// Stand-in for EasyPermission (com.zyq.easypermission, not served): the result callback of a request.
package com.zyq.easypermission;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class EasyPermissionResult {

    public EasyPermissionResult() {
    }

    /** All requested permissions are granted. */
    public void onPermissionsAccess(int requestCode) {
        Log.d(EasyPermissionHelper.LOG_TAG, "onPermissionsAccess: code=" + requestCode);
    }

    /** Some requested permissions were asked for and refused. */
    public void onPermissionsDismiss(int requestCode, @NonNull List<String> permissions) {
        Log.d(EasyPermissionHelper.LOG_TAG, "onPermissionsDismiss: code=" + requestCode + " " + permissions);
    }
}
