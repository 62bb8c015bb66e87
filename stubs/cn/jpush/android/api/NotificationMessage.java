// Stand-in for the JPush (Jiguang) push SDK's cn.jpush.android.api.NotificationMessage (the vendor SDK and its push cloud are not available here).
package cn.jpush.android.api;

/**
 * A notification the SDK has posted.
 */
public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
