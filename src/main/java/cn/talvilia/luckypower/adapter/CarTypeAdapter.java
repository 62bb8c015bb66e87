/*
 * Adapts a list of string maps to list rows, each inflated from the car type item layout and
 * filled with the map's "Name" text and an icon that Glide loads from its "IconUrl". The list is
 * held by reference, so the caller changes it and then calls notifyDataSetChanged to redraw.
 */
package cn.talvilia.luckypower.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talvilia.luckypower.R;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

/**
 * Rows of the car type list: each map holds Name, Id, Code and IconUrl; a row shows the icon and
 * the name.
 */
public class CarTypeAdapter extends BaseAdapter {
    private final Context context;
    private final List<Map<String, String>> carTypes;

    public CarTypeAdapter(Context context, List<Map<String, String>> carTypes) {
        this.context = context;
        this.carTypes = carTypes;
    }

    @Override
    public int getCount() {
        return carTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return carTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when rows are inserted or removed above.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.legacy_car_type_item, parent, false);
        }
        Map<String, String> carType = carTypes.get(position);
        ((TextView) convertView.findViewById(R.id.car_type_name)).setText(carType.get("Name"));
        // Each bind starts a fresh load into the same ImageView, so a recycled row shows this
        // row's icon rather than the one it showed before.
        Glide.with(context).load(carType.get("IconUrl")).into((ImageView) convertView.findViewById(R.id.car_type_icon));
        return convertView;
    }
}
