// Stand-in for EasyPermission (com.zyq.easypermission, not served): keeps the top activity (init(application),
// as in the library), checks permissions with ContextCompat, shows the alert info while asking, and asks for the
// missing ones through a small headless Fragment, so the result reaches the EasyPermissionResult without the
// activity forwarding onRequestPermissionsResult.
package com.zyq.easypermission;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EasyPermissionHelper {

    public static final String LOG_TAG = "EasyPermissionLog";
    private static final String FRAGMENT_TAG = "easy_permission_request";
    private static volatile EasyPermissionHelper mHelper;

    private Application mApplication;
    private WeakReference<Activity> mCurrentActivity;
    private Dialog alertDialog;

    private EasyPermissionHelper() {
    }

    public static EasyPermissionHelper getInstance() {
        if (mHelper == null) {
            synchronized (EasyPermissionHelper.class) {
                if (mHelper == null) {
                    mHelper = new EasyPermissionHelper();
                }
            }
        }
        return mHelper;
    }

    /** Starts following the top activity, as the library's init(application) does. */
    public void init(@NonNull Application application) {
        if (mApplication == application) {
            return;
        }
        mApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                updateTopActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                updateTopActivity(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                updateTopActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (getTopActivity() == activity) {
                    dismissAlert();
                    mCurrentActivity = null;
                }
            }
        });
    }

    public void updateTopActivity(Activity activity) {
        mCurrentActivity = new WeakReference<>(activity);
    }

    public Activity getTopActivity() {
        return mCurrentActivity != null ? mCurrentActivity.get() : null;
    }

    /** The app's Application when init was not called: the one the process runs. */
    private Context getContext() {
        Activity top = getTopActivity();
        if (top != null) {
            return top;
        }
        if (mApplication == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    init((Application) app);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("EasyPermission: call EasyPermissionHelper.getInstance().init(application) first", e);
            }
        }
        return mApplication;
    }

    public boolean hasPermission(@NonNull String... permissions) {
        Context context = getContext();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    protected void requestPermission(int requestCode, EasyPermissionResult result, PermissionAlertInfo alertInfo,
                                     @NonNull String... permissions) {
        getContext();
        Activity activity = getTopActivity();
        if (activity == null) {
            // Asked for before the first activity started: ask once it has.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (getTopActivity() != null) {
                    requestPermission(requestCode, result, alertInfo, permissions);
                }
            });
            return;
        }
        showAlert(activity, alertInfo);
        if (activity instanceof FragmentActivity && !((FragmentActivity) activity).isFinishing()) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            if (!manager.isStateSaved()) {
                RequestFragment fragment = new RequestFragment();
                fragment.requestCode = requestCode;
                fragment.result = result;
                fragment.permissions = permissions;
                manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
                return;
            }
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    private void showAlert(Activity activity, PermissionAlertInfo alertInfo) {
        dismissAlert();
        if (alertInfo == null || TextUtils.isEmpty(alertInfo.alertMessage) || activity.isFinishing()) {
            return;
        }
        TextView text = new TextView(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(TextUtils.isEmpty(alertInfo.alertTitle)
                ? alertInfo.alertMessage : alertInfo.alertTitle + "\n" + alertInfo.alertMessage);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(text);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
        }
        dialog.setOwnerActivity(activity);
        dialog.show();
        alertDialog = dialog;
    }

    private void dismissAlert() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = null;
    }

    private void onResult(int requestCode, EasyPermissionResult result, String[] permissions, int[] grantResults) {
        dismissAlert();
        if (result == null || permissions.length == 0 || grantResults.length < permissions.length) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            result.onPermissionsAccess(requestCode);
        } else {
            result.onPermissionsDismiss(requestCode, denied);
        }
    }

    /** Asks for the permissions on behalf of the activity and removes itself once answered. */
    public static class RequestFragment extends Fragment {
        int requestCode;
        EasyPermissionResult result;
        String[] permissions;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated after the process was gone: the request died with it.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int code, @NonNull String[] perms, @NonNull int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            getInstance().onResult(code, result, perms, grantResults);
        }
    }
}
