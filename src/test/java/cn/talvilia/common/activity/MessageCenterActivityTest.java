package cn.talvilia.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.ConfirmDialog;
import cn.talvilia.core.http.entities.MessagesBean;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;

/** The message centre (Me ▸ bell): the list, mark all read, multi-delete; a message opened from it, and its linked page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageCenterActivityTest {

    /**
     * Returns only after the first page of messages has loaded, so callers can index
     * centre.messages right away.
     */
    private static MessageCenterActivity openFromBell() {
        View bell = MessageFlow.meTab().findViewById(R.id.function_reminder_bar);
        // The unread badge wraps the bell in a container that takes over its id.
        (bell instanceof ViewGroup ? ((ViewGroup) bell).getChildAt(0) : bell).performClick();
        MessageCenterActivity centre = MessageFlow.opened(MessageCenterActivity.class);
        AppHarness.waitUntil(() -> centre.messages.size() > 0, 10000);
        return centre;
    }

    @Test
    public void readAllThenDeleteTheSelectedMessage() {
        JSONObject user = MessageFlow.signIn();
        MessageFlow.message(user, "充电完成", "您的充电订单已结束", null);
        MessageCenterActivity centre = openFromBell();
        // Two messages: the welcome message from sign-in plus the one added above.
        assertEquals(2, centre.messages.size());
        assertTrue(AppHarness.waitUntil(() -> MessageFlow.text(centre).contains("充电完成"), 10000)); // rows come with the next frame

        centre.binding.readAllBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> MessageFlow.unread(user) == 0, 10000));
        // The list reloads after mark-all-read; select only once the reloaded page is in.
        assertTrue(AppHarness.waitUntil(() -> centre.messages.size() == 2
                && !centre.messages.get(0).isUnread() && !centre.messages.get(1).isUnread(), 10000));

        // Delete opens no dialog while nothing is selected.
        centre.binding.editBtn.performClick();
        // Edit mode is on but no row is selected yet, so the delete press must leave deleteDialog
        // null.
        centre.binding.deleteBtn.performClick();
        AppHarness.idle();
        assertNull(centre.deleteDialog);

        ListView list = centre.binding.msgListview;
        assertTrue(AppHarness.waitUntil(() -> list.getChildCount() > 0, 10000));
        // In edit mode, tapping a row selects it instead of opening it, so the next delete press
        // shows the confirm dialog.
        list.performItemClick(list.getChildAt(0), 0, 0);
        centre.binding.deleteBtn.performClick();
        AppHarness.idle();
        ConfirmDialog dialog = centre.deleteDialog;
        dialog.binding.confirmBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> MessageFlow.count(user) == 1, 15000));
        assertTrue(AppHarness.waitUntil(() -> centre.messages.size() == 1, 15000));
        // Once the deletion is done, the edit bar at the bottom is hidden again.
        assertEquals(View.GONE, centre.binding.bottomLayout.getVisibility());
    }

    @Test
    public void unreadMessageOpensMarkedReadAndFollowsItsLink() {
        JSONObject user = MessageFlow.signIn();
        MessageCenterActivity centre = openFromBell();
        ListView list = centre.binding.msgListview;
        assertTrue(AppHarness.waitUntil(() -> list.getChildCount() > 0, 10000));
        // Outside edit mode, tapping the only row (the unread welcome message) opens
        // MessageDetailActivity rather than selecting it.
        list.performItemClick(list.getChildAt(0), 0, 0);

        MessageDetailActivity detail = MessageFlow.opened(MessageDetailActivity.class);
        assertTrue(AppHarness.waitUntil(() -> MessageFlow.unread(user) == 0, 10000));
        assertTrue(AppHarness.waitUntil(() -> MessageFlow.text(detail).contains("欢迎使用"), 10000));
        assertEquals(View.VISIBLE, detail.binding.linkLayout.getVisibility());
        // The link row shows this label only when the message carries a page to open.
        assertEquals("【具体详情】", detail.binding.linkBtn.getText().toString());

        detail.binding.linkBtn.performClick();
        // The welcome message's page is CouponActivity, and the link tap starts it.
        assertEquals(CouponActivity.class.getName(), MessageFlow.started().getComponent().getClassName());
    }

    @Test
    public void messageWithoutPageHidesTheLinkRow() {
        JSONObject user = MessageFlow.signIn();
        JSONObject m = MessageFlow.message(user, "系统公告", "春节期间客服时间调整", null);
        // Launched directly with only the id extra, so need_update is absent and the message stays
        // unread.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MessageDetailActivity.class);
        intent.putExtra("id", m.getString("id"));
        MessageDetailActivity detail = AppHarness.launch(MessageDetailActivity.class, intent);
        assertTrue(AppHarness.waitUntil(() -> MessageFlow.text(detail).contains("春节期间客服时间调整"), 10000));
        assertEquals(View.GONE, detail.binding.linkLayout.getVisibility());
        // Opened without need_update, the message is not marked read.
        assertFalse(MessageFlow.unread(user) == 0);
    }

    @Test
    public void listRefreshedWhileEditingKeepsItsCheckBoxes() {
        MessageFlow.signIn();
        MessageCenterActivity centre = openFromBell();
        centre.binding.editBtn.performClick();
        // Holds the bean shown before the refresh, so the reload can be detected by identity: the
        // check below waits for a different object at position 0.
        MessagesBean shown = centre.messages.get(0);
        centre.binding.refreshViewLayout.autoRefresh();
        assertTrue(AppHarness.waitUntil(() -> centre.messages.size() > 0 && centre.messages.get(0) != shown, 10000));
        // The reloaded beans must come back in edit mode, or their check boxes would vanish
        // mid-edit.
        assertTrue(centre.messages.get(0).isEditMode());
    }
}
