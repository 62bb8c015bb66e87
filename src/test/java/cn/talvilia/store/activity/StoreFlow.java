package cn.talvilia.store.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;

import org.robolectric.RuntimeEnvironment;

import app.rx.SessionManager;
import cn.talvilia.common.AppConfigManager;
import cn.talvilia.luckypower.AppHarness;
import server.Db;
import server.StubServer;

/** Set-up shared by the group and store tests: a fresh signed-in user on the server stand-in and what the app started next. */
public final class StoreFlow {
    private StoreFlow() {
    }

    /** A new user with the given balance and points, signed in as LoginActivity leaves it. */
    public static JSONObject signIn(double balance, int points) {
        AppHarness.startServer();
        AppConfigManager.getInstance().initLibraries();
        JSONObject user = AppHarness.signIn(balance, points);
        try { // the profile LoginActivity keeps after signing in
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(StubServer.apiBase() + "/api/users/info").openConnection();
            c.setRequestProperty("Authorization", SessionManager.getInstance().getAccessToken());
            SessionManager.getInstance().saveUserInfo(com.alibaba.fastjson.JSON.parseObject(new String(c.getInputStream().readAllBytes(), "UTF-8"),
                    cn.talvilia.core.http.entities.UserInfoData.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // The fix StartBaseActivity leaves behind: in Zhuhai, near the seed stations.
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(22.27);
        here.setLongitude(113.57);
        SessionManager.getInstance().saveUserLocation(here);
        return user;
    }

    /** An application of the user to a seed group, in the given status, as the back office would leave it. */
    public static JSONObject application(JSONObject user, String groupId, String status) {
        Db db = StubServer.db();
        synchronized (db) {
            return db.insert("group_applications", Db.obj("user_id", user.getString("id"), "group_id", groupId,
                    "status", status, "reject_description", "rejected".equals(status) ? "资料不全" : null));
        }
    }

    /** The text of the app's toast (ToastUtils shows it in its own view), or null before any toast. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return null;
        }
        return ((android.widget.TextView) t.getView().findViewById(com.pxy.R.id.text)).getText().toString();
    }

    /** The activity the app asked to start next (peeked, not consumed), or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    public static boolean startedScreen(Class<? extends Activity> cls) {
        Intent i = started();
        return i != null && i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName());
    }

    /** The pay screen has its payment and its order: its pay button refuses while the order is not in. */
    public static boolean payable(PayOrderActivity pay) {
        return pay.payment != null && !pay.orderId.isEmpty();
    }

    /** Taps the row of a recycler list at that position. */
    public static void tapRecyclerRow(RecyclerView list, int position) {
        AppHarness.idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) { // a list the placeholder layout left without room: lay it out on a phone-sized area
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        holder.itemView.performClick();
        AppHarness.idle();
    }

    /** An order of the user for a seed product, placed through the server stand-in as the app places it. */
    public static JSONObject order(JSONObject user, String productId, String... params) throws Exception {
        String[] all = new String[params.length + 2];
        all[0] = "product_id";
        all[1] = productId;
        System.arraycopy(params, 0, all, 2, params.length);
        return StubServer.db().get("product_orders", post("/api/v3/product_orders/place_order", all).getString("id"));
    }

    /** A form POST to the server stand-in as the signed-in user; the JSON answer. */
    public static JSONObject post(String path, String... params) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(params[i]).append('=').append(java.net.URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(StubServer.apiBase() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", SessionManager.getInstance().getAccessToken());
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        return com.alibaba.fastjson.JSON.parseObject(new String(c.getInputStream().readAllBytes(), "UTF-8"));
    }

    /** Confirms the ConfirmDialog the screen shows, as its confirm button would. */
    public static void confirmDialog(Activity activity) {
        AppHarness.idle();
        for (android.app.Fragment f : activity.getFragmentManager().getFragments()) {
            if (f instanceof app.dialog.ConfirmDialog && ((app.dialog.ConfirmDialog) f).binding != null) {
                ((app.dialog.ConfirmDialog) f).binding.confirmBtn.performClick();
            }
        }
        AppHarness.idle();
    }

    /** Taps the row of a list the way a finger would: the row view the adapter builds, clicked. */
    public static void tapRow(AdapterView<?> list, int position) {
        Adapter adapter = list.getAdapter();
        View row = adapter.getView(position, null, list);
        if (!row.performClick()) {
            list.performItemClick(row, position, adapter.getItemId(position));
        }
        AppHarness.idle();
    }
}
