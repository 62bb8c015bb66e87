/*
 * Displays the orders included in a receipt and opens a tapped order's charging-record detail.
 * readArguments builds items from one of two intent extras before setupList hands them to the
 * adapter. That order matters, because the adapter is constructed with whatever items holds at
 * that moment.
 */
package cn.talvilia.common.activity;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.common.ReceiptContainAdapter;
import cn.talvilia.coremodel.mvvm.model.ReceiptOrderItem;
import cn.talvilia.coremodel.http.entities.ReceiptDetailData;
import app.util.DateUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_common.AppConstants;
import cn.talvilia.luckypower.R;
import app.databinding.ReceiptContainContentBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Route(path = "/common/receiptContainContentActivity")
public class ReceiptContainContentActivity extends BaseActivity {
    private ReceiptContainContentBinding binding;
    /**
     * Raw orders from the "orders" extra; null when the caller passed ready-made rows instead.
     */
    private List<ReceiptDetailData.OrdersBean> orders;
    private List<ReceiptOrderItem> items;
    private ReceiptContainAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_contain_content);
        binding.setTitle(getString(R.string.receipt_contain_content_title_hint));

        readArguments();
        setupList();
    }

    private void setupList() {
        adapter = new ReceiptContainAdapter<>(ReceiptContainContentActivity.this,
                AppConstants.ITEM_VARIABLE_ID,
                R.layout.receipt_contain_content_adapter_item_layout,
                items);
        binding.containContentListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.containContentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ReceiptOrderItem orderItem = (ReceiptOrderItem) adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The tapped row's trade number goes to the detail route together with
                // isReadyReceipt set to true.
                bundle.putString("tradeNumber", orderItem.tradeNumber.get());
                bundle.putBoolean("isReadyReceipt", true);
                ActivityNavigator.navigate((Context) ReceiptContainContentActivity.this, "ReceiptContainContentActivity", "/personal/chargingRecordDetail", bundle);
            }
        });
    }

    // Items come either from receipt orders or from ready-made order models
    private void readArguments() {
        // The "orders" extra takes precedence and is converted row by row. Otherwise the
        // "receiptOrderModels" list replaces the empty list, and items becomes null if neither
        // extra is present.
        orders = (List<ReceiptDetailData.OrdersBean>) getIntent().getSerializableExtra("orders");
        items = new ArrayList<>();
        if(orders == null) {
            items = (List<ReceiptOrderItem>) getIntent().getSerializableExtra("receiptOrderModels");
        }
        else {
            items.addAll(buildItems());
        }
    }

    /**
     * Maps each order to a row holding station, finish time (seconds formatted as "yyyy-MM-dd
     * HH:mm"), power, trade number and the order amount as display text; checked and actualAmount
     * are left unset.
     */
    private Collection<? extends ReceiptOrderItem> buildItems() {
        List<ReceiptOrderItem> orderItems = new ArrayList<>();
        for(ReceiptDetailData.OrdersBean order : orders) {
            ReceiptOrderItem orderItem = new ReceiptOrderItem();
            orderItem.stationName.set(order.getChargeStationName());
            orderItem.finishedDate.set(DateUtil.formatSecondsWithPattern(order.getChargingFinishedAt(), "yyyy-MM-dd HH:mm"));
            orderItem.consumedPower.set(order.getConsumedPower());
            orderItem.tradeNumber.set(order.getTradeNumber());
            orderItem.displayAmount.set(order.getAmount());
            orderItems.add(orderItem);
        }
        return orderItems;
    }
}
