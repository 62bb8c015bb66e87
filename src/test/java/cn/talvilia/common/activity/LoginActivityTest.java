/*
 * Drives login end to end against the stub server. AccountFlow handles set-up, opens screens as
 * Android would and closes them after each test. Phone login reads the SMS code the server stored,
 * so no real phone is needed. The first test also checks that the login screen carries the class
 * of the screen that asked for it and opens that screen afterwards. WeChat login is simulated by
 * starting WXEntryActivity with a signed SendAuth answer.
 */
package cn.talvilia.common.activity;

import static cn.talvilia.common.activity.AccountFlow.click;
import static cn.talvilia.common.activity.AccountFlow.db;
import static cn.talvilia.common.activity.AccountFlow.follow;
import static cn.talvilia.common.activity.AccountFlow.meTab;
import static cn.talvilia.common.activity.AccountFlow.opened;
import static cn.talvilia.common.activity.AccountFlow.smsCode;
import static cn.talvilia.common.activity.AccountFlow.toast;
import static cn.talvilia.common.activity.AccountFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.dialog.SmsCaptchaDialog;
import app.rx.SessionManager;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.wxapi.WXEntryActivity;

/** Log in or register by phone and SMS code (with the image captcha), and log in with WeChat, binding a phone to a new WeChat account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginActivityTest {

    @org.junit.After
    public void closeScreens() {
        // Runs after every test, even a failing one, so the screens opened through
        // AccountFlow.start are ended before the next test.
        AccountFlow.closeAll();
    }

    /** The Me tab's car card asks for login first; after the SMS login the app opens the cars it was asked for. */
    @Test
    public void phoneLoginFromMeTabReopensTheScreenThatAskedForIt() {
        // Starting with no session forces the car card to route through login.
        AccountFlow.signOut();
        String phone = AccountFlow.newUser().getString("mobile");
        MainActivity main = meTab();
        click(main, R.id.my_car_layout);
        LoginActivity login = opened(LoginActivity.class);
        // activityUrl carries the class name of the screen to open after login, and the last line
        // checks that this screen is opened.
        assertEquals(MyCarsActivity.class.getName(), login.extras.getString("activityUrl"));

        requestCode(login, phone);
        assertEquals(View.VISIBLE, login.binding.codeLayout.getVisibility());
        login.binding.codeEdit.editText.setText(smsCode(phone));
        login.binding.loginBtn.performClick();

        // Both conditions are polled together, because the session can be set before the login
        // screen finishes.
        assertTrue(waitFor(() -> SessionManager.getInstance().isLoggedIn() && login.isFinishing())); // the profile comes after the tokens
        assertEquals(phone, SessionManager.getInstance().getUserInfo().getMobile());
        opened(MyCarsActivity.class);
    }

    /** A wrong code is shown on the screen; a phone with no account is registered by the same code. */
    @Test
    public void wrongCodeIsShownAndANewPhoneIsRegistered() {
        AccountFlow.signOut();
        String phone = AccountFlow.newPhone();
        LoginActivity login = AccountFlow.launch(LoginActivity.class);
        requestCode(login, phone);
        String code = smsCode(phone);

        // Picks a code sure to differ from the sent one: if the real code is 000000 it types
        // 111111, otherwise it types 000000.
        login.binding.codeEdit.editText.setText(code.equals("000000") ? "111111" : "000000");
        login.binding.loginBtn.performClick();
        assertTrue(waitFor(() -> login.binding.hintTextTv.getText().toString().contains("验证码错误")));
        assertFalse(SessionManager.getInstance().isLoggedIn());

        login.binding.codeEdit.editText.setText(code);
        login.binding.loginBtn.performClick();
        assertTrue(waitFor(() -> SessionManager.getInstance().isLoggedIn()));
        // After a wrong attempt the real code still works, and for a phone with no account it
        // creates the user on the server.
        assertNotNull(db().userByPhone(phone));
    }

    /** A second code within a minute needs the image captcha; its answer sends the code. */
    @Test
    public void secondCodeWithinAMinuteAsksForTheImageCaptcha() {
        AccountFlow.signOut();
        String phone = AccountFlow.newPhone();
        LoginActivity login = AccountFlow.launch(LoginActivity.class);
        requestCode(login, phone);
        String first = smsCode(phone);

        // A second request right after the first is what brings up the captcha dialog, which is
        // looked up only after waiting for it.
        login.binding.codeNumberBtn.performClick();
        assertTrue(waitFor(() -> login.getFragmentManager().findFragmentByTag("smsCaptcha") != null));
        SmsCaptchaDialog dialog = (SmsCaptchaDialog) login.getFragmentManager().findFragmentByTag("smsCaptcha");
        assertNotNull(dialog.binding.rucapthaIcon.getDrawable());
        // The answer is read from the stub database by the captcha key the dialog received, so no
        // image has to be read.
        dialog.binding.rucapthaCode.setText(db().captchaAnswer(dialog.captchaData.getRucaptchaKey()));
        dialog.binding.submit.performClick();
        // Polling until the stored code differs from the first shows the resend went through.
        assertTrue(waitFor(() -> !first.equals(db().smsCodeFor(phone))));
        assertTrue(waitFor(() -> "验证码已发送".equals(toast()))); // shown once the answer is in
    }

    /** WeChat answers with a code no account has: the user binds a phone, and the same WeChat then logs in by itself. */
    @Test
    public void weChatLoginBindsAPhoneToANewWeChatAccount() throws Exception {
        AccountFlow.signOut();
        LoginActivity login = AccountFlow.launch(LoginActivity.class);
        login.binding.wechatLoginBtn.performClick();
        // Without the agreement tick the WeChat button only toasts; once ticked, the next toast is
        // the not-installed message.
        assertEquals("请同意用户协议", toast());
        login.binding.userAgreementCk.setChecked(true);
        login.binding.wechatLoginBtn.performClick();
        assertEquals(login.getString(R.string.wechat_uninstalled), toast());

        // A random phone-shaped suffix gives a WeChat code that no account has yet.
        String wechatCode = "wx-" + AccountFlow.newPhone();
        weChatAnswers(wechatCode);
        // The unknown WeChat code must lead to the phone-binding screen, and follow returns its
        // controller.
        ActivityController<BindingPhoneActivity> bind = follow(BindingPhoneActivity.class);
        BindingPhoneActivity screen = bind.get();
        String phone = AccountFlow.newPhone();
        screen.binding.phoneEdit.setText(phone);
        screen.binding.codeNumberBtn.performClick();
        screen.binding.codeEdit.setText(smsCode(phone));
        screen.binding.bindingBtn.performClick();
        assertTrue(waitFor(() -> SessionManager.getInstance().isLoggedIn()));
        assertTrue(screen.isFinishing());
        // The bound user's first oauth entry must record the wechat gateway, which is what lets
        // the same code log in later without binding.
        JSONArray oauths = db().userByPhone(phone).getJSONArray("oauths");
        assertEquals("wechat", oauths.getJSONObject(0).getString("gateway"));

        // Clearing only the session keeps the server's user and its WeChat link, so the second
        // answer must log in directly.
        SessionManager.getInstance().clearSession();
        weChatAnswers(wechatCode);
        assertTrue(waitFor(() -> SessionManager.getInstance().isLoggedIn()));
        assertEquals(phone, SessionManager.getInstance().getUserInfo().getMobile());
        // The login screen opened at the start must be finished by then as well.
        assertTrue(login.isFinishing());
    }

    private static void requestCode(LoginActivity login, String phone) {
        login.binding.userAgreementCk.setChecked(true);
        login.binding.phoneEdit.setText(phone);
        // The agreement tick and the phone number are set first, and together they must be enough
        // to enable the button.
        assertTrue(login.binding.requestCodeBtn.isEnabled());
        login.binding.requestCodeBtn.performClick();
        // Idling runs the request's work, so the code layout and the stored code can be checked
        // next.
        AppHarness.idle();
    }

    /**
     * What the WeChat app does after the user allows the login: it starts the app's wxapi.WXEntryActivity with
     * the SendAuth answer, signed the way the WeChat SDK checks.
     */
    private static void weChatAnswers(String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // These three values go into the intent as the message's content, SDK version and sending
        // package, and they also feed the checksum.
        int sdkVersion = 0x28000000;
        String pkg = "com.tencent.mm";
        // The checksum is an MD5 over characters 1 to 8 of the joined content, version, package
        // and a fixed suffix, taken as UTF-8.
        byte[] digest = MessageDigest.getInstance("MD5").digest((content + sdkVersion + pkg + "mMcShCsTr").substring(1, 9).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Each byte becomes two lowercase hex digits, so the 16-byte digest gives a
            // 32-character string, which is then sent as its UTF-8 bytes.
            hex.append(String.format("%02x", b));
        }
        Intent intent = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", hex.toString().getBytes(StandardCharsets.UTF_8))
                .putExtra("_wxapi_command_type", 1);
        // start sets the entry screen up and idles, and the screen is then paused, stopped and
        // destroyed at once, so only the effects of handling the answer remain.
        AccountFlow.start(WXEntryActivity.class, intent).pause().stop().destroy();
        AppHarness.idle();
    }
}
