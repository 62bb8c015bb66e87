/*
 * Shows transaction records in a fixed row layout. Binding lives in the static bindRecord so
 * MonthlyPaymentAdapter fills its rows the same way. The amount is signed through
 * PaymentDetailListAdapter.signedAmount.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.util.DateUtil;
import app.util.TransactionTypeMapper;
import cn.talvilia.core.http.entities.TransactionRecordData;
import cn.talvilia.luckypower.R;

/**
 * Rows of the top-up and payment tabs of the wallet records: kind, signed amount and time.
 */
public class WalletRecordAdapter extends BaseAdapter {
    public Context context;
    public List<TransactionRecordData.ResultsBean> records;

    public WalletRecordAdapter(Context context, List<TransactionRecordData.ResultsBean> records) {
        this.context = context;
        this.records = records;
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
            // The view is inflated only when there is no recycled row, so bindRecord must
            // overwrite every field it shows.
            convertView = LayoutInflater.from(context).inflate(R.layout.payment_detail_list_body_item_layout, parent, false);
        }
        bindRecord(convertView, getItem(position));
        return convertView;
    }

    /**
     * Works on any view with paymentType, paymentMoney and paymentTime ids. The amount is passed
     * through unformatted, and the time is formatted with the slash pattern down to minutes.
     */
    public static void bindRecord(View row, TransactionRecordData.ResultsBean record) {
        ((TextView) row.findViewById(R.id.paymentType)).setText(TransactionTypeMapper.toTypeLabel(record.getTransactionType()));
        ((TextView) row.findViewById(R.id.paymentMoney)).setText(PaymentDetailListAdapter.signedAmount(record.getTransactionType(), record.getAmount()));
        ((TextView) row.findViewById(R.id.paymentTime)).setText(DateUtil.formatSecondsWithPattern(record.getCreatedAt(), DateUtil.SLASH_DATE_TIME_MINUTE));
    }
}
