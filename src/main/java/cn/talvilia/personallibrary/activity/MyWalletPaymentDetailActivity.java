/*
 * Lists the user's wallet transactions with totals, a filter dialog and paging. A ListLoader built
 * from a URL prefix delivers pages through its callback. A refresh replaces the shared records
 * list and the totals, while a further page appends to that list. Empty and footer changes toggle
 * the empty view and the list footer. The adapter reads the same records list, so each change only
 * needs notifyDataSetChanged. Filtering swaps in a new loader for the new query. Loading starts in
 * onResume, so the list is fetched again each time the screen returns.
 */
package cn.talvilia.personallibrary.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import cn.talvilia.adapter.RecordsAdapter;
import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.coremodel.http.api.ApiUrls;
import cn.talvilia.coremodel.http.entities.NewTransactionRecordData;
import cn.talvilia.coremodel.viewmodel.item.TransactionRecord;
import cn.talvilia.coremodel.viewmodel.model.PaymentModel;
import cn.talvilia.personallibrary.BR;
import cn.talvilia.personallibrary.R;
import cn.talvilia.personallibrary.databinding.ActivityMyWalletPaymentDetailBinding;
import cn.talvilia.utils.ListLoader;
import cn.talvilia.utils.TransactionTypeUtils;
import cn.talvilia.view.FiltrateDialog;
import cn.talvilia.view.SwipeRefreshView;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 交易详情
 */
