/*
 * Shows the user's charging packages in two tabs, active and invalid. Each tab has its own cached
 * list and page counter, while both share one adapter and one refresh layout. showingActive picks
 * the tab, which decides the URL status, the counter that buildPageQuery advances, and the list
 * shown. refreshBags and loadMore record the tab when a request starts, so a late reply updates
 * that tab's list but redraws only if the tab is still shown. Switching to a tab whose list is
 * empty triggers autoRefresh; otherwise the cached list is shown without a request.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ChargingPackageAdapter;
import app.api.charging.BaseChargingApi;
import app.base.LoginRouter;
import app.charging.presenter.ChargingPackageListPresenter;
import app.databinding.MyChargeBagActivityBinding;
import app.dialog.SpaceItemDecoration;
import app.rx.ResultCallback;
import app.util.DebouncedClickListener;

import androidx.annotation.NonNull;

import cn.talvilia.core.http.entities.ChargingPackageBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.store.activity.ShopActivity;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MyChargeBagActivity extends BaseMVPActivity<ChargingPackageListPresenter> implements BaseChargingApi.BaseChargingView {

    public MyChargeBagActivityBinding binding;
    /**
     * Per-tab caches kept across tab switches, so switching back to a loaded tab needs no new
     * request.
     */
    public List<ChargingPackageBean> activeBags = new ArrayList<>();
    public List<ChargingPackageBean> invalidBags = new ArrayList<>();
    /**
     * Each counter holds the last page requested for its tab; 0 means none, and refreshBags resets
     * only the current tab's counter.
     */
    public int activePage = 0;
    public int activePageSize = 20;
    public int invalidPage = 0;
    public int invalidPageSize = 20;
    public boolean showingActive = true;
    public ChargingPackageAdapter adapter = null;


    /**
     * Starts with "&" because it is appended after the status parameter. For example, the first
     * active refresh builds "/api/v3/charging_packages?status=active&page=1&page_size=20".
     */
    private String buildPageQuery() {
        if (isShowingActive(this)) {
            activePage++;
            return "&page=" + activePage + "&page_size=" + activePageSize;
        } else {
            invalidPage++;
            return "&page=" + invalidPage + "&page_size=" + invalidPageSize;
        }
    }

    /**
     * The library's autoRefresh fires the onRefresh listener, which calls refreshBags.
     */
    private void autoRefresh() {
        binding.refreshLayout.autoRefresh();
    }

    private void initAdapter() {
        adapter = new ChargingPackageAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(this, 10));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initRefresh() {
        // Load-more stays off until a refresh returns a full page.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setHeaderMaxDragRate(9.0F);
        binding.refreshLayout.setOnRefreshLoadMoreListener( new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshBags();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

    }

    /**
     * initAdapter and initRefresh run first, so the adapter and refresh listener exist before any
     * tab button can use them.
     */
    private void initClickListeners() {
        initAdapter();
        initRefresh();

        binding.availableChargeBagBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Acts only on a real tab change; tapping the tab already shown does nothing.
                if (!isShowingActive(MyChargeBagActivity.this)) {
                    setShowingActive(MyChargeBagActivity.this, true);
                    binding.expiredChargeBagIndicate.setVisibility(View.INVISIBLE);
                    binding.availableChargeBagIndicate.setVisibility(View.VISIBLE);
                    binding.availableChargeBagTv.setTextColor(getColor(R.color.color_1A1A1A));
                    binding.expiredChargeBagTv.setTextColor(getColor(R.color.color_666666));
                    // With an empty cache the adapter is cleared and a refresh fetches page 1 of
                    // the new tab; otherwise the cached list is handed to the adapter.
                    if (getActiveBags(MyChargeBagActivity.this).size() == 0) {
                        getAdapter(MyChargeBagActivity.this).clear();
                        binding.refreshLayout.autoRefresh();
                    } else {
                        binding.listEmptyLayout.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        adapter.setData(getActiveBags(MyChargeBagActivity.this), isShowingActive(MyChargeBagActivity.this));
                    }

                }
            }
        });

        binding.expiredChargeBagBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (isShowingActive(MyChargeBagActivity.this)) {
                    setShowingActive(MyChargeBagActivity.this, false);
                    binding.expiredChargeBagIndicate.setVisibility(View.VISIBLE);
                    binding.availableChargeBagIndicate.setVisibility(View.INVISIBLE);
                    binding.availableChargeBagTv.setTextColor(getColor(R.color.color_666666));
                    binding.expiredChargeBagTv.setTextColor(getColor(R.color.color_1A1A1A));
                    if (getInvalidBags(MyChargeBagActivity.this).size() == 0) {
                        getAdapter(MyChargeBagActivity.this).clear();
                        binding.refreshLayout.autoRefresh();
                    } else {
                        binding.listEmptyLayout.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        adapter.setData(getInvalidBags(MyChargeBagActivity.this), isShowingActive(MyChargeBagActivity.this));
                    }
                }
            }
        });

        binding.goStoreBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(MyChargeBagActivity.this, ShopActivity.class);
                LoginRouter.startActivity(MyChargeBagActivity.this, intent);
            }
        });
    }

    public void onItemClick(View view) {
        // find the item number on the recyclerview
        int recyclerPosition = binding.recyclerView.getChildAdapterPosition(view);
        ChargingPackageBean pkg = adapter.getPackage(recyclerPosition);
        Intent intent = new Intent(this, MyChargeBagDetailActivity.class);
        intent.putExtra("ChargeBagId", pkg.getId());
        LoginRouter.startActivity(this, intent);
    }

    /**
     * Static accessors that read or write fields of the given activity; the tab listeners call
     * them with MyChargeBagActivity.this.
     */
    public static List getActiveBags(MyChargeBagActivity activity) {
        return activity.activeBags;
    }

    public static List getInvalidBags(MyChargeBagActivity activity) {
        return activity.invalidBags;
    }

    public static ChargingPackageAdapter getAdapter(MyChargeBagActivity activity) {
        return activity.adapter;
    }

    public static MyChargeBagActivityBinding getBinding(MyChargeBagActivity activity) {
        return activity.binding;
    }

    public static boolean isShowingActive(MyChargeBagActivity activity) {
        return activity.showingActive;
    }

    public static void setShowingActive(MyChargeBagActivity activity, boolean showingActive) {
        activity.showingActive = showingActive;
    }

    /**
     * Builds the URL from the shown tab's status and next page. The empty layout is hidden before
     * the request so a stale empty hint is not shown while loading.
     */
    private void requestBags(ResultCallback<List<ChargingPackageBean>> success, ResultCallback<Throwable> e) {
        String url = "/api/v3/charging_packages?";
        String status = "status=";
        if (showingActive) {
            status  += "active";
        } else {
            status += "invalid";
        }
        url += status;
        url += buildPageQuery();

        binding.listEmptyLayout.setVisibility(View.GONE);
        presenter.getChargingPackages(url, success, e);
    }

    /**
     * Writes to the tab the request was made for and displays it only if that tab is still
     * showing. N gets true when at least a full page came back (20 or more).
     */
    public final void onRefreshSuccess(List<ChargingPackageBean> data) {
        onRefreshSuccess(showingActive, data);
    }

    /**
     * finishRefresh always runs. The list for forActive is replaced even if the user has switched
     * tabs, but the adapter and views change only when that tab is still shown. Load-more is
     * enabled when at least a page came back: 20 enables it, 12 disables it.
     */
    private void onRefreshSuccess(boolean forActive, List<ChargingPackageBean> data) {
        binding.refreshLayout.finishRefresh(true);

        if (forActive) {
            activeBags.clear();
            activeBags.addAll(data);
            if (!showingActive) {
                return;
            }
            adapter.setData(activeBags, showingActive);
            binding.refreshLayout.setEnableLoadMore(data.size() >= activePageSize);
            adapter.notifyDataSetChanged();
            updateEmptyView();
        } else {
            invalidBags.clear();
            invalidBags.addAll(data);
            if (showingActive) {
                return;
            }
            adapter.setData(invalidBags, showingActive);
            binding.refreshLayout.setEnableLoadMore(data.size() >= invalidPageSize);
            adapter.notifyDataSetChanged();
            updateEmptyView();
        }
    }

    public final void onRefreshFailure(Throwable e) {
        binding.refreshLayout.finishRefresh(false);
    }

    /**
     * forActive is captured before the request, so a reply goes to the tab it was made for even if
     * the user switches before it arrives.
     */
    public void refreshBags() {
        if (showingActive) {
            activePage = 0;
        } else {
            invalidPage = 0;
        }
        final boolean forActive = showingActive;
        requestBags(data -> onRefreshSuccess(forActive, data), this::onRefreshFailure);
    }

    /**
     * On the active tab an empty list shows the "no available packages" text with the store
     * button. On the invalid tab the store button ends up visible only when that list is empty.
     */
    private void updateEmptyView() {
        if (showingActive) {
            if (activeBags.size() == 0) {
                binding.noEbagHintTv.setText("暂无可用充电包");
                binding.goStoreBtn.setVisibility(View.VISIBLE);
                binding.listEmptyLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.listEmptyLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.goStoreBtn.setVisibility(View.GONE);
            if (invalidBags.size() == 0) {
                binding.noEbagHintTv.setText("暂无已失效充电包");
                binding.listEmptyLayout.setVisibility(View.VISIBLE);
                binding.goStoreBtn.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.listEmptyLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Appends to the list of the tab the request was made for and, if that tab is still shown,
     * hands the whole list back to the adapter.
     */
    public final void onLoadMoreSuccess(List<ChargingPackageBean> data) {
        onLoadMoreSuccess(showingActive, data);
    }

    /**
     * finishLoadMore runs before the early returns, so the footer stops even when the reply
     * belongs to a hidden tab. Both branches then share the redraw and empty-view update.
     */
    private void onLoadMoreSuccess(boolean forActive, List<ChargingPackageBean> data) {
        binding.refreshLayout.finishLoadMore(true);
        if (forActive) {
            activeBags.addAll(data);
            if (!showingActive) {
                return;
            }
            adapter.setData(activeBags, showingActive);
            binding.refreshLayout.setEnableLoadMore(data.size() >= activePageSize);
        } else {
            invalidBags.addAll(data);
            if (showingActive) {
                return;
            }
            adapter.setData(invalidBags, showingActive);
            binding.refreshLayout.setEnableLoadMore(data.size() >= invalidPageSize);
        }
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    public final void onLoadMoreFailure(Throwable e) {
        binding.refreshLayout.finishLoadMore(false);
    }

    private void loadMore() {
        // buildPageQuery advances to the next page
        final boolean forActive = showingActive;
        // On failure the counter of the tab the request was for is decremented, not the current
        // tab's. For example, if invalid page 3 fails after the user has switched to active,
        // invalidPage returns to 2.
        requestBags(data -> onLoadMoreSuccess(forActive, data), e -> {
            onLoadMoreFailure(e);
            if (forActive) {
                activePage--;
            } else {
                invalidPage--;
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_chargebag);
        binding.setTitle(getString(R.string.my_charging_bag_hint));

        // The presenter is attached before initClickListeners and autoRefresh, because the first
        // refresh calls it.
        presenter = new ChargingPackageListPresenter();
        presenter.attachView(this);

        initClickListeners();
        // Starts on the active tab, since showingActive defaults to true, and loads its page 1.
        autoRefresh();
    }




}
