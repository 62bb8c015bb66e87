/*
 * Turns JPush custom-message broadcasts into status-bar notifications. onReceive copies the title,
 * message and extra JSON (type, msg_id, token) into fields, then branches on type: charging-end
 * and reservation notices are posted at once. Any other type posts a generic notice or, when it
 * carries a message id, fetches the message detail and then the unread count before posting.
 * Fields such as builder, messageId and token are shared with those asynchronous callbacks, and a
 * static field keeps a single clear-notification listener registered at a time.
 */
package cn.talvilia.luckypower.jpush;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.talvilia.luckypower.ChargeRecordsActivity;
import cn.talvilia.common.activity.MainActivity;
import cn.talvilia.luckypower.MessageParticularsActivity;
import cn.talvilia.luckypower.MyReservationActivity;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.ActivityStack;
import cn.talvilia.luckypower.util.TimeFormatter;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageNotificationReceiver extends BroadcastReceiver {

    private Context context;
    private String type;

    //通知栏
    private NotificationManager notificationManager;
    NotificationCompat.Builder builder;
    String message;
    String title;
    String extraJson;
    String messageId;

    String token;
    LocalBroadcastManager localBroadcastManager;
    BroadcastReceiver clearReceiver;
    private static BroadcastReceiver activeClearReceiver;

    @Override
    public void onReceive(final Context context, Intent intent) {
        this.context = context;
        Bundle bundle = intent.getExtras();
        // A missing extra defaults to "{}", which showNotification treats as a notice with no
        // message id.
        extraJson = bundle.getString("cn.jpush.android.EXTRA", "{}");
        title = bundle.getString("cn.jpush.android.TITLE");
        message = bundle.getString("cn.jpush.android.MESSAGE");
        Log.i("gd_jpush", bundle.toString());

        try {
            JSONObject jsonObject = JSONObjectInstrumentation.init(extraJson);
            // When a key is missing, getString throws and the remaining fields stay unset: a
            // missing msg_id also leaves token unread, and a missing type leaves type as it was
            // (null on a fresh receiver), so the dispatch below takes the generic branch.
            type = jsonObject.getString("type");
            if (type.equals("message")) {
                messageId = jsonObject.getString("msg_id");
            }
            token = jsonObject.getString("token");

        } catch (JSONException exception) {
            Log.d("JPush", "[JSONException]" + exception);
        }

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(context);
        builder.setDefaults(0);
        builder.setSmallIcon(R.drawable.about_logo);

        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d("JPush", "[NotificationReceiver] 用户点击打开了通知");

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            if ("notification".equals(type)) {  //充电结束

                builder.setContentTitle(message);
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent().setAction("EleEnd"));

                Intent mIntent = new Intent(context, ChargeRecordsActivity.class); //充电记录
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 0 with FLAG_UPDATE_CURRENT updates the existing PendingIntent for
                // this target activity instead of creating another.
                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(contentIntent);
                builder.setAutoCancel(true);

                if (!Build.BRAND.equals("Xiaomi")) { // 小米关闭该功能
                    // A full-screen intent lets the notice appear as a heads-up or over the lock
                    // screen; it is skipped for the brand checked above.
                    builder.setFullScreenIntent(contentIntent, true);
                }

                // Id 0 is shared with the reservation branch, so a newer charging or reservation
                // notice replaces the previous one.
                notificationManager.notify(0, builder.build());

            } else if ("ChargerReservation".equals(type)) {  //充电预约

                // While logged out, reservation notices are dropped silently; nothing is posted.
                if (MyApplication.appUtil.isLoggedIn()) {   //保证应用是登录状态才显示通知栏
                    builder.setContentTitle(message);
                    Intent mIntent = new Intent(context, MyReservationActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    PendingIntent contentIntent = PendingIntent.getActivity(context, 0, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.setContentIntent(contentIntent);
                    builder.setAutoCancel(true);

                    if (!Build.BRAND.equals("Xiaomi")) { // 小米关闭该功能
                        builder.setFullScreenIntent(contentIntent, true);
                    }

                    notificationManager.notify(0, builder.build());
                }
            } else {
                showNotification(context, extraJson);
                // Re-registers the clear listener on every generic or message notice; the previous
                // listener is unregistered first.
                registerClearReceiver();
            }

        } else {
            Log.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    //显示通知内容
    private void showNotification(Context context, String extra) {
        builder.setContentTitle(title);
        builder.setTicker(title);//通知首次出现在通知栏，带上升动画效果的

        // The "{}" check catches pushes with no extra at all; messageId stays null (on a fresh
        // receiver) whenever type was not "message" or msg_id was absent.
        if (extra.equals("{}") || messageId == null) {    //无消息ID通知
            Intent mIntent = new Intent(context, MainActivity.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent contentIntent = PendingIntent.getActivity(context, 1, mIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            builder.setContentIntent(contentIntent);
            // Picks an id from 1 to 10: Math.random() is in [0,1), so 1 + r*10 lies in [1,11) and
            // the cast truncates, e.g. r = 0.37 gives 4.7 and then 4; a later notice that draws
            // the same id replaces the earlier one.
            notificationManager.notify((int) (1 + Math.random() * (10 - 1 + 1)), builder.build());
        } else {
            // Nothing is posted here on the message path; the notice appears only after both
            // fetchMessageDetail and fetchUnreadCount succeed.
            fetchMessageDetail(context);
        }
    }

    private void registerClearReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        // The static field outlives this receiver instance, so the listener left by an earlier
        // broadcast is removed before the new one is added.
        if (activeClearReceiver != null) {
            localBroadcastManager.unregisterReceiver(activeClearReceiver);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ClearAllNotification");
        intentFilter.addAction("ClearOneNotification");

        clearReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("ClearAllNotification")) {
                    Log.i("gd", "通知栏--->>清除所有通知");
                    notificationManager.cancelAll();

                } else if (intent.getAction().equals("ClearOneNotification")) {
                    Log.i("gd", "通知栏--->>清除单个通知");
                    // msgId must be a numeric string equal to the id used in fetchUnreadCount (the
                    // message id); a non-numeric or missing value makes parseInt throw.
                    notificationManager.cancel(Integer.parseInt(intent.getStringExtra("msgId")));
                }
            }
        };
        localBroadcastManager.registerReceiver(clearReceiver, intentFilter);
        activeClearReceiver = clearReceiver;
    }


    //请求消息详情
    private void fetchMessageDetail(final Context context) {

        // The URL is the messages base, then the message id, then the access token as a query
        // parameter; the token comes from the push extra.
        HttpClient2.get(ApiUrls.messages + messageId + "?access_token=" + token, context, getClass().getSimpleName(), true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject jsonObject = JSONObjectInstrumentation.init(result);
                    Bundle bundle = new Bundle();
                    bundle.putString("Title", jsonObject.getString("title"));
                    bundle.putString("Time", TimeFormatter.formatTime(TimeFormatter.parseTime(jsonObject.getString("created_at"))));
                    bundle.putString("Content", jsonObject.getString("content"));
                    bundle.putString("Status", jsonObject.getString("status"));
                    bundle.putString("Id", jsonObject.getString("id"));

                    Intent intent;
                    bundle.putString("activityType", "messageCenter");

                    // If MainActivity is not on the activity stack, a tap opens MainActivity with
                    // the message extras and R.id.rb3 stored in MyApplication.retryCount;
                    // otherwise it opens the message detail screen directly.
                    if (!ActivityStack.getInstance().contains(MainActivity.class.getSimpleName())) {
                        MyApplication.retryCount = R.id.rb3;
                        intent = new Intent(context, MainActivity.class);
                    } else {
                        intent = new Intent(context, MessageParticularsActivity.class);
                    }

                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    // Using the numeric message id as the request code gives each message its own
                    // PendingIntent, so each notice opens its own details.
                    PendingIntent contentIntent = PendingIntent.getActivity(context, Integer.parseInt(messageId), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                    if (!Build.BRAND.equals("Xiaomi")) { // 小米关闭该功能
                        builder.setFullScreenIntent(contentIntent, true);
                    }
                    // Only the tap target changes here; the title and ticker set from the push in
                    // showNotification are kept.
                    builder.setContentIntent(contentIntent);
                    builder.setAutoCancel(true);
                    Log.i("gd", "收到通知栏ID--->>" + messageId);
                    // Posting is deferred to the unread-count callback, so if that request fails
                    // or returns bad JSON, no notice is posted.
                    fetchUnreadCount();

                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }
        });
    }


    //请求未读消息数量
    private void fetchUnreadCount() {
        HttpClient2.get(ApiUrls.unreadCount + "?access_token=" + token, context, "message", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject jsonObject = JSONObjectInstrumentation.init(result);

                    MyApplication.appUtil.setUnreadCount(Integer.parseInt(jsonObject.getString("unread_count")));
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent().setAction("unReadNumber"));  //发送通知更新未读消息数量

                    // Posts with the message id as the notification id, the same number a
                    // ClearOneNotification broadcast passes as msgId to cancel it.
                    notificationManager.notify(Integer.parseInt(messageId), builder.build());
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            }
        });
    }
}
