/*
 * Shows a paged list of charging orders, either filtered by order status or, when the launching
 * intent carries a month and year, as that month's bill with a count and total. loadFirstPage and
 * loadNextPage build a URL with buildOrdersUrl and ask the presenter, and their callbacks update
 * the shared records list, currentPage, the load-more switch and the end-of-list footer. A
 * parking-relief flow also runs here: the adapter calls onParkFree with an id, the user's cars are
 * fetched and offered in PlateNumberDialog, and the confirmed plate is posted with that id. If the
 * user has no cars, a prompt leads to the car certification screen instead.
 */
package app.torderex;

import app.listener.ParkFreeListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.adapter.TordeRexAdapter;
import app.api.charging.BaseChargingApi;
import app.base.BaseFragment;
import app.base.LoginRouter;
import app.charging.presenter.TordeRexPresenter;
import app.databinding.FragmentChargingRecordBinding;
import app.dialog.ConfirmDialog;
import app.network.service.VehicleInfo;
import app.rx.SessionManager;
import app.util.DateUtil;
import app.util.DialogUtils;
import app.util.ParkingDialogHelper;
import app.util.StatusMappings;

import androidx.annotation.NonNull;

import cn.talvilia.charger.activity.ChargingProgressActivity;
import cn.talvilia.charger.activity.ChargingRecordDetailActivity;
import cn.talvilia.charger.activity.TordeRexActivity;
import cn.talvilia.charger.activity.StatisticMonthActivity;
import cn.talvilia.charger.activity.SubscribeOfficialAccountActivity;
import cn.talvilia.common.activity.CarInfoConfirmActivity;
import cn.talvilia.common.activity.MainActivity;
import cn.talvilia.core.http.entities.TordeRexData;
import cn.talvilia.core.http.entities.MyCarsData;
import cn.talvilia.luckypower.R;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.FormBody;

