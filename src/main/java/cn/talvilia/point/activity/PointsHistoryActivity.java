/*
 * Paged list of point records with all, income and expense tabs, pull-to-refresh and load-more.
 * initData shows the balance passed in as "user_points", sets up the adapter, refresh listener and
 * tabs, then loads page 1. The page, tabType and pageSize fields build each request URL.
 * First-page results replace the records and later pages append to them, and load-more stays on
 * only while pages come back full. Tab clicks go through scheduleRefresh, which debounces reloads
 * on a static Handler, and a scroll listener toggles cellingTopView past a dp threshold.
 */
package cn.talvilia.point.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import cn.talvilia.core.http.entities.PointEntity;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.jaeger.library.StatusBarUtil;

import app.databinding.PointsHistoryBinding;

import app.points.PointHistoryAdapter;

import app.presenter.PointPresenter;

import app.api.charging.BaseChargingApi;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util.DensityUtils;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分历史记录页
 * */
public class PointsHistoryActivity extends BaseMVPActivity<PointPresenter>  implements BaseChargingApi.BaseChargingView {

    public PointsHistoryBinding binding;

    public PointHistoryAdapter adapter;

    /**
     * Backing list shared with the adapter; it is only cleared and appended in place.
     */
    public List<PointEntity> records = new ArrayList<>();
    public int tabType = 0;  // 0：全部   1：收入   2：支出

    /**
     * Number of the last requested page; raised before a load-more request and lowered again if
     * that request fails.
     */
    public int page = 1;
    public int pageSize = 20;
    public int scrollThreshold = 107;  // 滚动高度阈值
    /**
     * Reused buffer for the transaction-type filter, emptied at the start of each buildQueryUrl
     * call.
     */
    public StringBuffer query = new StringBuffer();
    /**
     * Static, so one Handler is shared by every instance of this activity; the no-argument
     * constructor ties it to the looper of the thread that initialises the class.
     */
    public static Handler handler = new Handler();
    /**
     * Posted by scheduleRefresh; when it fires it reloads page 1 for whatever tabType is current.
     */
    public Runnable refreshTask = () -> {
        reloadFirstPage();
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_points_history);
        // 设置title
        binding.setTitle("积分明细");
        presenter = new PointPresenter();
        presenter.attachView(this);


