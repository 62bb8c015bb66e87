/*
 * Binds ReceiptOrder rows with the shared order layout plus a check box that mirrors each order's
 * settled flag, and groups them under sticky headers by remark. The listener is told to reset the
 * selection at construction, after each box click and on every notifyDataSetChanged. After a click
 * it first hears isAllSettled, which is true only when no order is left unsettled.
 */
package cn.talvilia.luckypower.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.ReceiptForOperatorActivity;
import cn.talvilia.luckypower.model.ReceiptOrder;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The orders a provider can invoice, each with a check box, under headers by their remark. An
 * order's box is its settled flag. After a box changes, the listener hears whether every order
 * is now checked, and after every change (a box, or the whole list) it rebuilds the selection.
 */
public class OrderAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private final Context context;
    private final List<ReceiptOrder> orders;
    private final ReceiptForOperatorActivity.OrderCheckListener listener;

    public OrderAdapter(Context context, List<ReceiptOrder> orders, ReceiptForOperatorActivity.OrderCheckListener listener) {
        this.context = context;
        this.orders = orders;
        this.listener = listener;
        // Runs before the adapter is attached to any list, so the listener must already be usable
        // at construction; a null listener throws here.
        listener.onSelectionReset();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.legacy_receipt_order_check_item, parent, false);
        }
        final ReceiptOrder order = orders.get(position);
        ReceiptOrderAdapter.bindOrder(convertView, order);
        final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.legacy_order_check);
        // Restored from the order on each bind, so recycled rows do not keep another order's mark.
        // setChecked does not trigger the click listener set below.
        checkBox.setChecked(order.isSettled());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when the click runs, so its new state is copied into
                // the order.
                order.setSettled(checkBox.isChecked());
                listener.onCheckAllChanged(isAllSettled());
                listener.onSelectionReset();
            }
        });
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // The observers are notified before the listener rebuilds its selection.
        super.notifyDataSetChanged();
        listener.onSelectionReset();
    }

    private boolean isAllSettled() {
        // An empty list returns true.
        for (ReceiptOrder order : orders) {
            if (!order.isSettled()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.legacy_receipt_order_header, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.legacy_order_header)).setText(orders.get(position).getRemark());
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        String remark = orders.get(position).getRemark();
        // Rows are grouped by the hash of their remark, and a null remark maps to 0. Adjacent rows
        // with equal ids share one header.
        return remark == null ? 0 : remark.hashCode();
    }
}
