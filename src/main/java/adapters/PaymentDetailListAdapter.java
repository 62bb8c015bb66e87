/*
 * Binds transaction results into rows of a layout chosen by the caller. Each row shows a type
 * label, a signed amount and a slash-formatted time. The static signedAmount holds the inflow rule
 * and is also used by WalletRecordAdapter, so both lists sign amounts the same way.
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
import cn.talvilia.core.http.entities.NewTransactionRecordData;
import cn.talvilia.luckypower.R;

/**
 * Rows of the wallet's payment details: the kind of transaction, its amount (money in with "+",
 * money out with "-") and its time.
 */
public class PaymentDetailListAdapter extends BaseAdapter {
    public Context context;
    /**
     * The layout must contain the transactionType, amount and transactionDate ids, which getView
     * looks up on every bind.
     */
    public int layoutId;
    public List<NewTransactionRecordData.ResultsBean> records;

    public PaymentDetailListAdapter(Context context, int layoutId, List<NewTransactionRecordData.ResultsBean> records) {
        this.context = context;
        this.layoutId = layoutId;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public NewTransactionRecordData.ResultsBean getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        // The amount goes through String.valueOf before signing, so it is shown in its plain text
        // form without number formatting.
        NewTransactionRecordData.ResultsBean record = getItem(position);
        ((TextView) convertView.findViewById(R.id.transactionType)).setText(TransactionTypeMapper.toTypeLabel(record.getTransactionType()));
        ((TextView) convertView.findViewById(R.id.amount)).setText(signedAmount(record.getTransactionType(), String.valueOf(record.getAmount())));
        ((TextView) convertView.findViewById(R.id.transactionDate)).setText(DateUtil.formatIsoToSlashDateTimeStr(record.getCreatedAt()));
        return convertView;
    }

    /**
     * Top-ups and refunds bring money in; every other kind takes it out.
     */
    public static String signedAmount(String transactionType, String amount) {
        // With the literal on the left, a null type is simply an outflow. Matching is exact and
        // case-sensitive, so "TOP_UP" gets "-".
        boolean inflow = "top_up".equals(transactionType) || "refund".equals(transactionType);
        // The amount text is only prefixed, for example ("refund", "12.5") gives "+12.5" and
        // ("pay", "3") gives "-3".
        return (inflow ? "+" : "-") + amount;
    }
}
