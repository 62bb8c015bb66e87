/*
 * Shows a paged list of the user's repair records and opens a record's detail. onCreate creates
 * and attaches the presenter and builds the adapter over a records list. It then creates a
 * PagingLoader for the repair-record URL with a callback and triggers the first refresh. The
 * callback replaces the list on refresh, appends on load-more, toggles the empty view and shows a
 * footer on the last page. Tapping a record asks the presenter for its detail and, if one comes
 * back, opens RepairRecordDetailActivity with it as a parcelable.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.core.http.entities.RepairRecordData;
import cn.talvilia.core.http.entities.RepairRecordDetailData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.view.SwipeRefreshView;

import app.api.ApiConstants;

import java.util.ArrayList;
import java.util.List;

import app.presenter.ListPresenter;

import app.adapter.RepairRecordAdapter;

import app.api.charging.BaseChargingApi;

import app.presenter.RepairRecordPresenter;

import app.listener.OnClickEventListener;

import util.PagingLoader;

import app.base.LoginRouter;

import app.databinding.RepairRecordBinding;

public class RepairRecordActivity extends BaseMVPActivity<RepairRecordPresenter> implements BaseChargingApi.BaseChargingView {
    public PagingLoader listLoader;
    public ListView listView;
    public RepairRecordBinding binding;
    //  R.layout.listview_footer
    public View footerView;
    public RepairRecordAdapter adapter;
    /**
     * The same list object the adapter was built with. The callbacks change it in place and then
     * notify the adapter, so it must never be reassigned.
     */
    public List<RepairRecordData.ResultsBean> records;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_record);
        binding.setTitle("报修记录");
        // The presenter must exist before setupRefresh hands it to PagingLoader. load() runs last,
        // after the adapter and listener are in place, so the first page is shown.
        presenter = new RepairRecordPresenter();
        presenter.attachView(this);
        // Runs before setupRefresh because the loader callbacks use records, adapter and
        // footerView, which are created here.
        setupListView();
        setupRefresh();
        listLoader.refresh();
    }

    public final void setupRefresh() {
        SwipeRefreshView refreshView = binding.refreshView;
        listView = binding.listView;
        listLoader = new PagingLoader<RepairRecordData>(refreshView, (ListPresenter) presenter, ApiConstants.REPAIR_RECORD_URL + "?");
        listLoader.setCallback(new PagingLoader.Callback<RepairRecordData>() {
            @Override
            public void onRefresh(RepairRecordData data) {
                // A refresh drops the old pages before adding the first page of new results.
                records.clear();
                records.addAll(data.getResults());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore(RepairRecordData data) {
                // Load-more appends, so records holds every page fetched since the last refresh.
                records.addAll(data.getResults());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onEmptyStateChanged(boolean isEmptyPage) {
                binding.emptyView.setVisibility(isEmptyPage ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onLastPageChanged(boolean isLastPage) {
                if (isLastPage) {
                    // A count of one means the footer is already attached; adding it again would
                    // show it twice.
                    if (listView.getFooterViewsCount() == 1) {
                        return;
                    }
                    listView.addFooterView(footerView);
                } else {
                    // Leaving the last page, for example after a refresh that brings more pages,
                    // takes the footer away again.
                    listView.removeFooterView(footerView);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The null check means a second call only reattaches the existing adapter and keeps the
     * records already loaded.
     */
    public void setupListView() {
        if (adapter == null) {
            // Inflated with no parent; it is attached to the list only when onLastPageChanged
            // reports the last page.
            footerView = View.inflate(this, R.layout.listview_footer, null);
            records = new ArrayList<>();
            adapter = new RepairRecordAdapter(this, R.layout.repair_record_item_view, records);
            adapter.setOnClickEventListener((OnClickEventListener.Callback<RepairRecordData.ResultsBean>) (data) -> loadRecordDetail(data));
        }
        binding.listView.setAdapter(adapter);
    }

    private void loadRecordDetail(RepairRecordData.ResultsBean resultsBean) {
        // The detail is fetched through the presenter and delivered to openDetail, not returned
        // here.
        presenter.getRecordDetail(resultsBean.getId(), true, this::openDetail);
    }

    private void openDetail(RepairRecordDetailData detailData) {
        // A null detail opens nothing, so a failed fetch leaves the user on the list.
        if (detailData == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("repairRecordDetailData", detailData);
        Intent intent = new Intent(this, RepairRecordDetailActivity.class);
        LoginRouter.startActivityWithParams(this, intent, bundle);
    }
}
