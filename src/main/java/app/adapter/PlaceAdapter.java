/*
 * Binds search results in a recycler list. On each bind, convert reads the user's location from
 * the SessionManager singleton, so distances reflect the location at bind time. A tap reads the
 * listener field at the moment of the click.
 */
package app.adapter;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

import java.util.List;

import app.recycler.BaseRecyclerAdapter;
import app.recycler.holder.RecyclerViewHolder;
import app.rx.SessionManager;
import app.util.MapUtils;
import cn.talvilia.core.http.entities.SearchChargingStationPlacesData;
import cn.talvilia.luckypower.R;

/**
 * Destinations found by a search: name, address and, once the user's position is known, the
 * distance to it. A tap hands the place to the click listener.
 */
public class PlaceAdapter extends BaseRecyclerAdapter<SearchChargingStationPlacesData.PlacesBean> {
    /**
     * This may be null, in which case taps do nothing.
     */
    public OnPlaceClickListener onClickListener;

    public PlaceAdapter(Context context, int layoutId, List<SearchChargingStationPlacesData.PlacesBean> places) {
        super(context, layoutId, places);
    }

    public void setOnClickListener(OnPlaceClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void convert(RecyclerViewHolder holder, SearchChargingStationPlacesData.PlacesBean place, int position) {
        holder.setText(R.id.name, place.getName());
        holder.setText(R.id.station_address, place.getAddress());
        AMapLocation userLocation = SessionManager.getInstance().getUserLocation();
        // Without a location, the distance view is not written on this bind.
        if (userLocation != null) {
            // The float distance is truncated to an int before formatLength, for example 1234.8
            // becomes 1234.
            float distance = MapUtils.calculateDistance(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()),
                    new LatLng(place.getLatitude(), place.getLongitude()));
            holder.setText(R.id.station_distance, MapUtils.formatLength((int) distance));
        }
        // The listener is read inside the lambda, so setting it after rows are bound still takes
        // effect.
        holder.getItemView().setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(place);
            }
        });
    }

    public interface OnPlaceClickListener {
        void onClick(SearchChargingStationPlacesData.PlacesBean place);
    }
}
