/*
 * Receives events from the Alibaba push SDK; apart from onMessage, every callback only logs
 * through SentryLogcatAdapter. onMessage turns a data message into a system notification. It
 * lazily prepares one builder and one manager per receiver instance and, on API 26+, the
 * "talvilia_channel" channel. It then fills in title and text and attaches a PendingIntent that
 * opens MessageDetailActivity with a MessagesBean. Finally it posts the notification under the id
 * taken from SessionManager when the receiver was constructed.
 */
package cn.talvilia.luckypower.push;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import cn.talvilia.common.activity.MessageDetailActivity;
import cn.talvilia.core.http.entities.MessagesBean;
import cn.talvilia.luckypower.R;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Map;

import app.rx.SessionManager;

public class PushReceiver extends MessageReceiver {
    public NotificationCompat.Builder notificationBuilder = null;
    public NotificationManager notificationManager;

    public int notificationId = 0;

    public PushReceiver() {
        super();
        // The id is taken once per instance, so each message handled by the same instance replaces
        // the previous notification instead of adding one.
        notificationId = SessionManager.getInstance().nextMessageIndex();
    }

    /**
     * A null class yields an Intent with no target that carries only the extras.
     */
    public final PendingIntent createPendingIntent(Context context, Bundle bundle, Class cls) {
        Intent resultIntent;
        if (cls != null) {
            resultIntent = new Intent(context, cls);
        } else {
            resultIntent = new Intent();
        }
        resultIntent.putExtras(bundle);
        // The request code is the current time in ms truncated to int, so successive
        // PendingIntents usually differ and do not overwrite each other's extras.
        return PendingIntent.getActivity(context, (int) System.currentTimeMillis(), resultIntent, 0);
    }

    @TargetApi(26)
    public final void ensureNotificationChannel(Context context) {
        // The builder and manager are created once per instance and reused; the builder's channel
        // id must match the channel created below.
        if (notificationBuilder == null) {
            notificationBuilder = new NotificationCompat.Builder(context, "talvilia_channel");
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle());
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }

        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // The same channel as MyJPushReceiver's, whichever push comes first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel("talvilia_channel", "系统通知", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("消息推送、充电完成等场景使用的通知类型");
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.enableVibration(true);
            // Waits 1000 ms, vibrates for 500 ms, then pauses 2000 ms.
            channel.setVibrationPattern(new long[]{1000, 500, 2000});
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Only configures the shared builder and posts nothing; onMessage adds the content intent and
     * then posts it.
     */
    public final void showNotification(Context context, String title, String body) {
        ensureNotificationChannel(context);

        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setTicker(title);
        notificationBuilder.setAutoCancel(true);
        // Raises the PRIORITY_DEFAULT set during setup, so every message notification posts at
        // maximum priority.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        SentryLogcatAdapter.d("PushReceiver", "onNotification" + title);
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        SentryLogcatAdapter.d("PushReceiver", "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());

        // Must come first, because it lazily creates the builder and manager that the lines below
        // dereference.
        showNotification(context, cPushMessage.getTitle(), cPushMessage.getContent());
        Bundle bundle = new Bundle();
        MessagesBean messagesBean = new MessagesBean();
        messagesBean.setStatus("read");
        messagesBean.setContent(cPushMessage.getContent());
        messagesBean.setTitle(cPushMessage.getTitle());
        // Stored in whole seconds, so 12,345 ms becomes 12.
        messagesBean.setCreatedAt(System.currentTimeMillis() / 1000);
        bundle.putParcelable("MessagesBean", messagesBean);
        PendingIntent intent = createPendingIntent(context, bundle, MessageDetailActivity.class);
        notificationBuilder.setContentIntent(intent);
        // Posting again under the same id replaces any notification this instance showed before.
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        SentryLogcatAdapter.d("PushReceiver", "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        SentryLogcatAdapter.d("PushReceiver", "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        SentryLogcatAdapter.d("PushReceiver", "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        SentryLogcatAdapter.d("v", "onNotificationRemoved");
    }

}
