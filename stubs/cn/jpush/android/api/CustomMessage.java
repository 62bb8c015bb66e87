// Stand-in for the JPush (Jiguang) push SDK's cn.jpush.android.api.CustomMessage (the vendor SDK and its push cloud are not available here).
package cn.jpush.android.api;

/**
 * A custom (pass-through) message: the app decides how to show it.
 */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;
}
