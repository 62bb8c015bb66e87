/*
 * Groups wallet records under sticky month headers. getView and getHeaderView both read the record
 * list by position. The sticky list starts a new header wherever getHeaderId changes between
 * neighbouring positions, so only consecutive records of one month share a header. Row binding is
 * handed to WalletRecordAdapter.bindRecord, and header sums are looked up in the statistics list
 * each time a header is bound.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.util.CouponFormatter;
import app.util.DateUtil;
import cn.talvilia.core.http.entities.PaymentDetailStatisticalData;
import cn.talvilia.core.http.entities.TransactionRecordData;
import cn.talvilia.luckypower.R;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * All wallet records in a sticky-header list: a header per month (yyyy-MM, from the record's
 * time) with that month's top-ups and payments, taken from the statistics list; rows as in
 * WalletRecordAdapter. A month without statistics yet shows no sums.
 */
public class MonthlyPaymentAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * The context inflates both row and header layouts.
     */
    public Context context;
    /**
     * The list is kept by reference, so callers must notify the adapter after changing it.
     */
    public List<TransactionRecordData.ResultsBean> records;
    public List<PaymentDetailStatisticalData> statistics;

    public MonthlyPaymentAdapter(Context context, List<TransactionRecordData.ResultsBean> records, List<PaymentDetailStatisticalData> statistics) {
        this.context = context;
        this.records = records;
        this.statistics = statistics;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public TransactionRecordData.ResultsBean getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // This is the same row layout WalletRecordAdapter inflates, because bindRecord looks
            // up that layout's paymentType, paymentMoney and paymentTime ids.
            convertView = LayoutInflater.from(context).inflate(R.layout.payment_detail_list_body_item_layout, parent, false);
        }
        WalletRecordAdapter.bindRecord(convertView, getItem(position));
        return convertView;
    }

    /**
     * The month of the record at position, e.g. 202403 for March 2024.
     */
    @Override
    public long getHeaderId(int position) {
        // Removing the dash must leave digits only, or parseLong throws NumberFormatException.
        return Long.parseLong(DateUtil.formatMonth(getItem(position).getCreatedAt()).replace("-", ""));
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_bill_detail_list_item_header, parent, false);
        }
        // From "2024-03", substring(5) gives "03" for the month view and substring(0, 4) gives
        // "2024" for the year view.
        String month = DateUtil.formatMonth(getItem(position).getCreatedAt());
        ((TextView) convertView.findViewById(R.id.month_tv)).setText(month.substring(5) + "月");
        ((TextView) convertView.findViewById(R.id.year_tv)).setText(month.substring(0, 4) + "年");
        TextView inflowView = convertView.findViewById(R.id.inflow_amount_tv);
        TextView outflowView = convertView.findViewById(R.id.outflow_amount_tv);
        // Headers are recycled, so both sums are cleared first; otherwise a month without
        // statistics would keep another month's sums.
        inflowView.setText("");
        outflowView.setText("");
        // This is a linear scan on every header bind, matched by exact string equality, so
        // statistics months must use the same yyyy-MM form.
        for (PaymentDetailStatisticalData data : statistics) {
            if (month.equals(data.getMonth())) {
                inflowView.setText("充值 ￥" + CouponFormatter.formatTrimmed2(data.getTopUp()));
                outflowView.setText("支出 ￥" + CouponFormatter.formatTrimmed2(data.getPay()));
                // Only the first matching entry is used, and later duplicates for the month are
                // ignored.
                break;
            }
        }
        return convertView;
    }
}
