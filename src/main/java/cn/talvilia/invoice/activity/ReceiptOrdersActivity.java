/*
 * Lets the user pick orders that can be invoiced, totals the picked amounts and passes them on to
 * the invoice title step. onCreate binds the layout, attaches the presenter, wires the adapter and
 * buttons in initView, then loads the orders once. Check changes reported by the adapter go
 * through updateSelection. It rebuilds selectedOrders, totalAmount, the count and the select-all
 * state from the full list. nextStep reads those fields to decide whether to continue.
 */
package cn.talvilia.invoice.activity;

import app.invoice.OrdersGroupedAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.common.activity.WebBrowserActivity;
import cn.talvilia.core.http.entities.SupportReceiptOrdersData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import app.api.charging.BaseChargingApi;

import app.databinding.ReceiptOrdersBinding;

import java.util.ArrayList;
import java.util.List;

import app.base.LoginRouter;

import app.presenter.OrdersPresenter;

import app.util.BigDecimalUtils;
import app.util.ToastUtils;

public class ReceiptOrdersActivity extends BaseMVPActivity<OrdersPresenter> implements BaseChargingApi.BaseChargingView {
    public ReceiptOrdersBinding binding;
    public OrdersGroupedAdapter ordersAdapter;
    public List<SupportReceiptOrdersData.EntitiesBean> orderList;
    public ArrayList<SupportReceiptOrdersData.EntitiesBean> selectedOrders;
    public double totalAmount = 0;

    public static void callNextStep(ReceiptOrdersActivity activity) {
        activity.nextStep();
    }

    private void onOrdersLoaded(SupportReceiptOrdersData rs) {
        // Rows are appended, not replaced, because the list is filled once from onCreate. The
        // empty-state layout shows while the adapter reports no items.
        orderList.addAll(rs.getEntities());
        ordersAdapter.notifyDataSetChanged();

        binding.receiptRecordNoneLayout.setVisibility(ordersAdapter.getCount() > 0 ? View.GONE : View.VISIBLE);
    }

    private void onOrderCheckedChanged(List<SupportReceiptOrdersData.EntitiesBean> list) {
        updateSelection(list);
    }

    private void onSelectAllClick(View view) {
        // The checkbox has already toggled by the time its click listener runs, so its new state
        // is copied to every order.
        for (SupportReceiptOrdersData.EntitiesBean order : orderList) {
            order.setChecked(binding.selectAllCheckBox.isChecked());
        }
        ordersAdapter.notifyDataSetChanged();
    }

    private void openReceiptInstructions(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://app.example/posts/receipt_instructions");
        bundle.putString("title", "发票说明");
        LoginRouter.startActivityWithParams(ReceiptOrdersActivity.this, new Intent(ReceiptOrdersActivity.this, WebBrowserActivity.class), bundle);
    }

    public final void updateSelection(List<SupportReceiptOrdersData.EntitiesBean> list) {
        if (selectedOrders == null) {
            selectedOrders = new ArrayList<>();
        }
        selectedOrders.clear();
        totalAmount = 0;
        int count = 0;
        // Select-all starts checked and next starts disabled, and any unchecked order clears
        // select-all. On an empty list the loop never runs, so select-all stays checked and next
        // stays disabled.
        binding.selectAllCheckBox.setChecked(true);
        binding.nextStep.setEnabled(false);
        for (SupportReceiptOrdersData.EntitiesBean order : list) {
            if (order.isChecked()) {
                selectedOrders.add(order);
                count++;

                // For example, checked amounts 12.5 and 7.3 give a count of 2 and a total of 19.8,
                // which enables next. Checked orders that sum to 0 leave it disabled.
                totalAmount = BigDecimalUtils.add(totalAmount, order.getAmount());
                binding.nextStep.setEnabled(totalAmount > 0);
            }else {
                binding.selectAllCheckBox.setChecked(false);
            }
        }

        binding.orderCount.setText(String.valueOf(count));
        binding.ordersTotalPrice.setText(String.valueOf(totalAmount));
    }

    public final void loadOrders() {
        presenter.fetchSupportReceiptOrders(rs -> {
            onOrdersLoaded(rs);
        });
    }

    public final void initView() {
        // The adapter is created only once, so a later initView call rebinds the listeners without
        // dropping the loaded orders.
        if (ordersAdapter == null) {
            orderList = new ArrayList<>();
            ordersAdapter = new OrdersGroupedAdapter(ReceiptOrdersActivity.this, R.layout.operator_orders_list_item_body, orderList);
            ordersAdapter.setOnOrderCheckedChangeListener(list -> {
                onOrderCheckedChanged(list);
            });
        }
        binding.ordersListView.setAdapter(ordersAdapter);
        binding.ordersListView.setStickyHeaderTopOffset(1);

        binding.selectAllCheckBox.setOnClickListener(view -> {
            onSelectAllClick(view);
        });
        binding.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReceiptOrdersActivity.callNextStep(ReceiptOrdersActivity.this);
            }
        });

        binding.receiptExplainBtn.setOnClickListener(view -> {
            openReceiptInstructions(view);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_orders);
        binding.setTitle(getString(R.string.provide_receipt_title));
        this.presenter = new OrdersPresenter();
        presenter.attachView(this);

        initView();

        loadOrders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != ordersAdapter) {
            // Skipped when initView never built the adapter.
            ordersAdapter.unregisterReceivers();
        }
    }

    public final void nextStep() {
        // This also covers selectedOrders still being null: until updateSelection runs,
        // totalAmount stays 0 and the method returns here.
        if (totalAmount <= 0) {
            ToastUtils.show("选择金额必须大于0");
            return;
        }
        Bundle bundle = new Bundle();
        // selectedOrders is declared as an ArrayList because putParcelableArrayList requires that
        // type.
        bundle.putParcelableArrayList("orders", selectedOrders);
        LoginRouter.startActivityWithParams(ReceiptOrdersActivity.this, new Intent(ReceiptOrdersActivity.this, ReceiptTitleListActivity.class), bundle);
    }
}
