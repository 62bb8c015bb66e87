/*
 * Shows receipt-eligible charging orders in a sticky-header list, grouped by a month key in yyyyMM
 * form derived from chargingStartedAt. ordersByMonth holds each month's orders by id, and
 * monthCheckedState caches whether a month header should show as checked. A row's checkbox change
 * sends a local broadcast whose action is the month key; the header registered for that key then
 * recomputes its state through refreshMonthChecked, which also hands the full order list to the
 * listener. Clicking a header checks or unchecks every order of its month and calls
 * notifyDataSetChanged, which rebuilds the grouping. unregisterReceivers releases the header
 * receivers.
 */
package app.invoice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.databinding.OperatorOrdersListItemBodyBinding;
import app.databinding.OperatorOrdersListItemHeadBinding;

import cn.talvilia.common.DataBindingListAdapter;
import cn.talvilia.core.http.entities.SupportReceiptOrdersData;
import cn.talvilia.luckypower.R;

import androidx.databinding.DataBindingUtil;

import app.util.CouponFormatter;
import app.util.DateUtil;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Orders list adapter for receipt requests, grouped under one header per month.
 */
public class OrdersGroupedAdapter extends DataBindingListAdapter<SupportReceiptOrdersData.EntitiesBean>
        implements StickyListHeadersAdapter {

    /**
     * Receives the whole orders list, not only the changed orders, after each month recompute or
     * month-wide check.
     */
    public interface OrderCheckedChangeListener {
        void onOrdersChanged(List<SupportReceiptOrdersData.EntitiesBean> orders);
    }

    /**
     * Holds every receiver registered by getHeaderView for unregisterReceivers. When a recycled
     * header gets a new receiver, the one it replaces is removed from this list.
     */
    public List<BroadcastReceiver> receivers;
    /**
     * Maps a header root view to the receiver it currently owns. Rebinding a recycled header
     * therefore unregisters its old receiver instead of stacking listeners on the same view.
     */
    private final Map<View, BroadcastReceiver> headerReceivers = new HashMap<>();
    public LocalBroadcastManager localBroadcastManager;
    /**
     * getHeaderView and getHeaderId index this list by position, so it has to stay in step with
     * the list given to the base adapter.
     */
    public List<SupportReceiptOrdersData.EntitiesBean> orders;
    public LayoutInflater headerInflater;
    /**
     * Maps a month key to that month's orders keyed by order id; a repeated id within a month
     * overwrites the earlier entry. The map is cleared and rebuilt on each notifyDataSetChanged.
     */
    public Map<String, Map<String, SupportReceiptOrdersData.EntitiesBean>> ordersByMonth;
    /**
     * A month missing from this map is treated as unchecked when a header is bound.
     */
    public Map<String, Boolean> monthCheckedState;
    public OrderCheckedChangeListener orderCheckedListener;

    public OrdersGroupedAdapter(Activity activity, int resLayout, List<SupportReceiptOrdersData.EntitiesBean> orders) {
        super(activity, resLayout, orders);
        this.headerInflater = LayoutInflater.from(context);
        this.orders = orders;
        this.ordersByMonth = new HashMap<>();
        this.monthCheckedState = new HashMap<>();
        this.receivers = new ArrayList<>();
        this.localBroadcastManager = LocalBroadcastManager.getInstance(context);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        SupportReceiptOrdersData.EntitiesBean entry = orders.get(position);
        // Inflates a new header binding only when no recycled view is given; otherwise it reuses
        // the binding already attached to that view.
        OperatorOrdersListItemHeadBinding headBinding = (convertView == null)
                ? DataBindingUtil.inflate(this.headerInflater, R.layout.operator_orders_list_item_head, parent, false)
                : DataBindingUtil.getBinding(convertView);
        headBinding.title.setText(DateUtil.reformatTimeStamp(
                entry.getChargingStartedAt(),
                "yyyy-MM-dd'T'HH:mm:ss+08:00",
                "yyyy年MM月"));
        // The month key stored as the tag doubles as the broadcast action the header's receiver
        // filters on and compares against.
        headBinding.itemSelectHead.setTag(DateUtil.reformatTimeStamp(
                entry.getChargingStartedAt(),
                "yyyy-MM-dd'T'HH:mm:ss+08:00",
                "yyyyMM"));
        // A click listener is used rather than a checked-change listener, so the programmatic
        // setChecked below restores the cached state without cascading to the month's orders.
        headBinding.itemSelectHead.setOnClickListener(v -> onHeaderCheckClicked(entry, headBinding, v));
        // Boolean.TRUE.equals turns a missing cache entry (null) into unchecked.
        headBinding.itemSelectHead.setChecked(Boolean.TRUE.equals(
                monthCheckedState.get(DateUtil.reformatTimeStamp(
                        entry.getChargingStartedAt(),
                        "yyyy-MM-dd'T'HH:mm:ss+08:00",
                        "yyyyMM"))));

        // The header listens for its month key and refreshes its check state when an order of that month changes.
        IntentFilter filter = new IntentFilter();
        // Concatenating with "" turns the Object tag into the String action.
        filter.addAction("" + headBinding.itemSelectHead.getTag());
        BroadcastReceiver updateBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The receiver reacts only while the header still carries the month key it was
                // registered for.
                if (action.equals(headBinding.itemSelectHead.getTag())) {
                    // Goes through refreshMonthChecked, so the cache entry is updated and
                    // orderCheckedListener is notified as well.
                    headBinding.itemSelectHead.setChecked(isMonthChecked(OrdersGroupedAdapter.this, entry));
                }
            }
        };
        // Drops the receiver left on this recycled header view before registering the new one, so
        // each header view keeps exactly one active receiver.
        BroadcastReceiver previousReceiver = headerReceivers.remove(headBinding.getRoot());
        if (previousReceiver != null) {
            localBroadcastManager.unregisterReceiver(previousReceiver);
            receivers.remove(previousReceiver);
        }
        localBroadcastManager.registerReceiver(updateBroadcastReceiver, filter);
        receivers.add(updateBroadcastReceiver);
        headerReceivers.put(headBinding.getRoot(), updateBroadcastReceiver);
        return headBinding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = super.getView(position, convertView, parent);
        SupportReceiptOrdersData.EntitiesBean order = getItem(position);
        OperatorOrdersListItemBodyBinding itemBinding = (OperatorOrdersListItemBodyBinding) getBinding();
        // The listener is replaced before setChecked, so a recycled checkbox whose state flips is
        // reported for this row's order, not the previous row's. That flip broadcasts the month
        // update.
        itemBinding.itemSelectCheckBox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onOrderCheckChanged(order, buttonView, isChecked));
        itemBinding.itemSelectCheckBox.setChecked(order.isChecked());
        // A row tap flips the order's flag and then the checkbox; the checkbox's change listener
        // then broadcasts the month update.
        rowView.setOnClickListener(v -> toggleOrderCheck(order, itemBinding, v));
        itemBinding.actualAmountText.setText(order.getAmount() + context.getString(R.string.monetary_unit_yuan));
        itemBinding.rewardBalanceLayout.setVisibility(View.GONE);
        itemBinding.rewardBalanceTipsText.setVisibility(View.GONE);
        // The double 0D concatenated with the unit string shows as "0.0" followed by the yuan
        // unit.
        itemBinding.rewardBalanceText.setText(0D + context.getString(R.string.monetary_unit_yuan));
        itemBinding.dateText.setText(DateUtil.reformatTimeStamp(
                order.getChargingStartedAt(),
                "yyyy-MM-dd'T'HH:mm:ss+08:00",
                "yyyy/MM/dd HH:mm"));
        SupportReceiptOrdersData.EntitiesBean.EvChargingStationBean chargingStation = order.getEvChargingStation();
        // A missing station or provider shows empty text, which also clears the name left over
        // from a recycled row.
        itemBinding.chargeStationNameText.setText(chargingStation == null ? "" : chargingStation.getName());
        SupportReceiptOrdersData.EntitiesBean.EvChargingStationBean serviceProvider = order.getServiceProvider();
        itemBinding.serviceProviderName.setText(serviceProvider == null ? "" : serviceProvider.getName());
        itemBinding.chargingAmountText.setText(
                CouponFormatter.format3NonNegative(order.getConsumedPower()) + context.getString(R.string.charge_quantity_unit));
        return rowView;
    }

    /**
     * Returns true only when the given order is checked and every order of its month is checked.
     * For a month with A checked and B unchecked, the loop reaches B, sets false and stops;
     * iteration order does not matter because any unchecked order forces false. If the given order
     * is unchecked, the loop is skipped and the result is false. A checked order needs its month
     * already present in ordersByMonth. In every case the result is cached and the listener is
     * notified.
     */
    public final boolean refreshMonthChecked(SupportReceiptOrdersData.EntitiesBean order) {
        String monthKey = DateUtil.reformatTimeStamp(
                order.getChargingStartedAt(),
                "yyyy-MM-dd'T'HH:mm:ss+08:00",
                "yyyyMM");
        boolean monthChecked = false;
        if (order.isChecked()) {
            Map<String, SupportReceiptOrdersData.EntitiesBean> monthOrders = ordersByMonth.get(monthKey);
            for (Map.Entry<String, SupportReceiptOrdersData.EntitiesBean> entry : monthOrders.entrySet()) {
                if (!entry.getValue().isChecked()) {
                    monthChecked = entry.getValue().isChecked();
                    break;
                }
                monthChecked = entry.getValue().isChecked();
            }
        }
        // The listener fires on every recompute, including once per order while groupOrdersByMonth
        // runs.
        if (orderCheckedListener != null) {
            orderCheckedListener.onOrdersChanged(orders);
        }
        monthCheckedState.put(monthKey, monthChecked);
        return monthChecked;
    }

    /**
     * Sets the flag on every order of the given order's month, which must already be grouped in
     * ordersByMonth. It then notifies the listener and triggers a data refresh.
     */
    public final void setMonthChecked(SupportReceiptOrdersData.EntitiesBean order, boolean checked) {
        String monthKey = DateUtil.reformatTimeStamp(
                order.getChargingStartedAt(),
                "yyyy-MM-dd'T'HH:mm:ss+08:00",
                "yyyyMM");
        Map<String, SupportReceiptOrdersData.EntitiesBean> monthOrders = ordersByMonth.get(monthKey);
        for (Map.Entry<String, SupportReceiptOrdersData.EntitiesBean> entry : monthOrders.entrySet()) {
            entry.getValue().setChecked(checked);
        }
        if (orderCheckedListener != null) {
            orderCheckedListener.onOrdersChanged(orders);
        }
        // The refresh rebinds rows so the checkboxes show the new flags, and it rebuilds the
        // grouping and month states.
        notifyDataSetChanged();
    }

    public final void onHeaderCheckClicked(SupportReceiptOrdersData.EntitiesBean order,
                                           OperatorOrdersListItemHeadBinding headBinding, View v) {
        // By the time the click listener runs, the checkbox has already toggled, so isChecked() is
        // the new state to apply to the whole month.
        setMonthChecked(order, headBinding.itemSelectHead.isChecked());
    }

    /**
     * The isChecked value is not stored on the order; this only broadcasts so the month's header
     * re-evaluates.
     */
    public final void onOrderCheckChanged(SupportReceiptOrdersData.EntitiesBean order, CompoundButton buttonView, boolean isChecked) {
        broadcastMonthUpdate(order);
    }

    public static boolean isMonthChecked(OrdersGroupedAdapter adapter, SupportReceiptOrdersData.EntitiesBean order) {
        return adapter.refreshMonthChecked(order);
    }

    /**
     * Updating the checkbox after the model fires its change listener when the state differs,
     * which broadcasts the month update.
     */
    public static void toggleOrderCheck(SupportReceiptOrdersData.EntitiesBean order,
                                        OperatorOrdersListItemBodyBinding itemBinding, View v) {
        order.setChecked(!order.isChecked());
        itemBinding.itemSelectCheckBox.setChecked(order.isChecked());
    }

    @Override
    public long getHeaderId(int position) {
        // Orders of the same month get the same numeric id, so adjacent rows of one month share a
        // single sticky header.
        return Long.parseLong(DateUtil.reformatTimeStamp(
                orders.get(position).getChargingStartedAt(),
                "yyyy-MM-dd'T'HH:mm:ss+08:00",
                "yyyyMM"));
    }

    /**
     * Adds into whatever ordersByMonth already holds, so callers clear it first. Each order's
     * state is computed against the month as built so far, so a month's final state comes from its
     * last order in list order. For orders [A checked, B unchecked] in one month, the state is
     * true after A and false after B.
     */
    public final void groupOrdersByMonth(List<SupportReceiptOrdersData.EntitiesBean> orders) {
        for (SupportReceiptOrdersData.EntitiesBean order : orders) {
            String key = DateUtil.reformatTimeStamp(
                    order.getChargingStartedAt(),
                    "yyyy-MM-dd'T'HH:mm:ss+08:00",
                    "yyyyMM");
            Map<String, SupportReceiptOrdersData.EntitiesBean> current = ordersByMonth.get(key);
            if (current == null) {
                current = new HashMap<>();
                ordersByMonth.put(key, current);
            }
            current.put(order.getId(), order);
            monthCheckedState.put(key, refreshMonthChecked(order));
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Clearing before regrouping drops orders that are no longer in the list.
        super.notifyDataSetChanged();
        ordersByMonth.clear();
        groupOrdersByMonth(orders);
    }

    public void unregisterReceivers() {
        // Only receivers still in the list are unregistered; ones replaced on recycled headers
        // were already unregistered when they were replaced.
        for (BroadcastReceiver receiver : receivers) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }

    public final void broadcastMonthUpdate(SupportReceiptOrdersData.EntitiesBean order) {
        Intent intent = new Intent();
        // The action is the month key, so only header receivers registered for that month react.
        intent.setAction(DateUtil.reformatTimeStamp(
                order.getChargingStartedAt(),
                "yyyy-MM-dd'T'HH:mm:ss+08:00",
                "yyyyMM"));
        localBroadcastManager.sendBroadcast(intent);
    }

    public void setOnOrderCheckedChangeListener(OrderCheckedChangeListener listener) {
        this.orderCheckedListener = listener;
    }
}
