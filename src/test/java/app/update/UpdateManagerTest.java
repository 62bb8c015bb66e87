package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.talvilia.common.activity.MainActivity;
import cn.talvilia.luckypower.AppHarness;
import dialog.UpdateDialog;
import io.reactivex.plugins.RxJavaPlugins;
import server.StubServer;

/** Get an app update: MainActivity's version check finds a newer version, the dialog's button downloads the APK with progress, then the installer opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpdateManagerTest {
    private JSONObject version;
    private String apkUrl;
    private String newVersion;

    @Before
    public void setUp() {
        AppHarness.startServer();
        // else MainActivity asks for location before the installer opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        version = StubServer.db().seed.getJSONObject("app_version");
        apkUrl = version.getString("apk_file_url");
        newVersion = version.getString("new_version");
        // The check sends the installed version (the manifest's 5.12.4.7431); the server has a newer one.
        version.put("new_version", "5.13.0");
        UpdateManager.setDownloading(false);
        UpdateManager.setMinimized(false);
        UpdateManager.setProgressBar(null);
        UpdateManager.setUpdateDialog(null); // the dialog of an earlier test would pass for this one's
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        version.put("apk_file_url", apkUrl);
        version.put("new_version", newVersion);
        UpdateManager.setDownloading(false);
        UpdateManager.setProgressBar(null);
    }

    private static UpdateDialog updateDialog() {
        AppHarness.launch(MainActivity.class, new Intent());
        assertTrue(AppHarness.waitUntil(() -> UpdateManager.getUpdateDialog() != null && UpdateManager.getUpdateDialog().binding != null, 10000));
        return UpdateManager.getUpdateDialog();
    }

    @Test
    public void newVersionDownloadsWithProgressAndOpensTheInstaller() {
        UpdateDialog dialog = updateDialog();
        assertTrue(dialog.binding.updateTitle.getText().toString().contains("5.13.0"));

        dialog.binding.updateBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        AppHarness.idle(); // the download thread posts its last progress before it opens the installer
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(100, UpdateManager.getProgressBar().getProgress());
        assertFalse(UpdateManager.isDownloading());
    }

    @Test
    public void missingDownloadAddressClosesTheDialog() {
        version.put("apk_file_url", "");
        UpdateDialog dialog = updateDialog();
        dialog.binding.updateBtn.performClick();
        AppHarness.idle();
        assertFalse(UpdateManager.isDownloading());
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    @Test
    public void aMissingApkIsNotHandedToTheInstaller() {
        version.put("apk_file_url", apkUrl.replace("/downloads/", "/gone/"));
        UpdateDialog dialog = updateDialog();
        dialog.binding.updateBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> !UpdateManager.isDownloading(), 10000));
        assertFalse(AppHarness.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 2000));
    }

    @Test
    public void aCheckAnsweredAfterTheScreenClosedDoesNotCrash() {
        List<Throwable> undelivered = new CopyOnWriteArrayList<>(); // on a phone, RxJava's default here ends the process
        RxJavaPlugins.setErrorHandler(undelivered::add);
        ActivityController<MainActivity> screen;
        synchronized (StubServer.db()) { // the stand-in answers under this lock: the version check waits while the test holds it
            screen = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
            assertTrue(AppHarness.waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> t.getName().equals("stub-server") && t.getState() == Thread.State.BLOCKED), 10000));
            screen.pause().stop().destroy(); // the user leaves before the answer comes
        }
        AppHarness.waitUntil(() -> !undelivered.isEmpty(), 3000);
        assertEquals(List.of(), undelivered);
        assertNotSame(screen.get(), UpdateManager.activity); // nor keeps the closed screen
    }
}
