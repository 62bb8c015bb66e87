/*
 * Checks two guide screens. One is the five-page charging guide opened from the scan screen's
 * guide icon; the other is the emergency-stop guide opened when start is pressed on a gun marked
 * as stopped. The camera permission is granted before the scan screen is launched. The stop flag
 * is set on the gun in StubServer's db and cleared in finally, so later tests see a normal gun.
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.talvilia.common.activity.ScanActivity;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import server.StubServer;

/** The charging guide (scan screen's guide icon) and the emergency-stop guide (a charger stopped by its button). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChargerGuideActivityTest {

    @Test
    public void scanGuideWalksThroughFiveSteps() {
        ChargingFlow.signIn(100);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scan = AppHarness.launch(ScanActivity.class, ChargingFlow.intent(ScanActivity.class));
        scan.findViewById(R.id.guide_show_icon).performClick();
        assertTrue(ChargingFlow.startedScreen(ChargerGuideActivity.class));

        // AppHarness.next gives the activity just started, so its pager can be read. It has five
        // pages: the first shows the plug-in title, and index 4, the last, shows the payment
        // title.
        ChargerGuideActivity guide = (ChargerGuideActivity) AppHarness.next();
        assertEquals(5, guide.viewPager.getAdapter().getCount());
        assertTrue(AppHarness.visibleText(guide.binding.getRoot()).contains(guide.getString(R.string.plug_in_title)));
        // setCurrentItem switches the page, and the idle pass lets that page's views be laid out
        // before their text is read.
        guide.viewPager.setCurrentItem(4);
        AppHarness.idle();
        assertTrue(AppHarness.visibleText(guide.binding.getRoot()).contains(guide.getString(R.string.payment_title)));
    }

    @Test
    public void emergencyStoppedChargerShowsTheStopGuide() {
        ChargingFlow.signIn(100);
        // freeGun returns the gun's stored record, so the flag is set on the gun before the screen
        // loads it.
        ChargingFlow.freeGun("2013").put("is_emergency_stop", true);
        try {
            ChargerDetailsActivity details = AppHarness.launch(ChargerDetailsActivity.class, ChargingFlow.intent(ChargerDetailsActivity.class, "serialNumber", "2013"));
            assertTrue(AppHarness.waitUntil(() -> details.chargingGun != null, 10000));
            assertEquals("急停", details.binding.gunStatusTv.getText().toString());

            // On an emergency-stopped gun, the start button opens the stop guide instead of
            // starting a charge.
            details.binding.startChargerBtn.performClick();
            assertTrue(ChargingFlow.startedScreen(UrgencyStopGuideActivity.class));
            Activity guide = AppHarness.next();
            assertTrue(AppHarness.visibleText(guide.getWindow().getDecorView()).contains("先找到充电桩急停按钮"));
        } finally {
            StubServer.db().get("guns", "2013").put("is_emergency_stop", false);
        }
    }
}
