/*
 * Shows the user's charging orders in a paged list with two tabs: all records, and orders still
 * charging. Batch mode lets the user stop several charging orders at once. Each page of the orders
 * API lands in onTaskResult, which sorts orders by status into tordeRex (pending) and
 * completedRecords and rebuilds allRecords with the charging orders first. switchTab and
 * updateAdapter then put a fresh adapter over one of those lists. While any order is pending,
 * RefreshThread posts a message about once a second, and the handler adds one to each charging
 * order's elapsed time. A local "stopCharging" broadcast sets the stop button's count, and a
 * successful stop reloads from page one.
 */
package cn.talvilia.luckypower;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.adapter.ChargeRecordAdapter;
import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.model.ChargingOrder;
import cn.talvilia.luckypower.util.ApiRequestTask;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.TaskResultListener;
import cn.talvilia.luckypower.util.PaginationUtils;
import cn.talvilia.luckypower.util.TimeFormatter;
import cn.talvilia.luckypower.view.LoadingDialog;
import cn.talvilia.luckypower.view.MessageDialog;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChargeRecordsActivity extends BaseActivity implements View.OnClickListener, TaskResultListener {
    private LoadingDialog loadingDialog;
    private ChargeRecordAdapter adapter;
    private ApiRequestTask dataTask;
    private TextView allRecordsTab;
    private TextView chargingTab;
    private LinearLayout groupUserLayout;
    private LinearLayout defaultUserLayout;
    /**
     * Read once at creation. It picks which of the two layouts is shown and, in the handler,
     * whether every charging order ticks or only adapter item 0.
     */
    private boolean groupUser; //是否为集团用户

    /**
     * Collects orders from every loaded page until loadFirstPage replaces it with a new empty
     * list.
     */
    private List<ChargingOrder> tordeRex;//正在充电中的记录
    /**
     * Orders whose status is anything other than "pending".
     */
    private List<ChargingOrder> completedRecords;
    /**
     * Always tordeRex followed by completedRecords. It is cleared and refilled in place in
     * onTaskResult and updateAdapter so that an adapter built over it sees the new contents.
     */
    private List<ChargingOrder> allRecords;
    private LinearLayout emptyLayout;
    private TextView emptyTitle;
    private TextView emptyHint;
    private TextView emptyHintSecond;
    /**
     * Taken from "total_pages" of the most recent response and handed to
     * PaginationUtils.shouldLoadMore.
     */
    private int totalPages;
    private int pageSize = 30;
    protected boolean loadingMore = false;
    private RefreshThread refreshThread;
    /**
     * Loop condition of RefreshThread. While it is true, startPollingIfPending starts no second
     * thread. The handler or onDestroy sets it false to end the loop after the current sleep.
     */
    boolean pollingActive = false;
    /**
     * Set only in onDestroy, so that a response arriving later cannot start a new RefreshThread.
     */
    private boolean destroyed = false;
    /**
     * The boolean "tag" extra. When true, onResume opens the charging tab and onTaskResult skips
     * its first forced switch to all records.
     */
    private boolean showCharging = false;
    private TextView batchOperationTitle;
    private Button stopChargingButton;
    private boolean batchMode = false;//是否处于批量操作模式
    /**
     * Chooses which empty-state wording setEmptyVisibility writes.
     */
    private boolean chargingTabSelected = false;
    private LocalBroadcastManager localBroadcastManager;
    private BroadcastReceiver stopReceiver;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_charge_recrds);
        setTitleText(getString(R.string.title_activity_charge_recrds));
        groupUser = MyApplication.appUtil.isGroupUser();
        showCharging = getIntent().getBooleanExtra("tag", false);
        loadingDialog = new LoadingDialog(this, "正在加载数据，请稍候...");
        loadingDialog.setCanceledOnTouchOutside(false);
        // Dismissed only by the delayed runnable posted in onTaskResult.
        loadingDialog.showLoading();
        // onTaskResult uses views that initViews finds on the next line, so the response has to
        // arrive after onCreate returns.
        loadFirstPage();
        initViews();
        // Needs the layouts that initViews has just looked up.
        showGroupLayout(groupUser);
        // Registered after initViews because the receiver writes to stopChargingButton.
        registerStopReceiver();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Inflated once in initViews and added as a non-selectable row only while a further page is
     * loading.
     */
    protected View footerView;

    /**
     * Looks up every view the other methods touch. The charging tab starts at a count of zero
     * until the first response rewrites it with the real count.
     */
    public void initViews() {
        listView = (ListView) findViewById(R.id.charge_recrds_listView);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footerView = inflater.inflate(R.layout.footer, null, false);
        allRecordsTab = (TextView) findViewById(R.id.charge_recrds_title1);
        allRecordsTab.setText("全部记录");
        chargingTab = (TextView) findViewById(R.id.charging_title2);
        chargingTab.setText("充电中(0)");
        allRecordsTab.setOnClickListener(this);
        chargingTab.setOnClickListener(this);

        groupUserLayout = (LinearLayout) findViewById(R.id.group_user_layout);
        defaultUserLayout = (LinearLayout) findViewById(R.id.default_user_layout);
        emptyLayout = (LinearLayout) findViewById(R.id.noRecrdsLayout);
        emptyTitle = (TextView) findViewById(R.id.noRecrdsLayout_title);
        emptyHint = (TextView) findViewById(R.id.noRecrdsLayout_context);
        emptyHintSecond = (TextView) findViewById(R.id.noRecrdsLayout_context2);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final AbsListView view, final int scrollState) {
            }

            @Override
            public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount,
                                 final int totalItemCount) {
                // loadingMore is passed in so that only one page is fetched at a time. It is set
                // here and cleared in onTaskResult.
                if (PaginationUtils.shouldLoadMore(firstVisibleItem, visibleItemCount, totalItemCount, totalPages, listView,
                        currentPage, loadingMore)) {
                    loadingMore = true;
                    // The footer is the loading row. onTaskResult removes it, even when the page
                    // comes back empty.
                    listView.addFooterView(footerView, null, false);
                    // Incremented before the request is built so that requestOrders asks for the
                    // next page. For example, after page 1 it fetches page 2.
                    currentPage++;
                    requestOrders(currentPage, pageSize, false);
                    dataTask.execute();
                }
            }
        });
        batchOperationTitle = (TextView) findViewById(R.id.batch_operation_title);
        // The title's own text is the batch-mode flag on screen. "取消" means batch mode is on, so a
        // click leaves it; any other text means a click tries to enter it.
        batchOperationTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                TextView textView = (TextView) v;
                if ("取消".equals(textView.getText().toString())) {
                    textView.setText("选择");
                    adapter.hideCheckBoxes();
                    stopChargingButton.setVisibility(View.GONE);
                    batchMode = false;
                } else {
                    // Batch mode is entered only when at least one order is charging. The stop
                    // button starts disabled until the broadcast receiver reports a checked count
                    // above zero.
                    if (tordeRex.size() != 0) {
                        batchMode = true;
                        textView.setText("取消");
                        adapter.showCheckBoxes();
                        stopChargingButton.setVisibility(View.VISIBLE);
                        stopChargingButton.setEnabled(false);
                    }
                }
            }
        });
        stopChargingButton = (Button) findViewById(R.id.stopChargingBtn);
        stopChargingButton.setOnClickListener(this);
    }

    /**
     * Replaces all three order lists with new empty ones and requests page currentPage with the
     * loading dialog. When reloading, callers reset currentPage to 1 first.
     */
    public void loadFirstPage() {
        //请求orders
        completedRecords = new ArrayList<>();
        tordeRex = new ArrayList<>();
        allRecords = new ArrayList<>();
        requestOrders(currentPage, pageSize, true);
        dataTask.execute();
    }

    /**
     * Builds the GET URL with the page, page size and access token in the query, for example
     * "/api/orders?page=2&page_size=30&access_token=…". It stores a new ApiRequestTask in dataTask
     * but does not run it; each caller calls execute itself.
     */
    public void requestOrders(int currentPage, int pageSize, boolean showDialog) {
        String url = ApiUrls.SERVER_URL + "/api/orders?page=" + currentPage + "&page_size="
                + pageSize + "&access_token=" + MyApplication.appUtil.getAccessToken();
        dataTask = new ApiRequestTask(url, "GET", showDialog, this);
        dataTask.listener = this;
    }

    /**
     * One-based number of the last page requested. The field initializer makes it 1 before
     * onCreate runs.
     */
    private int currentPage = 1;
    /**
     * Built while the activity is being constructed, so it handles messages on the main thread,
     * where touching the adapter is allowed. Only message 1, sent by RefreshThread, is handled.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1: {
                    if (adapter == null) {
                        return;
                    }
                    if (tordeRex.size() == 0) {
                        // With no charging orders left, clearing the flag makes RefreshThread
                        // leave its loop after its next sleep.
                        pollingActive = false;
                        break;
                    }
                    ChargingOrder chargingOrder;
                    // Assumes the first tordeRex.size() adapter items are the charging
                    // orders. Both adapter lists put tordeRex first, which keeps this true.
                    if (groupUser) {
                        for (int i = 0; i < tordeRex.size(); i++) {
                            chargingOrder = (ChargingOrder) adapter.getItem(i);
                            chargingOrder.setElapsedTime(chargingOrder.getElapsedTime() + 1);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // For a non-group user only the top item is advanced, treating that
                        // account as having a single charging order, which sits first.
                        chargingOrder = (ChargingOrder) adapter.getItem(0);
                        chargingOrder.setElapsedTime(chargingOrder.getElapsedTime() + 1);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    };

    /**
     * Receives one page of the orders response. For example, three results (two "pending" and one
     * of another status) give tordeRex two entries, the tab label "充电中(2)" and allRecords
     * [pending, pending, other].
     */
    @Override
    public Void onTaskResult(String json) {
        ChargingOrder chargingOrder;
        try {
            JSONObject recordJSONObject = JSONObjectInstrumentation.init(json);
            totalPages = Integer.parseInt(recordJSONObject.getString("total_pages"));
            int resultsCount = recordJSONObject.getJSONArray("results").length();
            //解析记录
            for (int i = 0; i < resultsCount; i++) {
                // A missing or malformed field makes parseRecord throw. The loop then stops,
                // orders already added from this page are kept, and the rest of the page is
                // skipped.
                chargingOrder = parseRecord(recordJSONObject.getJSONArray("results").getJSONObject(i));
                // This call both sorts the order and starts the ticker. Only status "pending" goes
                // into tordeRex.
                if (startPollingIfPending(chargingOrder)) {
                    tordeRex.add(chargingOrder);
                } else {
                    completedRecords.add(chargingOrder);
                }
            }
            if (resultsCount == 0) {
                listView.setVisibility(View.GONE);
            } else {
                listView.setVisibility(View.VISIBLE);
            }
            listView.removeFooterView(footerView);
        } catch (JSONException e) {
            Log.d("gd", "ChargerRecordActivity JSON Exception" + e);
        }
        // Cleared even when parsing failed, so the next scroll to the end can issue another
        // request.
        loadingMore = false;
        //提示充电中的
        chargingTab.setText("充电中(" + tordeRex.size() + ")");
        // The "选择" link is offered only while at least one order is charging.
        if (tordeRex.size() > 0) {
            batchOperationTitle.setVisibility(View.VISIBLE);
        } else {
            batchOperationTitle.setVisibility(View.GONE);
        }

        // allRecords is still empty on the first page, since loadFirstPage cleared it, so this
        // picks the all-records tab unless the activity was opened with the "tag" extra.
        if (allRecords.size() == 0 && !showCharging) {
            switchTab(R.id.charge_recrds_title1);
        }
        // With nothing charging, the all-records tab is forced even when the activity was opened
        // with the "tag" extra.
        if (tordeRex.size() == 0) {
            switchTab(R.id.charge_recrds_title1);
        }
        // Rebuilds the combined list for the case where no switchTab ran above.
        // notifyDataSetChanged then refreshes whichever adapter is current.
        allRecords.clear();
        allRecords.addAll(tordeRex);
        allRecords.addAll(completedRecords);
        adapter.notifyDataSetChanged();
        // The dialog is dismissed, and the empty layout decided from the adapter's count, 500 ms
        // after the response rather than at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if (adapter.getCount() > 0) {
                    setEmptyVisibility(View.GONE);
                } else {
                    setEmptyVisibility(View.VISIBLE);
                }
            }
        }, 500);
        return null;
    }

    /**
     * Returns true only for status "pending". Several pending orders in one response still start a
     * single thread, because pollingActive is already true after the first.
     */
    private boolean startPollingIfPending(ChargingOrder chargingOrder) {
        if (chargingOrder.getStatus().equals("pending")) {
            if (!pollingActive && !destroyed) {
                pollingActive = true;
                refreshThread = new RefreshThread();
                refreshThread.start();
            }
            return true;
        }
        return false;
    }

    /**
     * Station name and serial number come from the nested "charge_station" object and the charger
     * name from "charger". The fields amount, consumed_power and elapsed_time arrive as strings
     * and are parsed here.
     */
    private ChargingOrder parseRecord(JSONObject recordJSONObject) throws JSONException {
        String tradeNumber = recordJSONObject.getString("trade_number");
        String name = recordJSONObject.getJSONObject("charge_station").getString("name");
        String chargerName = recordJSONObject.getJSONObject("charger").getString("name");
        String status = recordJSONObject.getString("status");
        Date date = TimeFormatter.parseDate(recordJSONObject.get("charging_started_at").toString());
        Double amount = Double.parseDouble(recordJSONObject.getString("amount"));
        Double consumedPower = Double.parseDouble(recordJSONObject.getString("consumed_power"));
        long elapsedTime = Long.parseLong(recordJSONObject.getString("elapsed_time"));
        String serialNumber = recordJSONObject.getJSONObject("charge_station").getString("serial_number");
        ChargingOrder chargingOrder = new ChargingOrder(tradeNumber, name, serialNumber, chargerName, status, date,
                amount, consumedPower, elapsedTime);
        // Each new order starts unselected for batch mode.
        chargingOrder.setChecked(false);
        return chargingOrder;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both flags are written after super.onDestroy. A running RefreshThread leaves its loop
        // after its current sleep, and no new one can be started.
        destroyed = true;
        pollingActive = false;
        refreshThread = null;
        // Pairs with registerStopReceiver, which onCreate calls.
        localBroadcastManager.unregisterReceiver(stopReceiver);
        stopReceiver = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground. The tab is chosen from the "tag" extra, not from
        // the tab last clicked, and a new adapter is built each time.
        if (showCharging) {
            switchTab(R.id.charging_title2);
        } else {
            switchTab(R.id.charge_recrds_title1);
        }

    }

    /**
     * Ids other than the two tabs match no case, so the call from onClick for the stop button
     * changes nothing here.
     */
    private void switchTab(int id) {

        switch (id) {
            case R.id.charge_recrds_title1:
            /* 全部充电记录 */
                exitBatchMode();
                // On the all-records tab the batch link is always hidden.
                batchOperationTitle.setVisibility(View.GONE);
                exitBatchMode();
                allRecordsTab.setTextColor(getResources().getColor(R.color.green_background));
                allRecordsTab.setBackgroundResource(R.drawable.charging_detail_left_white_bg);
                chargingTab.setBackgroundResource(R.drawable.charging_detail_right_gray_bg);
                chargingTab.setTextColor(Color.WHITE);
                updateAdapter(false, null);
                chargingTabSelected = false;
                break;
            case R.id.charging_title2:
            /* 充电中 */
                batchOperationTitle.setVisibility(View.VISIBLE);
                chargingTab.setTextColor(getResources().getColor(R.color.green_background));
                chargingTab.setBackgroundResource(R.drawable.charging_detail_right_white_bg);
                allRecordsTab.setTextColor(Color.WHITE);
                allRecordsTab.setBackgroundResource(R.drawable.charging_detail_left_gray_bg);
                updateAdapter(true, null);
                chargingTabSelected = true;
                break;
        }
    }

    @Override
    public void onClick(final View v) {
        // The same listener serves both tab labels and the stop button. It switches tab first,
        // then handles the button.
        switchTab(v.getId());
        switch (v.getId()) {
            //停止多个正在充电的订单
            case R.id.stopChargingBtn:
                // Trade numbers arrive as a set, so a number checked twice is sent once.
                Set<String> tradeNumbers = adapter.getCheckedTradeNumbers();
                stopCharging(tradeNumbers);
                break;
            default:
                break;
        }
        // The empty layout is re-evaluated after every click against the adapter that is now
        // current.
        if (adapter.getCount() > 0) {
            setEmptyVisibility(View.GONE);
        } else {
            setEmptyVisibility(View.VISIBLE);
        }
    }

    /**
     * true shows tordeRex directly. false rebuilds allRecords with the charging orders
     * first, then the completed ones. Each call creates a new adapter.
     */
    public void updateAdapter(boolean b, LoadingDialog dialog) {
        if (b) {
            //更新 '充电中'  的adapter
            adapter = new ChargeRecordAdapter(ChargeRecordsActivity.this, tordeRex);
            listView.setAdapter(adapter);
        } else {
            allRecords.clear();
            allRecords.addAll(tordeRex);
            allRecords.addAll(completedRecords);
            adapter = new ChargeRecordAdapter(ChargeRecordsActivity.this, allRecords);
            listView.setAdapter(adapter);
        }
        // switchTab passes null; handleStopResult passes its settling dialog so that the dialog
        // closes once the adapter is swapped.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Exactly one of the two layouts is visible afterwards.
     */
    private void showGroupLayout(boolean b) {
        if (b) {
            defaultUserLayout.setVisibility(View.GONE);
            groupUserLayout.setVisibility(View.VISIBLE);
        } else {
            groupUserLayout.setVisibility(View.GONE);
            defaultUserLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 结束Charging
     *
     * @param tradeNumbers 需要集体结束的交易号
     */
    private void stopCharging(Set<String> tradeNumbers) {
        /**
         * 组装JSON
         */
        JSONObject postParam = new JSONObject();
        // The request body is {"access_token": …, "trade_numbers": [ … ]}. An empty set still
        // sends an empty array.
        JSONArray jsonArray = new JSONArray();
        int i = 0;
        Iterator<String> iterator = tradeNumbers.iterator();
        while (iterator.hasNext()) {
            try {
                // The index i++ places the numbers at 0, 1, 2… in the set's iteration order. For
                // example, {A, B} can become ["A","B"] or ["B","A"].
                jsonArray.put(i++, iterator.next());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String url = ApiUrls.STOP_CHARGING_URL;
        try {
            postParam.put("access_token", MyApplication.appUtil.getAccessToken());
            postParam.put("trade_numbers", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // handleStopResult closes this dialog on both outcomes, and the catch below closes it if
        // the response cannot be read.
        final LoadingDialog dialog = new LoadingDialog(this, "正在结算，请稍候...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.showLoading();
        // Only a parsed response is handled here. A JSONException from handleStopResult closes the
        // dialog and shows a failure toast.
        HttpClient2.sendJsonRequest(url, this, postParam, "stopCharging", true, new ResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                try {
                    handleStopResult(json, dialog);

                } catch (JSONException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    Toast.makeText(ChargeRecordsActivity.this, "结算失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }

            }
        });
        Log.i("lee20", "原有记录：" + jsonArray);
    }

    private void registerStopReceiver() {
        // Lifecycle is tied to onDestroy, which unregisters stopReceiver.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("stopCharging");
        stopReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(final Context context, final Intent intent) {

                if (intent.getAction().equals("stopCharging")) {
                    // An absent extra reads as -1 and, like 0, disables the button. A count of 3
                    // gives the label "结束充电(3)".
                    int count = intent.getIntExtra("count", -1);
                    if (count > 0) {
                        stopChargingButton.setText("结束充电(" + count + ")");
                        stopChargingButton.setEnabled(true);
                    } else {
                        stopChargingButton.setEnabled(false);
                        stopChargingButton.setText("结束充电");
                    }
                }

            }
        };
        localBroadcastManager.registerReceiver(stopReceiver, intentFilter);
    }

    /**
     * Does nothing unless batch mode is on. Resetting the title text to "选择" makes the next click
     * enter batch mode again.
     */
    private void exitBatchMode() {
        if (batchMode) {
            batchOperationTitle.setText("选择");
            batchOperationTitle.setVisibility(View.GONE);
            adapter.hideCheckBoxes();
            stopChargingButton.setVisibility(View.GONE);
            batchMode = false;
        }
    }

    /**
     * 处理stopCharging的Http Request返回结果
     */
    private void handleStopResult(final JSONObject stopChargingOrdersResults, LoadingDialog dialog) throws JSONException {

        //发送了多少个请求
        int requestCount = stopChargingOrdersResults.getInt("request");
        //成功的个数
        final int successCount = stopChargingOrdersResults.getInt("success_count");
        // The response carries the integer keys "request" and "success_count". Any success reloads
        // the list. Only zero successes open the retry dialog, titled with the difference; for
        // example, request 3 and success_count 0 give "3个订单未能结束".
        if (successCount > 0) {
            Toast.makeText(this, "成功结算" + successCount + "个订单", Toast.LENGTH_SHORT).show();
            // Reset before loadFirstPage because that method requests currentPage.
            currentPage = 1;
            loadFirstPage();
            // Shows tordeRex, which loadFirstPage has just emptied, until the new response
            // refills it.
            updateAdapter(true, dialog);
            exitBatchMode();
        } else {
            dialog.dismiss();
            MessageDialog.AlertDialogBuilder dialogBuilder = new MessageDialog.AlertDialogBuilder(this);
            dialogBuilder.setStyle(4);
            dialogBuilder.setTitle((requestCount - successCount) + "个订单未能结束");
            dialogBuilder.setMessage(getResources().getString(R.string.try_again_stop_context));
            dialogBuilder.setPositiveButton("再次结束", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    try {
                        // The retry reads the trade numbers from "errors" and calls stopCharging
                        // again, which opens its own settling dialog. If "errors" cannot be read,
                        // the failure is logged and this dialog stays open.
                        JSONArray errorTradeNumbers = stopChargingOrdersResults.getJSONArray("errors");
                        Set<String> set = parseErrorTradeNumbers(errorTradeNumbers);
                        stopCharging(set);
                        dialog.dismiss();
                    } catch (JSONException e1) {
                        Log.i("ChargeRecrdsActivity", "stopChargingOrdersResults:" + e1.getMessage());
                    }
                }
            });

            dialogBuilder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    dialog.dismiss();
                }
            });
            dialogBuilder.create().show();
        }

    }

    /**
     * 查询是否显示空查询界面
     */
    public void setEmptyVisibility(int visibility) {
        // Text is set only when showing the layout. Hiding it leaves the last wording in place.
        if (visibility == View.VISIBLE) {
            if (chargingTabSelected) {
                emptyTitle.setText("没有充电中订单");
                emptyHint.setText("您可以在这儿看到所有的充电中订单，进行批量管理。");
                emptyHintSecond.setText("");
            } else {
                emptyTitle.setText("还没有充电记录");
                emptyHint.setText("您的所有充电记录会出现在这里；也可以");
                emptyHintSecond.setText("看到正在充电的订单状态");
            }
        }
        emptyLayout.setVisibility(visibility);

    }

    public boolean isBatchMode() {
        return batchMode;
    }

    /**
     * 从Http request返回的JSON里面解析出所有错误的订单号
     */
    private Set<String> parseErrorTradeNumbers(JSONArray errorTradeNumbers) {
        // Duplicates collapse in the set. Entries that getString cannot read are logged and
        // skipped, so the rest are still retried.
        Set<String> set = new HashSet<String>();
        for (int j = 0; j < errorTradeNumbers.length(); j++) {
            try {
                String orderTradeNumber = errorTradeNumbers.getString(j);
                set.add(orderTradeNumber);
            } catch (JSONException e) {
                Log.i("ChargeRecrdsActivity", "tryAgainStopCharging:" + e.getMessage());
            }
        }
        return set;
    }

    /**
     * Sends message 1, then sleeps about one second, so each elapsed-time increment in the handler
     * stands for roughly one second. The flag is checked only between sleeps. An interrupt is
     * logged and the loop carries on.
     */
    private class RefreshThread extends Thread {
        @Override
        public void run() {
            while (pollingActive) {
                handler.sendEmptyMessage(1);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Log.i("lee", "ShopThread InterruptedException " + e.getMessage());
                }
            }
        }
    }
}
