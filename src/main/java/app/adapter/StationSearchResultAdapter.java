/*
 * Binds each station from a search into a recycler row. convert fills the row from the station
 * bean and the session's last known user location, then wires the row tap to the adapter's
 * listener. The listener field is read when the row is tapped, not when it is bound, so a listener
 * set after binding still applies to rows already shown.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

import java.util.List;

import app.recycler.BaseRecyclerAdapter;
import app.recycler.holder.RecyclerViewHolder;
import app.rx.SessionManager;
import app.util.CouponFormatter;
import app.util.MapUtils;
import cn.talvilia.core.http.entities.SearchChargingStationPlacesData;
import cn.talvilia.luckypower.R;

/**
 * Stations found by a search: name, address, distance, the DC and AC guns free out of all, and
 * the current price per kWh ("--" under one cent). A tap hands the station to the click listener.
 */
public class StationSearchResultAdapter extends BaseRecyclerAdapter<SearchChargingStationPlacesData.EvChargingStationsBean> {
    /**
     * May stay null; a tap then does nothing.
     */
    public OnStationClickListener onClickListener;

    public StationSearchResultAdapter(Context context, int layoutId, List<SearchChargingStationPlacesData.EvChargingStationsBean> stations) {
        super(context, layoutId, stations);
    }

    public void setOnClickListener(OnStationClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void convert(RecyclerViewHolder holder, SearchChargingStationPlacesData.EvChargingStationsBean station, int position) {
        holder.setText(R.id.name, station.getName());
        holder.setText(R.id.station_address, station.getAddress());
        // With no known location the distance text is not set for this row.
        AMapLocation userLocation = SessionManager.getInstance().getUserLocation();
        if (userLocation != null) {
            float distance = MapUtils.calculateDistance(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()),
                    new LatLng(station.getLatitude(), station.getLongitude()));
            // The float distance is truncated before formatting, so 1234.9 becomes 1234.
            holder.setText(R.id.station_distance, MapUtils.formatLength((int) distance));
        }

        // A station with no DC guns hides both the DC layout and its icon; the counts below are
        // still written into the hidden views.
        holder.getView(R.id.dc_gun_layout).setVisibility(station.getDcGunsCount() > 0 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.dc_gun_icon).setVisibility(station.getDcGunsCount() > 0 ? View.VISIBLE : View.GONE);
        // The hint string is a format pattern filled with the free DC gun count.
        holder.setText(R.id.dc_available_count_tv, String.format(context.getString(R.string.charger_gun_available_count_hint), station.getDcAvailableGunsCount()));
        holder.setText(R.id.dc_total_count_tv, String.valueOf(station.getDcGunsCount()));

        holder.getView(R.id.ac_gun_layout).setVisibility(station.getAcGunsCount() > 0 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.ac_gun_icon).setVisibility(station.getAcGunsCount() > 0 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.ac_available_count_tv, String.format(context.getString(R.string.charger_gun_available_count_hint), station.getAcAvailableGunsCount()));
        holder.setText(R.id.ac_total_count_tv, String.valueOf(station.getAcGunsCount()));

        // The price times 100 is truncated to int, so 0.009 gives 0 and shows "--", while 0.01
        // gives 1 and goes to the formatter.
        if ((int) (station.getCurrentTotalPrice() * 100) == 0) {
            holder.setText(R.id.now_price_tv, "--");
        } else {
            holder.setText(R.id.now_price_tv, CouponFormatter.formatRoundedUp(station.getCurrentTotalPrice()));
        }

        // The lambda captures this row's station, so a recycled row taps through to the station it
        // was last bound to.
        holder.getItemView().setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(station);
            }
        });
    }

    /**
     * Receives the tapped station bean.
     */
    public interface OnStationClickListener {
        void onClick(SearchChargingStationPlacesData.EvChargingStationsBean station);
    }
}
