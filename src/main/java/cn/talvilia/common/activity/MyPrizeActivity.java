/*
 * Shows the user's prize orders in two tabs, usable and unusable. The tabs share one RecyclerView,
 * adapter and pull-to-refresh layout but keep separate cached lists and page counters. A pull, or
 * autoRefresh, calls refreshList, which resets the shown tab's counter. fetchProductOrders then
 * advances that counter and asks the presenter for one page; the reply replaces the list on
 * refresh or is appended to it on loadMore. Switching tabs reuses a non-empty cache and otherwise
 * starts a refresh, and a code taken through the dialog callback reloads the shown tab once the
 * presenter confirms it.
 */
package cn.talvilia.common.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.PrizeAdapter;
import app.api.charging.BaseChargingApi;
import app.charging.presenter.ProductOrderPresenter;
import app.databinding.ActivityMyPrizeBinding;
import app.dialog.SpaceItemDecoration;
import app.dialog.TakeCodeDialog;
import app.rx.ResultCallback;
import app.util.DebouncedClickListener;
import app.util.ToastUtils;

import androidx.annotation.NonNull;

import cn.talvilia.core.http.entities.ProductOrder;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的奖品页面
 */
public class MyPrizeActivity extends BaseMVPActivity<ProductOrderPresenter> implements BaseChargingApi.BaseChargingView, TakeCodeDialog.TakeCodeListener {
    public ActivityMyPrizeBinding binding;

    /**
     * Base query for prize-type orders; fetchProductOrders appends page, page_size and
     * show_pending_order, each starting with &.
     */
    private static final String NEW_PRIZE_LIST_PATH = "/api/v3/product_orders?order_type=prize";

    /**
     * Cached pages per tab; the adapter is handed whichever list matches usableTab, so the other
     * one is kept while hidden.
     */
    public List<ProductOrder.ResultsBean> results = new ArrayList<>();
    public List<ProductOrder.ResultsBean> unusableResults = new ArrayList<>();

    /**
     * Last page requested for each tab, 0 meaning none yet; fetchProductOrders increments before
     * requesting, so the first request after a reset asks for page 1. pageSize is shared by both
     * tabs.
     */
    public int pageNumber = 0;
    public int pageSize = 20;
    public int unusablePageNumber = 0;

