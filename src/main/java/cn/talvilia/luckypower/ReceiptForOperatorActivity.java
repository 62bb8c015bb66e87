/*
 * Fetches one service provider's orders, sorts them by amount, and lets the user tick some of them
 * for an invoice. onCreate shows a loading dialog and calls loadOrders, whose callback parses the
 * JSON into orders and only then calls setupAdapter. setupAdapter builds the OrderAdapter with an
 * OrderCheckListener and wires up the check-all box. The settled flag on each ReceiptOrder is the
 * shared selection state: the check-all box writes it, and onSelectionReset reads it back into
 * selectedOrders and totalMoney, which onClick passes on when submit is pressed.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.adapter.OrderAdapter;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.model.ReceiptOrder;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.TimeFormatter;
import cn.talvilia.luckypower.view.LoadingDialog;
import cn.talvilia.invoice.activity.ReceiptTitleListActivity;

import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Lists one service provider's orders so the user can pick some for an invoice. The selected count
 * and the summed amount are shown, and submit passes the selection on to ReceiptTitleListActivity.
 */
public class ReceiptForOperatorActivity extends BaseActivity implements View.OnClickListener{
    private StickyListHeadersListView stickyListView;
    /**
     * Filled by loadOrders and then sorted in place and handed to the adapter, so its order is the
     * displayed order.
     */
    private List<ReceiptOrder> orders;
    /**
     * Rebuilt from scratch by onSelectionReset, and null until that callback first runs.
     */
    private List<ReceiptOrder> selectedOrders;
    private Button submitButton;
    private CheckBox checkAll;
    private OrderAdapter adapter;
    /**
     * Set just before the code unchecks the box itself, so the next change event is skipped
     * instead of clearing every order.
     */
    private boolean ignoreNextCheckAllChange = false;
    private TextView explainText;
    private TextView orderNumber;
    private TextView ordersMoney;

