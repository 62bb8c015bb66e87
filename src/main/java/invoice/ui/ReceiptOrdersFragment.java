/*
 * Lists the orders that can be invoiced, lets the user check them, and sends the checked ones on
 * to the invoice-title screen. onCreateView attaches a fresh presenter, wires the views and
 * fetches, and onOrdersFetched copies the results into the list the adapter shares. Each check
 * change the adapter reports goes to updateCheckedOrders. It rebuilds checkedOrders, the count,
 * totalAmount, the select-all box and the next-step button from scratch, and goToTitleList relies
 * on that total. The host must be a UserReceiptActivity.
 */
package invoice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;

import app.base.BaseFragment;
import app.base.LoginRouter;

import app.databinding.ReceiptOrdersBinding;

import app.invoice.OrdersGroupedAdapter;

import app.presenter.OrdersPresenter;

import app.util.BigDecimalUtils;
import app.util.ToastUtils;

import cn.talvilia.common.activity.WebBrowserActivity;
import cn.talvilia.core.http.entities.SupportReceiptOrdersData;
import cn.talvilia.invoice.activity.ReceiptTitleListActivity;
import cn.talvilia.invoice.activity.UserReceiptActivity;
import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.List;

public class ReceiptOrdersFragment extends BaseFragment<OrdersPresenter> implements BaseChargingApi.BaseChargingView {

    public ReceiptOrdersBinding binding;
    public List<SupportReceiptOrdersData.EntitiesBean> orders;
    public ArrayList<SupportReceiptOrdersData.EntitiesBean> checkedOrders;
    /**
     * Sum of the checked orders' amounts, recomputed from zero by each updateCheckedOrders;
     * goToTitleList stops unless it is above zero.
     */
    public double totalAmount = 0.00;
    public OrdersGroupedAdapter orderAdapter;
    /**
     * Lets only the first fetch that finds the activity attached report whether any orders exist.
     */
    public boolean firstLoad = true;

    @Override
    public void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.activity_receipt_orders, container, false);
            isDataLoaded = true;
            lazyLoad();
        }
        presenter = new OrdersPresenter();
        presenter.attachView(this);
        setupViews();
        loadOrders();
        return binding.getRoot();
    }

    private void setupViews() {
        // The adapter and its list are built once, so a re-created view keeps the fetched orders
        // and their check marks until the next fetch replaces them.
        if (orderAdapter == null) {
            orders = new ArrayList<>();
            orderAdapter = new OrdersGroupedAdapter(getActivity(), R.layout.operator_orders_list_item_body, orders);
            orderAdapter.setOnOrderCheckedChangeListener(this::onCheckedOrdersChanged);
        }

        binding.ordersListView.setAdapter(orderAdapter);

        binding.ordersListView.setStickyHeaderTopOffset(1);

        binding.selectAllCheckBox.setOnClickListener(this::onSelectAllClicked);

        binding.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleSubmit(ReceiptOrdersFragment.this);
            }
        });

        binding.receiptExplainBtn.setOnClickListener(this::onInvoiceInstructionClicked);
    }

    private void onSelectAllClicked(View v) {
        // Copies the box's state after the click to every order, then redraws.
        for (SupportReceiptOrdersData.EntitiesBean order : orders) {
            order.setChecked(binding.selectAllCheckBox.isChecked());
        }
        orderAdapter.notifyDataSetChanged();
    }

    private void onInvoiceInstructionClicked(View v) {
        Bundle params = new Bundle();
        params.putString("url", "https://webapp.example/posts/receipt_instructions");
        params.putString("title", "发票说明");
        LoginRouter.startActivityWithParams(getActivity(), new Intent(getActivity(), WebBrowserActivity.class), params);
    }

    public static void handleSubmit(ReceiptOrdersFragment receiptOrdersFragment) {
        receiptOrdersFragment.goToTitleList();
    }

    /**
     * Starts by assuming everything is checked and the button is off. Each unchecked order then
     * clears select-all, and each checked one adds its amount and re-evaluates the button. For
     * amounts 10.5 checked, 0 checked and 3 unchecked: count 2, total 10.5, select-all off, button
     * on. An empty list leaves select-all on, count 0 and the button off.
     */
    public final void updateCheckedOrders(List<SupportReceiptOrdersData.EntitiesBean> orders) {
        if (checkedOrders == null) {
            checkedOrders = new ArrayList<>();
        }
        UserReceiptActivity activity = (UserReceiptActivity) getActivity();
        // The tab label uses the size of the list passed in, and is left alone when that list is
        // empty.
        if (activity != null && orders.size() > 0) {
            activity.setPersonalTabText("可开票订单(" + orders.size() + ")");
        }
        checkedOrders.clear();
        int orderCount = 0;
        totalAmount = 0;
        binding.selectAllCheckBox.setChecked(true);
        binding.nextStep.setEnabled(false);
        for (SupportReceiptOrdersData.EntitiesBean order : orders) {
            if (order.isChecked()) {
                checkedOrders.add(order);
                orderCount++;
                totalAmount = BigDecimalUtils.add(totalAmount, order.getAmount());
                binding.nextStep.setEnabled(totalAmount > 0);
            } else {
                binding.selectAllCheckBox.setChecked(false);
            }
        }
        binding.orderCount.setText(String.valueOf(orderCount));
        binding.ordersTotalPrice.setText(totalAmount + "元");
    }

    public void loadOrders() {
        presenter.fetchSupportReceiptOrders(this::onOrdersFetched);
    }

    public final void onOrdersFetched(SupportReceiptOrdersData orders) {
        // Replaced in place because the adapter holds this same list; the empty placeholder shows
        // when the adapter reports no rows.
        this.orders.clear();
        this.orders.addAll(orders.getEntities());
        orderAdapter.notifyDataSetChanged();
        binding.receiptRecordNoneLayout.setVisibility(orderAdapter.getCount() > 0 ? View.GONE : View.VISIBLE);
        UserReceiptActivity activity = (UserReceiptActivity) getActivity();
        if (activity == null)
            return;
        if (firstLoad) {
            firstLoad = false;
            activity.setPersonalSelected(orderAdapter.getCount() > 0);
        }
    }

    public final void onCheckedOrdersChanged(List orders) {
        updateCheckedOrders(orders);
    }

    public final void goToTitleList() {
        // A zero total, including the case where nothing is checked, shows a short toast and goes
        // no further.
        if (totalAmount <= 0) {
            ToastUtils.showMessageShort("选择金额必须大于0");
            return;
        }
        Bundle params = new Bundle();
        // putParcelableArrayList requires the entity type to be Parcelable. The request code
        // marks the result from the title list.
        params.putParcelableArrayList("orders", checkedOrders);
        LoginRouter.startActivityForResultWithParams(getActivity(), new Intent(getActivity(), ReceiptTitleListActivity.class), UserReceiptActivity.RECEIPT_REQUEST_CODE, params);
    }
}
