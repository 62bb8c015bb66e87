/*
 * Tests WebBrowserActivity both as reached from the Me screen's 商务加盟 tool and as launched directly
 * with a url extra. businessJoin starts the stub server before it opens the tool. The tests then
 * call close and handleUrl directly, as page script would, and check the result code, the
 * finishing state and the screen that is started.
 */
package cn.talvilia.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.api.ApiEndpoints;
import cn.talvilia.luckypower.AppHarness;

/** Reading a web page in the app, as Me ▸ 商务加盟 opens it: the page loads under its title; the page can close itself or ask for a native screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebBrowserActivityTest {

    private static WebBrowserActivity businessJoin() {
        AppHarness.startServer();
        MessageFlow.meTool("商务加盟");
        return MessageFlow.opened(WebBrowserActivity.class);
    }

    @Test
    public void pageLoadsUnderItsTitleAndClosesFromScript() {
        WebBrowserActivity browser = businessJoin();
        // The business page is ApiEndpoints.OA_APP_URL, loaded exactly as it is with nothing
        // appended.
        assertEquals(ApiEndpoints.OA_APP_URL, shadowOf(browser.binding.webview).getLastLoadedUrl());
        assertTrue(MessageFlow.text(browser).contains("商务加盟"));

        browser.close("done");
        // close sets result code 140 and finishes the activity.
        assertEquals(140, shadowOf(browser).getResultCode());
        assertTrue(browser.isFinishing());
    }

    @Test
    public void linkToANativePageOpensIt() {
        WebBrowserActivity browser = businessJoin();
        // The android_page query value is a full class name, and the component that is started
        // must match it.
        browser.handleUrl("http://127.0.0.1/pages/join?android_page=cn.talvilia.common.activity.CouponActivity");
        assertEquals(CouponActivity.class.getName(), MessageFlow.started().getComponent().getClassName());
    }

    @Test
    public void escapedAddressGetsTheUsersPhone() {
        JSONObject user = MessageFlow.signIn();
        String page = "http://127.0.0.1/pages/join?title=%E5%8A%A0%E7%9B%9F&mobile=";
        // The url extra ends in %s, and the activity is expected to fill it with the signed-in
        // user's mobile while leaving the percent-escaped title as it is.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class).putExtra("url", page + "%s");
        WebBrowserActivity browser = AppHarness.launch(WebBrowserActivity.class, intent);
        assertEquals(page + user.getString("mobile"), shadowOf(browser.binding.webview).getLastLoadedUrl());
    }
}
