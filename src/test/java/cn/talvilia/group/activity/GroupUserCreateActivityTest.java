package cn.talvilia.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.talvilia.charger.activity.ChargingFlow;
import cn.talvilia.common.activity.ScanActivity;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import cn.talvilia.store.activity.StoreFlow;
import server.StubServer;

/** Groups▸申请: a code typed or scanned is checked with the server, then the application is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupUserCreateActivityTest {

    private GroupUserCreateActivity open() {
        return AppHarness.launch(GroupUserCreateActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupUserCreateActivity.class));
    }

    @Test
    public void scannedCodeIsCheckedAndTheApplicationJoinsTheGroup() {
        JSONObject user = StoreFlow.signIn(0, 0);
        GroupUserCreateActivity activity = open();

        // The scan button opens ScanActivity in group mode, which answers 688 with the code it read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.binding.imageViewScanGroupCode.performClick();
        Intent scanIntent = ChargingFlow.started();
        ScanActivity scan = AppHarness.launch(ScanActivity.class, scanIntent);
        // What the camera and a picked image both hand on. (Android delivers the result given at the first
        // finish(); Robolectric keeps the last, which ZXingLite's default after the callback would overwrite.)
        scan.handleScanResult("FLEET01");
        assertEquals(688, shadowOf(scan).getResultCode());
        shadowOf(activity).receiveResult(scanIntent, 688, shadowOf(scan).getResultIntent());
        assertEquals("FLEET01", activity.binding.groupCode.getText().toString());
        activity.binding.groupCode.requestFocus();
        activity.binding.groupCode.clearFocus();
        activity.onCodeFocusChanged(activity.binding.groupCode, false);
        assertTrue(AppHarness.waitUntil(() -> activity.codeValid, 10000));
        assertTrue(activity.binding.submitApplicationsBtn.isEnabled());

        activity.binding.submitApplicationsBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.dialogText(activity).contains("示例车队"), 10000));
        JSONObject application = StubServer.db().mine("group_applications", user).get(0);
        assertEquals("1001", application.getString("group_id"));
        assertEquals("passed", application.getString("status"));
    }

    @Test
    public void unknownCodeIsRefusedAndSubmitStaysOff() {
        StoreFlow.signIn(0, 0);
        GroupUserCreateActivity activity = open();

        activity.binding.groupCode.setText("NOSUCH");
        assertTrue(activity.binding.submitApplicationsBtn.isEnabled());
        // the app is the task in front, as while the user types (server errors are shown then)
        ActivityManager.RunningTaskInfo front = new ActivityManager.RunningTaskInfo();
        front.topActivity = activity.getComponentName();
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(front));
        int toasts = ShadowToast.shownToastCount();
        activity.onCodeFocusChanged(activity.binding.groupCode, false);
        String hint = activity.getString(R.string.group_code_error_hint);
        assertTrue(AppHarness.waitUntil(() -> hint.equals(StoreFlow.toast()), 10000));
        // the 404 is the plain "no such group" answer: only the hint shows, no error toast before it
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(activity.codeValid);
        assertFalse(activity.binding.submitApplicationsBtn.isEnabled());
    }
}
