/*
 * Turns each RoutePlannBean into a row with the names of its start and stop points and its
 * charge-stop count, read afresh on every bind.
 */
package cn.talvilia.luckypower.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.entity.RoutePlannBean;

import java.util.List;

/**
 * Saved route plans as list rows: start and destination and the number of charge stops. The list
 * is the caller's own, so removing from it and notifying updates the rows.
 */
public class RouteAdapter extends BaseAdapter {
    private final Context context;
    private final List<RoutePlannBean> routes;

    public RouteAdapter(Context context, List<RoutePlannBean> routes) {
        this.context = context;
        this.routes = routes;
    }

    @Override
    public int getCount() {
        return routes.size();
    }

    @Override
    public Object getItem(int position) {
        return routes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so removing a route shifts the ids of the routes below it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, because all three texts are overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.route_listview_item, parent, false);
        }
        // For a route with 2 charge stations the count line reads "充电2次". The start and stop names
        // come from each point's getName.
        RoutePlannBean route = routes.get(position);
        ((TextView) convertView.findViewById(R.id.route_item_start)).setText(route.getStartPoint().getName());
        ((TextView) convertView.findViewById(R.id.route_item_stop)).setText(route.getStopPoint().getName());
        ((TextView) convertView.findViewById(R.id.route_item_count)).setText("充电" + route.getChargeStationCount() + "次");
        return convertView;
    }
}
