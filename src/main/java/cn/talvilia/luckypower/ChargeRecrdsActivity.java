/*
 * Lists the user's charging orders in two tabs, all records and charging, with paging, a live
 * elapsed-time tick and batch stopping. loadRecords resets the three lists and runs an
 * ApiRequestTask for one page; onTaskResult parses each page into pendingRecords and
 * finishedRecords, and a scroll listener requests later pages into the same lists. The first
 * pending order starts PollingThread, which sends message 1 to RecordsHandler each second while
 * polling stays true. In batch mode the checked trade numbers are posted to the stop endpoint, and
 * a reply with no successes offers a retry of the orders listed under "errors".
 */
package cn.talvilia.luckypower;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.TimeFormatter;
import cn.talvilia.luckypower.util.TaskResultListener;
import cn.talvilia.luckypower.view.MessageDialog.AlertDialogBuilder;
import cn.talvilia.luckypower.view.LoadingDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChargeRecrdsActivity extends BaseActivity implements View.OnClickListener, TaskResultListener {

    cn.talvilia.luckypower.view.LoadingDialog loadingDialog;
    private TextView allRecordsTab;
    private TextView chargingTab;
    private LinearLayout groupLayout; //集团用户充电记录特殊层
    private LinearLayout defaultLayout; //普通充电记录层
    private LinearLayout noRecordsLayout; //无充电记录时显示
    private TextView noRecordsTitleText;
    private TextView noRecordsContentText;
    private TextView noRecordsHintText;


    private TextView batchTitleText;

    /**
     * Replaced by each requestRecords call, which does not start it; callers execute it right
     * after, as loadRecords and the scroll listener do.
     */
    cn.talvilia.luckypower.util.ApiRequestTask requestTask;

    int pageSize = 30;
    /**
     * Orders with status "pending", in parse order across all loaded pages; the handler, the batch
     * title and the charging tab all read it.
     */
    List<cn.talvilia.luckypower.model.ChargingOrder> pendingRecords;
    private List<cn.talvilia.luckypower.model.ChargingOrder> finishedRecords;
    /**
     * Filled only by showRecords(false), as pending orders first and then finished ones.
     */
    private List<cn.talvilia.luckypower.model.ChargingOrder> allRecords;
    ListView recordsListView;
    protected View footerView;
    /**
     * True from a scroll-triggered page request until its result arrives, so further scroll
     * callbacks do not request the same page again.
     */
    protected boolean loading = false;
    /**
     * Taken from "total_pages" in each reply; 0 until the first reply.
     */
    int totalPages;
    /**
     * 1-based; the scroll listener increments it before building the next request.
     */
    int currentPage = 1;
    cn.talvilia.luckypower.adapter.ChargeRecordAdapter recordsAdapter;
    /**
     * Lets isPending start only one PollingThread; onDestroy sets it false, which ends the
     * thread's loop after its current sleep.
     */
    boolean polling = false;
    private PollingThread pollingThread;
    /**
     * Chooses the empty-view wording, and whether onTaskResult redraws the all-records list.
     */
    private boolean chargingTabSelected = false;
    /**
     * From the "tag" intent extra; when true, onResume opens the charging tab.
     */
    private boolean tagFlag = false;
    boolean batchMode = false;
    private LocalBroadcastManager localBroadcastManager;
    private BroadcastReceiver stopReceiver;
    long lastUpdateTime = 0;
    /**
     * Created with the activity on the main thread, so PollingThread's messages are handled there.
     */
    private Handler handler = new RecordsHandler(this);
    Button stopChargingButton;
    /**
     * Chooses which layout shows and how many rows the handler ticks.
     */
    boolean groupUser ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_charge_recrds);
        setTitleText(getString(R.string.title_activity_charge_recrds));
        groupUser = MyApplication.appUtil.isGroupUser();
        tagFlag = getIntent().getBooleanExtra("tag", false);
        loadingDialog = new LoadingDialog(this, "正在加载数据，请稍候...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.showLoading();

        // The request starts before initViews, but onTaskResult touches the views that initViews
        // binds, so the result must arrive after onCreate returns.
        loadRecords();
        initViews();
        toggleGroupLayout(groupUser);
        // Unregistered in onDestroy.
        registerStopReceiver();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void initViews() {
        recordsListView = (ListView) findViewById(R.id.charge_recrds_listView);
        LayoutInflater inflater = (LayoutInflater) ChargeRecrdsActivity.this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated once and then added and removed around each scroll-triggered page load.
        footerView = inflater.inflate(R.layout.footer, null, false);

        allRecordsTab = (TextView) findViewById(R.id.charge_recrds_title1);
        allRecordsTab.setText("全部记录");
        chargingTab = (TextView) findViewById(R.id.charging_title2);
        chargingTab.setText("充电中(0)");

        allRecordsTab.setOnClickListener(this);
        chargingTab.setOnClickListener(this);
        groupLayout = (LinearLayout) findViewById(R.id.group_user_layout);
        defaultLayout = (LinearLayout) findViewById(R.id.default_user_layout);
        noRecordsLayout = (LinearLayout) findViewById(R.id.noRecrdsLayout);
        noRecordsTitleText = (TextView) findViewById(R.id.noRecrdsLayout_title);
        noRecordsContentText = (TextView) findViewById(R.id.noRecrdsLayout_context);
        noRecordsHintText = (TextView) findViewById(R.id.noRecrdsLayout_context2);

        recordsListView.setOnScrollListener(new RecordsScrollListener(this));
        batchTitleText = (TextView) findViewById(R.id.batch_operation_title);
        batchTitleText.setOnClickListener(new BatchTitleClickListener(this));
        stopChargingButton = (Button) findViewById(R.id.stopChargingBtn);
        stopChargingButton.setOnClickListener(this);
    }

    /**
     * Replaces all three lists with empty ones and requests currentPage; handleStopResult resets
     * currentPage to 1 before calling this to reload from the start.
     */
    public void loadRecords() {
        finishedRecords = new ArrayList<cn.talvilia.luckypower.model.ChargingOrder>();
        pendingRecords = new ArrayList<cn.talvilia.luckypower.model.ChargingOrder>();
        allRecords = new ArrayList<cn.talvilia.luckypower.model.ChargingOrder>();

        //请求充电记录
        requestRecords(currentPage, pageSize, true);
        requestTask.execute();
    }

    /**
     * The URL carries page and page_size, e.g. page=2&page_size=30; showDialog goes to the task
     * unchanged, and listener routes the reply body to onTaskResult.
     */
    public void requestRecords(int page, int pageSize, boolean showDialog) {
        String url = ApiUrls.BASE_URL + "/api/orders?page=" + page + "&page_size=" + pageSize + "&access_token=" + MyApplication.appUtil.getAccessToken();
        requestTask = new cn.talvilia.luckypower.util.ApiRequestTask(url, "GET", showDialog, this);
        requestTask.listener = this;
    }

    /**
     * Appends each page's orders to the existing lists rather than replacing them. If parsing
     * throws, the orders already added stay, and the tab, batch-title and refresh steps below
     * still run.
     */
    @Override
    public Void onTaskResult(String result) {
        try {
            cn.talvilia.luckypower.model.ChargingOrder e = null;
            JSONObject resultObject = new JSONObject(result);
            this.totalPages = Integer.parseInt(resultObject.getString("total_pages"));
            int length = resultObject.getJSONArray("results").length();
            for (int i = 0; i < length; ++i) {
                e = this.parseRecord(resultObject
                        .getJSONArray("results").getJSONObject(i));
                if (this.isPending(e)) {
                    this.pendingRecords.add(e);
                } else {
                    this.finishedRecords.add(e);
                }
            }


            // Only this page's length decides the list's visibility here.
            if (length == 0) {
                recordsListView.setVisibility(View.GONE);
            } else {
                recordsListView.setVisibility(View.VISIBLE);
            }

            recordsListView.removeFooterView(footerView);
        } catch (JSONException e) {
            Log.d("gd", "ChargerRecordActivity JSON Exception" + e);
        }

        loading = false;
        // Counts pending orders across all pages loaded so far, e.g. 2 on page 1 plus 1 on page 2
        // gives "充电中(3)".
        chargingTab.setText("充电中(" + pendingRecords.size() + ")");

        if (pendingRecords.size() > 0) {
            batchTitleText.setVisibility(View.VISIBLE);
        } else {
            batchTitleText.setVisibility(View.GONE);
        }
        // allRecords is empty after loadRecords, so the first reply opens the all-records tab
        // unless tagFlag asked for the charging tab; later pages redraw all records only while the
        // charging tab is not selected.
        if (allRecords.size() == 0) {
            if (!tagFlag) {
                updateTab(R.id.charge_recrds_title1);
            }
        } else if (!chargingTabSelected) {
            showRecords(false, null);
        }
        // With no pending orders, the charging tab has nothing to show, so the all-records tab is
        // forced.
        if (pendingRecords.size() == 0) {
            updateTab(R.id.charge_recrds_title1);
        }
        //更新充电记录
        handler.postDelayed(new RefreshRunnable(this), 500);

        return null;
    }

    //检查是否为pending,如果有,开始轮询
    private boolean isPending(cn.talvilia.luckypower.model.ChargingOrder record) {
        if (record.getStatus().equals("pending")) {
            if (!polling) {
                polling = true;
                pollingThread = new PollingThread();
                pollingThread.start();
            }
            return true;
        }
        return false;
    }

    /**
     * Numeric fields are read with getString and then parsed, so the parse works whether the reply
     * sends them as JSON numbers or as strings. Every record starts unchecked.
     */
    private cn.talvilia.luckypower.model.ChargingOrder parseRecord(
            JSONObject recordObj) throws JSONException {
        String orderNum = recordObj.getString("trade_number");
        String name = recordObj.getJSONObject("charge_station")
                .getString("name");
        String chargerName = recordObj.getJSONObject("charger").getString("name");
        String status = recordObj.getString("status");
        Date startTime = TimeFormatter.parseDate(recordObj.get("charging_started_at")
                .toString());
        Double consumption = Double.parseDouble(recordObj.getString("amount"));
        Double power = Double.parseDouble(recordObj.getString("consumed_power"));
        long duration = Long.parseLong(recordObj.getString("elapsed_time"));
        String serialNumber = recordObj.getJSONObject("charge_station").getString("serial_number");
        cn.talvilia.luckypower.model.ChargingOrder entity = new cn.talvilia.luckypower.model.ChargingOrder(orderNum, name, serialNumber,
                chargerName, status, startTime, consumption, power, duration);
        entity.setChecked(false);
        return entity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the polling loop; clearing pollingThread alone would not stop the thread.
        polling = false;
        pollingThread = null;
        localBroadcastManager.unregisterReceiver(stopReceiver);
        stopReceiver = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the tab is reset from tagFlag each time, and the all-records
        // tab also leaves batch mode.
        if (tagFlag) {
            updateTab(R.id.charging_title2);
        } else {
            updateTab(R.id.charge_recrds_title1);
        }
    }

    /**
     * Any other id does nothing, which lets onClick pass in every clicked view's id. Each switch
     * builds a new adapter over the chosen list.
     */
    private void updateTab(int tabId) {
        switch (tabId) {
            case R.id.charge_recrds_title1:
                resetBatchMode();
                // 全部记录tab
                batchTitleText.setVisibility(View.GONE);
                resetBatchMode();
                allRecordsTab.setTextColor(getResources().getColor(
                        R.color.green_background));
                allRecordsTab.setBackgroundResource(R.drawable.charging_detail_left_white_bg);
                chargingTab
                        .setBackgroundResource(R.drawable.charging_detail_right_gray_bg);
                chargingTab.setTextColor(Color.WHITE);
                showRecords(false, null);
                chargingTabSelected = false;
                break;
            case R.id.charging_title2:
                // 充电中tab
                batchTitleText.setVisibility(View.VISIBLE);
                chargingTab.setTextColor(getResources().getColor(
                        R.color.green_background));
                chargingTab
                        .setBackgroundResource(R.drawable.charging_detail_right_white_bg);
                allRecordsTab.setTextColor(Color.WHITE);
                allRecordsTab
                        .setBackgroundResource(R.drawable.charging_detail_left_gray_bg);
                showRecords(true, null);
                chargingTabSelected = true;
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // For the stop button this call does nothing, since its id matches neither tab.
        updateTab(view.getId());
        switch (view.getId()) {
            case R.id.stopChargingBtn:
                // Reads the checked rows from whichever adapter is current.
                Set<String> tradeNumbers = recordsAdapter.getCheckedTradeNumbers();
                stopCharging(tradeNumbers);
                break;
        }
        if (recordsAdapter.getCount() > 0) {
            updateEmptyView(View.GONE);
        } else {
            updateEmptyView(View.VISIBLE);
        }
    }

    /**
     * isRunning picks pendingRecords or a rebuilt allRecords, e.g. 2 pending and 5 finished give 7
     * rows with the pending ones first. stopDialog, when given, is dismissed once the adapter is
     * set.
     */
    public void showRecords(boolean isRunning, LoadingDialog stopDialog) {
        if (isRunning) {
            recordsAdapter = new cn.talvilia.luckypower.adapter.ChargeRecordAdapter(this, this.pendingRecords);
            recordsListView.setAdapter(recordsAdapter);
        } else {
            allRecords.clear();
            allRecords.addAll(pendingRecords);
            allRecords.addAll(finishedRecords);
            recordsAdapter = new cn.talvilia.luckypower.adapter.ChargeRecordAdapter(this, this.allRecords);
            recordsListView.setAdapter(recordsAdapter);
        }
        if (stopDialog != null) {
            stopDialog.dismiss();
        }
    }

    private void toggleGroupLayout(boolean groupUser) {
        if (groupUser) {
            defaultLayout.setVisibility(View.GONE);
            groupLayout.setVisibility(View.VISIBLE);
        } else {
            groupLayout.setVisibility(View.GONE);
            defaultLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts {"access_token": token, "trade_numbers": [...]}. The array follows the set's iteration
     * order, and i only advances after a successful put, so the indices stay contiguous.
     */
    private void stopCharging(Set<String> tradeNumberList) {
        JSONObject postData = new JSONObject();
        JSONArray array = new JSONArray();
        Iterator<String> iterator = tradeNumberList.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            try {
                array.put(i, iterator.next());
                i++;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String url = ApiUrls.STOP_CHARGING_URL;
        try {
            postData.put("access_token", MyApplication.appUtil.getAccessToken());
            postData.put("trade_numbers", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final LoadingDialog stopDialog = new LoadingDialog(ChargeRecrdsActivity.this, "正在结算，请稍候...");
        stopDialog.setCanceledOnTouchOutside(false);
        stopDialog.showLoading();
        HttpClient2.sendJsonRequest(url, this, postData,
                "stopCharging", true, new StopResponseListener(this, stopDialog));

        // the request body carries the access token, so only the trade numbers are logged
        Log.i("dev20", "原有记录：" + array);
    }

    /**
     * Listens only on the local broadcast manager, for the "stopCharging" action.
     */
    private void registerStopReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("stopCharging");
        stopReceiver = new StopBroadcastReceiver(this);
        localBroadcastManager.registerReceiver(stopReceiver, filter);//动态注册广播接收器
    }

    /**
     * Does nothing outside batch mode; otherwise restores the "选择" title, hides it and the stop
     * button, and clears the checkboxes.
     */
    private void resetBatchMode() {
        if (batchMode) {
            batchTitleText.setText("选择");
            batchTitleText.setVisibility(View.GONE);
            recordsAdapter.hideCheckBoxes();
            stopChargingButton.setVisibility(View.GONE);
            batchMode = false;
        }
    }

    /**
     * "request" is the number of orders sent and success_count the number stopped. Any success
     * reloads page 1 and shows the charging tab, so a partial result such as 2 of 3 only shows
     * "成功结算2个订单"; zero successes, e.g. 0 of 3, opens the retry dialog titled "3个订单未能结束".
     */
    private void handleStopResult(JSONObject jsonObject, LoadingDialog stopDialog) throws JSONException {
        int request = jsonObject.getInt("request");
        int success_count = jsonObject.getInt("success_count");
        if (success_count > 0) {
            Toast.makeText(this, "成功结算" + success_count + "个订单", Toast.LENGTH_SHORT).show();
            currentPage = 1;
            loadRecords();
            showRecords(true, stopDialog);
            resetBatchMode();
        } else {
            stopDialog.dismiss();
            AlertDialogBuilder errDialog = new AlertDialogBuilder(this);
            errDialog.setStyle(4);
            errDialog.setTitle((request - success_count) + "个订单未能结束");
            errDialog.setMessage(getResources().getString(R.string.try_again_stop_context));
            errDialog.setPositiveButton("再次结束", new RetryStopListener(this, jsonObject));
            errDialog.setNegativeButton("关闭", new CloseDialogListener(this));
            errDialog.create().show();
            return;
        }
    }

    /**
     * Sets the texts only when showing the view, with wording chosen by the selected tab.
     */
    public void updateEmptyView(int visibility) {
        if (visibility == View.VISIBLE) {
            if (chargingTabSelected) {
                noRecordsTitleText.setText("没有充电中订单");
                noRecordsContentText.setText("您可以在这儿看到所有的充电中订单，进行批量管理。");
                noRecordsHintText.setText("");
            } else {
                noRecordsTitleText.setText("还没有充电记录");
                noRecordsContentText.setText("您的所有充电记录会出现在这里；也可以");
                noRecordsHintText.setText("看到正在充电的订单状态");
            }
        }
        noRecordsLayout.setVisibility(visibility);
    }

    public boolean isBatchMode() {
        return batchMode;
    }

    /**
     * Gathers the array into a set, so duplicate trade numbers are sent once; entries that fail to
     * read are logged and skipped.
     */
    private Set<String> collectTradeNumbers(JSONArray tradeNumbers) {
        Set<String> tradeNumbersList = new HashSet<String>();
        for (int i = 0; i < tradeNumbers.length(); i++) {
            try {
                tradeNumbersList.add(tradeNumbers.getString(i));
            } catch (JSONException e) {
                Log.i("ChargeRecrdsActivity", "tryAgainStopCharging:" + e.getMessage());
            }
        }
        return tradeNumbersList;
    }

    /**
     * Keeps looping after an interruption as long as polling stays true.
     */
    private class PollingThread extends Thread {
        @Override
        public void run() {
            while (polling) {
                handler.sendEmptyMessage(1);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Log.i("dev", "ShopThread InterruptedException " + e.getMessage());
                }
            }
        }
    }

    /**
     * Message 1, the one-second tick of PollingThread: adds a second to the elapsed time of the
     * charging rows (all of them for a group user, else the first one, which is the only one).
     */
    private static class RecordsHandler extends Handler {
        private final ChargeRecrdsActivity activity;

        RecordsHandler(ChargeRecrdsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what != 1 || activity.recordsAdapter == null || activity.pendingRecords.isEmpty()) {
                return;
            }
            // Indices 0 to count-1 land on pending orders on either tab, because allRecords lists
            // pendingRecords first.
            int count = activity.groupUser ? activity.pendingRecords.size() : 1;
            for (int i = 0; i < count; i++) {
                cn.talvilia.luckypower.model.ChargingOrder record = (cn.talvilia.luckypower.model.ChargingOrder) activity.recordsAdapter.getItem(i);
                record.setElapsedTime(record.getElapsedTime() + 1);
            }
            activity.recordsAdapter.notifyDataSetChanged();
        }
    }

    /** At the end of the list, fetches the next page unless one is loading or none is left. */
    private static class RecordsScrollListener implements android.widget.AbsListView.OnScrollListener {
        private final ChargeRecrdsActivity activity;

        RecordsScrollListener(ChargeRecrdsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onScrollStateChanged(android.widget.AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(android.widget.AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (cn.talvilia.luckypower.util.PaginationUtils.shouldLoadMore(firstVisibleItem, visibleItemCount, totalItemCount,
                    activity.totalPages, activity.recordsListView, activity.currentPage, activity.loading)) {
                // Set before the request so the next scroll callbacks do not fire a second load;
                // the footer is added as a non-selectable item, and the page moves up first, e.g.
                // from 1 to 2.
                activity.loading = true;
                activity.recordsListView.addFooterView(activity.footerView, null, false);
                activity.currentPage++;
                activity.requestRecords(activity.currentPage, activity.pageSize, false);
                activity.requestTask.execute();
            }
        }
    }

    /**
     * The title switches batch mode: "选择" enters it (only with charging orders; the stop button
     * shows, disabled until a row is checked), "取消" leaves it.
     */
    private static class BatchTitleClickListener implements View.OnClickListener {
        private final ChargeRecrdsActivity activity;

        BatchTitleClickListener(ChargeRecrdsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            TextView title = (TextView) v;
            // The mode is read from the title's current text rather than from batchMode.
            if ("取消".equals(title.getText().toString())) {
                title.setText("选择");
                activity.recordsAdapter.hideCheckBoxes();
                activity.stopChargingButton.setVisibility(View.GONE);
                activity.batchMode = false;
            } else if (activity.pendingRecords.size() != 0) {
                activity.batchMode = true;
                title.setText("取消");
                activity.recordsAdapter.showCheckBoxes();
                activity.stopChargingButton.setVisibility(View.VISIBLE);
                activity.stopChargingButton.setEnabled(false);
            }
        }
    }

    /** After a page: closes the loading dialog and shows the empty view when the list has no rows. */
    private static class RefreshRunnable implements Runnable {
        private final ChargeRecrdsActivity activity;

        RefreshRunnable(ChargeRecrdsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.loadingDialog.dismiss();
            activity.updateEmptyView(activity.recordsAdapter != null && activity.recordsAdapter.getCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /** The reply of a batch stop. */
    private static class StopResponseListener implements cn.talvilia.luckypower.network.ResponseCallback<JSONObject> {
        private final ChargeRecrdsActivity activity;
        private final LoadingDialog stopDialog;

        StopResponseListener(ChargeRecrdsActivity activity, LoadingDialog stopDialog) {
            this.activity = activity;
            this.stopDialog = stopDialog;
        }

        @Override
        public void onResponse(JSONObject result) {
            try {
                activity.handleStopResult(result, stopDialog);
            } catch (JSONException e) {
                e.printStackTrace();
                // Closes the settling dialog when the reply lacks "request" or "success_count".
                stopDialog.dismiss();
            }
        }
    }

    /** "stopCharging" from the list: the number of checked rows enables and labels the stop button. */
    private static class StopBroadcastReceiver extends BroadcastReceiver {
        private final ChargeRecrdsActivity activity;

        StopBroadcastReceiver(ChargeRecrdsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(android.content.Context context, Intent intent) {
            if ("stopCharging".equals(intent.getAction())) {
                // A missing extra gives -1, which disables the button just as zero does.
                int count = intent.getIntExtra("count", -1);
                if (count > 0) {
                    activity.stopChargingButton.setText("结束充电(" + count + ")");
                    activity.stopChargingButton.setEnabled(true);
                } else {
                    activity.stopChargingButton.setEnabled(false);
                    activity.stopChargingButton.setText("结束充电");
                }
            }
        }
    }

    /** Sends the orders in the reply's "errors" to be stopped again. */
    private static class RetryStopListener implements android.content.DialogInterface.OnClickListener {
        private final ChargeRecrdsActivity activity;
        private final JSONObject stopResult;

        RetryStopListener(ChargeRecrdsActivity activity, JSONObject stopResult) {
            this.activity = activity;
            this.stopResult = stopResult;
        }

        @Override
        public void onClick(android.content.DialogInterface dialog, int which) {
            try {
                activity.stopCharging(activity.collectTradeNumbers(stopResult.getJSONArray("errors")));
                // Dismisses only after the retry is sent; if "errors" is missing, the error is
                // logged and the dialog stays open.
                dialog.dismiss();
            } catch (JSONException e) {
                Log.i("ChargeRecrdsActivity", "stopChargingOrdersResults:" + e.getMessage());
            }
        }
    }

    /**
     * Only closes the dialog; the activity argument is not kept.
     */
    private static class CloseDialogListener implements android.content.DialogInterface.OnClickListener {
        CloseDialogListener(ChargeRecrdsActivity activity) {
        }

        @Override
        public void onClick(android.content.DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
