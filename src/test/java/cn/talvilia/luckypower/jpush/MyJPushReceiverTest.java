/*
 * Checks that each JPush notice is turned into a notification, and where a tap on that
 * notification leads. tapOfLatest broadcasts a received-notice intent to this app's own package
 * and lets it be handled. It then reads the intent saved in the content intent of the newest
 * posted notification. The tests compare that intent's target class and extras with the
 * subject_type given in the JSON extras. The routing test starts the stub server first, because
 * the message case creates a real message whose detail screen then loads it.
 */
package cn.talvilia.luckypower.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.talvilia.charger.activity.ChargingRecordDetailActivity;
import cn.talvilia.charger.activity.TordeRexActivity;
import cn.talvilia.common.activity.CouponActivity;
import cn.talvilia.common.activity.CouponCardActivity;
import cn.talvilia.common.activity.MessageDetailActivity;
import cn.talvilia.common.activity.MessageFlow;
import cn.talvilia.luckypower.AppHarness;

/** JPush notices, delivered by the JPush stand-in to the app's receiver as the manifest registers it, open the screen their subject_type names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyJPushReceiverTest {

    /**
     * Every call sends the same notification id 7, title and alert, so only the extras string
     * differs between cases. The method returns the intent a tap would start; it does not start an
     * activity.
     */
    private static Intent tapOfLatest(String extras) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "通知")
                .putExtra(JPushInterface.EXTRA_ALERT, "内容")
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // Lets the broadcast be handled before the posted notifications are read.
        AppHarness.idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        // Notifications from earlier calls stay posted, so the last entry is taken as the newest;
        // an empty list would throw here.
        return shadowOf(all.get(all.size() - 1).contentIntent).getSavedIntent();
    }

    @Test
    public void noticesAreRoutedByType() {
        AppHarness.startServer();
        Intent order = tapOfLatest("{\"subject_type\":\"Order\",\"trade_number\":\"T20240101\"}");
        assertEquals(ChargingRecordDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("T20240101", order.getStringExtra("trade_number"));

        assertEquals(TordeRexActivity.class.getName(), tapOfLatest("{\"subject_type\":\"notification\"}").getComponent().getClassName());
        // A message notice opens that message.
        JSONObject message = MessageFlow.message(MessageFlow.signIn(), "电价调整通知", "明日起谷时电价下调", null);
        // msg_id is the id the stub server gave the new message, so the detail screen can fetch
        // that message by it.
        Intent tap = tapOfLatest("{\"subject_type\":\"Message\",\"msg_id\":\"" + message.getString("id") + "\"}");
        MessageDetailActivity detail = AppHarness.launch(MessageDetailActivity.class, tap);
        // The title appears only after the detail has loaded, hence the wait of up to 10 s.
        assertTrue(AppHarness.waitUntil(() -> "电价调整通知".equals(detail.binding.titleTv.getText().toString()), 10000));

        // A coupon notice opens the coupon card at once, and the notification opens the coupon list.
        assertEquals(CouponActivity.class.getName(), tapOfLatest("{\"subject_type\":\"Coupon\"}").getComponent().getClassName());
        // The coupon card is started as soon as the notice arrives. It is therefore the next
        // started activity, separate from the tap intent that leads to CouponActivity.
        Intent card = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CouponCardActivity.class.getName(), card.getComponent().getClassName());
    }

    @Test
    public void aNoticeWithoutExtrasIsStillShown() {
        // Empty extras carry no subject_type, and the tap still leads to MessageDetailActivity. No
        // stub server is started in this test.
        assertEquals(MessageDetailActivity.class.getName(), tapOfLatest("").getComponent().getClassName());
    }
}
