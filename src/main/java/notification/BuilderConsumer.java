/*
 * Receives the builder to adjust, a boolean flag and a string list.
 */
package notification;

import android.app.Notification;

import java.util.List;

/**
 * 接收通知构造器并对其再次赋值的回调
 */
public interface BuilderConsumer {
    void apply(boolean first, Notification.Builder builder, List<String> warns);
}
