/*
 * Lists an operator's charging orders as checkable rows, keeps a running count and total of the
 * checked rows, and forwards the checked orders for a receipt once that total reaches the
 * operator's minimum. onCreate reads the serialized "operator" extra, builds the adapter over
 * orderItems, then requests the orders. The response appends rows to that same list, which the
 * adapter holds. Each check change reported by the adapter recomputes checkedOrders and
 * checkedAmount from scratch. On submit, that amount is compared with operatorModel.minAmount to
 * either show a dialog or navigate with the checked orders.
 */
package cn.talvilia.common.activity;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.common.adapter.OrderCheckAdapter;
import cn.talvilia.coremodel.mvvm.model.OperatorModel;
import cn.talvilia.coremodel.mvvm.model.ReceiptOrderItem;
import cn.talvilia.coremodel.mvvm.model.ReceiptSummaryModel;
import cn.talvilia.coremodel.mvvm.viewmodel.OperatorOrdersViewModel;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.http.api.ApiUrls;
import cn.talvilia.core.http.entities.OperatorOrdersData;
import app.util.DateUtil;
import app.util.BigDecimalUtils;
import app.dialog.CustomMessageDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_common.AppConstants;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.ActivityOperatorOrdersBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/operatorOrders")
public class OperatorOrdersActivity extends BaseActivity {
    private ActivityOperatorOrdersBinding binding;
    private OperatorOrdersViewModel viewModel;
    private ReceiptSummaryModel summaryModel;
    public OperatorModel operatorModel;
    /**
     * Shared by reference with the adapter; bindOrders appends to it and the adapter is then
     * notified, so replacing the list instead of appending would leave the adapter showing the old
     * one.
     */
    private List<ReceiptOrderItem> orderItems;
    private OrderCheckAdapter adapter;
    /**
     * Stays null until the adapter first reports a check change, then is cleared and refilled on
     * each one; it is passed as the "orders" extra on submit.
     */
    private ArrayList<ReceiptOrderItem> checkedOrders;
    /**
     * Sum of actualAmount over checked rows, accumulated through BigDecimalUtils.add rather than
     * plain double addition; 0.0 while nothing is checked.
     */
    private double checkedAmount = 0.0;
    /**
     * Built on the first under-minimum submit and reused afterwards, so its message keeps the
     * minimum read when it was created.
     */
    private CustomMessageDialog failDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_operator_orders);
        binding.setTitle(getString(R.string.provide_receipt_title));

        viewModel = new OperatorOrdersViewModel(this);
        summaryModel = viewModel.getSummary();

        binding.setViewModel(viewModel);

        // Must be read before loadOrders, which puts its serviceProviderId into the request URL.
        operatorModel = (OperatorModel) getIntent().getSerializableExtra("operator");

        setupViews();
        loadOrders();
    }

    private void setupViews() {
        // Guard keeps a single adapter and backing list for the activity, so a repeated call only
        // rebinds listeners.
        if(adapter == null) {
            orderItems = new ArrayList<>();
            adapter = new OrderCheckAdapter(OperatorOrdersActivity.this, AppConstants.ITEM_VARIABLE_ID, R.layout.operator_orders_list_item_body, orderItems);
            adapter.setOnOrderCheckedChangeListener(new OrderCheckAdapter.OnOrderCheckedChangeListener() {
                @Override
                public void onOrdersChecked(List<ReceiptOrderItem> pReceiptOrderModels) {
                    OperatorOrdersActivity.this.onOrdersChecked(pReceiptOrderModels);
                }
            });
        }
        binding.recyclerView.setAdapter(adapter);

        binding.selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the box's new state onto every loaded row, then redraws the whole list so
                // each row shows it.
                for(ReceiptOrderItem orderItem : orderItems) {
                    orderItem.checked.set(binding.selectAll.isChecked());
                }
                adapter.notifyDataSetChanged();
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReceipt();
            }
        });

        binding.receiptListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.navigate(OperatorOrdersActivity.this, OperatorOrdersActivity.this.getClass().getSimpleName(), "/common/receiptListActivity");
            }
        });
    }

    private void submitReceipt() {
        // With nothing checked the amount is 0.0, so any positive minimum shows the dialog; e.g. a
        // minimum of 100 with 80.5 checked shows it, while exactly 100 proceeds.
        if(checkedAmount < operatorModel.minAmount.get()) {
            if(failDialog == null) {
                createFailDialog();
            }
            failDialog.show(getFragmentManager(), "FailCustomDialog");
        }
        else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orders", checkedOrders);
            bundle.putSerializable("operatorModel", operatorModel);
            ActivityNavigator.navigate((Context) this, OperatorOrdersActivity.class.getSimpleName(), "/personal/receiptTitleListActivity", bundle);
        }
    }

    private void createFailDialog() {
        failDialog = new CustomMessageDialog();
        failDialog.setTitle(getString(R.string.unable_issue_receipt_hint));
        // The minimum is inserted into the localized text via String.valueOf, e.g. 100.0 becomes
        // "100.0".
        failDialog.setMessage(String.format(getResources().getString(R.string.receipt_fail_min_amount_hint), String.valueOf(operatorModel.minAmount.get())));
    }

    /**
     * Rebuilds the selection from the full list the adapter passes: clears previous results,
     * starts with "select all" checked and submit disabled, then each checked row adds its amount
     * and each unchecked row clears the box.
     */
    private void onOrdersChecked(List<ReceiptOrderItem> pReceiptOrderModels) {
        if(checkedOrders == null) {
            checkedOrders = new ArrayList<>();
        }

        checkedOrders.clear();
        checkedAmount = 0.0;
        // Set optimistically; it stays checked only if no row is unchecked, so an empty list
        // leaves it checked.
        binding.selectAll.setChecked(true);

        // Submit ends enabled only when the checked total is positive; with no checked rows it
        // stays disabled.
        binding.submit.setEnabled(false);
        int count = 0;
        for(ReceiptOrderItem orderItem : pReceiptOrderModels) {
            if(orderItem.checked.get()) {
                checkedOrders.add(orderItem);
                count++;
                // actualAmount is text with every "-" stripped in bindOrders; e.g. "12.50" plus
                // "3.20" gives 15.7. Double.parseDouble throws on text that is not a number.
                checkedAmount = BigDecimalUtils.add(checkedAmount, Double.parseDouble(orderItem.actualAmount.get()));
                binding.submit.setEnabled(checkedAmount > 0);
            }
            else {
                // Any unchecked order clears the "select all" box
                binding.selectAll.setChecked(false);
            }
        }
        // Publishes the results to the summary model obtained from the view model that the layout
        // is bound to.
        summaryModel.count.set(count);
        summaryModel.totalAmount.set(checkedAmount);
    }

    private void loadOrders() {
        // Page 1 with page_size 9999 asks for all orders in a single page; no further pages are
        // requested.
        String url = ApiUrls.OPERATOR_ORDERS
                + "access_token=" + MyApplication.appUtil.getAccessToken()
                + "&page=1&page_size=9999&service_provider_id=" + operatorModel.serviceProviderId.get();

        viewModel.fetchOrders(url, new HttpCallback<OperatorOrdersData>() {
            @Override
            public void onSuccess(OperatorOrdersData pData) {
                bindOrders(pData);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Converts each result into an unchecked row. The finish timestamp, in seconds, is rendered as
     * date, hour-minute and day-of-month strings. Both amounts have every "-" removed, so "-12.50"
     * becomes "12.50".
     */
    private void bindOrders(OperatorOrdersData pData) {
        for(int i = 0; i < pData.getResults().size(); i++) {
            OperatorOrdersData.ResultsBean resultsBean = pData.getResults().get(i);
            ReceiptOrderItem orderItem = new ReceiptOrderItem();
            orderItem.stationName.set(resultsBean.getChargeStationName());
            orderItem.consumedPower.set(resultsBean.getConsumedPower());
            orderItem.finishedDate.set(DateUtil.formatSecondsAsDate((long) resultsBean.getChargingFinishedAt()));
            orderItem.chargingFinishedAt.set(resultsBean.getChargingFinishedAt());
            orderItem.tradeNumber.set(resultsBean.getTradeNumber());
            orderItem.finishedTime.set(DateUtil.formatSecondsAsHourMinute((long) resultsBean.getChargingFinishedAt()));
            orderItem.finishedDateTime.set(DateUtil.formatSecondsDayOfMonth(resultsBean.getChargingFinishedAt()));
            orderItem.checked.set(false);
            orderItem.actualAmount.set(resultsBean.getPayment().getActualAmount().replace("-", ""));
            // The displayed amount mirrors the stripped actualAmount.
            orderItem.displayAmount.set(orderItem.actualAmount.get());
            orderItem.rewardAmount.set(resultsBean.getPayment().getRewardAmount().replace("-", ""));
            orderItems.add(orderItem);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The adapter exists only if setupViews ran, hence the null check before releasing it.
        if(adapter != null) {
            adapter.release();
        }
    }
}
