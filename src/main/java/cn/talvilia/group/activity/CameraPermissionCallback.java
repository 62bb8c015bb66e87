/*
 * Permission result handler for the camera request: once access is granted, it hands control back
 * to the group-code screen so that screen opens the scanner.
 */
package cn.talvilia.group.activity;

import com.zyq.easypermission.EasyPermissionResult;

public class CameraPermissionCallback extends EasyPermissionResult {
    private final  GroupUserCreateActivity activity;

    public CameraPermissionCallback(final GroupUserCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPermissionsAccess(int requestCode) {
        super.onPermissionsAccess(requestCode);

        this.activity.openScanner();
    }
}
