/*
 * Feeds a sticky-header list from the caller's record maps, deriving each header's id and label
 * from the first seven characters of the record's "paymentTime" string. Month totals arrive
 * separately through setMonthSummaries as JSON strings keyed by the two-digit month, and are
 * parsed each time a header is bound. Neither add nor setMonthSummaries redraws, so the caller
 * calls notifyDataSetChanged afterwards.
 */
package cn.talvilia.luckypower.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.talvilia.luckypower.R;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Payment records in a sticky-header list, one header per month. A row is a map with
 * "paymentType", "paymentMoney" and "paymentTime" ("yyyy-MM-dd HH:mm"); the header shows the
 * record's month and year and, once the month's summary (JSON text with "topUp" and "pay") is
 * known, its top-ups and payments.
 */
public class PaymentDetailsAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private final Context context;
    private final List<Map<String, Object>> records;
    /**
     * Starts as an empty map rather than null, so headers bound before any summary arrives show no
     * amounts.
     */
    private Map<String, String> monthSummaries = new HashMap<>();

    public PaymentDetailsAdapter(Context context, List<Map<String, Object>> records) {
        this.context = context;
        this.records = records;
    }

    public void add(Map<String, Object> item) {
        // Appends to the caller's own list; the row appears after the next notifyDataSetChanged.
        records.add(item);
    }

    /** Summaries by month ("MM"), as the monthly request answers them. */
    public void setMonthSummaries(Map<String, String> monthSummaries) {
        this.monthSummaries = monthSummaries;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Map<String, Object> getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.payment_detail_list_body_item_layout, parent, false);
        }
        Map<String, Object> item = getItem(position);
        ((TextView) convertView.findViewById(R.id.paymentType)).setText(String.valueOf(item.get("paymentType")));
        ((TextView) convertView.findViewById(R.id.paymentMoney)).setText(String.valueOf(item.get("paymentMoney")));
        ((TextView) convertView.findViewById(R.id.paymentTime)).setText(String.valueOf(item.get("paymentTime")));
        return convertView;
    }

    private String paymentTime(int position) {
        return String.valueOf(getItem(position).get("paymentTime"));
    }

    /** The year and month of the record, e.g. 202403 for March 2024. */
    @Override
    public long getHeaderId(int position) {
        String time = paymentTime(position);
        // Characters 0 to 3 give the year and 5 to 6 the month, skipping the separator at index 4.
        // A time shorter than seven characters throws StringIndexOutOfBoundsException, and
        // non-digits in those places throw NumberFormatException.
        return Long.parseLong(time.substring(0, 4) + time.substring(5, 7));
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_bill_detail_list_item_header, parent, false);
        }
        String time = paymentTime(position);
        // A time whose month field is 03 shows "03月". The month alone also keys the summary
        // lookup, so the same month in different years reads one summary.
        String month = time.substring(5, 7);
        ((TextView) convertView.findViewById(R.id.month_tv)).setText(month + "月");
        ((TextView) convertView.findViewById(R.id.year_tv)).setText(time.substring(0, 4) + "年");
        TextView inflowView = convertView.findViewById(R.id.inflow_amount_tv);
        TextView outflowView = convertView.findViewById(R.id.outflow_amount_tv);
        // Both amounts are blanked first, so a recycled header never keeps another month's totals
        // when this month has no summary or its JSON fails to parse.
        inflowView.setText("");
        outflowView.setText("");
        String summary = monthSummaries.get(month);
        if (summary != null) {
            try {
                JSONObject json = new JSONObject(summary);
                // A summary that lacks "topUp" or "pay" shows 0 for it.
                inflowView.setText("充值 ￥" + json.optString("topUp", "0"));
                outflowView.setText("支出 ￥" + json.optString("pay", "0"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return convertView;
    }
}
