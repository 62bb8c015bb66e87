/*
 * Lists the user's payment records page by page in a list with sticky headers, along with monthly
 * summaries. loadFirstPage fetches page 1 with caching. After that, the scroll listener asks
 * PaginationUtils whether to fetch the next page, shows a footer and runs a fresh ApiRequestTask.
 * onTaskResult turns each record into a map through buildItem, which also collects each record's
 * month into monthsBuffer. It then requests summaries for every collected month and attaches the
 * adapter once they arrive. isLoading is set before each scroll-triggered fetch and cleared when
 * its result is handled.
 */
package cn.talvilia.luckypower;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.adapter.PaymentDetailsAdapter;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.ApiRequestTask;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.TaskResultListener;
import cn.talvilia.luckypower.util.PaginationUtils;
import cn.talvilia.luckypower.util.TimeFormatter;

import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class PaymentDetailsAllActivity extends BaseActivity implements TaskResultListener {

    /**
     * Replaced by each requestPage call; the caller must call execute on it afterwards.
     */
    ApiRequestTask listTask;
    private LinearLayout emptyLayout;
    protected View footerView;
    /**
     * Passed to PaginationUtils so a new page is not requested while one is in flight. It is
     * cleared at the end of onTaskResult on both the success and the failure path.
     */
    protected boolean isLoading = false;
    /**
     * Parsed from total_pages in the latest response; it stays 0 until the first page arrives.
     */
    private int totalPages;
    private int pageSize = 10;
    /**
     * The 1-based number of the page most recently requested.
     */
    private int currentPage = 1;
    PaymentDetailsAdapter adapter;
    /**
     * Maps each month value to that month's summary entry as JSON text. It is rebuilt from scratch
     * on every summary response.
     */
    Map<String, String> monthDetails;
    /**
     * A comma-terminated list of months seen across all pages so far, for example "03,02,". It is
     * sent as total_months.
     */
    StringBuffer monthsBuffer;

    // 声明吸顶列表对象
    private StickyListHeadersListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_payment_details_all);
        setTitleText(getString(R.string.title_activity_payment_details_all));
        initViews();
        loadFirstPage();
    }

    // 初始化 view
    public void initViews() {
        monthsBuffer = new StringBuffer();
        emptyLayout = (LinearLayout) findViewById(R.id.noPayRecrdsLayout);
        listView = (StickyListHeadersListView) findViewById(R.id.payment_details_listView);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated once, then added before each scroll-triggered load and removed after its page
        // is handled.
        footerView = inflater.inflate(R.layout.footer, null, false);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (PaginationUtils.shouldLoadMore(firstVisibleItem, visibleItemCount, totalItemCount,
                        totalPages, currentPage, isLoading)) {
                    isLoading = true;
                    // Passing false for isSelectable makes the loading footer a non-clickable row.
                    listView.addFooterView(footerView, null, false);
                    // The pre-increment asks for the following page: with currentPage at 1, page=2
                    // is requested and currentPage becomes 2.
                    requestPage(++currentPage, pageSize, false);
                    listTask.execute();
                }
            }
        });
    }

    public void requestPage(int page, int size, boolean ifCache) {
        String url = ApiUrls.BASE_URL + "/api/payment/details?page=" + page + "&page_size=" + size +
                "&access_token=" + MyApplication.appUtil.getAccessToken();
        // Logs only the part of the URL before "&access_token=", for example
        // ".../api/payment/details?page=2&page_size=10".
        Log.i("gd2","url-->"+url.substring(0, url.indexOf("&access_token=")));
        listTask = new ApiRequestTask(url, "GET", ifCache, this);
        listTask.listener = this;
    }

    public void loadFirstPage() {
        // The first page is requested with ifCache true; scroll-triggered pages pass false.
        requestPage(currentPage, pageSize, true);
        listTask.execute();
    }

    public void goRecharge(View view) {
        startActivity(new Intent(PaymentDetailsAllActivity.this, RechargeActivity.class));
    }

    @Override
    public Void onTaskResult(String data) {
        JSONObject jsonObject;
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        try {
            jsonObject = JSONObjectInstrumentation.init(data);
            totalPages = Integer.parseInt(jsonObject.getString("total_pages"));
            int packCount=jsonObject.getJSONArray("results").length();
            Map<String, Object> item;
            for (int i=0;i< packCount;i++) {
                // Only the first record of the first page creates the adapter. With ten results,
                // i=0 builds it around a one-item list and i=1 to 9 go through adapter.add, each
                // followed by notifyDataSetChanged.
                if (adapter == null) {
                    item = buildItem(jsonObject, i);
                    items.add(item);
                    Context context = getApplicationContext();
                    adapter = new PaymentDetailsAdapter(context, items);
                } else {
                    item = buildItem(jsonObject, i);
                    adapter.add(item);
                    adapter.notifyDataSetChanged();
                }
            }
            // Looks only at this response's result count when choosing between the list and the
            // empty layout.
            if(packCount == 0){
                listView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }else {
                listView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }
            // 按月汇总请求
            HttpClient2.get(ApiUrls.PAYMENT_MONTHLY_URL+"?access_token=" + MyApplication.appUtil.getAccessToken() +"&total_months=" + monthsBuffer,this,"PayMentALL", true, new ResponseCallback<String>() {
                @Override
                public void onResponse(String data) {
                    // A fresh map is filled from the summary array, keyed by each entry's month
                    // field, and handed to the adapter.
                    monthDetails = new HashMap<String, String>();
                    try {
                        JSONArray jsonArray = JSONArrayInstrumentation.init(data);
                        int resultCount = jsonArray.length();
                        for (int i = 0; i < resultCount; i++) {
                            JSONObject jsonObject = JSONObjectInstrumentation.init(jsonArray.getString(i));
                            monthDetails.put(jsonObject.getString("month"), jsonObject instanceof JSONObject ? JSONObjectInstrumentation.toString(jsonObject) : jsonObject.toString());
                            adapter.setMonthSummaries(monthDetails);
                            // The adapter is attached here on the first summary entry, so records
                            // show once the monthly response arrives. An empty summary array
                            // leaves the list without an adapter.
                            if (listView.getAdapter() == null) {
                                listView.setAdapter(adapter);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
            // The footer is removed as soon as the summary request is issued, without waiting for
            // its response.
            listView.removeFooterView(footerView);
        } catch (JSONException e) {
            Log.d("gd", "PaymentDetailsAllActivity JSON Exception" + e);
            // The page was not read, so the next scroll asks for it again.
            if (currentPage > 1) {
                currentPage--;
            }
        }
        isLoading = false;
        return null;
    }

    /**
     * Shared between containsMonth and buildItem. buildItem resets it to false after every check,
     * so each lookup starts from false.
     */
    boolean monthFound;
    private Map<String, Object> buildItem(JSONObject jsonObject, int i) throws JSONException {
        Map<String, Object> item = new HashMap<String, Object>();
        item.put("paymentTime",TimeFormatter.formatDateTime(
                TimeFormatter.parseTime(jsonObject.getJSONArray("results").getJSONObject(i).getString("created_at").toString())));
        // Takes the characters at indices 5 and 6 of the formatted creation time as the record's
        // month key.
        String monthSelect = TimeFormatter.formatDateTime(
                TimeFormatter.parseTime(jsonObject.getJSONArray("results").getJSONObject(i).getString("created_at").toString())).subSequence(5,7).toString();
        // A month is appended only if it is not already in the buffer, so each month appears once
        // across all pages.
        if (!containsMonth(monthSelect,monthsBuffer.toString().split(",")))     // 按月搜集,以","分割
            monthsBuffer.append(monthSelect+",");
        monthFound=false;
        item.put("paymentType", jsonObject.getJSONArray("results").getJSONObject(i).getJSONObject("payment_type").getString("name"));
        item.put("paymentMoney", jsonObject.getJSONArray("results").getJSONObject(i).getString("amount"));
        item.put("service_provider", jsonObject.getJSONArray("results").getJSONObject(i).getString("service_provider"));
        item.put("user_balance", jsonObject.getJSONArray("results").getJSONObject(i).getString("user_balance"));
        item.put("trade_number", jsonObject.getJSONArray("results").getJSONObject(i).getString("trade_number"));
        item.put("id",jsonObject.getJSONArray("results").getJSONObject(i).getString("id"));
        return item;
    }

    /**
     * Sets monthFound when any element equals monthSelect and returns it. This relies on
     * monthFound being false on entry.
     */
    private boolean containsMonth(String monthSelect,String[] selected){
        for(String selectedMonth:selected){
            if (monthSelect.equals(selectedMonth)) {
                monthFound = true;
            }
        }
        return monthFound;
    }
}
