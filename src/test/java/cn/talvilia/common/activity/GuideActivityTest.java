/*
 * Runs the first-run guide under Robolectric. The privacy consent dialog tagged submit shows over
 * a three-page pager, and agreeing clears the first-install flag. The start button appears only on
 * the last page and opens MainActivity, while exiting finishes the guide and leaves the flag set.
 */
package cn.talvilia.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;

import app.rx.SessionManager;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** First-run guide and privacy consent: the consent dialog, three pages, the start button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GuideActivityTest {

    private GuideActivity launch() {
        AppHarness.startServer();
        GuideActivity guide = AppHarness.launch(GuideActivity.class, new Intent());
        // The consent dialog is added by a fragment transaction, and executing pending
        // transactions makes it findable by tag right after launch.
        guide.getFragmentManager().executePendingTransactions();
        return guide;
    }

    @Test
    public void consentThenStartOpensMain() {
        GuideActivity guide = launch();
        DialogFragment consent = (DialogFragment) guide.getFragmentManager().findFragmentByTag("submit");
        assertTrue(consent.getDialog().isShowing());
        assertEquals(3, guide.pager.getAdapter().getCount());

        consent.getDialog().findViewById(R.id.button_privacy_agree).performClick();
        // Idling runs the work posted by the click before the flag is read.
        AppHarness.idle();
        assertFalse(SessionManager.getInstance().isFirstInstall());

        assertEquals(View.GONE, guide.startButton.getVisibility());
        // Index 2 is the last of the three pages, and the button must stay hidden until it is
        // reached.
        guide.pager.setCurrentItem(2);
        AppHarness.idle();
        assertEquals(View.VISIBLE, guide.startButton.getVisibility());
        guide.startButton.performClick();
        AppHarness.idle();
        // Robolectric records started intents instead of launching them, and this takes the next
        // one queued on the application.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void declineClosesTheApp() {
        GuideActivity guide = launch();
        DialogFragment consent = (DialogFragment) guide.getFragmentManager().findFragmentByTag("submit");
        consent.getDialog().findViewById(R.id.button_exit_app).performClick();
        AppHarness.idle();
        assertTrue(guide.isFinishing());
        assertTrue(SessionManager.getInstance().isFirstInstall());
    }
}
