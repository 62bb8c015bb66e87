package cn.talvilia.luckypower;

import android.view.ViewTreeObserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fills the reservation list of ChargerReservationDetailActivity once its layout is done: one row
 * per reservation in the "data" array of the screen's reservation JSON that has not ended before
 * the screen's nowTime (epoch seconds). Runs once.
 */
public class ReservationDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final ChargerReservationDetailActivity activity;

    public ReservationDetailLayoutListener(ChargerReservationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.detailLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        List<Map<String, String>> items = new ArrayList<>();
        JSONArray reservations = activity.reservationJson.optJSONArray("data");
        activity.itemCount = 0;
        for (int i = 0; reservations != null && i < reservations.length(); i++) {
            JSONObject reservation = reservations.optJSONObject(i);
            if (reservation != null && reservation.optLong("end") > activity.nowTime) {
                items.add(activity.buildReservationItem(reservation, activity.itemCount++));
            }
        }
        activity.showReservations(items);
    }
}
