/*
 * Shows a month's transaction records in a sticky-header list with pull-to-refresh and paging,
 * narrowed by an all/inflow/outflow tab and by a quick-filter panel of transaction types and an
 * amount range. Every load goes through requestTransactions, which joins the shared query string,
 * page, pageSize and flowType into a request URL for the presenter. parseResponse then hands month
 * summaries to the adapter and the entities to a callback. refreshData restarts at page 1 and
 * replaces records, while loadNextPage appends to them. The tab handlers, the panel's confirm
 * button and onDateChanged each rewrite query before refreshing.
 */
package app.bill.statistics;

import listener.DateChangeListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import app.base.BaseFragment;

import cn.talvilia.core.http.entities.TransactionRecordsDetailEntity;
import cn.talvilia.luckypower.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.databinding.MyBillDetailFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import app.rx.ResultCallback;

import app.api.charging.BaseChargingApi;

import app.mvp.TransactionRecordsPresenter;

import app.ui.records.TransactionRecordsAdapter;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util.KeyboardUtils;
import app.util.DebouncedClickListener;
import app.util.DateUtil;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class TransactionRecordsFragment extends BaseFragment<TransactionRecordsPresenter> implements BaseChargingApi.BaseChargingView, DateChangeListener {
    /**
     * Created once in onCreateView and reused when the view is created again, so its widgets keep
     * their state.
     */
    public MyBillDetailFragmentBinding binding;
    public TransactionRecordsAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, never reassigned,
     * so the adapter keeps seeing the same list.
     */
    public List<TransactionRecordsDetailEntity> records = new ArrayList<>();

    /**
     * Empty means all; "inflow" or "outflow" is appended as flow_type by requestTransactions,
     * separately from query.
     */
    public String flowType = "";
    /**
     * The four type flags are read by buildTransactionTypes and refreshFilterButtons; they persist
     * until onMonthChanged clears them.
     */
    public boolean chargeFilterOn = false;
    public boolean withdrawFilterOn = false;
    public boolean topUpFilterOn = false;
    public boolean idleFeeFilterOn = false;
    /**
     * Set once the panel's confirm button applies filters; while true, resetFilters leaves the tab
     * highlighting alone. Only onMonthChanged sets it back to false.
     */
    public boolean amountFilterApplied = false;

    /**
     * Starts at 1; loadNextPage moves it forward before a request and back if that request fails.
     */
    public int page = 1; // 当前页
    /**
     * A page returning at least this many entities keeps load-more enabled.
     */
    public int pageSize = 20; // 每页数量
    /**
     * Request parameters without page, page_size and flow_type, which requestTransactions adds;
     * initViews fills it with the current year and month.
     */
    public String query = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates the layout; later calls reuse it, but initViews below still
        // runs each time, making a new presenter and adapter and firing a fresh refresh.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.my_bill_detail_fragment, container, false);
            isDataLoaded = true;
            lazyLoad();
        }
        initViews();
        return binding.getRoot();
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Load-more starts disabled and is turned on only after a full page arrives.
     */
    private void initRefreshLayout() {
        binding.refreshViewLayout.setEnableLoadMore(false);
        binding.refreshViewLayout.setHeaderHeight(9f);
        binding.refreshViewLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
    }

    /**
     * Wires the list, tabs, filter panel and refresh layout, and starts the first load with the
     * current month's query.
     */
    private void initViews() {
        presenter = new TransactionRecordsPresenter();
        presenter.attachView(this);

        adapter = new TransactionRecordsAdapter(getContext(), this, this, records);
        binding.recordListView.setAdapter(adapter);
        binding.recordListView.setStickyHeaderTopOffset(1);
        // Every offset change hides the header's top section and recolours it, whatever the
        // offset.
        binding.recordListView.setOnStickyHeaderOffsetChangedListener((stickyListHeadersListView, header, offset) -> hideStickyHeaderTop(stickyListHeadersListView, header, offset));

        // Must be set before refreshData so the first request carries a year and month.
        query = "year=" + DateUtil.getCurrentYear() + "&month=" + DateUtil.getCurrentMonth();

        refreshData();

        // Each tab sets flowType, highlights itself, drops any type and amount filters by
        // resetting query to the current month, and reloads from page 1.
        binding.allBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                flowType = "";
                resetTabStyles();
                binding.allBtn.setTextColor(getContext().getColor(R.color.color_1A1A1A));
                binding.allBtnLine.setVisibility(View.VISIBLE);
                query = "year=" + DateUtil.getCurrentYear() + "&month=" + DateUtil.getCurrentMonth();
                refreshData();
            }
        });

        binding.inflowBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                flowType = "inflow";
                resetTabStyles();
                binding.inflowBtn.setTextColor(getContext().getColor(R.color.color_1A1A1A));
                binding.inflowBtnLine.setVisibility(View.VISIBLE);
                query = "year=" + DateUtil.getCurrentYear() + "&month=" + DateUtil.getCurrentMonth();
                refreshData();
            }
        });

        binding.outflowBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                flowType = "outflow";
                resetTabStyles();
                binding.outflowBtn.setTextColor(getContext().getColor(R.color.color_1A1A1A));
                binding.outflowBtnLine.setVisibility(View.VISIBLE);
                query = "year=" + DateUtil.getCurrentYear() + "&month=" + DateUtil.getCurrentMonth();
                refreshData();
            }
        });

        // The mask and the cancel button both close the panel through resetFilters without
        // changing query; only confirm rebuilds it.
        binding.filterBtn.setOnClickListener(view -> toggleFilterPanel(view));
        binding.maskLayer.setOnClickListener(view -> onFilterCancel(view));
        binding.confirmBtn.setOnClickListener(view -> applyAmountFilter(view));
        binding.cancelBtn.setOnClickListener(view -> onFilterDismiss(view));

        binding.chargeConsumedLayout.setOnClickListener(view -> toggleChargeFilter(view));
        binding.balanceWithdrawLayout.setOnClickListener(view -> toggleWithdrawFilter(view));
        binding.balanceTopupLayout.setOnClickListener(view -> toggleTopUpFilter(view));
        binding.idleStopLayout.setOnClickListener(view -> toggleIdleFeeFilter(view));

        initRefreshLayout();
    }

    /**
     * Greys all three tabs and hides their underlines; callers then highlight the one they want.
     */
    public final void resetTabStyles() {
        binding.allBtn.setTextColor(getContext().getColor(R.color.color_666666));
        binding.inflowBtn.setTextColor(getContext().getColor(R.color.color_666666));
        binding.outflowBtn.setTextColor(getContext().getColor(R.color.color_666666));

        binding.allBtnLine.setVisibility(View.GONE);
        binding.inflowBtnLine.setVisibility(View.GONE);
        binding.outflowBtnLine.setVisibility(View.GONE);
    }

    /**
     * Opening the panel greys and disables the tabs so the flow type cannot change while it is
     * shown; a second tap closes it through resetFilters.
     */
    private void toggleFilterPanel(View view) {
        if (binding.quickFilterLayout.getVisibility() != View.VISIBLE) {
            binding.filterBtn.setTextColor(getContext().getColor(R.color.color_0082FF));
            binding.quickFilterLayout.setVisibility(View.VISIBLE);
            binding.maskLayer.setVisibility(View.VISIBLE);
            resetTabStyles();
            binding.allBtn.setEnabled(false);
            binding.inflowBtn.setEnabled(false);
            binding.outflowBtn.setEnabled(false);
            refreshFilterButtons();
        } else {
            resetFilters();
        }
    }

    /**
     * Each type toggle only flips its flag and repaints; nothing is requested until confirm.
     */
    private void toggleChargeFilter(View view) {
        if (chargeFilterOn) {
            chargeFilterOn = false;
        } else {
            chargeFilterOn = true;
        }
        refreshFilterButtons();
    }

    private void toggleWithdrawFilter(View view) {
        if (withdrawFilterOn) {
            withdrawFilterOn = false;
        } else {
            withdrawFilterOn = true;
        }
        refreshFilterButtons();
    }

    private void toggleTopUpFilter(View view) {
        if (topUpFilterOn) {
            topUpFilterOn = false;
        } else {
            topUpFilterOn = true;
        }
        refreshFilterButtons();
    }

    private void toggleIdleFeeFilter(View view) {
        if (idleFeeFilterOn) {
            idleFeeFilterOn = false;
        } else {
            idleFeeFilterOn = true;
        }
        refreshFilterButtons();
    }

    /**
     * Paints each type option blue when its flag is on and grey when off, one layout and one text
     * view per flag.
     */
    public final void refreshFilterButtons() {

        if (chargeFilterOn) {
            binding.chargeConsumedLayout.setBackgroundResource(R.drawable.bg_solid_5dp_0082ff);
            binding.chargeConsumedText.setTextColor(getContext().getColor(R.color.color_0082FF));
        } else {
            binding.chargeConsumedLayout.setBackgroundResource(R.drawable.bg_solid_5dp_f7f8f8);
            binding.chargeConsumedText.setTextColor(getContext().getColor(R.color.color_666666));
        }

        if (topUpFilterOn) {
            binding.balanceTopupLayout.setBackgroundResource(R.drawable.bg_solid_5dp_0082ff);
            binding.balanceWithdrawText.setTextColor(getContext().getColor(R.color.color_0082FF));
        } else {
            binding.balanceTopupLayout.setBackgroundResource(R.drawable.bg_solid_5dp_f7f8f8);
            binding.balanceWithdrawText.setTextColor(getContext().getColor(R.color.color_666666));
        }

        if (withdrawFilterOn) {
            binding.balanceWithdrawLayout.setBackgroundResource(R.drawable.bg_solid_5dp_0082ff);
            binding.orderRefundText.setTextColor(getContext().getColor(R.color.color_0082FF));
        } else {
            binding.balanceWithdrawLayout.setBackgroundResource(R.drawable.bg_solid_5dp_f7f8f8);
            binding.orderRefundText.setTextColor(getContext().getColor(R.color.color_666666));
        }

        if (idleFeeFilterOn) {
            binding.idleStopLayout.setBackgroundResource(R.drawable.bg_solid_5dp_0082ff);
            binding.productTradeText.setTextColor(getContext().getColor(R.color.color_0082FF));
        } else {
            binding.idleStopLayout.setBackgroundResource(R.drawable.bg_solid_5dp_f7f8f8);
            binding.productTradeText.setTextColor(getContext().getColor(R.color.color_666666));
        }
    }

    /**
     * Hides the keyboard and the panel and re-enables the tabs. If a filter was confirmed it stops
     * there, leaving the filter button and tabs as they are; otherwise it restores the filter
     * button colour and highlights the tab matching flowType.
     */
    public final void resetFilters() {
        KeyboardUtils.hideKeyboard(getContext(), binding.maskLayer);
        binding.maskLayer.setVisibility(View.GONE);
        binding.quickFilterLayout.setVisibility(View.GONE);
        binding.allBtn.setEnabled(true);
        binding.inflowBtn.setEnabled(true);
        binding.outflowBtn.setEnabled(true);
        if (amountFilterApplied) {
            return;
        }
        binding.filterBtn.setTextColor(getContext().getColor(R.color.color_1A1A1A));
        resetTabStyles();
        if (flowType.isEmpty()) {
            binding.allBtn.setTextColor(getContext().getColor(R.color.color_0082FF));
            binding.allBtnLine.setVisibility(View.VISIBLE);
        } else if (flowType.equals("inflow")) {
            binding.inflowBtn.setTextColor(getContext().getColor(R.color.color_0082FF));
            binding.inflowBtnLine.setVisibility(View.VISIBLE);
        } else if (flowType.equals("outflow")) {
            binding.outflowBtn.setTextColor(getContext().getColor(R.color.color_0082FF));
            binding.outflowBtnLine.setVisibility(View.VISIBLE);
        }
    }

    private void onFilterDismiss(View view) {
        resetFilters();
    }

    private void onFilterCancel(View view) {
        resetFilters();
    }

    /**
     * Joins the enabled types with commas in a fixed order, then strips the leading comma left
     * when charge is off. Example: withdraw and idle fee on gives ",withdraw,idle_fee_consume",
     * returned as "withdraw,idle_fee_consume"; none on gives "".
     */
    @NonNull
    public final String buildTransactionTypes() {
        StringBuilder typesBuilder = new StringBuilder();
        if (chargeFilterOn) {
            typesBuilder.append("charge_consume");
        }
        if (withdrawFilterOn) {
            typesBuilder.append(",withdraw");
        }
        if (topUpFilterOn) {
            typesBuilder.append(",top_up");
        }
        if (idleFeeFilterOn) {
            typesBuilder.append(",idle_fee_consume");
        }
        String types = typesBuilder.toString();
        if (types.startsWith(",")) {
            types = types.substring(1);
        }
        return types;
    }

    /**
     * Rebuilds query from the current month plus whatever filters are set, reloads, then closes
     * the panel and marks the filter as applied.
     */
    private void applyAmountFilter(View view) {
        String types = buildTransactionTypes();

        if (types.isEmpty()) {
            // The amount range is sent only when both fields are filled, as "start|end" taken
            // verbatim from the inputs; with 10 and 50 the query ends "&amount=10|50". A single
            // filled field is ignored.
            if (!binding.startPriceEt.getText().toString().isEmpty() && !binding.endPriceEt.getText().toString().isEmpty()) {
                query = "year=" + DateUtil.getCurrentYear() + "&month=" + DateUtil.getCurrentMonth() + "&amount=" + binding.startPriceEt.getText().toString() + "|" + binding.endPriceEt.getText().toString();
            } else {
                query = "year=" + DateUtil.getCurrentYear() + "&month=" + DateUtil.getCurrentMonth();
            }
        } else {
            if (!binding.startPriceEt.getText().toString().isEmpty() && !binding.endPriceEt.getText().toString().isEmpty()) {
                query = "year=" + DateUtil.getCurrentYear() + "&month=" + DateUtil.getCurrentMonth() + "&transaction_types=" + types + "&amount=" + binding.startPriceEt.getText().toString() + "|" + binding.endPriceEt.getText().toString();
            } else {
                query = "year=" + DateUtil.getCurrentYear() + "&month=" + DateUtil.getCurrentMonth() + "&transaction_types=" + types;
            }
        }

        refreshData();
        binding.maskLayer.setVisibility(View.GONE);
        binding.quickFilterLayout.setVisibility(View.GONE);
        binding.allBtn.setEnabled(true);
        binding.inflowBtn.setEnabled(true);
        binding.outflowBtn.setEnabled(true);

        amountFilterApplied = true;
    }

    /**
     * Page is bumped before the request because requestTransactions reads the field; on failure it
     * is stepped back so the next attempt asks for the same page.
     */
    private void loadNextPage() {
        page += 1;
        requestTransactions(query, records -> onPageLoaded(records), throwable -> {
            page -= 1;
            onPageLoadFailed(throwable);
        });
    }

    /**
     * Appends rather than replaces. A short page, say 7 entities with pageSize 20, turns load-more
     * off; exactly 20 leaves it on, so one more request may come back empty.
     */
    public final void onPageLoaded(List<TransactionRecordsDetailEntity> records) {
        binding.refreshViewLayout.finishLoadMore(true);
        this.records.addAll(records);
        binding.refreshViewLayout.setEnableLoadMore(records.size() >= pageSize);
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    public final void onPageLoadFailed(Throwable throwable) {
        binding.refreshViewLayout.finishLoadMore(false);
    }

    /**
     * Replaces the list contents in place and sets load-more from the size of this first page.
     */
    public final void onDataLoaded(List<TransactionRecordsDetailEntity> records) {
        binding.refreshViewLayout.finishRefresh(true);
        this.records.clear();
        this.records.addAll(records);
        adapter.notifyDataSetChanged();
        binding.refreshViewLayout.setEnableLoadMore(records.size() >= pageSize);
        updateEmptyView();
    }

    /**
     * Only ends the refresh animation; the records already shown stay on screen.
     */
    public final void onLoadFailed(Throwable throwable) {
        binding.refreshViewLayout.finishRefresh(false);
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Resetting page first makes requestTransactions ask for the first page.
        page = 1;
        requestTransactions(query, records -> onDataLoaded(records), throwable -> onLoadFailed(throwable));
    }

    /**
     * Shows the empty-state layout exactly when no records are held.
     */
    public final void updateEmptyView() {
        if (this.records.size() == 0) {
            binding.receiptRecordNoneLayout.setVisibility(View.VISIBLE);
        } else {
            binding.receiptRecordNoneLayout.setVisibility(View.GONE);
        }
    }

    // 粘性头偏移变化时隐藏其顶部布局并设置背景色
    public final void hideStickyHeaderTop(StickyListHeadersListView stickyListHeadersListView, View header, int offset) {
        header.findViewById(R.id.top_layout).setVisibility(View.GONE);
        header.findViewById(R.id.item_header_layout).setBackgroundColor(getContext().getColor(R.color.color_F1F2F3));
    }

    /**
     * Replaces query with the given year and month only, dropping type and amount parameters,
     * while flowType still applies in the request.
     */
    @Override
    public void onDateChanged(String year, String month) {
        query = "year=" + year + "&month=" + month;
        refreshData();
    }

    /**
     * A month picked in a list header replaces the query without the type and amount filters, so
     * the filter panel is cleared to match.
     */
    public void onMonthChanged(String year, String month) {
        // Clears the four type flags, the applied marker and both amount inputs, then repaints the
        // panel; this method itself makes no request and does not touch query.
        chargeFilterOn = false;
        withdrawFilterOn = false;
        topUpFilterOn = false;
        idleFeeFilterOn = false;
        amountFilterApplied = false;
        binding.startPriceEt.setText("");
        binding.endPriceEt.setText("");
        refreshFilterButtons();
    }

    public final void requestTransactions(String query,
                                          ResultCallback<List<TransactionRecordsDetailEntity>> dataConsumer,
                                          ResultCallback<Throwable> error) {
        // Stores the query so later pages and refreshes reuse it. Example: query "year=Y&month=M",
        // page 2, pageSize 20 and flowType "inflow" give
        // "...details?year=Y&month=M&page=2&page_size=20&flow_type=inflow".
        this.query = query;
        String url = "/api/v3/transaction_records/details?" + query + "&page=" + page + "&page_size=" + pageSize;
        if (!flowType.isEmpty()) {
            url += "&flow_type=" + flowType;
        }
        presenter.fetchString(
                url,
                response -> parseResponse(dataConsumer, response),
                throwable -> acceptError(error, throwable));
    }

    /**
     * Expects a JSON object with an "entities" array of records and a "months_summary" string; the
     * summaries reach the adapter before the consumer runs, so the list refresh it triggers
     * already has them.
     */
    public final void parseResponse(ResultCallback<List<TransactionRecordsDetailEntity>> dataConsumer, String body) {
        JSONObject map = JSON.parseObject(body);
        List<TransactionRecordsDetailEntity> data = JSON.parseArray(map.getString("entities"), TransactionRecordsDetailEntity.class);
        adapter.loadMonthSummaries(map.getString("months_summary"));
        dataConsumer.accept(data);
    }

    /**
     * Forwards the failure to the given callback unchanged.
     */
    public static void acceptError(ResultCallback<Throwable> error, Throwable throwable) {
        error.accept(throwable);
    }
}
