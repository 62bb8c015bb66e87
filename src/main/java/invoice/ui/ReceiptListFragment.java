/*
 * Shows the user's receipts page by page, with pull-to-refresh and load-more. onCreateView
 * attaches a fresh presenter, wires the list and the refresh layout, and fetches page 0. A refresh
 * resets page and replaces the list in onReceiptsLoaded, while load-more advances page and appends
 * in onMoreReceiptsLoaded. The receipts list is shared by reference with the adapter, so results
 * are copied into it in place. The host must be a UserReceiptActivity, because getActivity is cast
 * to it.
 */
package invoice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.base.BaseFragment;

import app.api.charging.BaseChargingApi;

import app.databinding.ActivityReceiptListBinding;

import app.dialog.HeaderFooterAdapter;

import app.invoice.ReceiptListAdapter;

import app.presenter.ReceiptListPresenter;

import cn.talvilia.core.http.entities.ReceiptListData;
import cn.talvilia.invoice.activity.ReceiptDetailActivity;
import cn.talvilia.invoice.activity.UserReceiptActivity;
import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ReceiptListFragment extends BaseFragment<ReceiptListPresenter> implements BaseChargingApi.BaseChargingView {

    public ActivityReceiptListBinding binding;

    public List<ReceiptListData.EntitiesBean> receipts;

    public ReceiptListAdapter receiptAdapter;

    /**
     * Zero-based page index. pageSize goes into the query and also decides whether another page
     * may exist: a first page of 20 enables load-more, one of 13 does not.
     */
    public int page = 0;
    public int pageSize = 20;

    public HeaderFooterAdapter footerAdapter;

    public View footerView;

    // The activity is told only once whether the first load returned any receipts.
    public boolean pendingState = true;

    @Override
    public void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding survives view re-creation, but the presenter, the list and the adapters
        // below are rebuilt and reloaded on every call.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.activity_receipt_list, container, false);
            isDataLoaded = true;
            lazyLoad();
        }
        presenter = new ReceiptListPresenter();
        presenter.attachView(this);
        initViews();
        loadData();
        return binding.getRoot();
    }

    private void initViews() {
        binding.setTitle(getString(R.string.open_receipt_record_title_hint));
        setupRecyclerView();
        setupRefresh();
    }

    private void setupRecyclerView() {
        receipts = new ArrayList<>();
        RecyclerView listView = binding.receiptList;
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        receiptAdapter = new ReceiptListAdapter(getActivity(), R.layout.receipt_list_item_layout, receipts);
        receiptAdapter.setOnItemClickListener(this::onReceiptClicked);
        // The RecyclerView's adapter is this wrapper, which also carries the footer row, so data
        // changes are announced on footerAdapter rather than receiptAdapter.
        footerAdapter = new HeaderFooterAdapter<>(receiptAdapter);
        listView.setAdapter(footerAdapter);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.listview_footer, listView, false);
        footerAdapter.addFooterView(footerView);
    }

    private void setupRefresh() {
        // Load-more stays off until a refresh returns a full page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ReceiptListFragment.refresh(ReceiptListFragment.this);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ReceiptListFragment.loadMore(ReceiptListFragment.this);
            }
        });
    }

    public static void loadMore(ReceiptListFragment receiptListFragment) {
        receiptListFragment.loadNextPage();
    }

    private void loadNextPage() {
        // Advancing before buildUrl makes the request ask for the next page. From page 0 it
        // requests page=1, and onMoreReceiptsLoaded steps back to 0 if that fails, so a retry asks
        // for the same page.
        page++;
        presenter.fetchReceiptList(buildUrl(), false, this::onMoreReceiptsLoaded);
    }

    public static void refresh(ReceiptListFragment receiptListFragment) {
        receiptListFragment.refreshReceipts();
    }

    private void refreshReceipts() {
        // Reset first so buildUrl asks for page 0, whose result replaces the whole list.
        page = 0;
        presenter.fetchMoreReceipts(buildUrl(), true, this::onReceiptsLoaded);
    }

    public final String buildUrl() {
        // Both values become query parameters; page 2 gives page=2&page_size=20.
        return String.format("/api/v3/invoices?page=%s&page_size=%s", page, pageSize);
    }

    public void loadData() {
        refreshReceipts();
    }

    public final void onReceiptsLoaded(ReceiptListData receipt) {
        // A null result counts as a failed fetch. The refresh ends as failed, the list is left
        // unchanged, and the activity is told there is nothing to show if it has not been told
        // yet.
        if (receipt == null) {
            binding.refreshLayout.finishRefresh(false);
            updateActivityState(false);
            return;
        }
        binding.refreshLayout.finishRefresh();
        receipts.clear();
        receipts.addAll(receipt.getEntities());
        // The tab label gets this page's count only, and is left untouched when the page is empty.
        if (receipt.getEntities().size() > 0) {
            UserReceiptActivity activity = (UserReceiptActivity) getActivity();
            if (activity != null) {
                activity.setCompanyTabText("开票记录(" + receipt.getEntities().size() + ")");
            }
        }
        footerAdapter.notifyDataSetChanged();
        updateActivityState(receipts.size() > 0);


        // An empty result hides the list in favour of the no-data layout; load-more is offered
        // only when the page came back exactly full.
        binding.refreshLayout.setVisibility(receipts.size() == 0 ? View.GONE : View.VISIBLE);
        binding.refreshLayout.setEnableLoadMore(receipts.size() == pageSize);
        binding.noDataLayout.setVisibility(receipts.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public final void onReceiptClicked(ReceiptListData.EntitiesBean entitiesBean) {
        Intent intent = new Intent(getActivity(), ReceiptDetailActivity.class);
        intent.putExtra("id", entitiesBean.getId());
        // The receipt id travels as the "id" extra, and request code 1000 tags the detail screen's
        // result.
        startActivityForResult(intent, 1000);
    }

    public final void onMoreReceiptsLoaded(ReceiptListData receipt) {
        if (receipt == null) {
            binding.refreshLayout.finishLoadMore(false);
            page--;
            return;
        }
        binding.refreshLayout.finishLoadMore();
        // Appends in place after the current items and redraws through the footer adapter.
        receipts.addAll(receipt.getEntities());
        footerAdapter.notifyDataSetChanged();
    }

    public final void updateActivityState(boolean state) {
        UserReceiptActivity activity = (UserReceiptActivity) getActivity();
        if (activity == null)
            return;
        // If the fragment is detached, the flag stays set, so a later result can still make the
        // one report.
        if (pendingState) {
            pendingState = false;
            activity.setCompanySelected(state);
        }
    }


}
