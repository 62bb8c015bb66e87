/*
 * Shows the user's favourite charging stations as a paged list with pull-to-refresh and load-more,
 * plus an edit mode for removing several favourites at once. Every resume runs autoRefresh, which
 * calls refreshList. refreshList resets page to 0 and calls requestFavourites, and buildPageQuery
 * then asks for page 1. The success callbacks either replace or append to the shared stations
 * list, mark every item as a favourite, and enable load-more only when a full page of 20 came
 * back. In edit mode, taps toggle each item's viewCheck flag, and confirmCancelFavourites sends
 * the checked ids to the presenter and reloads from page 1.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.base.LoginRouter;
import app.charging.presenter.FavouritePresenter;
import app.databinding.ActivityFavouritesListBinding;
import app.adapter.StationAdapter;
import app.dialog.ConfirmDialog;
import app.dialog.ThrottledItemClickListener;
import app.rx.ResultCallback;
import app.util.DialogUtils;

import androidx.annotation.NonNull;

import cn.talvilia.core.http.entities.StationData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class FavouriteListActivity extends BaseMVPActivity<FavouritePresenter> implements BaseChargingApi.BaseChargingView {

    /**
     * Assigned in onCreate before setupViews runs, and every listener and callback reaches the
     * views through it.
     */
    public ActivityFavouritesListBinding binding;

    public StationAdapter adapter;
    /**
     * Holds the last page number requested; 0 means none yet, and refreshList sets it back to 0.
     */
    public int page = 0;
    /**
     * Also serves as the end-of-data test: load-more stays enabled only when a reply holds exactly
     * this many items.
     */
    public int pageSize = 20;
    /**
     * This field is never reassigned; the callbacks clear it or append to it in place and then
     * call notifyDataSetChanged on the adapter built from it.
     */
    public List<StationData> stations = new ArrayList<>();

    /**
     * Increments before building, so pages start at 1: after a reset to 0 the first query is
     * "page=1&page_size=20", the next "page=2&page_size=20". Every call uses up a page number;
     * a failed load-more gives it back so the same page is asked for again.
     */
    private String buildPageQuery() {
        page++;
        return "page=" + page + "&page_size=" + pageSize;
    }

    /**
     * Click positions index stations directly. The throttled listener delivers clicks through
     * onDebouncedItemClick.
     */
    private void initList() {
        adapter = new StationAdapter(this, stations);
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(new ThrottledItemClickListener() {
            @Override
            public void onDebouncedItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In select mode the tapped row's icon is updated directly on that row's view
                // instead of redrawing the list, and then the delete button colour is
                // re-evaluated.
                if (adapter.isSelectMode()) {
                    StationData item = stations.get(position);
                    item.setViewCheck(!item.getViewCheck());
                    View checkBtn = view.findViewById(R.id.check_btn);
                    if (item.getViewCheck()) {
                        checkBtn.setBackgroundResource(R.mipmap.checked_tick_icon);
                    } else {
                        checkBtn.setBackgroundResource(R.mipmap.hollow_circle_icon);
                    }
                    updateDeleteButton();
                } else {
                    // Navigate to the charging station detail screen
                    StationData station = stations.get(position);
                    String stationId = station.getId();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", stationId);
                    // The station id is passed to the detail screen under the key "id".
                    LoginRouter.startActivityWithParams(FavouriteListActivity.this, new Intent(FavouriteListActivity.this, ChargerStationDetailActivity.class), bundle);
                }
            }
        });
    }


    private void initRefresh() {
        // Load-more stays off until a refresh returns a full page.
        binding.refreshViewLayout.setEnableLoadMore(false);
        binding.refreshViewLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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

    private void setupViews() {
        // The presenter is created and attached before any listener that calls it is registered.
        presenter = new FavouritePresenter();
        presenter.attachView(this);

        initRefresh();
        initList();

        binding.editBtn.setOnClickListener(this::onEditClick);
        binding.checkAllBtn.setOnClickListener(this::onSelectAllClick);
        binding.cancelFavouriteBtn.setOnClickListener(this::onDeleteClick);
    }

    /**
     * Toggles edit mode. The closing notifyDataSetChanged applies in both branches, so every row
     * redraws in the adapter's new select mode.
     */
    private void onEditClick(View view) {
        if (adapter.isSelectMode()) {
            exitEditMode();
        } else {
            binding.editIcon.setVisibility(View.GONE);
            binding.editText.setText("完成");
            binding.editText.setTextColor(getColor(R.color.color_0082FF));
            adapter.setSelectMode(true);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaves the items' viewCheck flags as they are. The confirm path follows it with refreshList,
     * which replaces the items.
     */
    public final void exitEditMode() {
        binding.editIcon.setVisibility(View.VISIBLE);
        binding.editText.setText("编辑");
        binding.editText.setTextColor(getColor(R.color.color_1A1A1A));
        adapter.setSelectMode(false);
        binding.bottomLayout.setVisibility(View.GONE);
    }

    /**
     * Marks every loaded station, including rows that are not currently on screen.
     */
    private void onSelectAllClick(View view) {
        // select all
        for (StationData data: stations) {
            data.setViewCheck(true);
        }
        updateDeleteButton();
        adapter.notifyDataSetChanged();
    }

    private void onDeleteClick(View view) {
        confirmCancelFavourites();
    }

    /**
     * Shared by refresh and load-more; the callbacks decide whether the result replaces or
     * appends. For example, after a reset the path becomes
     * "/api/v3/favourites?page=1&page_size=20".
     */
    private void requestFavourites(ResultCallback<List<StationData>> onSuccess, ResultCallback<Throwable> onFailure) {
        String favouritePath = "/api/v3/favourites?";
        presenter.getFavoriteStations(favouritePath + buildPageQuery(), onSuccess, onFailure);
     }

    private void loadMore() {
        // buildPageQuery advances to the next page
        requestFavourites(this::onLoadMoreSuccess, this::onLoadMoreFailure);
     }

    /**
     * Swaps the list for the "no data" layout when stations is empty, and back again otherwise.
     */
    private void updateEmptyView() {
        if (stations.size() == 0) {
            binding.listview.setVisibility(View.GONE);
            binding.dataNoneLl.setVisibility(View.VISIBLE);
        } else {
            binding.listview.setVisibility(View.VISIBLE);
            binding.dataNoneLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(FavouriteListActivity.this, R.layout.activity_favourites_list);
        binding.setTitle(getString(R.string.favourites_list_hint));
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // SmartRefreshLayout's autoRefresh fires onRefresh, so the list reloads from page 1 each
        // time the screen comes back into view.
        binding.refreshViewLayout.autoRefresh();
    }

    /**
     * Forces favourite=true and recommend=false on every row, whatever the server sent.
     */
    public final void markAllFavourites() {
        for (StationData data: stations) {
            data.setRecommendStation(false);
            data.setFavourites(true);
        }
    }

    /**
     * Linear scan; returns false for an empty list.
     */
    public final boolean hasCheckedItem() {
        for (StationData data: stations) {
            if (data.getViewCheck()) return true;
        }
        return false;
    }

    /**
     * Red when at least one item is checked, grey otherwise. Only the colour changes;
     * confirmCancelFavourites itself returns early when nothing is checked.
     */
    public final void updateDeleteButton() {
        if (hasCheckedItem()) {
            binding.cancelFavouriteBtn.setTextColor(getColor(R.color.FB0006));
        } else {
            binding.cancelFavouriteBtn.setTextColor(getColor(R.color.color_999999));
        }
    }

    /**
     * The checked ids are collected before the dialog opens, so the request removes exactly what
     * was checked at that moment. Cancelling keeps edit mode and the current selection.
     */
    public void confirmCancelFavourites() {
        List<String> stationIds = getCheckedIds();
        if (stationIds == null || stationIds.size() == 0) return;
        DialogUtils.showTwoButtonDialog(this, "取消收藏", "我再想想", "确定", "确定取消收藏所选站点?", new ConfirmDialog.ButtonListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // On success, edit mode closes and the list reloads from page 1. This call passes
                // no failure callback.
                presenter.removeFavorites(stationIds, b -> {
                    exitEditMode();
                    refreshList();
                });
            }
        });
    }

    /**
     * Resetting to 0 first makes buildPageQuery request page 1.
     */
    public void refreshList() {
        page = 0;
        requestFavourites(this::onRefreshSuccess, this::onRefreshFailure);
    }

    /**
     * Returns the ids in list order; the list is empty, never null, when nothing is checked.
     */
    public final List<String> getCheckedIds() {
        List<String> ret = new ArrayList<>();
        for (StationData data: stations) {
            if (data.getViewCheck()) ret.add(data.getId());
        }
        return ret;
    }

    /**
     * finishRefresh runs first to stop the header. Load-more is enabled only if the reply is
     * exactly pageSize: 20 items enables it, while 7 items (or more than 20) disables it.
     */
    public final void onRefreshSuccess(List<StationData> data) {
        binding.refreshViewLayout.finishRefresh(true);
        stations.clear();
        stations.addAll(data);
        markAllFavourites();
        binding.refreshViewLayout.setEnableLoadMore(data.size() == pageSize);
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    /**
     * The current list and page stay as they were; only the header animation stops.
     */
    public final void onRefreshFailure(Throwable e) {
        binding.refreshViewLayout.finishRefresh(false);
    }

    /**
     * Appends the new page to the end of stations, then applies the same favourite marking and
     * page-size test as a refresh.
     */
    public final void onLoadMoreSuccess(List<StationData> data) {
        binding.refreshViewLayout.finishLoadMore(true);
        stations.addAll(data);
        markAllFavourites();
        binding.refreshViewLayout.setEnableLoadMore(data.size() == pageSize);
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    public final void onLoadMoreFailure(Throwable e) {
        // Gives back the page consumed by buildPageQuery. For example, if loading page 2 fails,
        // page returns to 1 and the next load-more asks for page=2 again.
        page--;
        binding.refreshViewLayout.finishLoadMore(false);
    }
}
