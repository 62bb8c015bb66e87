/*
 * Binds place search results into list rows showing name, address and, when the user's location is
 * known, the distance from the user to the place. Each bind reads the current location from the
 * SessionManager singleton, so distances follow the latest stored location whenever rows are
 * redrawn.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvilia.core.http.entities.SearchChargingStationPlacesData;
import cn.talvilia.luckypower.R;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

import java.util.List;

import app.rx.SessionManager;
import app.util.MapUtils;

public class PlacesAdapter extends BaseAdapter {

    public Context context;
    public List<SearchChargingStationPlacesData.PlacesBean> places;

    public PlacesAdapter(Context context, List<SearchChargingStationPlacesData.PlacesBean> placesBeans) {
        this.context = context;
        this.places = placesBeans;
    }

    @Override
    public int getCount() {
        return places.size();
    }

    @Override
    public SearchChargingStationPlacesData.PlacesBean getItem(int position) {
        return places.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated and their text views cached in a ViewHolder tag; recycled rows
        // reuse the cached views.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.map_search_poiitem_list_item_layout, null);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.address = (TextView) convertView.findViewById(R.id.station_address);
            holder.distance = (TextView) convertView.findViewById(R.id.station_distance);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SearchChargingStationPlacesData.PlacesBean bean = places.get(position);
        holder.name.setText(bean.getName());
        holder.address.setText(bean.getAddress());
        AMapLocation userLocation = SessionManager.getInstance().getUserLocation();
        // Without a stored location the distance text is not set on this bind.
        if (userLocation != null) {
            float distance = MapUtils.calculateDistance(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()),
                    new LatLng(bean.getLatitude(), bean.getLongitude()));
            // The distance is cast to int before formatting, which drops the fraction; for example
            // 1234.7 becomes 1234.
            holder.distance.setText(MapUtils.formatLength((int) distance));
        }
        return convertView;
    }

    /**
     * Holds a row's three text views so lookups happen only at inflation.
     */
    public static class ViewHolder {
        public TextView name;
        public TextView address;
        public TextView distance;
    }

}
