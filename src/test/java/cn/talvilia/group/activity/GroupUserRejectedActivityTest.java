/*
 * Tests which screen opens when an application is tapped in the record screen, depending on its
 * status. openFromRecords needs a signed-in user with exactly one seeded application; it waits for
 * the list, taps row 0 and returns the screen that opened. A rejected application opens
 * GroupUserRejectedActivity, whose re-edit button sends the application again. The stub then marks
 * it passed, and a dialog names the group. A pending application opens GroupUserPendingActivity
 * instead.
 */
package cn.talvilia.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.dialog.GeneralDialog;
import cn.talvilia.charger.activity.ChargingFlow;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.store.activity.StoreFlow;
import server.StubServer;

/** A rejected application, opened from the records, is sent again; a pending one only shows its state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupUserRejectedActivityTest {

    private Activity openFromRecords() {
        GroupUserApplyRecordActivity records = AppHarness.launch(GroupUserApplyRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupUserApplyRecordActivity.class));
        // The row can only be tapped after the list has loaded its single entry.
        assertTrue(AppHarness.waitUntil(() -> records.entities != null && records.entities.size() == 1, 10000));
        StoreFlow.tapRow(records.binding.groupUserList, 0);
        return AppHarness.next();
    }

    @Test
    public void rejectedApplicationIsResubmitted() {
        JSONObject user = StoreFlow.signIn(0, 0);
        JSONObject application = StoreFlow.application(user, "1001", "rejected");
        GroupUserRejectedActivity activity = (GroupUserRejectedActivity) openFromRecords();

        // The rejected screen shows the stub's rejection reason, 资料不全.
        assertTrue(AppHarness.visibleText(activity.binding.getRoot()).contains("资料不全"));
        activity.binding.reeditBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.dialogText(activity).contains("示例车队"), 10000));
        // The resubmitted application is looked up by its original id, and its status must now be
        // passed.
        assertEquals("passed", StubServer.db().get("group_applications", application.getString("id")).getString("status"));
    }

    /** The result dialog shows whole at 360dp (real text measures): its 完成 closes it and the screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void resultDialogsDoneClosesTheScreen() {
        JSONObject user = StoreFlow.signIn(0, 0);
        StoreFlow.application(user, "1001", "rejected");
        GroupUserRejectedActivity activity = (GroupUserRejectedActivity) openFromRecords();
        activity.binding.reeditBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.dialogText(activity).contains("示例车队"), 10000));

        // The dialog is found by its submit tag; tapping its finish view must finish the screen.
        ChargingFlow.tap(((GeneralDialog) activity.getFragmentManager().findFragmentByTag("submit")).binding.finish);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pendingApplicationOpensTheWaitingScreen() {
        JSONObject user = StoreFlow.signIn(0, 0);
        StoreFlow.application(user, "1001", "pending");
        Activity activity = openFromRecords();

        // For a pending application, only the type of the opened screen is checked.
        assertTrue(activity instanceof GroupUserPendingActivity);
    }
}
