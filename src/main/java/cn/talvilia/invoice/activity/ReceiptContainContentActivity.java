/*
 * Lists the orders contained in one receipt, which ReceiptDetailActivity passes as the
 * "receiptOrderModels" parcelable list, and opens the charging record detail when a row is tapped.
 * onCreate binds the layout, then initReceiptOrders fills receiptOrders before setupList builds
 * the adapter from it. That order matters because the adapter is created with that list reference.
 * A tap reads the order back from the adapter by position.
 */
package cn.talvilia.invoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.base.LoginRouter;

import app.databinding.ReceiptContainContentBinding;

import app.invoice.ReceiptDetailAdapter;

import cn.talvilia.charger.activity.ChargingRecordDetailActivity;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.core.http.entities.ReceiptDetailData;
import cn.talvilia.luckypower.R;

import java.util.ArrayList;

public class ReceiptContainContentActivity extends BaseActivity {

    public ReceiptContainContentBinding binding;

    public ArrayList<ReceiptDetailData.InvoiceOrdersRowEntity> receiptOrders;
    public ReceiptDetailAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_contain_content);
        binding.setTitle(getString(R.string.receipt_contain_content_title_hint));

        initReceiptOrders();
        setupList();
    }

    private void initReceiptOrders() {
        receiptOrders = getIntent().getParcelableArrayListExtra("receiptOrderModels");
        // A missing extra is replaced by an empty list, so setupList never hands null to the
        // adapter.
        if (receiptOrders == null) {
            receiptOrders = new ArrayList<>();
        }
    }

    private void setupList() {
        adapter = new ReceiptDetailAdapter(this, R.layout.receipt_contain_content_adapter_item_layout, receiptOrders);
        binding.containContentListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.containContentListView.setOnItemClickListener((parent, view, position, id) -> openChargingRecord(parent, view, position, id));
    }

    /**
     * Takes the full ListView click arguments but uses only position. The order id is sent as
     * "trade_number" together with isReadyReceipt set to true, through LoginRouter rather than a
     * plain startActivity.
     */
    public final void openChargingRecord(AdapterView<?> parent, View view, int position, long id) {
        ReceiptDetailData.InvoiceOrdersRowEntity orderEntity = adapter.getItem(position);
        Bundle data = new Bundle();
        data.putString("trade_number", orderEntity.getId());
        data.putBoolean("isReadyReceipt", true);
        LoginRouter.startActivityWithParams(this, new Intent(this, ChargingRecordDetailActivity.class), data);
    }
}
