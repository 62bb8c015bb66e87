package cn.talvilia.group.activity;

import result.PermissionDeniedCallback;

public class CameraPermissionCallback extends PermissionDeniedCallback {
    private final  GroupUserCreateActivity activity;

    public CameraPermissionCallback(final GroupUserCreateActivity activt) {
        super();
        this.activity = activt;
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);

        // Continues the scan flow on the same activity once camera access is granted.
        this.activity.openScanner();
    }
}