public class TordeRexFragment
        extends BaseFragment<TordeRexPresenter>
        implements BaseChargingApi.BaseChargingView, ParkFreeListener, PlateNumberDialog.PlateSelectionListener {

    public FragmentChargingRecordBinding binding;

    public View footerView;
    public TordeRexAdapter adapter;

    /**
     * Backing list of the adapter: cleared when a first page arrives and appended to for each
     * later page.
     */
    public List<TordeRexData.ResultsBean> records = new ArrayList<>();
    /**
     * Read by buildOrdersUrl: 1 in progress, 2 unpaid, 3 without a station comment, any other
     * value unfiltered.
     */
    public int statusFilter = 0;
    /**
     * Page numbers start at 1; loadFirstPage resets this and loadNextPage advances it.
     */
    public int currentPage = 1;
    public int pageSize = 20;
    public StringBuffer queryBuilder = new StringBuffer();
    /**
     * -1 means the intent carried no year; filterMonth uses the same -1 convention.
     */
    public int filterYear = -1;
    public int filterMonth = -1;
    public boolean monthMode = false;
    /**
     * A single dialog instance is reused for every onParkFree call.
     */
    public PlateNumberDialog plateDialog = new PlateNumberDialog();
    /**
     * Holds the id given to onParkFree until the user confirms a car and authenticateCar sends it.
     */
    public String selectedCarId = null;
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated only the first time, so a recreated view reuses the existing
        // layout and its state.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_charging_record, container, false);
        }

        // The month is read here to pick the status bar colour before initToolbar reads it again.
        filterMonth = getActivity().getIntent().getIntExtra("month", -1);

        if (filterMonth == -1) {
            applyStatusBarHeight(binding.statusBarView, R.color.color_0082FF);
        } else {
            applyStatusBarHeight(binding.statusBarView, R.color.white);
        }
        presenter = new TordeRexPresenter();
        presenter.attachView(this);

        initToolbar();
        initRecordList();
        initRefreshLayout();
        return binding.getRoot();
    }

    private void initRefreshLayout() {
        // Load-more starts off and is enabled only after a full page arrives.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setHeaderMaxDragRate(7);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                TordeRexFragment.this.onLoadMore(TordeRexFragment.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                TordeRexFragment.this.onRefresh(TordeRexFragment.this);
            }
        });
    }

    private void initToolbar() {
        filterYear = getActivity().getIntent().getIntExtra("year", -1);
        filterMonth = getActivity().getIntent().getIntExtra("month", -1);
        // A month extra switches to month-bill mode: white bottom bar, month title and monthMode
        // set.
        if (filterMonth != -1) {
            binding.bottomButtonLayout.setBackgroundColor(getContext().getColor(R.color.white));
            binding.setTitle(filterMonth + "月账单");
            monthMode = true;
        } else {
            binding.setTitle("充电订单");
        }

        if (monthMode) {
            binding.chargingRecordOrderLayout.setVisibility(View.VISIBLE);
            binding.bottomButtonLayout.setVisibility(View.VISIBLE);
            binding.backButton.setBackgroundResource(R.mipmap.back);
            binding.titleText.setTextColor(getContext().getColor(R.color.black));
            binding.summaryLayout.setVisibility(View.GONE);
            binding.spaceLayout.setVisibility(View.GONE);
        } else {
            binding.chargingRecordOrderLayout.setVisibility(View.GONE);
            binding.bottomButtonLayout.setVisibility(View.GONE);
            binding.summaryLayout.setVisibility(View.VISIBLE);
        }
        // In month mode this layout acts as a back control that closes the host activity.
        binding.chargingRecordOrderLayout.setOnClickListener(view -> onBackClick(view));
        binding.monthOrderDetail.setOnClickListener(view -> onStatisticClick(view));
    }

    public final void initRecordList() {
        // Removing the previous footer first keeps repeated calls from stacking footers.
        if (footerView != null) {
            binding.recyclerView.removeFooterView(footerView);
        }
        adapter = new TordeRexAdapter(getContext(), records);
        binding.recyclerView.setAdapter(adapter);
        adapter.setParkFreeListener(this);
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.listview_footer, binding.recyclerView, false);
        TextView footerTextView = footerView.findViewById(R.id.foot_text);
        binding.recyclerView.addFooterView(footerView);
        footerTextView.setText("我是有底线的");
        binding.recyclerView.setOnItemClickListener((parent, view, position, id) ->
                onRecordClick(parent, view, position, id));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Month bills reload on every resume; other lists load from lazyLoad and pull-to-refresh.
        if (monthMode) {
            loadFirstPage();
        }
    }

    // A month bill lists the whole month; otherwise the list is filtered by order status
    public final String buildOrdersUrl(int page, int status) {
        // The month branch ignores status; month 2 yields "Y-2-01~Y-2-" followed by the month's
        // last day, with no zero padding.
        if (filterMonth != -1) {
            return "/api/v3/orders?page=" + page + "&page_size=" + pageSize
                    + "&charging_started_at=" + filterYear + "-" + filterMonth + "-01~" + filterYear + "-" + filterMonth + "-" + DateUtil.getMaxDayOfMonth(filterYear, filterMonth);
        }
        // The builder is shared, so it is emptied first; page 3 with status 2 gives
        // "/api/v3/orders?page=3&page_size=20&status=unpaid".
        queryBuilder.setLength(0);
        switch (status) {
            case 1:
                queryBuilder.append("&status=in_progress");
                break;
            case 2:
                queryBuilder.append("&status=unpaid");
                break;
            case 3:
                queryBuilder.append("&has_station_comment=false");
                break;
            default:
                break;
        }
        return "/api/v3/orders?page=" + page + "&page_size=" + pageSize + queryBuilder.toString();
    }

    private void loadFirstPage() {
        // Guards refresh or lazyLoad calls that arrive before onCreateView has created the
        // presenter.
        if (presenter == null) {
            return;
        }
        currentPage = 1;
        String url = buildOrdersUrl(currentPage, statusFilter);
        presenter.getTordeRex(url, false, data -> onFirstPageLoaded(data));
    }

    public final void onFirstPageLoaded(TordeRexData data) {
        if (!monthMode) {
            StatusBarUtil.setDarkMode(getActivity());
        } else {
            StatusBarUtil.setLightMode(getActivity());
        }
        // A null result marks the refresh as failed and leaves the current list untouched.
        if (data == null) {
            binding.smartRefreshLayout.finishRefresh(false);
            return;
        }
        binding.smartRefreshLayout.finishRefresh();
        binding.orderCountHint.setText("共有订单" + data.getOrdersCount() + "笔，合计");
        binding.amountTotal.setText(String.valueOf(data.getAmount()));
        List<TordeRexData.ResultsBean> resultsBeanList = data.getResults();
        // A page of exactly pageSize items suggests more may follow; 20 items enable load-more,
        // while 13 disable it and show the footer.
        binding.smartRefreshLayout.setEnableLoadMore(resultsBeanList.size() == pageSize);
        records.clear();
        binding.smartRefreshLayout.finishLoadMore(true);
        binding.smartRefreshLayout.setEnableLoadMore(data.getResults().size() >= pageSize);
        setFooterVisible(data.getResults().size() >= pageSize);
        appendRecords(resultsBeanList);
    }

    public final void setFooterVisible(boolean hasMoreData) {
        // The argument says whether more data exists, so the end-of-list footer appears only when
        // it does not.
        if (!hasMoreData) {
            footerView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    public final void loadNextPage() {
        // The page is advanced before the request; onNextPageLoaded steps it back on failure so
        // the next attempt asks for the same page.
        currentPage++;
        String url = buildOrdersUrl(currentPage, statusFilter);
        presenter.getTordeRex(url, false, data -> onNextPageLoaded(data));
    }

    public final void onNextPageLoaded(TordeRexData data) {
        // Clears any loading indicator before the result is handled.
        hideLoading();
        if (data == null) {
            currentPage--;
            binding.smartRefreshLayout.finishLoadMore(false);
            return;
        }

        binding.smartRefreshLayout.finishLoadMore(true);
        binding.smartRefreshLayout.setEnableLoadMore(data.getResults().size() >= pageSize);
        setFooterVisible(data.getResults().size() >= pageSize);
        appendRecords(data.getResults());
    }

    public final void appendRecords(List<TordeRexData.ResultsBean> newRecords) {
        records.addAll(newRecords);
        adapter.notifyDataSetChanged();
        // After each append, the empty view replaces the list when no records exist.
        binding.recyclerView.setVisibility(records.size() > 0 ? View.VISIBLE : View.GONE);
        binding.recordEmptyView.setVisibility(records.size() > 0 ? View.GONE : View.VISIBLE);
    }

    public final void onRecordClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps at records.size() or beyond, such as on the footer row, are ignored.
        if (position >= records.size()) {
            return;
        }
        TordeRexData.ResultsBean rec = records.get(position);
        Intent intent;
        // Code 0 opens the live charging screen with the trade number and gun id; every other code
        // opens the order detail screen through LoginRouter.
        int statusCode = StatusMappings.chargeStatusCode(rec.getStatus());
        if (statusCode == 0) {
            intent = new Intent(getContext(), ChargingProgressActivity.class);
            intent.putExtra("trade_number", rec.getTradeNumber());
            intent.putExtra("EvChargingGunID", rec.getChargeRecord().getEvChargingGunId());
            getContext().startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("trade_number", rec.getTradeNumber());
            LoginRouter.startActivityWithParams(getContext(), new Intent(getContext(), ChargingRecordDetailActivity.class), bundle);
        }
    }

    public final void onBackClick(View view) {
        getActivity().finish();
    }

    public final void onStatisticClick(View view) {
        LoginRouter.startActivity(getContext(), new Intent(getContext(), StatisticMonthActivity.class));
    }

    public static void onRefresh(TordeRexFragment fragment) {
        fragment.loadFirstPage();
    }

    public static void onLoadMore(TordeRexFragment fragment) {
        fragment.loadNextPage();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    public void openCarInfoConfirm() {
        Intent intent = new Intent(getContext(), CarInfoConfirmActivity.class);
        // fromPage tells the certification screen which host opened it; hosts of other types send
        // none.
        if (getActivity() instanceof MainActivity) {
            intent.putExtra("fromPage", "MainActivity");
        } else if (getActivity() instanceof TordeRexActivity) {
            intent.putExtra("fromPage", "TordeRexActivity");
        }
        intent.putExtra("simple", "yes");
        // The certification screen is started on the host activity with request code 1400.
        LoginRouter.startActivityForResult(((Activity) getContext()), intent, 1400);
    }

    @Override
    public void onAddCarRequested() {
        openCarInfoConfirm();
    }

    @Override
    public void onParkFree(String id) {
        // Fetch failures go to ignoreError, so a failed car lookup shows nothing to the user.
        presenter.getMyCarsList(carsList -> {
            showPlateDialog(carsList, id);
        }, throwable -> ignoreError(throwable));
    }

    public static void ignoreError(Throwable error) {
    }

    public final void showPlateDialog(List<MyCarsData> carsList, String id) {
        // A null list does nothing; an empty list shows the certification prompt instead of the
        // picker.
        if (carsList == null) {
            return;
        }
        selectedCarId = id;
        if (carsList.size() != 0) {
            // An empty current plate is passed, so the picker does not start with a matching plate
            // preselected.
            plateDialog.setCarList(this, carsList, "");
            plateDialog.show(getActivity().getFragmentManager(), "");
        } else {
            // no certified car yet: ask the user to certify one first
            showAuthRequiredDialog();
        }
    }

    public final void showAuthRequiredDialog() {
        DialogUtils.showConfirmDialog(getActivity(), "尚未进行车辆认证", "确定",
                "您当前尚未进行车辆认证，需要车辆认证成功后方可停车减免", new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                openCarInfoConfirm();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void authenticateCar(String plateNumberInput) {
        FormBody.Builder builder = new FormBody.Builder();
        // selectedCarId was stored by showPlateDialog from the onParkFree id; a null plate is sent
        // as an empty string.
        builder.add("id", selectedCarId);
        builder.add("plate_number", (plateNumberInput == null) ? "" : plateNumberInput);
        presenter.uploadHistoryFile(selectedCarId, builder.build(), response -> onPlateAuthSuccess(plateNumberInput, response),
                error -> onPlateAuthError(error));
    }

    public final void onPlateAuthError(Throwable error) {
        // Only an HttpException is passed to the helper. After that, the
        // subscription screen always opens.
        if (error instanceof HttpException) {
            ParkingDialogHelper.getInstance().handleHttpError((HttpException) error);
        }
        LoginRouter.startActivity(getContext(), new Intent(getContext(), SubscribeOfficialAccountActivity.class));
    }

    public final void onPlateAuthSuccess(String plateNumber, String response) {
        // The response body is not read; only the plate is passed to the notice.
        ParkingDialogHelper.getInstance().showCouponDeductionNotice(getActivity(), plateNumber);
    }

    public void refresh() {
        loadFirstPage();
    }

    @Override
    public void onCarConfirmed(VehicleInfo carInfo) {
        authenticateCar(carInfo.plateNumber);
    }

    @Override
    public void lazyLoad() {
        // Lists load only for a logged-in session.
        if (SessionManager.getInstance().isLoggedIn()) {
            loadFirstPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending callback and message before the handler is
            // released.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
