/*
 * Shows shipment tracking for one order from the "logistics_record" and "full_address" intent
 * extras. It fills in the carrier, tracking number and delivery address, lists the trace entries
 * through LogisticsTraceAdapter, and lets the user copy the tracking number.
 */
package cn.talvilia.store.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.core.http.entities.ProductOrderBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import adapters.LogisticsTraceAdapter;
import app.api.charging.BaseChargingApi;
import app.databinding.LogisticsRecordTracesBinding;
import app.product.ProductPresenter;
import app.util.TextHelper;

public class LogisticsRecordTracesActivity extends BaseMVPActivity<ProductPresenter> implements BaseChargingApi.BaseChargingView{

    private LogisticsRecordTracesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logistics_record_traces);
        binding.setTitle("运送途中");

        ProductOrderBean.LogisticsRecordBean logisticsRecords = getIntent().getParcelableExtra("logistics_record");
        // bindLogisticsRecord dereferences the record at once, so the launching intent must supply
        // "logistics_record".
        bindLogisticsRecord(logisticsRecords);
    }

    private void bindLogisticsRecord(ProductOrderBean.LogisticsRecordBean logisticsRecords) {
        binding.logisticsCompanyTv.setText(logisticsRecords.getCompany() + ": ");
        binding.trackingInfoTv.setText(logisticsRecords.getTrackingNumber());
        binding.addressTv.setText("收货地址：" + getIntent().getStringExtra("full_address"));
        LogisticsTraceAdapter adapter = new LogisticsTraceAdapter(this, logisticsRecords.getLogisticsRecordTraces());
        binding.logisticsListview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The copy action reads the tracking number back from the displayed text view rather than
        // from the record.
        binding.copyLl.setOnClickListener(this::onCopyTrackingNumber);
    }

    private void onCopyTrackingNumber(View view) {
        TextHelper.copyToClipboard(this, binding.trackingInfoTv.getText().toString());
    }

}