        initData();
    }

    @Override
    public void onResume() {
        super.onResume();

        setStatusBar();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, null);
        if (binding == null) {
            return;
        }
        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        int topTitleHeight = DensityUtils.dpToPx(this,5);
        int needHeight = statusBarHeight+topTitleHeight;
        binding.topLayout.setPadding(0,needHeight,0,0);
    }

    public final void initTabs() {
        binding.allBtn.setOnClickListener(this::onAllTabClick);
        binding.incomeBtn.setOnClickListener(this::onIncomeTabClick);
        binding.outcomeBtn.setOnClickListener(this::onExpendTabClick);
    }

    private void initAdapter() {
        adapter = new PointHistoryAdapter(this, records);
        binding.listview.setAdapter(adapter);
    }

    private void initRefresh() {
        // Load-more starts off and is turned on only once a full first page arrives.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFirstPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    private void initData() {
        binding.currentPointsTv.setText(getIntent().getStringExtra("user_points"));

        initAdapter();
        initRefresh();
        initTabs();

        // 加载首页数据
        loadFirstPage();

        // Replaces the initial 107 with 157dp in pixels, e.g. 314px at density 2; a scroll
        // position at or past this value shows cellingTopView.
        scrollThreshold = DensityUtils.dpToPx(this, 157);

        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past the threshold cellingTopView appears and the top bar turns white with the
                // dark back icon and title. Above it the bar goes back to color_0082FF with the
                // white icon and title.
                if (scrollY >= scrollThreshold) {
                    // 显示固定头部标题
                    binding.cellingTopView.setVisibility(View.VISIBLE);
                    binding.cellingTopView.setBackgroundColor(getColor(R.color.white));
                    binding.topLayout.setBackgroundColor(getColor(R.color.white));
                    binding.backBtn.setBackgroundResource(R.mipmap.back);
                    binding.titleTv.setTextColor(getColor(R.color.color_1A1A1A));
                } else {
                    // 隐藏固定头部标题
                    binding.cellingTopView.setVisibility(View.GONE);
                    binding.cellingTopView.setBackgroundColor(getColor(R.color.transparent));
                    binding.topLayout.setBackgroundColor(getColor(R.color.color_0082FF));
                    binding.backBtn.setBackgroundResource(R.mipmap.back_white);
                    binding.titleTv.setTextColor(getColor(R.color.white));
                }
            }
        });
    }

    private void reloadFirstPage() {
        loadFirstPage();
    }

    private void loadFirstPage() {
        // initData runs only after onCreate attaches the presenter, so this guard matters only for
        // later calls.
        if (presenter == null) {
            return;
        }

        // Resetting to 1 makes a refresh or tab switch start from the top, whatever page had been
        // reached.
        page = 1;
        presenter.fetchRecords(buildQueryUrl(page, tabType),
                this::onFirstPageLoaded,
                this::onFirstPageError);
    }

    private void loadMore() {
        // The page is raised before the request so the URL asks for the next page; onMorePageError
        // undoes the increase.
        page++;
        presenter.fetchRecords(buildQueryUrl(page, tabType),
                this::onMorePageLoaded,
                this::onMorePageError);
    }

    private String buildQueryUrl(int page, int type) {
        // Without setLength(0), each tab switch would add its filter after the previous one in the
        // same buffer.
        query.setLength(0);

        // Type 0 and any unknown value add no filter. Example: page 2 on the income tab gives
        // "/api/v3/point_records?page=2&page_size=20&transaction_type=income".
        switch (type) {
            case 0: // 全部
                break;
            case 1: // 收入
                query.append("&transaction_type=income");
                break;
            case 2: // 支出
                query.append("&transaction_type=expend");
                break;
        }

        return "/api/v3/point_records?page=" + page + "&page_size=" + pageSize + query.toString();
    }

    private void appendRecords(List<PointEntity> entities) {
        records.addAll(entities);

        adapter.notifyDataSetChanged();

        // The empty view shows only when no records remain after the append, as when a first page
        // returns none.
        binding.recordEmptyView.setVisibility(records.size() > 0 ? View.GONE : View.VISIBLE);
    }

    public final void scheduleRefresh() {
        // A null token removes every pending callback and message on the shared handler, so tab
        // clicks within 100 ms collapse into one reload for the last tab chosen.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(refreshTask, 100);
        showLoading();
    }

    public final void onFirstPageLoaded(List<PointEntity> entities) {
        binding.refreshLayout.finishRefresh();

        // A full page may be followed by more: 20 of 20 enables load-more, 13 disables it. If the
        // last page holds exactly 20, the next request returns an empty page, which turns
        // load-more off.
        binding.refreshLayout.setEnableLoadMore(entities.size() == pageSize);

        // Records are cleared only after the response arrives, so the old list stays on screen
        // until the new first page replaces it.
        records.clear();
        appendRecords(entities);
    }

    public final void onFirstPageError(Throwable e) {
        binding.refreshLayout.finishRefresh(false);
    }

    public final void onMorePageLoaded(List<PointEntity> entities) {
        binding.refreshLayout.finishLoadMore();

        binding.refreshLayout.setEnableLoadMore(entities.size() == pageSize);

        appendRecords(entities);
    }

    public final void onMorePageError(Throwable e) {
        // Rolls back the increase made in loadMore, so the next load-more asks for the same page
        // again.
        page--;
        binding.refreshLayout.finishLoadMore(false);
    }

    /**
     * Each tab exists twice, in the list header and in the cellingTopView copy. All six views are
     * reset to unselected, then both copies of the chosen tab are highlighted.
     */
    public final void selectTab(TextView tab, TextView tabTitle, View tabLine, View tabTitleLine) {
        binding.allLine.setVisibility(View.INVISIBLE);
        binding.allText.setTextColor(getColor(R.color.color_1A1A1A));
        binding.allTopLine.setVisibility(View.INVISIBLE);
        binding.allTopText.setTextColor(getColor(R.color.color_1A1A1A));

        binding.incomeLine.setVisibility(View.INVISIBLE);
        binding.incomeText.setTextColor(getColor(R.color.color_1A1A1A));
        binding.incomeTopLine.setVisibility(View.INVISIBLE);
        binding.incomeTopText.setTextColor(getColor(R.color.color_1A1A1A));

        binding.outcomeLine.setVisibility(View.INVISIBLE);
        binding.outcomeText.setTextColor(getColor(R.color.color_1A1A1A));
        binding.outcomeTopLine.setVisibility(View.INVISIBLE);
        binding.outcomeTopText.setTextColor(getColor(R.color.color_1A1A1A));

        tab.setTextColor(getColor(R.color.color_0082FF));
        tabTitle.setTextColor(getColor(R.color.color_0082FF));
        tabLine.setVisibility(View.VISIBLE);
        tabTitleLine.setVisibility(View.VISIBLE);
    }

    public final void onAllTabClick(View view) {
        selectTab(binding.allText, binding.allTopText, binding.allLine, binding.allTopLine);

        tabType = 0;
        // selectTab updates the tab look at once, while the data reload waits out the 100 ms
        // debounce.
        scheduleRefresh();
    }

    public final void onIncomeTabClick(View view) {
        selectTab(binding.incomeText, binding.incomeTopText, binding.incomeLine, binding.incomeTopLine);

        tabType = 1;
        scheduleRefresh();
    }

    public final void onExpendTabClick(View view) {
        selectTab(binding.outcomeText, binding.outcomeTopText, binding.outcomeLine, binding.outcomeTopLine);

        tabType = 2;
        scheduleRefresh();
    }
}
