/*
 * Drives the scan screen with a canned camera result. The helper signs in, grants the camera
 * permission and puts the code text in a system property before launching, so the scanner reads
 * that text instead of a real camera. One case expects a known charger link to open the charger
 * details screen and finish the scan screen. The other expects an unknown link to show a toast and
 * start nothing.
 */
package cn.talvilia.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.talvilia.charger.activity.ChargerDetailsActivity;
import cn.talvilia.charger.activity.ChargingFlow;
import cn.talvilia.luckypower.AppHarness;

/** Main▸Scan: the camera reads a charger's code and the app opens that charger. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScanActivityTest {

    @After
    public void putCameraAway() {
        // Cleared after each test so a canned code cannot reach later tests in the same JVM.
        System.clearProperty("zxinglite.camera.text");
    }

    private ScanActivity scan(String code) {
        ChargingFlow.signIn(100);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Set before the launch so the code is already in place when the screen starts scanning.
        System.setProperty("zxinglite.camera.text", code);
        return AppHarness.launch(ScanActivity.class, ChargingFlow.intent(ScanActivity.class));
    }

    @Test
    public void scannedChargerCodeOpensThatCharger() {
        ScanActivity activity = scan("https://charger.example/wechat/mini/charger_detail/10100002");

        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.startedScreen(ChargerDetailsActivity.class), 10000));
        Intent next = ChargingFlow.started();
        // The serial number comes from the stub server's charger record, not from the digits in
        // the link.
        assertEquals("2012", next.getStringExtra("serialNumber"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownChargerCodeIsReported() {
        scan("https://charger.example/wechat/mini/charger_detail/99999999");

        assertTrue(AppHarness.waitUntil(() -> "二维码出错".equals(ChargingFlow.toastText()), 10000));
        assertEquals(null, ChargingFlow.started());
    }
}