    public PrizeAdapter adapter = null;
    public boolean usableTab = true; // true: 可用奖品, false: 不可用奖品

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_prize);
        binding.setTitle("我的奖品");
        // The presenter is attached before autoRefresh so the refresh callback it triggers can
        // already issue requests.
        presenter = new ProductOrderPresenter();
        presenter.attachView(this);
        initViews();
        // Runs after initRefreshLayout has installed the listener, so the refresh it starts
        // reaches refreshList and loads page 1 of the usable tab.
        autoRefresh();
    }

    private void initRecyclerView() {
        adapter = new PrizeAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(this, 10));
        binding.recyclerView.setAdapter(adapter);
    }

    private void autoRefresh() {
        binding.refreshLayout.autoRefresh();
    }

    private void initRefreshLayout() {
        // Load-more stays off until a reply or tab switch shows a full page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setHeaderMaxDragRate(9.0F);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    private void initViews() {
        initRecyclerView();
        initRefreshLayout();
        binding.availableBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Tapping the tab already shown does nothing, so its list is not reloaded and its
                // paging is not reset.
                if (usableTab) {
                    return;
                }
                usableTab = true;
                binding.expiredIndicate.setVisibility(View.INVISIBLE);
                binding.availableIndicate.setVisibility(View.VISIBLE);
                binding.availableTv.setTextColor(getColor(R.color.color_1A1A1A));
                binding.expiredTv.setTextColor(getColor(R.color.color_999999));
                // An empty cache is fetched again through the refresh listener; a non-empty one is
                // shown without a request.
                if (results.size() == 0) {
                    adapter.clear();
                    binding.refreshLayout.autoRefresh();
                } else {
                    binding.listEmptyLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.setData(results, usableTab);
                    // Load-more stays on only if every page asked for came back full: with
                    // pageNumber 2 and pageSize 20, 40 cached items keep it on and 35 turn it off.
                    binding.refreshLayout.setEnableLoadMore(results.size() >= pageNumber * pageSize);
                }
            }
        });

        binding.expiredBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (!usableTab) {
                    return;
                }
                usableTab = false;
                binding.expiredIndicate.setVisibility(View.VISIBLE);
                binding.availableIndicate.setVisibility(View.INVISIBLE);
                binding.availableTv.setTextColor(getColor(R.color.color_999999));
                binding.expiredTv.setTextColor(getColor(R.color.color_1A1A1A));
                if (unusableResults.size() == 0) {
                    adapter.clear();
                    binding.refreshLayout.autoRefresh();
                } else {
                    binding.listEmptyLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.setData(unusableResults, usableTab);
                    binding.refreshLayout.setEnableLoadMore(unusableResults.size() >= unusablePageNumber * pageSize);
                }
            }
        });
    }

    private void loadMore() {
        // the page number is advanced inside fetchProductOrders
        final boolean tab = usableTab;
        fetchProductOrders(
                resultsBeans -> updateResults(resultsBeans),
                throwable -> {
                    if (tab) {
                        // Undoing the increment makes the next load-more ask for the same page
                        // again instead of skipping it.
                        pageNumber--;
                    } else {
                        unusablePageNumber--;
                    }
                    updateError(throwable);
                }
        );
    }

    private void updateUsableResults(List<ProductOrder.ResultsBean> resultsBeans) {
        binding.refreshLayout.finishRefresh(true);
        // The tab is read when the reply arrives; refreshList calls this only while the tab that
        // made the request is still shown.
        if (usableTab) {
            results.clear();
            results.addAll(resultsBeans);
            adapter.setData(results, usableTab);
            // A page shorter than pageSize is taken as the last: 20 items keep load-more on, 13
            // turn it off.
            binding.refreshLayout.setEnableLoadMore(!(resultsBeans.size() < pageSize));
            adapter.notifyDataSetChanged();
            updateEmptyState();
        } else {
            unusableResults.clear();
            unusableResults.addAll(resultsBeans);
            adapter.setData(unusableResults, usableTab);
            binding.refreshLayout.setEnableLoadMore(!(resultsBeans.size() < pageSize));
            adapter.notifyDataSetChanged();
            updateEmptyState();
        }
    }

    private void updateUsableError(Throwable throwable) {
        // Only ends the refresh animation as failed; the cache is left as it was.
        binding.refreshLayout.finishRefresh(false);
    }

    private void updateResults(List<ProductOrder.ResultsBean> resultsBeans) {
        // Appends one more page to the shown tab's list, then applies the same short-page test.
        binding.refreshLayout.finishLoadMore(true);
        if (usableTab) {
            results.addAll(resultsBeans);
            adapter.setData(results, usableTab);
            binding.refreshLayout.setEnableLoadMore(!(resultsBeans.size() < pageSize));
        } else {
            unusableResults.addAll(resultsBeans);
            adapter.setData(unusableResults, usableTab);
            binding.refreshLayout.setEnableLoadMore(!(resultsBeans.size() < pageSize));
        }
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    private void updateError(Throwable throwable) {
        binding.refreshLayout.finishLoadMore(false);
    }

    /**
     * Shows a fixed message; the throwable is not inspected.
     */
    public static void showWriteOffError(Throwable throwable) {
        ToastUtils.show("核销失败");
    }

    /**
     * 查询 prize 类型的 product_orders
     */
    private void fetchProductOrders(ResultCallback<List<ProductOrder.ResultsBean>> resultCallback,
                                     ResultCallback<Throwable> errorCallback) {
        String path = "";
        // Only the shown tab's counter advances, before the URL is built, so each call consumes
        // one page number.
        if (usableTab) {
            path += NEW_PRIZE_LIST_PATH;
            pageNumber++;
            int page = pageNumber;
            path += "&page=" + page + "&page_size=" + pageSize;
        } else {
            path += NEW_PRIZE_LIST_PATH;
            unusablePageNumber++;
            int page = unusablePageNumber;
            path += "&page=" + page + "&page_size=" + pageSize;
        }
        // Pending orders are requested only for the usable tab.
        path += (usableTab ? "&show_pending_order=true" : "&show_pending_order=false");
        // The empty hint is hidden during the request; updateEmptyState shows it again if the
        // reply leaves the list empty.
        binding.listEmptyLayout.setVisibility(View.GONE);
        presenter.getProductOrders(path, resultCallback, errorCallback);
    }

    @Override
    public void onCodeTaken(String takenCode) {
        // On success the shown tab is reloaded from page 1; any failure shows the fixed failure
        // toast.
        presenter.getOrderStatusText(
                takenCode,
                result -> {
                    refreshList();
                },
                throwable -> {
                    showWriteOffError(throwable);
                }
        );
    }

    public void refreshList() {
        if (usableTab) {
            pageNumber = 0;
        } else {
            unusablePageNumber = 0;
        }
        // Captured so the reply can tell whether the user switched tabs while it was in flight.
        final boolean tab = usableTab;
        fetchProductOrders(
                resultsBeans -> {
                    if (tab == usableTab) {
                        updateUsableResults(resultsBeans);
                    } else {
                        // Tab changed meanwhile: only the requesting tab's cache is refilled,
                        // leaving the adapter and the shown rows alone.
                        binding.refreshLayout.finishRefresh(true);
                        List<ProductOrder.ResultsBean> list = tab ? results : unusableResults;
                        list.clear();
                        list.addAll(resultsBeans);
                    }
                },
                throwable -> updateUsableError(throwable)
        );
    }

    /**
     * Shows the tab-specific empty hint instead of the list when the shown tab's cache has no
     * items.
     */
    private void updateEmptyState() {
        if (usableTab) {
            if (results.size() == 0) {
                binding.noEbagHintTv.setText("暂无可用奖品");
                binding.listEmptyLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.listEmptyLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            if (unusableResults.size() == 0) {
                binding.noEbagHintTv.setText("暂无不可用奖品");
                binding.listEmptyLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.listEmptyLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
