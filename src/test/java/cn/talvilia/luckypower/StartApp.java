package cn.talvilia.luckypower;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app in Robolectric with the server stand-in up, from the manifest's
 * MAIN/LAUNCHER entry, follows the screens the app opens itself to MainActivity (agreeing to the privacy terms and
 * pressing the guide's start button on a first run, as a user would), shows each of the four tabs, and prints each
 * screen's visible text and writes a PNG of it under target/start/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private int shot;

    private void show(Activity a, String what) throws Exception {
        show(a, what, a.getWindow().getDecorView());
    }

    private void show(Activity a, String what, View root) throws Exception {
        File png = AppHarness.png(root, new File("target/start/" + (++shot) + "-" + what + ".png"));
        System.out.println("==== " + what + " (" + a.getClass().getName() + ")  " + png);
        System.out.print(AppHarness.visibleText(root));
    }

    private Activity follow() {
        AppHarness.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 8000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (next != null && next.getComponent() == null) { // the system's permission request, not a screen of the app
            System.out.println("==== asks for " + String.join(", ", next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
            return null;
        }
        return AppHarness.next();
    }

    @Test
    public void start() throws Exception {
        AppHarness.startServer();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        String launcher = launchers.get(0).activityInfo.targetActivity != null
                ? launchers.get(0).activityInfo.targetActivity : launchers.get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Activity a = AppHarness.launch((Class<? extends Activity>) Class.forName(launcher), main);
        for (int i = 0; a != null && i < 6; i++) {
            show(a, a.getClass().getSimpleName());
            if (a.getClass().getSimpleName().equals("GuideActivity")) {
                DialogFragment consent = (DialogFragment) a.getFragmentManager().findFragmentByTag("submit");
                if (consent != null && consent.getDialog() != null) {
                    show(a, "privacy-consent", consent.getDialog().getWindow().getDecorView());
                    consent.getDialog().findViewById(R.id.button_privacy_agree).performClick();
                    AppHarness.idle();
                }
                ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(2);
                AppHarness.waitUntil(() -> false, 300);
                a.findViewById(R.id.start).performClick();
            }
            if (a.getClass().getSimpleName().equals("MainActivity")) {
                View bar = a.findViewById(R.id.bottom_layout);
                for (String tab : new String[]{"0", "1", "3"}) {
                    bar.findViewWithTag(tab).performClick();
                    AppHarness.waitUntil(() -> false, 1500);
                    show(a, "MainActivity-tab" + tab);
                }
                bar.findViewWithTag("2").performClick();
                AppHarness.idle();
            }
            a = follow();
        }
    }
}
