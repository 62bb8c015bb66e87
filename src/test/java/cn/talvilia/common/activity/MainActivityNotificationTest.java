/*
 * Checks what MainActivity does with a launch intent built like a tapped push notification. When
 * the extraMap bundle names a page under android_page, MainActivity starts that page and passes
 * the id extra on to it. When no page is named, nothing is started. PopupPushActivity only toasts
 * the title, summary and map. Location permission is granted before each test so that no
 * permission request comes first.
 */
package cn.talvilia.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.talvilia.charger.activity.ChargerStationDetailActivity;
import cn.talvilia.luckypower.AppHarness;

/** A tapped system notification: MainActivity opens the page its android_page extra names (handleNotification); the vendor popup channel only shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityNotificationTest {

    /** The launch intent as the push SDK builds it for a tapped notification. */
    private static Intent tapped(Class<?> cls, Bundle extras) {
        // The extras bundle goes under "extraMap", next to top-level title and summary; the toast
        // expected in the second test is built from exactly these three.
        return new Intent(RuntimeEnvironment.getApplication(), cls)
                .putExtra("title", "新电站上线").putExtra("summary", "欢迎体验").putExtra("extraMap", extras);
    }

    @Before
    public void locationAllowed() { // else MainActivity asks for it before anything else opens
        // Granted on the application's shadow before any launch, so MainActivity finds both
        // permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void tappedNotificationOpensItsPage() {
        AppHarness.startServer();
        Bundle extras = new Bundle();
        // The page is named by its fully qualified class name, the same string the assertion below
        // compares with the started component.
        extras.putString("android_page", ChargerStationDetailActivity.class.getName());
        extras.putString("id", "1001");
        AppHarness.launch(MainActivity.class, tapped(MainActivity.class, extras));
        // started() waits up to ten seconds for a recorded start, so the page may be opened after
        // launch returns.
        Intent opened = MessageFlow.started();
        assertEquals(ChargerStationDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1001", opened.getStringExtra("id"));
    }

    @Test
    public void withoutAPageNothingOpensAndThePopupChannelOnlyShowsIt() {
        AppHarness.startServer();
        Bundle extras = new Bundle();
        extras.putString("id", "1001");
        AppHarness.launch(MainActivity.class, tapped(MainActivity.class, extras));
        // Runs pending looper work first, so a start that MainActivity posts for later would
        // already be recorded when the null check runs.
        AppHarness.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        AppHarness.launch(PopupPushActivity.class, tapped(PopupPushActivity.class, extras));
        // With one key in the bundle, the map part of the toast reads {id=1001}.
        assertEquals("title: 新电站上线, content: 欢迎体验, extMap: {id=1001}", MessageFlow.toast());
    }
}
