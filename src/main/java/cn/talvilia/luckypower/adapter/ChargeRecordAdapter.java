/*
 * Drives the charge records list from the caller's ChargingOrder list, keeping batch mode in one
 * flag and the selection in each order's own checked field. showCheckBoxes and hideCheckBoxes flip
 * the flag and redraw, and getView reads the flag on every bind, so boxes appear on charging rows
 * only while it is set. A tap on a box stores its state into the order, then broadcasts the size
 * of getCheckedTradeNumbers, which collects the trade numbers of the checked orders.
 */
package cn.talvilia.luckypower.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.talvilia.luckypower.ChargeRecordDetailActivity;
import cn.talvilia.luckypower.ElectricizeIngActivity;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.model.ChargingOrder;
import cn.talvilia.luckypower.util.TimeFormatter;

/**
 * The rows of the charge records screen: station, charger, start time, elapsed time, power and
 * amount of each order. In batch mode the charging ("pending") rows show a check box; every change
 * of the checked rows is broadcast locally as "stopCharging" with their "count". A tap on a row
 * opens the running charge of a charging order, or the order's detail otherwise.
 */
public class ChargeRecordAdapter extends BaseAdapter {
    private final Context context;
    private final List<ChargingOrder> orders;
    /**
     * Read by getView, so a change takes effect only after a redraw.
     */
    private boolean showCheckBoxes;

    public ChargeRecordAdapter(Context context, List<ChargingOrder> orders) {
        this.context = context;
        this.orders = orders;
    }

    public void showCheckBoxes() {
        showCheckBoxes = true;
        notifyDataSetChanged();
    }

    /** Leaves batch mode; the check marks are cleared. */
    public void hideCheckBoxes() {
        showCheckBoxes = false;
        // Clearing the flags keeps orders checked in one batch session from showing up checked in
        // the next. A redraw then hides the boxes.
        for (ChargingOrder order : orders) {
            order.setChecked(false);
        }
        notifyDataSetChanged();
    }

    public Set<String> getCheckedTradeNumbers() {
        // A set, so orders that share a trade number count once. With none checked it is empty and
        // the broadcast count is 0.
        Set<String> tradeNumbers = new HashSet<>();
        for (ChargingOrder order : orders) {
            if (order.isChecked()) {
                tradeNumbers.add(order.getTradeNumber());
            }
        }
        return tradeNumbers;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.legacy_charge_record_item, parent, false);
        }
        // A null start time leaves the start text empty; otherwise getTime() divided by 1000 goes
        // to formatDateTime, so 5000 becomes 5. The elapsed time is cast to int before
        // formatClock.
        final ChargingOrder order = orders.get(position);
        // Only the status "pending" counts as charging. It decides both whether the box may show
        // and which screen a row tap opens.
        final boolean charging = "pending".equals(order.getStatus());
        ((TextView) convertView.findViewById(R.id.charge_record_station)).setText(order.getName());
        ((TextView) convertView.findViewById(R.id.charge_record_charger)).setText(order.getChargerName());
        ((TextView) convertView.findViewById(R.id.charge_record_start)).setText(order.getStartedAt() == null ? ""
                : TimeFormatter.formatDateTime(order.getStartedAt().getTime() / 1000));
        ((TextView) convertView.findViewById(R.id.charge_record_elapsed)).setText(TimeFormatter.formatClock((int) order.getElapsedTime()));
        ((TextView) convertView.findViewById(R.id.charge_record_power)).setText(order.getConsumedPower() + "度");
        ((TextView) convertView.findViewById(R.id.charge_record_amount)).setText(order.getAmount() + "元");
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.charge_record_check);
        // Clears any checked-change listener a recycled box may carry, so that restoring this
        // order's state below does not fire it.
        checkBox.setOnCheckedChangeListener(null);
        // Restores the state from the order, so a recycled box does not keep the previous row's
        // check.
        checkBox.setChecked(order.isChecked());
        checkBox.setVisibility(showCheckBoxes && charging ? View.VISIBLE : View.GONE);
        // A click listener runs only on user taps, not on the setChecked above. The box has
        // already toggled when it runs.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                order.setChecked(((CheckBox) v).isChecked());
                Intent intent = new Intent("stopCharging");
                intent.putExtra("count", getCheckedTradeNumbers().size());
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new listener is set on each bind, so a recycled row opens the order it now
                // shows.
                Intent intent = new Intent(context, charging ? ElectricizeIngActivity.class : ChargeRecordDetailActivity.class);
                intent.putExtra("trade_number", order.getTradeNumber());
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
