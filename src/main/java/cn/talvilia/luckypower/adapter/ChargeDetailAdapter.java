/*
 * Binds each record map to one row of the charge detail layout by joining the map's string values
 * with unit suffixes. Only getView reads the maps, and the list stays the caller's.
 */
package cn.talvilia.luckypower.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import cn.talvilia.luckypower.R;

/**
 * The charge records of one order, one row per price period: the period ("HH:mm-HH:mm"), the
 * power consumed in it, and its charge and service fees with their unit prices.
 */
public class ChargeDetailAdapter extends BaseAdapter {
    private final Context context;
    private final List<Map<String, String>> records;

    public ChargeDetailAdapter(Context context, List<Map<String, String>> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Map<String, String> getItem(int position) {
        // Returns the map type rather than Object, so getView reads the fields without a cast.
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.legacy_charge_detail_item, parent, false);
        }
        // A key missing from the map is concatenated as the text "null". For example,
        // charge_amount "3.20" and charge_price "0.80" give "3.20元(0.80元/度)", and the period joins
        // the start and end values with a dash.
        Map<String, String> record = getItem(position);
        ((TextView) convertView.findViewById(R.id.charge_detail_period)).setText(record.get("time_started_at") + "-" + record.get("time_finished_at"));
        ((TextView) convertView.findViewById(R.id.charge_detail_power)).setText(record.get("consumed_power") + "度");
        ((TextView) convertView.findViewById(R.id.charge_detail_charge)).setText(record.get("charge_amount") + "元(" + record.get("charge_price") + "元/度)");
        ((TextView) convertView.findViewById(R.id.charge_detail_service)).setText(record.get("service_amount") + "元(" + record.get("service_price") + "元/度)");
        return convertView;
    }
}
