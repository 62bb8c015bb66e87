package cn.talvilia.wallet;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.rx.SessionManager;
import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.luckypower.AppHarness;
import server.Db;
import server.StubServer;
import server.Wallet;

/**
 * Set-up for the wallet, records, invoice and benefit tests: a fresh user of the server stand-in signed in to the
 * app, and the user's own earlier actions (charging, paying) made through the stand-in's REST paths.
 */
public final class WalletFixtures {
    public static String token;

    private WalletFixtures() {
    }

    /** Starts the stand-in, makes a new user holding the balance and signs the app in as that user. */
    public static JSONObject signIn(double balance) {
        AppHarness.startServer();
        // what MainActivity starts once the privacy terms are accepted (the order socket among them)
        cn.talvilia.common.AppConfigManager.getInstance().initLibraries();
        // a new user: the Me tab has not loaded this user's personal-centre data yet
        cn.talvilia.common.AppConfigManager.getInstance().setPersonalCenterData(null);
        // the app is the top task, as it is while the user works in it (server errors are shown then)
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.app.ActivityManager.RunningTaskInfo top = new android.app.ActivityManager.RunningTaskInfo();
        top.topActivity = new android.content.ComponentName(app, "cn.talvilia.common.activity.MainActivity");
        org.robolectric.Shadows.shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setTasks(java.util.List.of(top));
        JSONObject u = AppHarness.signIn(0, 0);
        if (balance > 0) {
            Wallet.credit(StubServer.db(), u, balance, "top_up", "账户充值");
        }
        token = SessionManager.getInstance().getAccessToken();
        SessionManager.getInstance().saveUserInfo(JSON.parseObject(u.toJSONString(), UserInfoData.class));
        return u;
    }

    /** The phone's time zone set to the server's (China) for the test, as on a phone in China; the JVM's own afterwards. */
    public static org.junit.rules.TestRule chinaTime() {
        return new org.junit.rules.ExternalResource() {
            private final java.util.TimeZone zone = java.util.TimeZone.getDefault();

            @Override
            protected void before() {
                java.util.TimeZone.setDefault(Db.ZONE);
            }

            @Override
            protected void after() {
                java.util.TimeZone.setDefault(zone);
            }
        };
    }

    /** One call of the stand-in's REST API as the signed-in user; the answer parsed as JSON. */
    public static Object call(String method, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.apiBase() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", token);
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            return JSON.parse(buf.toString(StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of the app's last toast (ToastUtils shows one reused toast with a text view). */
    public static String toast() {
        return app.util.ToastUtils.toast == null || org.robolectric.shadows.ShadowToast.getLatestToast() == null ? "" // none shown in this test yet
                : ((android.widget.TextView) app.util.ToastUtils.toast.getView().findViewById(com.pxy.R.id.text)).getText().toString();
    }

    /** The next activity the app starts, waited for as its network answers arrive. */
    public static android.app.Activity awaitNext() {
        android.app.Activity[] next = new android.app.Activity[1];
        AppHarness.waitUntil(() -> (next[0] = AppHarness.next()) != null, 10000);
        return next[0];
    }

    /** The first dialog fragment the activity shows through its platform fragment manager. */
    public static android.app.Fragment dialog(android.app.Activity a) {
        AppHarness.idle();
        android.app.Fragment shown = null;
        for (android.app.Fragment f : a.getFragmentManager().getFragments()) {
            if (f instanceof android.app.DialogFragment) {
                shown = f;
            }
        }
        return shown;
    }

    /** A charging session on the gun, followed for some minutes and stopped: the user's unpaid order. */
    public static JSONObject chargedOrder(String gunId) {
        StubServer.db().get("guns", gunId).put("status", "available"); // the last driver at the gun has unplugged
        JSONObject started = (JSONObject) call("POST", "/api/v3/ev_charging_guns/" + gunId + "/start_charging", "start_mode=1");
        // the app polls the session while it runs; each poll moves it on by at least a minute
        for (int i = 0; i < 10; i++) {
            call("GET", "/api/v3/orders/inprogress_data?trade_number=" + started.getString("trade_number"), null);
        }
        return (JSONObject) call("POST", "/api/charge/stop", "trade_number=" + started.getString("trade_number"));
    }

    /** The same, paid from the balance. */
    public static JSONObject paidOrder(String gunId) {
        JSONObject order = chargedOrder(gunId);
        return (JSONObject) call("POST", "/api/v3/orders/" + order.getString("id") + "/payment", "id=" + order.getString("id"));
    }
}
