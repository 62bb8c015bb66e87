/*
 * Simulates scanning a temporary charging group's QR code. A system property supplies the text the
 * camera would decode, and ScanActivity routes that text to JoinMemberActivity. The test then
 * checks the group's terms and the join request. The property is cleared after each test, so later
 * scans start with no preset text.
 */
package cn.talvilia.member.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.talvilia.common.activity.ScanActivity;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.store.activity.StoreFlow;
import server.StubServer;

/** Main▸Scan on a temporary charging group's QR code: the group's terms, then joining it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JoinMemberActivityTest {

    @After
    public void putCameraAway() {
        System.clearProperty("zxinglite.camera.text");
    }

    @Test
    public void scannedGroupCodeShowsTheTermsAndJoins() {
        JSONObject user = StoreFlow.signIn(0, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The query's type joinTemporaryGroups is what must lead to JoinMemberActivity, and id
        // names the group whose terms are loaded.
        System.setProperty("zxinglite.camera.text", "https://app.example/miniprogram/qrcode_entrypoint/?type=joinTemporaryGroups&id=FLEET01");
        AppHarness.launch(ScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class));

        assertTrue(AppHarness.waitUntil(() -> StoreFlow.startedScreen(JoinMemberActivity.class), 10000));
        JoinMemberActivity activity = (JoinMemberActivity) AppHarness.next();
        // Two group names mark the group data as loaded before the discount text is checked.
        assertTrue(AppHarness.waitUntil(() -> activity.groupNames.size() == 2, 10000));
        assertEquals("服务费尊享8折", activity.binding.discountText.getText().toString());

        activity.binding.joinMemberBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> !StubServer.db().mine("group_applications", user).isEmpty(), 10000));
        // The stored application is already passed, with no pending step in between.
        assertEquals("passed", StubServer.db().mine("group_applications", user).get(0).getString("status"));
        // The button is disabled only once the answer is handled, so this wait ensures the success
        // dialog is checked after it.
        assertTrue(AppHarness.waitUntil(() -> !activity.binding.joinMemberBtn.isEnabled(), 10000)); // the answer is in
        assertEquals(View.VISIBLE, activity.binding.successDialog.getVisibility());
    }
}
