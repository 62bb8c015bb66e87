/*
 * Drives MainActivity's bottom bar by clicking the views tagged "0" to "3" and reading the
 * ViewPager's position after each click. It checks that the Orders tab, tag "2", starts
 * LoginActivity for a user who never signed in during setUp, and that the pager stays where it
 * was. It also checks that a first back press only shows the exit prompt and a second one finishes
 * the activity.
 */
package cn.talvilia.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Switch main tabs, the login gate of the Orders tab, and exit with a double back press. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        AppHarness.startServer();
        main = AppHarness.launch(MainActivity.class, new Intent());
    }

    /**
     * Tabs are found by their tag inside bottom_layout. idle() lets the click's pager switch run
     * before the caller reads the position.
     */
    private void tapTab(String tag) {
        View bar = main.findViewById(R.id.bottom_layout);
        bar.findViewWithTag(tag).performClick();
        AppHarness.idle();
    }

    @Test
    public void tabsSwitchPagesAndOrdersAsksForLogin() {
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.viewPager_main);
        // Four pages, so tags "0" to "3" line up with pager positions 0 to 3.
        assertEquals(4, pager.getAdapter().getCount());
        tapTab("1");
        assertEquals(1, pager.getCurrentItem());
        tapTab("3");
        assertEquals(3, pager.getCurrentItem());
        tapTab("0");
        assertEquals(0, pager.getCurrentItem());

        tapTab("2");
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The pager still shows 0, the tab before "2", because the login gate starts LoginActivity
        // without switching pages.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void secondBackPressExits() {
        // The first press must leave the activity running and only show the exit prompt.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.exit_application_prompt), ShadowToast.getTextOfLatestToast());
        // The second press comes right after the first, inside whatever window MainActivity
        // allows, so it finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