    /**
     * Sum of the amounts in selectedOrders, recomputed in onSelectionReset.
     */
    private float totalMoney = 0.0f;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_for_operator);
        Intent intent = getIntent();
        setTitleText(intent.getStringExtra("name"));
        stickyListView = (StickyListHeadersListView) findViewById(R.id.details_listView);
        orderNumber = (TextView) findViewById(R.id.orderNumber);
        ordersMoney = (TextView) findViewById(R.id.ordersMoney);
        explainText = (TextView)findViewById(R.id.explain);
        submitButton = (Button) findViewById(R.id.submitBtn);
        submitButton.setOnClickListener(this);
        checkAll = (CheckBox)findViewById(R.id.checkAll);
        orders = new ArrayList<>();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCanceledOnTouchOutside(false);

        // The dialog is dismissed in the loadOrders response callback, and a touch outside it does
        // not close it, so it stays up until a response arrives.
        loadingDialog.showLoading();
        explainText.setOnClickListener(this);
        loadOrders();
    }

    /**
     * Implemented in setupAdapter and handed to OrderAdapter: onCheckAllChanged keeps the
     * check-all box in step, and onSelectionReset recounts the selection.
     */
    public interface  OrderCheckListener{
        void onCheckAllChanged(boolean isAllChecked);

        void onSelectionReset();
    }
    /**
     * @param orders 需要排序的订单集合
     * @return 返回订单集合
     */
    private List<ReceiptOrder> sortByAmountDesc(List<ReceiptOrder> orders){

        // This is a process-wide system property, so it stays set for later sorts in the same
        // process.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

        // Sorts the passed list in place and returns that same list.
        Collections.sort(orders, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                ReceiptOrder order1 = (ReceiptOrder) lhs;
                ReceiptOrder order2 = (ReceiptOrder) rhs;
                return compareOrders(order1, order2);
            }

            //按排序值降序排列
            public int compareOrders(ReceiptOrder order1, ReceiptOrder order2) {
                // Amounts are strings, so both are parsed with Double.valueOf, and a non-numeric
                // amount throws NumberFormatException out of the sort. Comparing order2 to order1
                // gives descending order: amounts "3.5", "12" and "0.8" end up as 12, 3.5, 0.8.
                Double value1 = Double.valueOf(order1.getAmount());
                return Double.valueOf(order2.getAmount()).compareTo(value1);
            }
        });

        return orders;
    }

    private void setupAdapter(){

        adapter = new OrderAdapter(this,sortByAmountDesc(orders), new OrderCheckListener() {
            @Override
            public void onCheckAllChanged(boolean isAllChecked) {

                // Nothing happens when the adapter reports that not all are checked and the box is
                // already unchecked.
                if (isAllChecked || checkAll.isChecked()) {

                    // Unchecking the box here must not clear the user's other ticks, so the flag
                    // makes the change listener skip this one event.
                    if(!isAllChecked && checkAll.isChecked()){
                        ignoreNextCheckAllChange = true;
                        checkAll.setChecked(false);
                    } else{
                        // With the flag cleared, the resulting change event reaches the listener
                        // and marks every order settled; if the box is already checked, setChecked
                        // fires no event.
                        if(isAllChecked){
                            ignoreNextCheckAllChange = false;
                            checkAll.setChecked(true);
                        }
                    }
                }
            }

            @Override
            public void onSelectionReset() {

                // A new list and total on each call, so repeated calls never count an order twice.
                // Example: settled amounts "12.5" and "3" give 2 orders and 15.50.
                selectedOrders = new ArrayList<>();
                totalMoney = 0.0f;

                for (ReceiptOrder order:orders) {
                    if(order.isSettled()){
                        selectedOrders.add(order);
                        totalMoney += Float.parseFloat(order.getAmount());
                    }
                }

                orderNumber.setText(selectedOrders.size()+"");//订单数量
                ordersMoney.setText(String.format("%.2f",totalMoney));//所选订单的总费用

                // Submit stays disabled while nothing is selected.
                submitButton.setEnabled(selectedOrders.size() > 0);
            }
        });
        stickyListView.setAdapter(adapter);



        //实现CheckAll选择效果

        checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips one event after a programmatic uncheck and clears the flag, so the user's
                // later taps act normally.
                if(ignoreNextCheckAllChange){
                    ignoreNextCheckAllChange=false;
                } else{
                    // Only the settled flags and the list view change here; selectedOrders and
                    // totalMoney are updated only through onSelectionReset.
                    for (ReceiptOrder order : orders) {
                        order.setSettled(isChecked);

                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Requests the orders of the provider whose id came in the "id" extra, authenticated with the
     * app's access token.
     */
    private void loadOrders(){
        HttpClient2.get(
                ApiUrls.RECEIPT_ORDERS_URL + "?access_token=" +
                        MyApplication.appUtil.getAccessToken() +
                        "&service_provider_id=" + getIntent().getStringExtra("id"),
                this,
                getClass().getSimpleName(),
                true,
                new ResponseCallback<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing, so the dialog closes even when the JSON is
                        // malformed.
                        loadingDialog.dismiss();
                        //解析服务返回的数据
                        try {
                            JSONObject result = JSONObjectInstrumentation.init(response);
                            // "results" is read as a string and parsed again as an array; each
                            // element below is likewise re-parsed from its string form.
                            JSONArray resultArray = JSONArrayInstrumentation.init(result.getString("results"));

                            for (int i=0;i<resultArray.length();i++){
                                JSONObject obj = JSONObjectInstrumentation.init(resultArray.getString(i));
                                ReceiptOrder order = new ReceiptOrder();

                                order.setTradeNumber(obj.getString("trade_number"));
                                order.setConsumedPower(obj.getString("consumed_power"));
                                order.setAmount(obj.getString("amount"));
                                order.setStatus(obj.getString("status"));
                                order.setElapsedTime(obj.getInt("elapsed_time"));
                                order.setOrderType(obj.getString("order_type"));
                                JSONObject chargeStation = obj.getJSONObject("charge_station");
                                order.setChargeStationName(chargeStation.getString("name"));
                                order.setChargingFinishedAt(obj.getLong("charging_finished_at"));
                                // The remark is the single character at index 6 of TimeFormatter's
                                // formatting of the finish time.
                                order.setRemark(TimeFormatter.formatDateTime(obj.getLong("charging_finished_at")).subSequence(6,7).toString());
                                order.setSettled(false);
                                orders.add(order);
                            }

                            //加载列表数据适配
                            setupAdapter();

                        } catch (JSONException e) {
                            // Any missing or mistyped key ends the whole parse here. Orders added
                            // before it stay in the list, but setupAdapter is never called, so
                            // nothing is shown.
                            Log.i(getClass().getSimpleName(),"getData-JSONException" + e.getMessage());
                        }
                    }
                }
        );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submitBtn://点击按钮
                Intent intent = new Intent(ReceiptForOperatorActivity.this, ReceiptTitleListActivity.class);
                Bundle bundle = new Bundle();
                // The list is cast to ArrayList for putParcelableArrayList and holds the orders
                // last collected by onSelectionReset.
                bundle.putParcelableArrayList("orders",(ArrayList) selectedOrders);
                // Rounded to two decimals with Locale.US so the text always has a dot that
                // Float.valueOf can parse; a comma-decimal locale would give text like "15,50",
                // which it rejects. Example: 15.499 becomes "15.50" and then 15.5.
                bundle.putFloat("money",Float.valueOf(String.format(Locale.US, "%.2f", totalMoney)));
                bundle.putString("serviceProviderId", getIntent().getStringExtra("id"));
                intent.putExtra("bundle", bundle);

                startActivity(intent);
                break;
            case R.id.explain://开票说明
                Intent explainIntent = new Intent(ReceiptForOperatorActivity.this, ReceiptExplainActivity.class);
                startActivity(explainIntent);
                break;
        }
    }
}
