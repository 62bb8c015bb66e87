/*
 * Exercises the settings screen reached from the Me tab and checks results in the stub server's
 * database. openSettings clears the cached personal-centre data and waits for the Me tab to load
 * it again before tapping the settings bar. confirm accepts the ConfirmDialog that sign-out and
 * account deletion raise. The assertions cover token removal on sign-out, the _deleted flag, the
 * multi-charging flag and its rollback when tokens are revoked, and the push switch, which only
 * takes effect after the application's onCreate runs again.
 */
package cn.talvilia.common.activity;

import static cn.talvilia.common.activity.AccountFlow.click;
import static cn.talvilia.common.activity.AccountFlow.db;
import static cn.talvilia.common.activity.AccountFlow.meTab;
import static cn.talvilia.common.activity.AccountFlow.opened;
import static cn.talvilia.common.activity.AccountFlow.toast;
import static cn.talvilia.common.activity.AccountFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dialog.ConfirmDialog;
import app.rx.SessionManager;
import app.util.PageNavigator;
import cn.jpush.android.api.JPushInterface;
import cn.talvilia.common.AppConfigManager;
import cn.talvilia.core.http.entities.AppPageBean;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;

/** Settings from the Me tab: sign out, delete the account, multi-gun charging, about and company info; push on and off. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingActivityTest {

    @org.junit.After
    public void closeScreens() {
        // Runs after every test, pass or fail, so the activities opened here do not carry over
        // into the next test.
        AccountFlow.closeAll();
    }

    private static SettingActivity openSettings() {
        // Clearing the cache makes the wait below meaningful: it passes only once the Me tab has
        // loaded fresh data, so the settings bar is tapped after that load.
        AppConfigManager.getInstance().setPersonalCenterData(null);
        MainActivity main = meTab();
        waitFor(() -> AppConfigManager.getInstance().getPersonalCenterData() != null);
        click(main, R.id.function_setting_bar);
        return opened(SettingActivity.class);
    }

    private static void confirm(SettingActivity settings) {
        // Idling lets the click's posted work show the dialog; before that, the lookup by the
        // "dialog" tag finds nothing.
        cn.talvilia.luckypower.AppHarness.idle();
        ConfirmDialog dialog = (ConfirmDialog) settings.getFragmentManager().findFragmentByTag("dialog");
        dialog.binding.confirmBtn.performClick();
    }

    @Test
    public void signOutEndsTheSessionOnTheServer() {
        JSONObject user = AccountFlow.signIn();
        // The token is captured before sign-out so the test can later confirm the server no longer
        // knows it.
        String token = SessionManager.getInstance().getAccessToken();
        SettingActivity settings = openSettings();
        assertEquals(View.VISIBLE, settings.binding.signOut.getVisibility());
        settings.binding.signOut.performClick();
        confirm(settings);

        assertTrue(waitFor(settings::isFinishing));
        assertEquals("退出登录成功", toast());
        assertFalse(SessionManager.getInstance().isLoggedIn());
        // Sign-out must revoke the token but keep the account: the same phone still maps to the
        // same user id.
        assertNull(db().userByToken(token));
        assertEquals(user.getString("id"), db().userByPhone(user.getString("mobile")).getString("id"));
    }

    @Test
    public void deleteAccountAfterConfirming() {
        JSONObject user = AccountFlow.signIn();
        SettingActivity settings = openSettings();
        settings.binding.disableAccountLayout.performClick();
        confirm(settings);

        assertTrue(waitFor(settings::isFinishing));
        // Deletion shows up as a flag on the stub server's user object, which the test holds
        // directly.
        assertTrue(user.getBooleanValue("_deleted"));
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }

    /** The switch is sent to the server; when the server refuses, it flips back. Signed out, it is off and sign-out is hidden. */
    @Test
    public void multiGunChargingSwitch() {
        JSONObject user = AccountFlow.signIn();
        SettingActivity settings = openSettings();
        assertTrue(settings.binding.multChargingSwitch.isEnabled());
        // A new user starts with multi-gun charging off, so one click turns it on.
        assertFalse(settings.binding.multChargingSwitch.isChecked());
        settings.binding.multChargingSwitch.performClick();
        assertTrue(waitFor(() -> user.getBooleanValue("allow_multi_charging")));
        assertTrue(waitFor(() -> AppConfigManager.getInstance().getPersonalCenterData().isAllowMultiCharging()));

        // With the tokens revoked, the next toggle is refused by the server. The switch flips off
        // at once on click, then returns to checked when the refusal arrives, and the server value
        // stays true.
        db().revokeTokens(user);
        settings.binding.multChargingSwitch.performClick();
        assertFalse(settings.binding.multChargingSwitch.isChecked());
        assertTrue(waitFor(() -> settings.binding.multChargingSwitch.isChecked()));
        assertTrue(user.getBooleanValue("allow_multi_charging"));

        AccountFlow.signOut();
        // A fresh launch after sign-out shows how the screen looks with no session.
        SettingActivity signedOut = AccountFlow.launch(SettingActivity.class);
        assertFalse(signedOut.binding.multChargingSwitch.isEnabled());
        assertEquals(View.GONE, signedOut.binding.signOut.getVisibility());
    }

    @Test
    public void aboutTheAppAndCompanyInfo() {
        AccountFlow.signIn();
        SettingActivity settings = openSettings();
        settings.binding.aboutAppLayout.performClick();
        AboutAppActivity about = opened(AboutAppActivity.class);
        // The version label must start with its prefix and end with the expected build string.
        assertTrue(about.binding.appVersion.getText().toString().startsWith("版本号") && about.binding.appVersion.getText().toString().endsWith("5.12.4.7431"));
        assertTrue(AccountFlow.text(about), AccountFlow.text(about).contains("400-1234567"));
        about.binding.companyInformationLayout.performClick();
        CompanyInfoActivity company = opened(CompanyInfoActivity.class);
        assertTrue(AccountFlow.text(company).contains("公司信息"));
    }

    /** A JPush notice as the push SDK delivers it; the number of notifications shown then. */
    private static int noticesAfterJPush() {
        // The broadcast is limited to the app's own package, so only receivers in that package
        // handle it. Idling then lets the receiver post its notification before the
        // NotificationManager shadow is counted.
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "通知").putExtra(JPushInterface.EXTRA_ALERT, "内容")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"subject_type\":\"notification\"}"));
        AppHarness.idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    /** A server page link naming the push settings opens them; the switch takes effect at the next start: off, no JPush notice shows; on again, it shows. */
    @Test
    public void pushNotificationsOnAndOff() {
        // Runs signed out, which shows the push page needs no session.
        AccountFlow.signOut();
        MainActivity main = meTab();
        AppPageBean page = new AppPageBean();
        page.setAndroidPage("cn.talvilia.common.activity.PushSettingActivity");
        // The page is named by class name, as a server page link would name it, and PageNavigator
        // resolves that name to the activity.
        PageNavigator.openPage(main, page);
        PushSettingActivity push = opened(PushSettingActivity.class);
        assertTrue(push.binding.pushSwitch.isChecked());
        push.binding.pushSwitch.performClick();
        assertFalse(SessionManager.getInstance().isPushSwitchOn());
        assertEquals("重启应用生效", toast());
        // The switch is applied only when the application starts, so the notice count is taken
        // after onCreate has run again.
        RuntimeEnvironment.getApplication().onCreate(); // the app restarts
        assertEquals(0, noticesAfterJPush());

        push.binding.pushSwitch.performClick();
        assertTrue(SessionManager.getInstance().isPushSwitchOn());
        RuntimeEnvironment.getApplication().onCreate();
        // The off case posted nothing, so exactly one notification here means this broadcast alone
        // was shown.
        assertEquals(1, noticesAfterJPush());
    }
}
