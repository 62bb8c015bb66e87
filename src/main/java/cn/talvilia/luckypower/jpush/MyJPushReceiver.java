/*
 * Receives JPush callbacks and reposts each custom message and each arriving notification through
 * showNotification. That method first runs setupNotificationChannel, which creates the manager,
 * the channel and a fresh builder. It then reads subject_type and msg_id from the extras JSON into
 * fields and picks the activity a tap opens. A Coupon message also opens the coupon card page at
 * once. The manager, builder and parsed fields are instance state rewritten on each call, so setup
 * must come before anything touches the manager or builder.
 */
package cn.talvilia.luckypower.jpush;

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
import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.talvilia.charger.activity.ChargingRecordDetailActivity;
import cn.talvilia.charger.activity.TordeRexActivity;
import cn.talvilia.common.activity.CouponActivity;
import cn.talvilia.common.activity.CouponCardActivity;
import cn.talvilia.common.activity.MessageDetailActivity;
import app.rx.SessionManager;
import cn.talvilia.luckypower.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Turns JPush messages into local notifications on the "talvilia_channel" channel. The tap target
 * depends on the subject_type field in the extras.
 */
public class MyJPushReceiver extends JPushMessageReceiver {
    /**
     * Created lazily from the first context passed to setupNotificationChannel and reused
     * afterwards; it stays null until showNotification has run once.
     */
    private NotificationManagerCompat notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private String subjectType;
    private String msgId;
    /**
     * Taken from SessionManager once, when this receiver object is created, so every notification
     * this instance posts reuses it and a later one replaces the earlier one in the shade. The
     * last branch also passes it on as messageIndex and as its PendingIntent request code.
     */
    private int notificationId = SessionManager.getInstance().nextMessageIndex();

    //新建intent，同时传递bundle到下个页面
    private PendingIntent createPendingIntent(Context context, Bundle bundle, Class cls) {
        Intent intent;
        if (cls != null) {
            intent = new Intent(context, cls);
        } else {
            intent = new Intent();
        }
        intent.putExtras(bundle);
        // The request code is the current time in milliseconds cut to int, so intents made at
        // different moments don't match an earlier PendingIntent and each keeps its own extras.
        return PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, 0);
    }

    @TargetApi(26)
    private void setupNotificationChannel(Context context) {
        if (notificationManager == null) {
            notificationManager = NotificationManagerCompat.from(context);
        }
        // @TargetApi only quiets lint; this runtime check keeps NotificationChannel off devices
        // below API 26, where the class doesn't exist. Creating a channel whose id already exists
        // doesn't change its importance, lights or vibration, so new values here reach only
        // devices where the channel is new.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel("talvilia_channel", "系统通知", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("消息推送、充电完成等场景使用的通知类型");
            channel.enableLights(true); //设置提示灯
            channel.setLightColor(Color.GREEN); //设置提示灯颜色
            channel.enableVibration(true); //开启震动
            channel.setVibrationPattern(new long[]{1000, 500, 2000}); //设置震动频率


            //创建渠道
            notificationManager.createNotificationChannel(channel);
        }
        // The builder is rebuilt on each call so title, text and tap intent from the previous
        // message don't carry over; its channel id must match the channel created above.
        notificationBuilder = new NotificationCompat.Builder(context, "talvilia_channel");
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle());
        // Priority only affects devices below API 26, where there are no channels;
        // showNotification raises it to max afterwards.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
    }

    private void openCouponCard(Context context) {
        // The receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed for
        // startActivity to work from here.
        context.startActivity(new Intent(context, CouponCardActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    //显示消息
    public void showNotification(Context context, String extras, String title, String content) {
        // Must run first, since it creates the builder and the manager that the rest of this
        // method uses.
        setupNotificationChannel(context);
        Bundle bundle = new Bundle();
        // The extras are JSON object text, and empty extras count as an empty object. Any
        // subject_type other than the three handled below goes to the message detail page.
        JSONObject object = JSON.parseObject(extras);
        if (object == null) {
            object = new JSONObject();
        }
        // A missing key gives null, and a null subject_type falls through to the last branch.
        subjectType = object.getString("subject_type");
        msgId = object.getString("msg_id");
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(content);
        notificationBuilder.setTicker(title);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        if ("notification".equals(subjectType)) {
            // The target page opens with an empty bundle.
            PendingIntent pendingIntent = createPendingIntent(context, bundle, TordeRexActivity.class);
            notificationBuilder.setContentIntent(pendingIntent);
        } else if ("Coupon".equals(subjectType)) {
            PendingIntent pendingIntent = createPendingIntent(context, bundle, CouponActivity.class);
            notificationBuilder.setContentIntent(pendingIntent);
            // Besides setting the tap target, this opens the coupon card page right away, without
            // waiting for a tap.
            openCouponCard(context);
            //优惠券
        } else if ("Order".equals(subjectType)) {
            // Example: extras {"subject_type":"Order","trade_number":"T1"} put trade_number T1 in
            // the bundle for the charging record page.
            bundle.putString("trade_number", object.getString("trade_number"));
            PendingIntent pendingIntent = createPendingIntent(context, bundle, ChargingRecordDetailActivity.class);
            notificationBuilder.setContentIntent(pendingIntent);
        } else {
            // With notificationId as the request code and FLAG_UPDATE_CURRENT, a later message
            // overwrites the extras of the existing PendingIntent, so a tap carries the newest id
            // and messageIndex.
            bundle.putInt("messageIndex", notificationId);
            bundle.putString("id", msgId);
            Intent intent = new Intent(context, MessageDetailActivity.class);
            intent.putExtras(bundle);
            PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(contentIntent);
        }
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        super.onConnected(context, isConnected);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        // A custom message arrives with nothing shown by JPush, so it is displayed through the
        // same path as a notification.
        showNotification(context, customMessage.extra, customMessage.title, customMessage.message);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        showNotification(context, notificationMessage.notificationExtras, notificationMessage.notificationTitle, notificationMessage.notificationContent);
        // Cancels the notification JPush posted itself, leaving only the local one; it must follow
        // showNotification, because that call is what creates notificationManager.
        notificationManager.cancel(notificationMessage.notificationId);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
    }
}
