package cn.talvilia.common.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ThreadLocalRandom;

import com.alibaba.fastjson.JSON;

import app.rx.SessionManager;
import cn.talvilia.common.AppConfigManager;
import cn.talvilia.core.http.entities.UserInfoData;
import server.AccountRoutes;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import server.Db;
import server.StubServer;

/** Set-up and steps shared by the account, profile, car and settings tests. */
final class AccountFlow {
    private AccountFlow() {
    }

    static Db db() {
        AppHarness.startServer();
        appInFront();
        return StubServer.db();
    }

    /** A phone number no user has yet. */
    static String newPhone() {
        return "137" + (10000000 + ThreadLocalRandom.current().nextInt(89999999));
    }

    /**
     * The app is the task in front (BasePresenter shows server errors only then; Robolectric reports no running
     * task unless told).
     */
    static void appInFront() {
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.topActivity = new android.content.ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class);
        android.app.ActivityManager am = (android.app.ActivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(java.util.Collections.singletonList(task));
    }

    /** Nobody signed in, as on a fresh install. */
    static void signOut() {
        db();
        AppConfigManager.getInstance().initLibraries();
        SessionManager.getInstance().clearSession();
    }

    /** A new user on the server, not signed in on the app. */
    static JSONObject newUser() {
        Db db = db();
        synchronized (db) {
            return db.createUser(newPhone());
        }
    }

    /** A new user, signed in on the app as LoginActivity leaves it (tokens saved). */
    static JSONObject signIn() {
        Db db = db();
        // As after the privacy consent of the first start (the order socket is among these libraries).
        AppConfigManager.getInstance().initLibraries();
        JSONObject user = AppHarness.signIn(0, 0);
        // LoginActivity keeps the profile it fetched after the tokens.
        SessionManager.getInstance().saveUserInfo(JSON.parseObject(AccountRoutes.userInfo(db, user).toJSONString(), UserInfoData.class));
        return user;
    }

    static final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();

    /** Starts the screen as Android would; closeAll ends it after the test. */
    static <T extends Activity> org.robolectric.android.controller.ActivityController<T> start(Class<T> cls, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(cls, intent).setup();
        screens.add(c);
        AppHarness.idle();
        return c;
    }

    static <T extends Activity> T launch(Class<T> cls) {
        return start(cls, new Intent()).get();
    }

    /** Ends the screens the test opened, so none of them (or their receivers) outlives it. */
    static void closeAll() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already ended by the app
            }
        }
        screens.clear();
    }

    /** The app from its main screen with the Me tab shown. */
    static MainActivity meTab() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.bottom_layout).findViewWithTag("3").performClick();
        AppHarness.idle();
        return main;
    }

    static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        v.performClick();
        AppHarness.idle();
    }

    /** The screen the app opened last, launched as Android would; fails when it opened none. */
    static <T extends Activity> T opened(Class<T> cls) {
        return follow(cls).get();
    }

    /** Like opened, but hands back the controller, so the test can move the screen through its life (pause, resume, destroy). */
    static <T extends Activity> org.robolectric.android.controller.ActivityController<T> follow(Class<T> cls) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to open, got " + intent);
        }
        return start(cls, intent);
    }

    /** Waits for the app (and the server's answers) until the condition holds; the limit is in the looper's faster clock. */
    static boolean waitFor(java.util.function.BooleanSupplier condition) {
        return AppHarness.waitUntil(condition, 30000);
    }

    /**
     * The text of the app's latest toast. ToastUtils shows one toast, made once per process, with the text in its own
     * view; other toasts are plain ones.
     */
    static String toast() {
        android.widget.Toast latest = ShadowToast.getLatestToast();
        if (latest != null && latest != app.util.ToastUtils.toast) {
            return ShadowToast.getTextOfLatestToast();
        }
        if (latest == null || app.util.ToastUtils.toast == null) { // none shown in this test yet (the shared toast keeps an earlier text)
            return "";
        }
        return ((android.widget.TextView) app.util.ToastUtils.toast.getView().findViewById(com.pxy.R.id.text)).getText().toString();
    }

    /** The SMS code the server stand-in sent to the phone (what the phone would show). */
    static String smsCode(String phone) {
        waitFor(() -> db().smsCodeFor(phone) != null);
        return db().smsCodeFor(phone);
    }

    static String text(Activity activity) {
        return AppHarness.visibleText(activity.getWindow().getDecorView());
    }
}
