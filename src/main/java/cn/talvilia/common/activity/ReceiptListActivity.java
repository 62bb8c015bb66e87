/*
 * Shows the user's receipt requests as a paged, pull-to-refresh list that can be narrowed by
 * status. onCreate binds the layout, builds the view model and list adapter, then gives the swipe
 * view, view model and a status URL to a ListLoader. The loader's callbacks fill the shared
 * receiptItems list, which the adapter reads directly, and switch the footer and the empty state.
 * The filter popup rebuilds the URL from the chosen statuses and makes the loader refresh.
 * initViews must run before setupLoader, because the loader and its callbacks use the views that
 * initViews assigns.
 */
package cn.talvilia.common.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.PopupWindowCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.common.adapter.ReceiptListAdapter;
import cn.talvilia.coremodel.mvvm.model.ReceiptFilterModel;
import cn.talvilia.coremodel.mvvm.model.ReceiptListItemModel;
import cn.talvilia.coremodel.mvvm.viewmodel.ReceiptListViewModel;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.core.http.entities.ReceiptListData;
import cn.talvilia.utils.ChargingStatusUtils;
import cn.talvilia.utils.DateUtils;
import cn.talvilia.utils.ListLoader;
import cn.talvilia.view.FilterPopupWindow;
import cn.talvilia.view.SwipeRefreshView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_common.AppConstants;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.ActivityReceiptListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票记录所有查询记录
 **/
@Route(path = "/common/receiptListActivity")
public class ReceiptListActivity extends BaseActivity {

    private ActivityReceiptListBinding binding;

    private ReceiptListViewModel viewModel;

    /**
     * 下拉刷新View
     **/
    private SwipeRefreshView swipeRefreshView;

    private ListView listView;

    /**
     * Pages through ReceiptListData from the current URL. It is created in setupLoader and pointed
     * at a new URL by applyFilter.
     */
    private ListLoader<ReceiptListData> pageLoader;

    /**
     * The adapter is built over receiptItems itself, so the loader callbacks change that list in
     * place and then call notifyDataSetChanged instead of handing over a new list.
     */
    private ReceiptListAdapter adapter;

    /**
     * 全部数据
     **/
    private List<ReceiptListItemModel> receiptItems;

    /**
     * Inflated once in initViews and reused; the loader's footer callback adds this same instance
     * to the list or removes it.
     */
    private View footerView;

