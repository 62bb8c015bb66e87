package cn.talvilia.common.activity;

import static cn.talvilia.common.activity.AccountFlow.click;
import static cn.talvilia.common.activity.AccountFlow.meTab;
import static cn.talvilia.common.activity.AccountFlow.opened;
import static cn.talvilia.common.activity.AccountFlow.toast;
import static cn.talvilia.common.activity.AccountFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.ShareDialogFragment;
import app.rx.SessionManager;
import cn.talvilia.luckypower.R;

/** The Me tab: this month's charging card, sharing the app, and inviting friends through the invitation web page and its native bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PersonalCenterShareTest {

    @org.junit.After
    public void closeScreens() {
        AccountFlow.closeAll();
    }

    /** The month card (本月已累计) counts this month's charges only. */
    @Test
    public void monthCardCountsThisMonthsChargesOnly() {
        JSONObject user = AccountFlow.signIn();
        user.put("balance", 100.0);
        JSONObject earlier = cn.talvilia.charger.activity.ChargingFlow.finishedCharge(user, "2021", 10);
        cn.talvilia.charger.activity.ChargingFlow.pay(earlier);
        earlier.getJSONObject("charge_record").put("charging_started_at", server.Db.iso(System.currentTimeMillis() - 40L * 24 * 3600 * 1000)); // an earlier month's
        JSONObject order = cn.talvilia.charger.activity.ChargingFlow.finishedCharge(user, "2031", 10);
        MainActivity main = meTab();

        assertTrue(waitFor(() -> "1次".equals(((android.widget.TextView) main.findViewById(R.id.orders_count)).getText().toString())));
        assertEquals(app.util.CouponFormatter.format3NonNegative(order.getJSONObject("charge_record").getDoubleValue("consumed_power")) + "度",
                ((android.widget.TextView) main.findViewById(R.id.consumed_power)).getText().toString());
    }

    /** The share bar opens the share sheet; WeChat friends goes to the share SDK, which answers that WeChat is missing. */
    @Test
    public void shareTheAppToWeChat() {
        AccountFlow.signIn();
        MainActivity main = meTab();
        // The head's icons stand at the top of the tab, above the tools.
        int[] bar = new int[2];
        int[] tools = new int[2];
        main.findViewById(R.id.function_share_bar).getLocationOnScreen(bar);
        main.findViewById(R.id.my_tool_grid_view).getLocationOnScreen(tools);
        assertTrue(bar[1] + " / " + tools[1], bar[1] >= 0 && bar[1] < tools[1]);
        click(main, R.id.function_share_bar);
        ShareDialogFragment sheet = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareDialogFragment) {
                sheet = (ShareDialogFragment) f;
            }
        }
        GridView grid = sheet.binding.shareItemGridView;
        assertEquals(2, grid.getAdapter().getCount());
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 400);
        MyCarsActivityTest.tapText(grid, "微信好友");
        assertTrue(waitFor(() -> "分享失败".equals(toast())));
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
    }

    /** With an invite activity, the Me tools show 分享有礼; its page gets the token and activity, and its share and back buttons reach the app. */
    @Test
    public void inviteFriendsPageAndItsBridge() {
        JSONObject user = AccountFlow.signIn();
        user.put("invite_user_activity_id", "act-7");
        MainActivity main = meTab();
        assertTrue(waitFor(() -> SessionManager.getInstance().getUserInfo() != null
                && MyCarsActivityTest.find(main.findViewById(R.id.my_tool_grid_view), "分享有礼") != null));
        MyCarsActivityTest.tapText(main.findViewById(R.id.my_tool_grid_view), "分享有礼");
        InvitationWebAppActivity invite = opened(InvitationWebAppActivity.class);
        String url = shadowOf(invite.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("activity_id=act-7"));
        assertTrue(url, url.contains("user_token=" + SessionManager.getInstance().getAccessToken()));

        invite.shareWeChatFriends("https://webapp.example/share/INV123&act-7&一起来充电");
        assertTrue(waitFor(() -> "分享失败".equals(toast())));
        invite.goBack();
        cn.talvilia.luckypower.AppHarness.idle();
        assertTrue(invite.isFinishing());
    }
}
