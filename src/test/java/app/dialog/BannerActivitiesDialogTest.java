/*
 * One test covers the whole flow: sign in, launch MainActivity, wait for its pop-up ad dialog, tap
 * the single banner page, then check the server's click count, the started screen and that the
 * dialog is gone. The ad record is held from StubServer.db() and read again while waiting, so the
 * count change must land on that same record.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.talvilia.common.activity.CouponActivity;
import cn.talvilia.common.activity.MainActivity;
import cn.talvilia.common.activity.MessageFlow;
import cn.talvilia.luckypower.AppHarness;
import server.StubServer;

/** The startup pop-up ad: MainActivity shows it once the version check finds nothing new; a tap counts the click and opens the ad's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BannerActivitiesDialogTest {

    @Test
    public void startupAdIsShownAndItsClickCounted() {
        MessageFlow.signIn();
        JSONObject ad = StubServer.db().get("ads", "301");
        // The count is read before launch, so the check is relative to whatever earlier tests
        // left.
        int clicks = ad.getIntValue("clicks_count");

        MainActivity main = AppHarness.launch(MainActivity.class, new Intent());
        // The dialog is built only after the asynchronous startup check finishes, and its binding
        // after its view is created, so both are awaited.
        assertTrue(AppHarness.waitUntil(() -> main.advertisementDialog != null && main.advertisementDialog.binding != null, 10000));
        BannerActivitiesDialog dialog = main.advertisementDialog;
        assertEquals(1, dialog.imageUrls.size());
        assertTrue(dialog.imageUrls.get(0).endsWith("/images/ad_popup.png"));

        // The banner's first child holds the pages; page 0 is the only image.
        ViewGroup pages = (ViewGroup) dialog.binding.banner.getChildAt(0);
        pages.getChildAt(0).performClick();
        assertTrue(AppHarness.waitUntil(() -> ad.getIntValue("clicks_count") == clicks + 1, 10000));
        assertEquals(CouponActivity.class.getName(), MessageFlow.started().getComponent().getClassName());
        // The tap must also close the dialog.
        assertFalse(dialog.isAdded());
    }
}
