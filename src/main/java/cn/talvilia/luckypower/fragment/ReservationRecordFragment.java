/*
 * Keeps reservations whose end is at or before now, so one ending exactly now lands here.
 */
package cn.talvilia.luckypower.fragment;

import org.json.JSONObject;

/**
 * Reservations that have ended.
 */
public class ReservationRecordFragment extends ReservationListFragment {

    @Override
    protected boolean accept(JSONObject reservation, long now) {
        return reservation.optLong("end") <= now;
    }
}
