/*
 * Binds ReceiptOrder rows from the caller's list through one static helper, bindOrder, which
 * OrderAdapter also calls on its own check-box rows. The helper writes five text fields by id, so
 * any layout passed to it has to carry those ids.
 */
package cn.talvilia.luckypower.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.model.ReceiptOrder;
import cn.talvilia.luckypower.util.TimeFormatter;

import java.util.List;

/**
 * The orders of one invoice as read-only list rows: station, trade number, energy, amount and
 * finish time.
 */
public class ReceiptOrderAdapter extends BaseAdapter {
    private final Context context;
    private final List<ReceiptOrder> orders;

    public ReceiptOrderAdapter(Context context, List<ReceiptOrder> orders) {
        this.context = context;
        this.orders = orders;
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
            // Inflated only when no recycled row is given. bindOrder then overwrites every field,
            // so nothing from the old order remains.
            convertView = LayoutInflater.from(context).inflate(R.layout.legacy_receipt_order_item, parent, false);
        }
        // All row filling lives in bindOrder, so both adapters show an order the same way.
        bindOrder(convertView, orders.get(position));
        return convertView;
    }

    /** Fills one order row; the rows of OrderAdapter share it. */
    static void bindOrder(View row, ReceiptOrder order) {
        ((TextView) row.findViewById(R.id.legacy_order_station)).setText(order.getChargeStationName());
        ((TextView) row.findViewById(R.id.legacy_order_trade_number)).setText(order.getTradeNumber());
        ((TextView) row.findViewById(R.id.legacy_order_power)).setText(order.getConsumedPower() + "kWh");
        ((TextView) row.findViewById(R.id.legacy_order_amount)).setText(order.getAmount());
        ((TextView) row.findViewById(R.id.legacy_order_time)).setText(TimeFormatter.formatDateTime(order.getChargingFinishedAt()));
    }
}
