// Stand-in for Android-skin-support 4.0.x (skin.support, not served), with only the members the app calls: keeps the current
// skin (only the build-in strategy: a skinned resource is the one named "<name>_<skin>" in the app itself) and,
// once told the Application with withoutActivity, re-applies it to the skin-aware views of the live activities.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import skin.support.widget.SkinCompatSupportable;

public class SkinCompatManager {

    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;

    private static volatile SkinCompatManager sInstance;
    private final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());
    private String curSkinName = "";

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    /**
     * Creates the instance on first use, while the library's getInstance only returns the one that
     * init or withoutActivity has set up.
     */
    public static SkinCompatManager getInstance() {
        if (sInstance == null) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null) {
                    sInstance = new SkinCompatManager();
                }
            }
        }
        return sInstance;
    }

    public static SkinCompatManager withoutActivity(Application application) {
        SkinCompatManager manager = getInstance();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                manager.activities.add(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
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
                manager.activities.remove(activity);
            }
        });
        return manager;
    }

    public String getCurSkinName() {
        return curSkinName;
    }

    /**
     * Runs synchronously and accepts only the build-in strategy, whereas the library loads on a
     * background task and also supports its assets and prefix build-in strategies.
     */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        if (strategy != SKIN_LOADER_STRATEGY_BUILD_IN) {
            if (listener != null) {
                listener.onFailed("only the build-in skin strategy is supported");
            }
            return;
        }
        // The name is kept only in memory here, while the library also saves it in its preferences
        // so the skin survives a restart.
        curSkinName = skinName == null ? "" : skinName;
        notifyUpdateSkin();
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public void restoreDefaultTheme() {
        curSkinName = "";
        notifyUpdateSkin();
    }

    private void notifyUpdateSkin() {
        for (Activity activity : activities.toArray(new Activity[0])) {
            applySkin(activity.getWindow().getDecorView());
        }
    }

    private static void applySkin(View view) {
        if (view instanceof SkinCompatSupportable) {
            ((SkinCompatSupportable) view).applySkin();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applySkin(group.getChildAt(i));
            }
        }
    }
}
