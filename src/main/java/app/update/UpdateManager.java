/*
 * Drives the in-app update flow through static state shared by all its methods. checkUpdate stores
 * the host activity and banner callback, asks the update library for version info through
 * UpdateHttpClient and UpdateInfoParser, and shows UpdateDialog when a newer version exists.
 * Pressing update marks the download as running, posts a start notification, then registers a
 * download callback. Its progress goes through downloadHandler to the dialog's progress bar and
 * the notification. Finishing or failing dismisses the dialog, with finishing also cancelling the
 * notification, and clears the downloading flag. The close button decides from minimized,
 * downloading and the constraint flag what the banner callback receives.
 */
package app.update;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;

import cn.talvilia.luckypower.R;

import com.vector.update_app.service.DownloadService;
import com.vector.update_app.view.NumberProgressBar;

import java.io.File;

import androidx.core.app.NotificationCompat;

import app.api.ApiEndpoints;
import dialog.UpdateDialog;
import app.rx.ResultCallback;
import util.AppUtils;
import app.util.ToastUtils;

public class UpdateManager {
    /**
     * Shared by showDownloadNotification, the progress updates and cancelNotification, so all
     * three act on the same notification.
     */
    public static int notificationId = 1;
    private static final String UPDATE_CHANNEL_ID = "app_update";
    public static NumberProgressBar progressBar;
    public static UpdateDialog updateDialog;
    /**
     * Last percent pushed to the notification; it starts at 0 and is compared with each new
     * percent to skip repeats.
     */
    public static int progress;
    public static FragmentActivity activity;
    public static NotificationManager notificationManager;
    public static NotificationCompat.Builder notificationBuilder;

    // 标识用户选择了稍后下载
    public static boolean minimized;

    /**
     * Following the dialog handlers' own comments, true shows the update-version entry and false
     * hides it.
     */
    public static ResultCallback<Boolean> bannerCallback;

    public static int getNotificationId() {
        return notificationId;
    }

    public static boolean isMinimized() {
        return minimized;
    }

    public static ResultCallback getBannerCallback() {
        return bannerCallback;
    }

    // 标识安装包开始下载但未下载完成
    public static boolean downloading;

    public static boolean isDownloading() {
        return downloading;
    }

    public static NotificationCompat.Builder getNotificationBuilder() {
        return notificationBuilder;
    }

    public static NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public static NumberProgressBar getProgressBar() {
        return progressBar;
    }

    public static int getProgress() {
        return progress;
    }

    public static UpdateDialog getUpdateDialog() {
        return updateDialog;
    }

    public static void setMinimized(boolean value) {
        minimized = value;
    }

    public static void setDownloading(boolean value) {
        downloading = value;
    }

    public static void setProgressBar(NumberProgressBar bar) {
        progressBar = bar;
    }

    public static void setProgress(int value) {
        progress = value;
    }

    public static void setUpdateDialog(UpdateDialog dialog) {
        updateDialog = dialog;
    }