@Route(path = "/personal/myWalletPaymentDetailActivity")
public class MyWalletPaymentDetailActivity extends BaseActivity {
    private ActivityMyWalletPaymentDetailBinding binding;
    private PaymentModel paymentModel;
    private SwipeRefreshView refreshView;
    private ListView listView;
    private RecordsAdapter adapter;
    private View footerView;
    private ListLoader pageLoader;
    private FiltrateDialog filterDialog;
    /**
     * Shared with the adapter; it is cleared and refilled in place rather than replaced, so the
     * adapter keeps seeing it.
     */
    private List<TransactionRecord> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_wallet_payment_detail);
        binding.setTitle(getResources().getString(R.string.payment_hint));
        paymentModel = new PaymentModel(this, MyApplication.instance.getAccessToken());
        // Order matters: initViews sets refreshView and listView, which initAdapter and
        // setupLoader then read.
        initViews();
        initAdapter();
        setupLoader(buildSummaryUrl());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load also happens here, since onResume follows onCreate; every later resume
        // reloads with whichever URL the current loader holds.
        pageLoader.load();
    }

    private void initViews() {
        binding.topUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.navigate(MyWalletPaymentDetailActivity.this, MyWalletPaymentDetailActivity.this.getClass().getSimpleName(), "/pay/topUpActivity");
            }
        });

        binding.filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once and reused, so its listener is attached only the first
                // time the filter is tapped.
                if (filterDialog == null) {
                    filterDialog = new FiltrateDialog(MyWalletPaymentDetailActivity.this);
                    filterDialog.OnFiltrateDataChangeListener(new FiltrateDialog.FiltrateDataChangeListener() {
                        @Override
                        public void onFiltrateDataChange(String query, String type) {
                            binding.filterLabelText.setText(type);
                            reloadWithQuery(query);
                            // The filter text is coloured only when the query is longer than the
                            // fixed reference literal; this listener never resets the colour.
                            if ("?begin_date=2020/03/17&end_date=2020/03/17".length() < query.length()) {
                                binding.filterText.setTextColor(getResources().getColor(R.color.home_bar_text_push));
                            }
                        }
                    });
                }
                filterDialog.show();
            }
        });
        refreshView = binding.refreshView;
        listView = binding.recordList; // 交易记录
        refreshView.setColorSchemeResources(R.color.colorPrimary); // 刷新
        // Inflated once and kept as a field, so onFooterChanged adds and removes the same view
        // instance.
        footerView = View.inflate(this, R.layout.charging_records_listview_footer, null); // 滚动页脚
    }

    /**
     * 通过过滤条件拉取服务器数据
     */
    private void reloadWithQuery(String query) {
        // The query supplies the leading '?' and its own parameters; summary=true is appended with
        // '&', matching the shape of buildSummaryUrl.
        setupLoader(ApiUrls.TRANSACTIONS_URL + query + "&summary=true");
        pageLoader.load();
    }

    private void initAdapter() {
        adapter = new RecordsAdapter(this, BR.record, R.layout.my_payment_detail_list_ltem, records); // 交易记录的listView加载
        listView.setAdapter(adapter);
    }

    /**
     * 默认查询最近一个月的交易汇总
     */
    private String buildSummaryUrl() {
        String current;
        String query;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.add clamps the day of month, so from the 31st of a month whose previous month
        // has 30 days, the start date becomes the 30th.
        calendar.add(Calendar.MONTH, -1);
        current = formatter.format(calendar.getTime());
        query = formatter.format(new Date());
        // Both dates use yyyy-MM-dd, and the range runs from one month back to today.
        return ApiUrls.TRANSACTIONS_URL + "?begin_date=" + current + "&end_date=" + query + "&summary=true";
    }

    private void setupLoader(String urlPrefix) {
        // Each call builds a fresh loader and callback; whatever loader was held before is
        // replaced, not reused.
        pageLoader = new ListLoader<>(refreshView, paymentModel, urlPrefix);
        pageLoader.setLoadCallback(new ListLoader.LoadCallback() {
            @Override
            public void onMoreLoaded(Object data) {
                appendPage((NewTransactionRecordData) data);
            }

            @Override
            public void onRefreshed(Object data) {
                showFirstPage((NewTransactionRecordData) data);
            }

            public void showFirstPage(NewTransactionRecordData response) {
                records.clear();
                records.addAll(toRecords(response.getResults()));
                // Totals are set only on a refresh; appended pages leave them as they are.
                binding.totalOrdersAmountText.setText(response.getTotalOrdersAmount());
                binding.totalTopUpAmountText.setText(response.getTotalTopUpAmount());
                binding.totalOrdersCountText.setText(response.getTotalOrdersCount());
                // In onCreate the adapter exists before any loader is built, so this check only
                // matters if a callback ran earlier.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            public void appendPage(NewTransactionRecordData response) {
                records.addAll(toRecords(response.getResults()));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onEmptyChanged(boolean empty) {
                binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
                if (empty) {
                    // An empty result also drops rows left over from an earlier query, so stale
                    // records do not stay behind the empty view.
                    records.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFooterChanged(boolean showFooter) {
                if (showFooter) {
                    listView.addFooterView(footerView);
                } else {
                    listView.removeFooterView(footerView);
                }
            }
        });
    }

    // 将交易记录的 类型 时间格式化
    private List<TransactionRecord> toRecords(List<NewTransactionRecordData.ResultsBean> rawList) {
        List<TransactionRecord> list = new ArrayList<>();
        // XXX accepts offsets such as +08:00 or Z; a string that fails to parse is logged and
        // shown raw, so the row is still kept.
        SimpleDateFormat inDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX"); // SimpleDateFormat是文本、时间/日期之间的转换
        SimpleDateFormat outDate = new SimpleDateFormat("yyyy/MM/dd HH:mm");

        for (int i = 0; i < rawList.size(); i++) {
            NewTransactionRecordData.ResultsBean item = rawList.get(i);
            TransactionRecord transactionRecord = new TransactionRecord();
            try {
                String dateStr = outDate.format(inDate.parse(item.getCreatedAt()));
                transactionRecord.time.set(dateStr);
            } catch (ParseException e) {
                Log.e("parseDate", "Cannot parse created_at: " + item.getCreatedAt(), e);
                transactionRecord.time.set(item.getCreatedAt());
            }
            // The type code is turned into a display name; the amount is shown exactly as
            // received.
            transactionRecord.type.set(TransactionTypeUtils.getTypeName(item.getTransactionType()));
            transactionRecord.amount.set(item.getAmount());
            list.add(transactionRecord);
        }
        return list;
    }
}
