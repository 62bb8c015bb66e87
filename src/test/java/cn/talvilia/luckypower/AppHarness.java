package cn.talvilia.luckypower;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.rx.SessionManager;
import server.Db;
import server.StubServer;

/** Runs the app in Robolectric against the server stand-in: launching, following screens, waiting, reading and drawing them. */
public final class AppHarness {
    private AppHarness() {
    }

    /**
     * Starts the server stand-in (once per sandbox) on the port of the app's server setting (set for the tests in
     * pom.xml), after {@link #freshApp()}.
     */
    public static int startServer() {
        freshApp();
        int port = java.net.URI.create(System.getProperty("luckypower.api.base", "http://127.0.0.1:8090")).getPort();
        try {
            return StubServer.start(port); // takes the port over from another Robolectric sandbox of this JVM
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new user of the (started) server stand-in with the balance and points, signed in as LoginActivity leaves it (tokens saved). */
    public static JSONObject signIn(double balance, int points) {
        Db db = StubServer.db();
        JSONObject user;
        JSONObject tokens;
        synchronized (db) {
            user = db.createUser("139" + (10000000 + java.util.concurrent.ThreadLocalRandom.current().nextInt(89999999)));
            user.put("balance", balance);
            user.put("points", points);
            tokens = db.issueTokens(user);
        }
        SessionManager.getInstance().clearSession();
        SessionManager.getInstance().saveRefreshToken(tokens.getString("refresh_token"));
        SessionManager.getInstance().saveAccessToken(tokens.getString("access_token"));
        return user;
    }

    /**
     * Robolectric makes a new Application for each test in one process, while the app's singletons are made once per
     * process: point them at this test's application, as a new process would have them.
     */
    public static void freshApp() {
        android.app.Application application = RuntimeEnvironment.getApplication();
        app.rx.SessionManager.instance = new app.rx.SessionManager(application);
        setStatic("cn.talvilia.luckypower.entity.MyApplication", "appContext", application);
        setStatic("cn.talvilia.luckypower.entity.MyApplication", "appUtil", app.rx.SessionManager.instance);
        setStatic("location.LocationHelper", "instance", null);
        setStatic("location.LocationHelper", "locationClient", null);
        setStatic("cn.talvilia.common.AppConfigManager", "instance", null);
        setStatic("cn.talvilia.common.FilterManager", "instance", null);
    }

    private static void setStatic(String cls, String field, Object value) {
        try {
            java.lang.reflect.Field f = Class.forName(cls).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(cls + "." + field, e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper, letting its clock run 5 times faster than real time, until the condition holds (network answers arrive on other threads). */
    public static boolean waitUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        idle();
        return condition.getAsBoolean();
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c.get();
    }

    /** The next activity the app started, launched as Android would; null if none. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of every shown TextView under the view, one per line. */
    public static String visibleText(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                sb.append(t.toString().trim()).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** Draws the view into a PNG file. */
    public static File png(View v, File file) throws IOException {
        int w = Math.max(1, v.getWidth());
        int h = Math.max(1, v.getHeight());
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
