/*
 * Shows a paged list of receipts with pull-to-refresh and load-more, optionally filtered by a
 * service provider id from the launching intent. onCreate binds the layout, attaches the
 * presenter, builds the list and the refresh layout, then runs the first refresh. Refresh and
 * load-more both build their URL from the shared page and pageSize fields through buildListUrl.
 * The presenter's callback then lands in onRefreshResult or onLoadMoreResult. Tapping a row opens
 * ReceiptDetailActivity for a result, and a returned refresh flag reloads from page 0.
 */
package cn.talvilia.invoice.activity;

import app.invoice.ReceiptListAdapter;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiUrls;

import androidx.annotation.NonNull;

import cn.talvilia.core.http.entities.ReceiptListData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import app.api.charging.BaseChargingApi;

import app.databinding.ActivityReceiptListBinding;

import java.util.ArrayList;
import java.util.List;

import app.presenter.ReceiptListPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.dialog.HeaderFooterAdapter;

public class ReceiptListActivity extends BaseMVPActivity<ReceiptListPresenter> implements BaseChargingApi.BaseChargingView {
    public ActivityReceiptListBinding binding;
    public ReceiptListAdapter receiptAdapter;
    public List<ReceiptListData.EntitiesBean> receiptList;
    public HeaderFooterAdapter footerWrapper;
    public View footerView;
    /**
     * Zero-based page index sent to the server: refresh resets it, loadMore advances it, and a
     * failed load-more steps it back.
     */
    public int page = 0;
    public int pageSize = 20;
    public String serviceProviderId;

    public static void callLoadMore(ReceiptListActivity activity) {
        activity.loadMore();
    }

    public static void callRefresh(ReceiptListActivity activity) {
        activity.refresh();
    }

    /**
     * A null response counts as failure, so the refresh indicator stops in a failed state and the
     * current rows are kept. Otherwise the rows are replaced, not appended.
     */
    private void onRefreshResult(ReceiptListData response) {
        if (response == null) {
            this.binding.refreshLayout.finishRefresh(false);
            return;
        }

        this.binding.refreshLayout.finishRefresh();
        receiptList.clear();
        receiptList.addAll(response.getEntities());
        // The wrapper is notified rather than the inner adapter because the wrapper is what the
        // RecyclerView holds, and it adds the footer row.
        footerWrapper.notifyDataSetChanged();
        this.binding.refreshLayout.setVisibility(receiptList.size() == 0 ? View.GONE : View.VISIBLE);
        // A full page suggests more data: with pageSize 20, a reply of 20 rows enables load-more
        // and a reply of 13 rows disables it.
        this.binding.refreshLayout.setEnableLoadMore(receiptList.size() == pageSize);
    }

    private void openReceiptDetail(ReceiptListData.EntitiesBean item) {
        Intent intent = new Intent(ReceiptListActivity.this, ReceiptDetailActivity.class);
        // Request code 1000 must match the check in onActivityResult.
        intent.putExtra("id", item.getId());
        startActivityForResult(intent, 1000);
    }

    private void onLoadMoreResult(ReceiptListData response) {

        if (response == null) {
            // Undoes the increment from loadMore, so the next pull asks for the same page again.
            page--;
            this.binding.refreshLayout.finishLoadMore(false);
            return;
        }

        this.binding.refreshLayout.finishLoadMore();
        receiptList.addAll(response.getEntities());
        footerWrapper.notifyDataSetChanged();
        // Uses the size of this response, not of the whole list, so a short last page turns
        // load-more off.
        this.binding.refreshLayout.setEnableLoadMore(response.getEntities().size() == pageSize);

    }

    public final void refresh() {
        page = 0;
        presenter.fetchReceiptList(buildListUrl(), true, response -> {
            onRefreshResult(response);
        });
    }

    /**
     * Formats page and pageSize into the list URL template and appends the provider filter only
     * when an id is present. For example, page 2, pageSize 20 and id "7" give the formatted
     * template followed by &service_provider_id=7, while a null or empty id adds nothing.
     */
    public final String buildListUrl() {
        String url =
            String.format(ApiUrls.RECEIPT_LIST, page, pageSize) +
            (
                (serviceProviderId != null && serviceProviderId.length() > 0)
                    ? "&service_provider_id=" + serviceProviderId
                    : ""
            );
            return url;
    }

    public final void loadData() {
        refresh();
    }

    public final void initListView() {
        receiptList = new ArrayList<>();
        RecyclerView mListView = binding.receiptList;
        mListView.setLayoutManager(new LinearLayoutManager(this));

        // 列表的adapter
        receiptAdapter = new ReceiptListAdapter(ReceiptListActivity.this, R.layout.receipt_list_item_layout, receiptList);
        receiptAdapter.setOnItemClickListener(item -> {
            openReceiptDetail(item);
        });

        footerWrapper = new HeaderFooterAdapter<>(receiptAdapter);
        mListView.setAdapter(footerWrapper);

        // footer
        footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer, mListView, false);
        footerWrapper.addFooterView(footerView);
    }

    public final void initRefreshLayout() {

        // Load-more stays off until the first refresh returns a full page.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ReceiptListActivity.callLoadMore(ReceiptListActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ReceiptListActivity.callRefresh(ReceiptListActivity.this);
            }
        });
    }

    public final void initView() {
        binding.setTitle(getString(R.string.open_receipt_record_title_hint));
        findViewById(R.id.head_line).setVisibility(View.GONE);

        initListView();

        initRefreshLayout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this screen's detail result is handled; a null intent or an absent refresh extra
        // leaves the list as it is.
        if (requestCode == 1000 && data != null) {
            boolean refresh = data.getBooleanExtra("refresh", false);
            if (refresh) {
                refresh();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityReceiptListBinding) DataBindingUtil.setContentView(this, R.layout.activity_receipt_list);
        presenter = new ReceiptListPresenter();
        presenter.attachView(this);

        // Read before loadData because buildListUrl puts this id into the very first request.
        serviceProviderId = getIntent().getStringExtra("serviceProviderId");

        initView();

        loadData();
    }

    public final void loadMore() {
        // The page is advanced before the URL is built, so the request asks for the next page;
        // onLoadMoreResult rolls it back on failure.
        page++;
        presenter.fetchMoreReceipts(buildListUrl(), false, response -> {
            onLoadMoreResult(response);
        });
    }
}
