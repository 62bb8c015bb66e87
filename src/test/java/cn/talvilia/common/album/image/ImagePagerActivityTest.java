/*
 * Tests ImagePagerActivity with two small PNGs that are written into the app's cache directory and
 * passed as image_urls with image_index 1. The first test checks the starting page and that the
 * indicator follows the pager. It also checks that the save view is hidden when
 * isDisPlayDownloadBtn is false. The second test drives the save view through the all-files-access
 * app op. While the op is ignored, a click opens the settings screen; once it is allowed, a click
 * saves the image and a success toast appears.
 */
package cn.talvilia.common.album.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.talvilia.common.activity.MessageFlow;
import cn.talvilia.luckypower.AppHarness;

/** Pictures full screen, paged with their position; the save button copies the shown one into the album once storage access is granted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImagePagerActivityTest {

    /** Two pictures, as a comment screen passes the photos picked on the phone. */
    private static ImagePagerActivity open(boolean withSave) throws IOException {
        AppHarness.startServer();
        String[] urls = {photo("a.png"), photo("b.png")};
        // Index 1 opens on the second picture, so the indicator starts at 2/2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePagerActivity.class)
                .putExtra("image_urls", urls).putExtra("image_index", 1).putExtra("isDisPlayDownloadBtn", withSave);
        return AppHarness.launch(ImagePagerActivity.class, intent);
    }

    private static String photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 by 30 bitmap is enough to give a real, decodable file, since the pixels
            // are never checked.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void picturesArePagedFromTheChosenOne() throws IOException {
        ImagePagerActivity pager = open(false);
        assertEquals(1, pager.pager.getCurrentItem());
        // The indicator counts from one: pager item 1 of two shows 2/2, and item 0 shows 1/2.
        assertEquals("2/2", pager.indicator.getText().toString());
        pager.pager.setCurrentItem(0);
        assertEquals("1/2", pager.indicator.getText().toString());
        assertEquals(View.GONE, pager.findViewById(cn.talvilia.luckypower.R.id.download_tv).getVisibility());
    }

    @Test
    public void saveAsksForStorageAccessThenCopiesToTheAlbum() throws IOException {
        ImagePagerActivity pager = open(true);
        View save = pager.findViewById(cn.talvilia.luckypower.R.id.download_tv);
        // The device's shared storage.
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager appOps = (AppOpsManager) pager.getSystemService(Context.APP_OPS_SERVICE);
        int uid = pager.getApplicationInfo().uid;
        // The app op is set per uid and package name; MODE_IGNORED means all-files access is not
        // granted.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, pager.getPackageName(), AppOpsManager.MODE_IGNORED);
        save.performClick();
        // Without access, the click only opens the settings screen for all-files access.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, MessageFlow.started().getAction());

        // The user allows all-files access in the settings screen.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, pager.getPackageName(), AppOpsManager.MODE_ALLOWED);
        save.performClick();
        // Saving finishes later, so the test polls for up to 10 seconds for the success toast.
        assertTrue(AppHarness.waitUntil(() -> "图片保存到相册成功".equals(MessageFlow.toast()), 10000));
    }
}
