/*
 * Sends one Aliyun push broadcast to the app's own package and checks the single notification it
 * posts. The checks cover its title, that its channel is registered, and that a tap opens
 * MessageDetailActivity. That detail screen must show the pushed title and content, with a time
 * line beginning with today's date.
 */
package cn.talvilia.luckypower.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.alibaba.sdk.android.push.MessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import cn.talvilia.common.activity.MessageDetailActivity;
import cn.talvilia.common.activity.MessageFlow;
import cn.talvilia.luckypower.AppHarness;

/** An Aliyun push message, delivered by the push SDK stand-in to the app's receiver as the manifest registers it, becomes a notification, on a channel that exists, that opens the message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushReceiverTest {

    @Test
    public void pushMessageIsNotifiedAndOpensItsDetail() {
        AppHarness.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // type message with msgId m-1 is the payload this test sends; its title and content are
        // what the notification and the detail screen must show.
        app.sendBroadcast(new Intent(MessageReceiver.ACTION_RECEIVE).setPackage(app.getPackageName())
                .putExtra("type", "message").putExtra("msgId", "m-1")
                .putExtra("title", "充电已完成").putExtra("content", "本次充电 12.5 度，请及时挪车"));
        AppHarness.idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected, so a receiver posting twice for one broadcast
        // fails here.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("充电已完成", n.extras.getString(NotificationCompat.EXTRA_TITLE));
        // On Android versions with channels, a notification posted on a channel that was never
        // created is not shown, so the channel id must resolve.
        assertNotNull("posted on a channel that exists", nm.getNotificationChannel(n.getChannelId()));

        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MessageDetailActivity.class.getName(), tap.getComponent().getClassName());
        MessageDetailActivity detail = AppHarness.launch(MessageDetailActivity.class, tap);
        String text = MessageFlow.text(detail);
        assertTrue(text, text.contains("充电已完成") && text.contains("请及时挪车"));
        // The time line must start with today's date in yyyy/MM/dd form, taken from the local
        // clock when the assertion runs.
        assertTrue(detail.binding.time.getText().toString().startsWith(new SimpleDateFormat("yyyy/MM/dd").format(new Date())));
    }
}
