package cn.talvilia.common.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.shadows.ShadowToast;

import org.robolectric.RuntimeEnvironment;

import app.rx.SessionManager;
import cn.talvilia.charger.activity.ChargingFlow;
import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import server.Db;
import server.Messages;
import server.StubServer;

/** Set-up shared by the message, push and web-page tests: a signed-in user, messages written by the server stand-in. */
public final class MessageFlow {
    private MessageFlow() {
    }

    /** A new user, signed in as LoginActivity leaves it (tokens and profile kept); the server has already sent the welcome message. */
    public static JSONObject signIn() {
        return signIn(0);
    }

    public static JSONObject signIn(double balance) {
        JSONObject user = ChargingFlow.signIn(balance);
        Request request = new Request.Builder().url(StubServer.apiBase() + "/api/users/info")
                .header("Authorization", SessionManager.getInstance().getAccessToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            SessionManager.getInstance().saveUserInfo(JSON.parseObject(response.body().string(), UserInfoData.class));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return user;
    }

    /** The text of the app's last toast (ToastUtils shows it in its own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? null : ((TextView) toast.getView().findViewById(com.pxy.R.id.text)).getText().toString();
    }

    /** A message the server stand-in writes for the user; androidPage may be null (no linked page). */
    public static JSONObject message(JSONObject user, String title, String content, String androidPage) {
        Db db = StubServer.db();
        synchronized (db) {
            return Messages.add(db, user, "service", title, content, androidPage == null ? null : Db.obj("android_page", androidPage));
        }
    }

    public static int unread(JSONObject user) {
        Db db = StubServer.db();
        synchronized (db) {
            return Messages.unread(db, user);
        }
    }

    public static int count(JSONObject user) {
        Db db = StubServer.db();
        synchronized (db) {
            return db.mine("messages", user).size();
        }
    }

    /** The next screen the app started (without launching it); fails when none was started. */
    public static Intent started() {
        AppHarness.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen was opened");
        }
        return intent;
    }

    /** The next screen the app started, launched as Android would; fails when it is not of the class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T opened(Class<T> cls) {
        Intent intent = started();
        if (intent.getComponent() == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to open, got " + intent);
        }
        return AppHarness.launch(cls, intent);
    }

    /** The app from its main screen with the Me tab shown. */
    public static MainActivity meTab() {
        MainActivity main = AppHarness.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.bottom_layout).findViewWithTag("3").performClick();
        AppHarness.idle();
        return main;
    }

    /** The app from its main screen with the Me tab shown, and the tool of that name tapped. */
    public static MainActivity meTool(String name) {
        MainActivity main = meTab();
        View grid = main.findViewById(R.id.my_tool_grid_view);
        if (!AppHarness.waitUntil(() -> find(grid, name) != null, 10000)) {
            throw new AssertionError("the Me tab shows no " + name);
        }
        View v = find(grid, name);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppHarness.idle();
        return main;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public static String text(Activity activity) {
        return AppHarness.visibleText(activity.getWindow().getDecorView());
    }
}
