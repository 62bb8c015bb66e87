/*
 * Lists the orders that make up a receipt. Each row shows the creation time reformatted to
 * yyyy/MM/dd HH:mm, the station name, the consumed power and the amount. getView lets the base
 * adapter produce or reuse the row, then fills the data-binding attached to it.
 */
package app.invoice;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.talvilia.common.DataBindingListAdapter;
import cn.talvilia.core.http.entities.ReceiptDetailData;

import app.databinding.ReceiptContentAdapterItemBinding;

import androidx.databinding.DataBindingUtil;

import app.util.DateUtil;

import java.util.List;

public class ReceiptDetailAdapter extends DataBindingListAdapter<ReceiptDetailData.InvoiceOrdersRowEntity> {

    public ReceiptDetailAdapter(Activity activity, int resLayout, List<ReceiptDetailData.InvoiceOrdersRowEntity> rows) {
        super(activity, resLayout, rows);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        ReceiptContentAdapterItemBinding itemBinding = DataBindingUtil.getBinding(row);
        bindInvoiceRow(itemBinding, getItem(position));
        return itemBinding.getRoot();
    }

    /**
     * Fills all four fields on every call, so values from a recycled row never linger.
     */
    public final void bindInvoiceRow(ReceiptContentAdapterItemBinding itemBinding,
                                     ReceiptDetailData.InvoiceOrdersRowEntity row) {
        itemBinding.date.setText(DateUtil.reformatTimeStamp(
                row.getCreatedAt(),
                "yyyy-MM-dd'T'HH:mm:ss+08:00",
                "yyyy/MM/dd HH:mm"));
        // getName is called directly on the station, so each row needs a non-null station.
        itemBinding.chargeStationName.setText(row.getEvChargingStation().getName());
        // String.valueOf prints the raw numbers with no unit or rounding.
        itemBinding.chargingAmount.setText(String.valueOf(row.getConsumedPower()));
        itemBinding.totalPrice.setText(String.valueOf(row.getAmount()));
    }
}
