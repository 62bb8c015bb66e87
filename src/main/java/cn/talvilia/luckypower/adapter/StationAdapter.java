/*
 * Feeds a ListView one station_list_item row per ChargeStation2. The adapter keeps the caller's
 * list reference rather than a copy, so setData swaps that list, add and clear change it in place,
 * and getCount, getItem and getView read it whenever the ListView asks.
 */
package cn.talvilia.luckypower.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.entity.ChargeStation2;

import java.util.List;

/**
 * Station rows of the first-generation lists: name, address, distance in kilometres and the free
 * and total chargers of each speed (super, fast, slow).
 */
public class StationAdapter extends BaseAdapter {
    /**
     * Used only in getView, to get a LayoutInflater for new rows.
     */
    protected final Context context;
    protected List<ChargeStation2> stations;

    public StationAdapter(Context context, List<ChargeStation2> stations) {
        this.context = context;
        this.stations = stations;
    }

    public void setData(List<ChargeStation2> stations) {
        this.stations = stations;
        notifyDataSetChanged();
    }

    /**
     * Appends without calling notifyDataSetChanged, so the rows on screen change only when a later
     * refresh runs.
     */
    public void add(ChargeStation2 station) {
        stations.add(station);
    }

    public void clear() {
        stations.clear();
        notifyDataSetChanged();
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
        // The position doubles as the id, so ids do not follow a station across setData or clear.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled instead of inflated again. Inflating passes parent for layout
        // params with attachToRoot false, because the ListView attaches rows itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.station_list_item, parent, false);
        }
        // Counts read free/total per speed: 2 of 4 super, 1 of 3 fast and 0 of 6 slow show "超快 2/4
        // 快 1/3  慢 0/6". A distance of 3.5 shows "3.5公里".
        ChargeStation2 station = stations.get(position);
        ((TextView) convertView.findViewById(R.id.stationName)).setText(station.getName());
        ((TextView) convertView.findViewById(R.id.stationAddress)).setText(station.getAddress());
        ((TextView) convertView.findViewById(R.id.stationDistance)).setText(station.getDistance() + "公里");
        ((TextView) convertView.findViewById(R.id.stationChargers)).setText(
                "超快 " + station.getAvailableSuperChargersCount() + "/" + station.getSuperChargersCount()
                + "  快 " + station.getAvailableFastVhargersCount() + "/" + station.getFastChargersCount()
                + "  慢 " + station.getAvailableSlowChargersCount() + "/" + station.getSlowChargersCount());
        return convertView;
    }
}
