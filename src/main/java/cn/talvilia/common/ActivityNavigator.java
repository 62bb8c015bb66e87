package cn.talvilia.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a screen by its route path ("/group/name", see the route tables). The caller's name goes
 * along as the "from" extra, the bundle's values as extras.
 */
public class ActivityNavigator {

    public static void navigate(Context context, String from, String path) {
        navigate(context, from, path, (Bundle) null);
    }

    public static void navigate(Context context, String from, String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(extras(from, bundle)).navigation(context);
    }

    /**
     * With an activity as context the screen's result comes back under requestCode.
     */
    public static void navigate(Context context, String from, String path, int requestCode) {
        if (context instanceof Activity) {
            navigateForResult((Activity) context, from, path, requestCode, null);
        } else {
            navigate(context, from, path);
        }
    }

    public static void navigateForResult(Activity activity, String from, String path, int requestCode) {
        navigateForResult(activity, from, path, requestCode, null);
    }

    public static void navigateForResult(Activity activity, String from, String path, int requestCode, Bundle bundle) {
        ARouter.getInstance().build(path).with(extras(from, bundle)).navigation(activity, requestCode);
    }

    private static Bundle extras(String from, Bundle bundle) {
        Bundle extras = new Bundle();
        if (bundle != null) {
            extras.putAll(bundle);
        }
        extras.putString("from", from);
        return extras;
    }
}
