/*
 * Lists the logged-in user's charging records in a swipe-refresh list, loading them page by page.
 * onCreateView wires the view model, views and adapter; setupPaging then builds a ListLoader on
 * the records URL, whose callback replaces the shared records list on refresh, appends to it on
 * load-more, and toggles the loading layout and list footer. Each batch of TordeRexData results is
 * mapped through convertRecords into bindable ChargingRecordItem objects. Loading starts when the
 * view is created while the fragment is visible, or when it becomes visible after the view exists,
 * and only if a user is logged in.
 */
package cn.talvilia.common.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.common.adapter.ChargingRecordAdapter;
import cn.talvilia.coremodel.mvvm.model.ChargingRecordItem;
import cn.talvilia.coremodel.mvvm.viewmodel.ChargingRecordViewModel;
import cn.talvilia.coremodel.http.api.ApiUrls;
import cn.talvilia.core.http.entities.TordeRexData;
import cn.talvilia.utils.ChargingStatusUtils;
import cn.talvilia.utils.ListLoader;
import cn.talvilia.view.SwipeRefreshView;

import com.example.lib_common.AppConstants;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.FragmentChargingRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class ChargingRecordFragment extends Fragment {
    private static final String ARG_CHAT = "CHAT";
    /**
     * Kept across view recreation: onCreateView inflates only when it is null, and
     * setUserVisibleHint uses it as the sign that views exist.
     */
    private FragmentChargingRecordBinding binding;

    private SwipeRefreshView swipeRefresh;

    private ListView listView;

    private ChargingRecordAdapter adapter;

    private ChargingRecordViewModel viewModel;

    private View footerView;

    private ListLoader pagingLoader;

    /**
     * Backing list shared with the adapter; the callbacks change it in place and then notify the
     * adapter, so the same list object has to stay in use.
     */
    private List<ChargingRecordItem> records = new ArrayList<>();

    public static ChargingRecordFragment newInstance(String chat) {
        ChargingRecordFragment fragment = new ChargingRecordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CHAT, chat);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_charging_record, container, false);
        }
        // A new view model is made on every view creation and bound before initViews and
        // setupAdapter read views from the binding.
        viewModel = new ChargingRecordViewModel(getActivity(), "我的订单");
        binding.setViewModel(viewModel);
        initViews();
        setupAdapter();
        // Covers the fragment already being visible when its view is created; a setUserVisibleHint
        // call made before the binding existed would have skipped loading.
        if (getUserVisibleHint() && MyApplication.userManager.isLoggedIn()) {
            setupPaging();
            pagingLoader.loadData();
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The binding check skips calls that arrive before the first onCreateView, when there is
        // no list or refresh view to load into.
        if (isVisibleToUser && binding != null) {
            if (MyApplication.userManager.isLoggedIn()) {
                setupPaging();
                pagingLoader.loadData();
            }
        }
    }


    private void setupAdapter() {
        adapter = new ChargingRecordAdapter(getActivity(), AppConstants.CHARGING_RECORD_ITEM, R.layout.charging_record_list_ltem, records);
        listView.setAdapter(adapter);

    }

    private void setupPaging() {
        // A new loader is built on each call, so it takes the access token that buildRecordsUrl
        // reads at that moment.
        pagingLoader = new ListLoader<>(swipeRefresh, viewModel, buildRecordsUrl());
        pagingLoader.setCallback(new ListLoader.Callback<TordeRexData>() {
            @Override
            public void onLoadMore(TordeRexData data) {
                appendRecords(data);
            }

            @Override
            public void onRefresh(TordeRexData data) {
                replaceRecords(data);
            }

            private void replaceRecords(TordeRexData records_data) {
                records.clear();
                records.addAll(convertRecords(records_data.getResults()));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            private void appendRecords(TordeRexData records_data) {
                records.addAll(convertRecords(records_data.getResults()));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onLoadingChanged(boolean loading) {
                binding.loadingLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
                // When loading starts the list is emptied, so old rows are not left behind the
                // loading layout.
                if (loading) {
                    records.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFooterChanged(boolean display) {
                if (display) {
                    listView.addFooterView(footerView);
                } else {
                    listView.removeFooterView(footerView);
                }
            }

        });
    }

    private void initViews() {
        swipeRefresh = binding.swipeRefreshView;
        listView = binding.listView;
        // 表示刷新图标
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);

        // Inflated once here with no parent; onFooterChanged adds and removes this same view.
        footerView = View.inflate(getActivity(), R.layout.charging_records_listview_footer, null);
    }

    private String buildRecordsUrl() {

        // The token is appended directly after CHARGING_RECORDS: a token abc gives
        // CHARGING_RECORDS followed by access_token=abc.
        return ApiUrls.CHARGING_RECORDS + "access_token=" +
                MyApplication.userManager.getAccessToken();
    }

    private List<ChargingRecordItem> convertRecords(List<TordeRexData.RecordBean> records_data) {

        List<ChargingRecordItem> records = new ArrayList<>();
        for (int i = 0; i < records_data.size(); i++) {
            TordeRexData.RecordBean data = records_data.get(i);
            ChargingRecordItem item = new ChargingRecordItem();
            item.tradeNumber.set(data.getTradeNumber());
            item.stationName.set(data.getChargeStationName());
            item.amount.set(formatAmount(data));
            // An empty consumed-power string is shown as 0.00; either way the unit 度 is appended,
            // so 12.5 becomes 12.5度.
            item.consumedPower.set(((data.getConsumedPower().length() == 0) ? "0.00" : data.getConsumedPower()) + "度");
            item.statusText.set(ChargingStatusUtils.getStatusText(data.getStatus()));
            item.statusColor.set(getResources().getColor(ChargingStatusUtils.getStatusColor(data.getStatus())));
            // Only status code 0 marks a record as charging; the status text and colour come from
            // the same status value.
            item.charging.set((ChargingStatusUtils.getStatusCode(data.getStatus()) == 0) ? true : false);
            records.add(item);
        }

        return records;
    }

    private String formatAmount(TordeRexData.RecordBean data) {
        // Only status code 5 shows the real amount, as its absolute value: "-12.5" becomes 12.5
        // followed by the unit string. Every other status shows 0.00 with the unit. A non-numeric
        // amount makes parseDouble throw NumberFormatException.
        int status = ChargingStatusUtils.getStatusCode(data.getStatus());
        String amount;
        switch (status) {
            case 5:
                //消费负
                amount = Math.abs(Double.parseDouble(data.getAmount())) + getString(R.string.charge_money_unit);
                break;
            default:
                amount = "0.00" + getString(R.string.charge_money_unit);
                break;
        }
        return amount;
    }

}
