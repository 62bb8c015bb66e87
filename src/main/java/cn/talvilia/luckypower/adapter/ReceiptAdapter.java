/*
 * Shows each Receipt of the caller's list as a row of text fields, formatting its time through
 * TimeFormatter and its status through StatusMappings. A tap on the row starts
 * ReceiptDetailActivity for that receipt.
 */
package cn.talvilia.luckypower.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.StatusMappings;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.ReceiptDetailActivity;
import cn.talvilia.luckypower.entity.Receipt;
import cn.talvilia.luckypower.util.TimeFormatter;

import java.util.List;

/**
 * The invoice history as list rows: provider, amount, type, time and status. Tapping a row opens
 * its detail, which reads the invoice id from the "id" extra.
 */
public class ReceiptAdapter extends BaseAdapter {
    /**
     * Held by reference, so rows follow the caller's changes after notifyDataSetChanged.
     */
    private final List<Receipt> receipts;
    private final Context context;

    public ReceiptAdapter(List<Receipt> receipts, Context context) {
        this.receipts = receipts;
        this.context = context;
    }

    @Override
    public int getCount() {
        return receipts.size();
    }

    @Override
    public Object getItem(int position) {
        return receipts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.legacy_receipt_item, parent, false);
        }
        final Receipt receipt = receipts.get(position);
        ((TextView) convertView.findViewById(R.id.legacy_receipt_name)).setText(receipt.getName());
        ((TextView) convertView.findViewById(R.id.legacy_receipt_amount)).setText(receipt.getAmount());
        ((TextView) convertView.findViewById(R.id.legacy_receipt_type)).setText(receipt.getReceiptType());
        ((TextView) convertView.findViewById(R.id.legacy_receipt_time)).setText(TimeFormatter.formatDateTime(receipt.getTime()));
        ((TextView) convertView.findViewById(R.id.legacy_receipt_status)).setText(StatusMappings.receiptStatusHintRes(receipt.getStatus()));
        // Set anew on every bind so a recycled row opens the receipt it currently shows; the
        // listener captures the final receipt.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReceiptDetailActivity.class);
                // The id is sent as a String through String.valueOf, so the detail screen has to
                // read it as a string extra.
                intent.putExtra("id", String.valueOf(receipt.getId()));
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
