/*
 * Fills one row per RoutePlannChargeStation from the caller's list, numbering rows by position and
 * joining province and city into one line.
 */
package cn.talvilia.luckypower.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.entity.RoutePlannChargeStation;

import java.util.List;

/**
 * The charge stops of a route plan as list rows: stop number, station name, place and the
 * distance from the previous stop in kilometres.
 */
public class RouteTextAdapter extends BaseAdapter {
    private final Context context;
    private final List<RoutePlannChargeStation> stations;

    public RouteTextAdapter(Context context, List<RoutePlannChargeStation> stations) {
        this.context = context;
        this.stations = stations;
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public Object getItem(int position) {
        return stations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, which match the displayed stop numbers minus one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflation happens only when no recycled row is given, and every text is rewritten
            // below.
            convertView = LayoutInflater.from(context).inflate(R.layout.route_text_listview_item, parent, false);
        }
        // The stop number is the position plus one, so the first row shows 1. The place line is
        // the province, a space, then the city, and the distance gets the suffix "公里", so 12 reads
        // "12公里".
        RoutePlannChargeStation station = stations.get(position);
        ((TextView) convertView.findViewById(R.id.route_text_index)).setText(String.valueOf(position + 1));
        ((TextView) convertView.findViewById(R.id.route_text_name)).setText(station.getName());
        ((TextView) convertView.findViewById(R.id.route_text_city)).setText(station.getProvince() + " " + station.getCity());
        ((TextView) convertView.findViewById(R.id.route_text_distance)).setText(station.getDistance() + "公里");
        return convertView;
    }
}
