/*
 * onCreateView looks up the list and its empty view, and each onResume starts an asynchronous GET.
 * The response arrives on an OkHttp worker thread, where the body is read; the JSON work and view
 * updates are posted to the main thread. showReservations asks the subclass's accept for each
 * entry and rebuilds the adapter from the rows it keeps. The view fields must be set by
 * onCreateView before any response is shown.
 */
package cn.talvilia.luckypower.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.api.ApiEndpoints;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.entity.MyApplication;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A tab of MyReservationActivity: the user's reservations ("data" of GET /api/v3/reservations,
 * each with charge_station_name, charger_sn, begin and end in epoch seconds), filtered by the tab,
 * one row each. The list is fetched again whenever the tab is shown; a failed request keeps it.
 */
public abstract class ReservationListFragment extends Fragment {

    /**
     * The URL is fixed when the class loads; the token is appended per request.
     */
    private static final String RESERVATIONS_URL = ApiEndpoints.API_BASE_URL + "/api/v3/reservations";
    /**
     * One client shared by every tab and instance, so connections are reused between tabs.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * OkHttp callbacks run off the main thread, and list views may be touched only on the main
     * thread, hence the hop through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ListView listView;
    private TextView emptyView;

    /** Whether the tab lists this reservation; now is epoch seconds. */
    protected abstract boolean accept(JSONObject reservation, long now);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservation_list, container, false);
        listView = (ListView) view.findViewById(R.id.reservation_list);
        emptyView = (TextView) view.findViewById(R.id.reservation_empty);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadReservations();
    }

    private void loadReservations() {
        // The access token travels as a query parameter and is read afresh on each load.
        String url = RESERVATIONS_URL + "?access_token=" + MyApplication.appUtil.getAccessToken();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only logs, leaving the list as last shown.
                Log.i(getClass().getSimpleName(), "loadReservations:" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read once, and only on this thread, so it is read before the
                // status check and captured for the runnable.
                final String body = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    // A non-2xx status logs its code and keeps the current list.
                    Log.i(getClass().getSimpleName(), "loadReservations:" + response.code());
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A tab that was left meanwhile shows nothing.
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            // A missing "data" key throws JSONException, which is caught below, so
                            // the old list stays.
                            showReservations(new JSONObject(body).getJSONArray("data"));
                        } catch (JSONException e) {
                            Log.i(getClass().getSimpleName(), "loadReservations JSONException:" + e.getMessage());
                        }
                    }
                });
            }
        });
    }

    private void showReservations(JSONArray data) throws JSONException {
        // Seconds, to match begin and end. Example: end 1000 with now 1000 fails the present tab's
        // end > now and passes the record tab's end <= now.
        long now = System.currentTimeMillis() / 1000;
        // Locale.CHINA fixes only the digits and pattern; the time zone is the device default.
        SimpleDateFormat dayTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.CHINA);
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            // An element that is not an object throws here, aborting the whole display rather than
            // skipping one row.
            JSONObject reservation = data.getJSONObject(i);
            if (!accept(reservation, now)) {
                continue;
            }
            Map<String, String> row = new HashMap<>();
            row.put("station", reservation.optString("charge_station_name"));
            row.put("charger", reservation.optString("charger_sn"));
            // Seconds become milliseconds for Date; a missing begin or end reads as 0, the epoch
            // start. A row reads as the full begin date and time, then "-", then the end's HH:mm
            // only.
            row.put("time", dayTime.format(new Date(reservation.optLong("begin") * 1000)) + "-"
                    + time.format(new Date(reservation.optLong("end") * 1000)));
            rows.add(row);
        }
        // The keys must match the map keys above; each maps position for position to the view ids
        // in the row layout.
        listView.setAdapter(new SimpleAdapter(getActivity(), rows, R.layout.reservation_list_item,
                new String[]{"station", "charger", "time"},
                new int[]{R.id.reservation_station_name, R.id.reservation_charger_sn, R.id.reservation_time}));
        // The empty view shows exactly when the tab filtered out every entry or the array was
        // empty.
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
