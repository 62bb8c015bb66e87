package cn.talvilia.luckypower.fragment;

import org.json.JSONObject;

/**
 * Reservations that have not ended yet.
 */
public class PresentReservationFragment extends ReservationListFragment {

    @Override
    protected boolean accept(JSONObject reservation, long now) {
        return reservation.optLong("end") > now;
    }
}
