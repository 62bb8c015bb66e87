package cn.talvilia.charger.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.rx.SessionManager;
import app.socket.OrderSocketManager;
import app.websocket.WebSocketManager;
import cn.talvilia.common.AppConfigManager;
import cn.talvilia.luckypower.AppHarness;
import server.Charging;
import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Set-up shared by the charging-flow tests: a fresh signed-in user on the server stand-in, free guns, orders. */
public final class ChargingFlow {
    private ChargingFlow() {
    }

    /** A new user with the given balance, signed in as LoginActivity leaves it, with the order socket started as MainActivity does. */
    public static JSONObject signIn(double balance) {
        AppHarness.startServer();
        // The socket and its hub are made once per process; a test starts from none, as a fresh start does.
        WebSocketManager old = WebSocketManager.getInstance();
        if (old != null) {
            old.messageHub = new OrderSocketManager();
            old.clearTasks();
            if (old.socket != null) {
                old.socket.disconnect();
            }
            WebSocketManager.instance = null;
        }
        OrderSocketManager.getInstance().setListener(null);
        OrderSocketManager.getInstance().subscribedOrders.clear();
        AppConfigManager.getInstance().initLibraries();
        return AppHarness.signIn(balance, 0);
    }

    /** The gun back to idle, as if the last driver had unplugged. */
    public static JSONObject freeGun(String id) {
        JSONObject g = StubServer.db().get("guns", id);
        g.put("status", "available");
        return g;
    }

    /** Starts a charge at the gun for the signed-in user as the app's start button does (POST start_charging); returns the order. */
    public static JSONObject startCharging(JSONObject user, String gunId) {
        freeGun(gunId);
        post("/api/v3/ev_charging_guns/" + gunId + "/start_charging", new FormBody.Builder().add("id", gunId).add("start_mode", "1").build());
        return lastOrder(user);
    }

    /** Pays the order's bill from the balance, as the bill screen does with no discount. */
    public static void pay(JSONObject order) {
        post("/api/v3/orders/" + order.getString("id") + "/payment", new FormBody.Builder().add("id", order.getString("id")).build());
    }

    private static void post(String path, FormBody form) {
        Request request = new Request.Builder()
                .url(StubServer.apiBase() + path)
                .header("Authorization", SessionManager.getInstance().getAccessToken())
                .post(form)
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IllegalStateException(response.body().string());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A charge at the gun that ran for the given simulated minutes and ended, its bill unpaid. */
    public static JSONObject finishedCharge(JSONObject user, String gunId, int minutes) {
        JSONObject order = startCharging(user, gunId);
        for (int i = 0; i < minutes; i++) {
            Charging.advance(StubServer.db(), order, true);
        }
        Charging.finish(StubServer.db(), order, "用户主动停止");
        return order;
    }

    /**
     * After the charge the car stays plugged in until the stand-in's simulated driver comes back and unplugs; each
     * look at the order moves that stay on by a minute. Returns the order (the stand-in's own).
     */
    public static JSONObject driverReturns(JSONObject order) {
        server.Db db = StubServer.db();
        synchronized (db) {
            JSONObject o = db.get("orders", order.getString("id"));
            JSONObject gun = db.get("guns", o.getJSONObject("ev_charging_gun").getString("id"));
            for (int i = 0; i < 1000 && o.getString("id").equals(gun.getString("_occupied_by")); i++) {
                Charging.advance(db, o, true);
            }
            return o;
        }
    }

    /** Lets station 101 bill the occupancy at any hour (the seed bills 07:00-23:00, Beijing) until the returned undo runs. */
    public static Runnable occupancyBilledAllDay() {
        JSONObject rule = StubServer.db().get("stations", "101").getJSONObject("idle_fee");
        Object periods = rule.remove("charging_periods");
        return () -> rule.put("charging_periods", periods);
    }

    /** The user's newest order on the server stand-in, or null. */
    public static JSONObject lastOrder(JSONObject user) {
        java.util.List<JSONObject> orders = StubServer.db().mine("orders", user);
        return orders.isEmpty() ? null : orders.get(0);
    }

    public static Intent intent(Class<? extends Activity> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        Bundle bundle = new Bundle();
        for (int i = 0; i < extras.length; i += 2) {
            bundle.putString(extras[i], extras[i + 1]);
        }
        intent.putExtras(bundle);
        return intent;
    }

    /** The activity the app asked to start next (peeked, not consumed), or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    public static boolean startedScreen(Class<? extends Activity> cls) {
        Intent i = started();
        return i != null && i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName());
    }

    /** The text of the app's last toast (ToastUtils shows it in its own view). */
    public static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        return ((android.widget.TextView) toast.getView().findViewById(com.pxy.R.id.text)).getText().toString();
    }

    /** Taps the view as a user can: only when it shows whole, with a size, inside its window. */
    public static void tap(View v) {
        AppHarness.idle(); // the pending layout pass, as the screen draws before a user taps
        android.graphics.Rect r = new android.graphics.Rect();
        org.junit.Assert.assertTrue(v.isShown() && v.getGlobalVisibleRect(r) && r.height() == v.getHeight() && r.width() == v.getWidth() && r.height() > 0);
        v.performClick();
    }

    /** The text shown by the platform dialog fragments the screen has open. */
    public static String dialogText(Activity activity) {
        StringBuilder sb = new StringBuilder();
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            if (f instanceof android.app.DialogFragment && ((android.app.DialogFragment) f).getDialog() != null) {
                View v = ((android.app.DialogFragment) f).getDialog().getWindow().getDecorView();
                sb.append(AppHarness.visibleText(v));
            }
        }
        return sb.toString();
    }
}
