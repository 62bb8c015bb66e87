/*
 * Tests the screen that lists the user's groups. With one passed application to group 1001, the
 * list shows 示例车队 with a validity period running from this year into the next. Tapping that row
 * starts GroupUsersDetailActivity with id 1001. With no applications, the empty layout shows and
 * the request button starts GroupUserCreateActivity.
 */
package cn.talvilia.group.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.store.activity.StoreFlow;

/** Me▸集团: my approved groups, and the way on to a group's details and to a new application. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupUsersActivityTest {

    private GroupUsersActivity open() {
        return AppHarness.launch(GroupUsersActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupUsersActivity.class));
    }

    @Test
    public void approvedGroupIsListedAndOpensItsDetails() {
        JSONObject user = StoreFlow.signIn(0, 0);
        StoreFlow.application(user, "1001", "passed");
        GroupUsersActivity activity = open();

        // entities fills before the rows are drawn, so the test waits for both.
        assertTrue(AppHarness.waitUntil(() -> activity.entities.size() == 1, 10000));
        assertTrue(AppHarness.waitUntil(() -> AppHarness.visibleText(activity.binding.getRoot()).contains("示例车队"), 10000)); // rows come with the next frame
        String year = app.util.DateUtil.getCurrentYear();
        // The validity text must start with a date in this year in year/month/day form and end
        // with a date in the following year; the text itself is the assert message.
        assertTrue(activity.entities.get(0).getGroupValidityTime(), activity.entities.get(0).getGroupValidityTime().matches(year + "/\\d\\d/\\d\\d .* - " + (Integer.parseInt(year) + 1) + "/.*"));
        StoreFlow.tapRow(activity.binding.groupUserListView, 0);
        assertTrue(StoreFlow.startedScreen(GroupUsersDetailActivity.class));
        assertTrue("1001".equals(StoreFlow.started().getStringExtra("id")));
    }

    @Test
    public void withoutGroupsTheEmptyHintShowsAndApplyOpensTheForm() {
        StoreFlow.signIn(0, 0);
        GroupUsersActivity activity = open();

        // The empty layout becomes visible only after the list request returns, so the test polls
        // for it.
        assertTrue(AppHarness.waitUntil(() -> activity.binding.recordNoneLayout.getVisibility() == android.view.View.VISIBLE, 10000));
        activity.binding.requestBtn.performClick();
        assertTrue(StoreFlow.startedScreen(GroupUserCreateActivity.class));
    }
}