    // 处理子线程消息的Handle
    public static Handler downloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only messages with what equal to 1 are handled; these come from the download
            // callback's onProgress, and obj holds the rounded percent.
            if (msg.what == 1) {

                int percent = Integer.parseInt(msg.obj.toString());
                // 更新下载UI进度
                if (getProgressBar() == null) {
                    // The bar is taken lazily from the dialog on the first progress message, so
                    // updateDialog must be set by then. showUpdateDialog sets it before the update
                    // button can start a download.
                    setProgressBar(getUpdateDialog().getProgressBar());
                    getProgressBar().setMax(100);
                }

                getProgressBar().setProgress(percent);
                // Repeated percents only move the bar: with progress at 20, another 20 skips the
                // notification, while 21 rebuilds and re-posts it.
                if (getProgress() != percent) {
                    if (getNotificationBuilder() != null) {
                        getNotificationBuilder().setContentTitle(getProgressBar().getResources().getString(R.string.update_notification_title))
                                .setContentText(percent + "%")
                                .setProgress(100, percent, false)
                                .setWhen(System.currentTimeMillis());
                        Notification notification = getNotificationBuilder().build();
                        // These flags keep the updated notification from alerting again and let a
                        // tap dismiss it.
                        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;
                        getNotificationManager().notify(getNotificationId(), notification);
                    }
                    setProgress(percent);
                }


            }

        }
    };

    public static void startDownload(UpdateAppManager updateAppManager) {
        registerDownloadListener(updateAppManager);
    }

    public static void onDownloadError() {
        dismissDialog();
    }

    public static void onDownloadComplete() {
        dismissAll();
    }

    public static void startDownloadUi() {
        showDownloadNotification();
    }

    public static void handleUpdate(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        showUpdateDialog(updateApp, updateAppManager);
    }

    public static void registerDownloadListener(UpdateAppManager updateAppManager) {
        updateAppManager.download(new DownloadService.DownloadCallback() {
            @Override
            public void onStart() {
                // do nothing
            }

            @Override
            public void onProgress(float progress, long totalSize) {
                Message message = new Message();
                // Converts to a whole percent, e.g. progress 2.0 with totalSize 10 gives
                // Math.round(20.0) = 20.
                message.obj = Math.round(progress * 100.0f / totalSize);
                message.what = 1;
                // Posted to downloadHandler so the bar and notification are updated on the
                // handler's thread, not the download callback's thread.
                downloadHandler.sendMessage(message);
            }

            @Override
            public boolean onFinish(File file) {
                // Both finish callbacks dismiss the dialog and cancel the notification before
                // clearing the downloading flag; they differ only in the value returned to the
                // library.
                onDownloadComplete();
                setDownloading(false);
                return false;
            }

            @Override
            public boolean onInstallAppAndAppOnForeground(File file) {
                onDownloadComplete();

                setDownloading(false);
                return true;
            }

            @Override
            public void setMax(long totalSize) {
                // do nothing
            }

            @Override
            public void onError(String msg) {
                onDownloadError();  // 下载错误时进行UI的处理
                // 注意要修改下载状态
                setDownloading(false);

            }
        });
    }

    public static void dismissDialog() {
        // updateDialog must already exist; a dialog that is not showing is left alone.
        Dialog dialog = updateDialog.getDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void cancelNotification() {
        // Null until showDownloadNotification runs, so cancelling before any download does
        // nothing.
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }


    public static void dismissAll() {
        dismissDialog();
        cancelNotification();
    }

    public static void showDownloadNotification() {
        notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; this one uses low importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(UPDATE_CHANNEL_ID,
                    activity.getResources().getString(R.string.update_notification_title),
                    NotificationManager.IMPORTANCE_LOW));
        }
        // Replaces any earlier builder, so progress updates always target the notification posted
        // last.
        notificationBuilder = new NotificationCompat.Builder(activity, UPDATE_CHANNEL_ID);
        notificationBuilder.setContentTitle(activity.getResources().getString(R.string.update_Start_download_hint))
                .setContentText(activity.getResources().getString(R.string.update_connect_server_hint))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        // Posted under notificationId before the download is registered, so the first progress
        // message already finds the builder.
        notificationManager.notify(notificationId, notificationBuilder.build());
    }


    public static void checkUpdate(FragmentActivity hostActivity, ResultCallback<Boolean> updateBanner) {
        activity = hostActivity;
        bannerCallback = updateBanner;
        // The check is a GET to the version URL with the installed app version appended, and the
        // response is parsed by UpdateInfoParser.
        new UpdateAppManager
                .Builder()
                .setActivity(hostActivity)
                .setHttpManager(new UpdateHttpClient(activity))
                .setUpdateUrl(ApiEndpoints.VERSION_UPDATE_URL + AppUtils.getAppVersion(activity))
                .setPost(false)
                .build()
                .checkNewApp(new UpdateInfoParser() {
                    @Override
                    public void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        // The host let go of the check when it was destroyed: nothing to show.
                        if (activity != null) {
                            handleUpdate(updateApp, updateAppManager);
                        }
                    }

                    @Override
                    public void noNewApp(String error) {
                        // After the default handling, the banner callback, if one was given,
                        // receives true.
                        super.noNewApp(error);
                        if (getBannerCallback() != null) {
                            getBannerCallback().accept(true);
                        }
                    }
                });
    }

    public static void showUpdateDialog(final UpdateAppBean updateApp, final UpdateAppManager updateAppManager) {
        // Creating the dialog and showing the toast both run on the UI thread, whatever thread
        // calls this.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (updateApp.isConstraint()) {
                    // 强制升级提醒
                    Toast.makeText(activity, R.string.forced_upgrade_hint, Toast.LENGTH_SHORT).show();
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("updateApp", updateApp);
                setUpdateDialog(UpdateDialog.newInstance(bundle));
                getUpdateDialog().setListener(new UpdateDialog.Listener() {
                    @Override
                    public void onCloseClick(Dialog dialog) {
                        // Checked in order: an earlier minimize ends here, then a running
                        // download, then a forced update, and otherwise the update is deferred.
                        if (isMinimized()) {
                            // 之前已经点击了稍后下载
                            return;
                        }

                        if (isDownloading()) {
                            // 如果已经开始下载了就只关闭对话框
                            getBannerCallback().accept(false);
                            dialog.dismiss();
                            return;
                        }

                        if (updateApp.isConstraint()) {
                            // 关闭底部更新版本入口
                            getBannerCallback().accept(false);

                            // The toast appears only once a progress message has created the bar
                            // and moved it above 0.
                            if (getProgressBar() != null && getProgressBar().getProgress() > 0) {
                                ToastUtils.showResourceShort(R.string.background_download_hint);
                            }

                        } else {
                            // 如果没有强制升级，更新界面上显示‘更新版本’提示
                            getBannerCallback().accept(true);
                            // 标识状态为最小化但没有下载
                            setMinimized(true);
                        }

                    }

                    @Override
                    public void onUpdateClick(Dialog dialog) {
                        // The flag is set before the notification and download start, so a close
                        // click during the download takes the downloading branch.
                        setDownloading(true);

                        startDownloadUi();
                        startDownload(updateAppManager);

                        // 下载过程中不再显示更新版本条目
                        getBannerCallback().accept(false);
                    }
                });
                // Shown through the platform fragment manager under the tag "update".
                getUpdateDialog().show(activity.getFragmentManager(), "update");
            }
        });
    }

}
