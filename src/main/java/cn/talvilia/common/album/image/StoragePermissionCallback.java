package cn.talvilia.common.album.image;

import com.zyq.easypermission.EasyPermissionResult;

/**
 * Continues the save once the storage permission request is granted.
 */
public class StoragePermissionCallback extends EasyPermissionResult {

    private final ImagePagerActivity activity;

    public StoragePermissionCallback(final ImagePagerActivity activity) {
        this.activity = activity;
    }

    // Permissions were granted, so the picture can be saved now
    @Override
    public void onPermissionsAccess(int requestCode) {
        // The base handling runs before the save.
        super.onPermissionsAccess(requestCode);
        activity.savePicture();
    }
}
