package dispatch;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import cn.talvilia.common.AppConfigManager;
import notification.BuilderConsumer;
import notification.NotificationBuilders;

/**
 * Posts the notifications Notifier prepares. Each builder keeps its own notification id, so
 * sending the same builder again updates its notification instead of adding one; the consumer is
 * told whether this is the builder's first send. Warnings the consumer adds are logged.
 */
public class NotificationDispatcher {
    public static final String TAG = "NotificationDispatcher";

    public static NotificationDispatcher instance;

    public Map<NotificationBuilders.ExtendedBuilder, Integer> notificationIds = new WeakHashMap<>();
    public int nextId = 1;

    public static synchronized NotificationDispatcher getInstance() {
        if (instance == null) {
            instance = new NotificationDispatcher();
        }
        return instance;
    }

    public synchronized void send(NotificationBuilders.ExtendedBuilder builder, BuilderConsumer consumer) {
        if (builder == null) {
            return;
        }
        Integer id = notificationIds.get(builder);
        boolean first = id == null;
        if (first) {
            id = nextId++;
            notificationIds.put(builder, id);
        }
        List<String> warns = new ArrayList<>();
        if (consumer != null) {
            consumer.apply(first, builder, warns);
        }
        for (String warn : warns) {
            Log.w(TAG, warn);
        }
        Context context = AppConfigManager.getInstance().getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = builder.build();
        manager.notify(id, notification);
    }
}
