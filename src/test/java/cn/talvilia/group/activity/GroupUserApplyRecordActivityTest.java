/*
 * Seeds one rejected application to group 1001 for a signed-in user, opens the application record
 * screen and checks the first row. The list loads later, so entities is polled until it holds one
 * item. The row is then built straight from the list's adapter and read through its data binding.
 */
package cn.talvilia.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.GroupUsersListItemBinding;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.store.activity.StoreFlow;

/** Groups▸申请记录: every application with its group and its status. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupUserApplyRecordActivityTest {

    @Test
    public void applicationsAreListedWithTheirStatus() {
        JSONObject user = StoreFlow.signIn(0, 0);
        StoreFlow.application(user, "1001", "rejected");
        GroupUserApplyRecordActivity activity = AppHarness.launch(GroupUserApplyRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupUserApplyRecordActivity.class));

        assertTrue(AppHarness.waitUntil(() -> activity.entities != null && activity.entities.size() == 1, 10000));
        // Calling getView with no recycled view builds the row outside of layout, so its bound
        // texts can be read immediately.
        android.view.View row = activity.binding.groupUserList.getAdapter().getView(0, null, activity.binding.groupUserList);
        GroupUsersListItemBinding shown = DataBindingUtil.getBinding(row);
        assertEquals("示例车队", shown.name.getText().toString());
        // The rejected status is shown as 已拒绝.
        assertEquals("已拒绝", shown.status.getText().toString());
    }
}
