package cn.talvilia.common.album.image;

import callback.PermissionDeniedCallback;

/**
 * Continues the save once the storage permission request is granted.
 */
public class StoragePermissionCallback extends PermissionDeniedCallback {

    private final ImagePagerActivity activity;

    public StoragePermissionCallback(final ImagePagerActivity activity) {
        this.activity = activity;
    }

    // Permissions were granted, so the picture can be saved now
    @Override
    public void onPermissionsGranted(int requestCode) {
        // The base handling runs before the save.
        super.onPermissionsGranted(requestCode);
        activity.savePicture();
    }
}