    /**
     * Created on the first filter tap and kept, so later taps reopen the same popup with the same
     * callback.
     */
    private FilterPopupWindow filterPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_list);
        viewModel = new ReceiptListViewModel(this);
        // initViews comes first because setupLoader passes swipeRefreshView to the loader, and its
        // callbacks use listView, footerView and adapter.
        initViews();
        setupLoader();
    }

    private void setupLoader() {
        // The loader starts on the URL for all statuses; applyFilter replaces it later.
        String url = buildDefaultUrl();
        pageLoader = new ListLoader<ReceiptListData>(swipeRefreshView, viewModel, url);
        pageLoader.setOnLoadListener(new ListLoader.OnLoadListener<ReceiptListData>() {
            @Override
            public void onEmpty(boolean empty) {
                // When there is nothing to show, the whole refresh view is hidden rather than
                // showing an empty list.
                swipeRefreshView.setVisibility(empty ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFooterVisible(boolean visible) {
                if (visible) {
                    // The footer is added only when the list does not already have exactly one
                    // footer, so repeated visible calls do not stack copies.
                    if (listView.getFooterViewsCount() != 1) {
                        listView.addFooterView(footerView);
                    }
                } else {
                    listView.removeFooterView(footerView);
                }
            }

            /**
             * 数据刷新
             **/
            @Override
            public void onRefresh(ReceiptListData data) {
                if (receiptItems != null) {
                    // A refresh replaces the contents in place, clearing and then appending the
                    // first page, so the adapter keeps the same list object.
                    receiptItems.clear();
                }
                receiptItems.addAll(toItems(data.getResults()));
                adapter.notifyDataSetChanged();
            }

            /**
             * 加载数据
             **/
            @Override
            public void onLoadMore(ReceiptListData data) {
                // A null page adds nothing, but the adapter is still notified.
                if (data != null) {
                    receiptItems.addAll(toItems(data.getResults()));
                }
                adapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * 转换数据
     **/
    private List<ReceiptListItemModel> toItems(List<ReceiptListData.ResultsBean> results) {
        // Builds one item model per result, in the order the results arrive.
        List<ReceiptListItemModel> items = new ArrayList<>();
        for (ReceiptListData.ResultsBean result : results) {
            ReceiptListItemModel itemModel = new ReceiptListItemModel();
            itemModel.id.a(result.getId());
            itemModel.shortName.a(result.getShortName());
            // The amount is shown with a yuan sign in front, so an amount of 12.5 is shown as
            // ￥12.5.
            itemModel.amount.a("￥" + result.getAmount());
            // ChargingStatusUtils maps the status code to a string resource and a color resource,
            // and both are resolved against this activity's resources.
            itemModel.statusText.a(getResources().getString(ChargingStatusUtils.getReceiptStatusText(result.getStatus())));
            itemModel.statusColor.b(getResources().getColor(ChargingStatusUtils.getReceiptStatusColor(result.getStatus())));
            itemModel.receiptType.a(result.getReceiptType());
            itemModel.time.a(DateUtils.format(result.getTime(), "yyyy-MM-dd HH:mm"));
            itemModel.iconUrl.a(result.getIconUrl());

            // electronic holds only for receipt type vat_electronic_general, and enterprise only
            // for taxpayer type enterprise; any other value, including null, counts as not.
            itemModel.electronic.a("vat_electronic_general".equals(result.getReceiptType()));
            itemModel.enterprise.a("enterprise".equals(result.getTaxpayerType()));
            items.add(itemModel);
        }
        return items;
    }

    private void initViews() {
        binding.setTitle(getString(R.string.receipt_record_title_hint));
        swipeRefreshView = binding.swipeRefreshView;
        listView = binding.listView;
        // The adapter == null guard makes the footer, backing list and adapter get set up only
        // once.
        if (adapter == null) {
            footerView = View.inflate(this, R.layout.listview_footer, null);
            receiptItems = new ArrayList<>();
            adapter = new ReceiptListAdapter(this, AppConstants.RECEIPT_ITEM, R.layout.receipt_list_item_layout, receiptItems);
            listView.setAdapter(adapter);
        }
        binding.filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterPopup(view);
            }
        });
    }

    private void showFilterPopup(View view) {
        if (filterPopup == null) {
            filterPopup = new FilterPopupWindow(this);
            filterPopup.setCallback(new HttpCallback<ReceiptFilterModel>() {
                @Override
                public void onResult(ReceiptFilterModel data) {
                    applyFilter(data);
                }
            });
        }
        // Opens the popup below the filter button, aligned to its start edge.
        PopupWindowCompat.showAsDropDown(filterPopup, view, 0, 0, Gravity.START);
    }

    /**
     * 切换查询条件
     **/
    private void applyFilter(ReceiptFilterModel data) {
        // Points the loader at the new URL and then reloads.
        pageLoader.setUrl(buildRequestUrl(data));
        pageLoader.refresh();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (pageLoader != null) {
            // Each resume calls refresh on the current URL, including the first resume right after
            // onCreate.
            pageLoader.refresh();
        }
    }

    @Override
    public void goBack(View view) {
        // Back navigates to the operator list route rather than simply finishing.
        ActivityNavigator.navigate(this, getClass().getSimpleName(), "/common/operatorList");
    }

    private String buildDefaultUrl() {
        // The default query covers all five statuses, 0 to 4, and passes the access token as a
        // query parameter.
        return "api/receipts/receipt_orders/0,1,2,3,4?access_token=" + MyApplication.instance.getAccessToken();
    }

    /**
     * 请求API查询数据条件拼接
     **/
    private String buildRequestUrl(final ReceiptFilterModel filter) {
        String url;
        // When filter.all.b() is true, the single status choices are ignored and the default URL
        // is used.
        if (filter.all.b()) {
            url = buildDefaultUrl();
        } else {
            StringBuffer sb = new StringBuffer();
            sb.setLength(0);
            // Each selected status appends its digit and a comma; for example, statuses 1 and 3
            // give 1,3, .
            sb.append(filter.status0.b() ? "0," : "");
            sb.append(filter.status1.b() ? "1," : "");
            sb.append(filter.status2.b() ? "2," : "");
            sb.append(filter.status3.b() ? "3," : "");
            sb.append(filter.status4.b() ? "4," : "");
            // substring drops the trailing comma, so 1,3, becomes api/receipts/receipt_orders/1,3
            // plus the token. If nothing is selected, it falls back to the default URL.
            url = sb.length() == 0 ? buildDefaultUrl() : "api/receipts/receipt_orders/" + sb.substring(0, sb.length() - 1) + "?access_token=" + MyApplication.instance.getAccessToken();
        }
        return url;
    }

}
