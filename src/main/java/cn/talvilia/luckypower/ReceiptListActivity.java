/*
 * Shows the user's invoice records. Each onResume calls loadReceipts, which requests page 1 with
 * up to 50 records. A response of "0" shows the empty layout. Otherwise parseReceipts turns the
 * JSON array into Receipt objects, and refreshList shows either them or the empty layout.
 */
package cn.talvilia.luckypower;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.adapter.ReceiptAdapter;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.entity.Receipt;
import cn.talvilia.luckypower.util.BaseActivity;

import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptListActivity extends BaseActivity {

    private ListView receiptListView;
    private List<Receipt> receipts;
    private ReceiptAdapter adapter;
    private RelativeLayout noRecordLayout;
    /**
     * Neither value changes, so only the first page of 50 records is ever requested.
     */
    private int page = 1;
    private int pageSize = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_list);
        setTitleText("开票记录");
        receiptListView = (ListView) findViewById(R.id.receipt_listView);
        noRecordLayout = (RelativeLayout) findViewById(R.id.receipt_record_no_record_layout);
    }

    //刷新列表数据
    private void refreshList(){
        // receipts is assigned only after a successful parse, so refreshList always runs on a
        // non-null list.
        if(receipts.size() == 0){
            noRecordLayout.setVisibility(View.VISIBLE);
            receiptListView.setAdapter(null);
        } else{
            noRecordLayout.setVisibility(View.GONE);
            if(adapter == null){
                adapter = new ReceiptAdapter(receipts,this);
                receiptListView.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
            // receipts is replaced on every load, and dropping the adapter after each refresh
            // makes the next refresh build a new one over the newly parsed list.
            adapter = null;
        }
    }

    //加载开票记录
    private void loadReceipts() {
        HttpClient2.get(
                ApiUrls.RECEIPT_LIST_URL + "?access_token=" +
                        MyApplication.appUtil.getAccessToken() +
                        "&page=" + page +
                        "&page_size=" + pageSize,
                this,
                "",
                true,
                new ResponseCallback<String>() {
                    @Override
                    public void onResponse(String response) {
                        // 无数据时显示空记录布局
                        if ("0".equals(response)) {
                            noRecordLayout.setVisibility(View.VISIBLE);
                            receiptListView.setAdapter(null);
                        } else {
                            try {
                                // The response is a bare JSON array, not an object wrapping one.
                                JSONArray receiptList = JSONArrayInstrumentation.init(response);
                                receipts = parseReceipts(receiptList);
                                refreshList();

                            } catch (JSONException e) {
                                // A parse failure leaves receipts and the screen as they were
                                // before this load.
                                Log.i("ReceiptListActivity","loadReceiptList-JSONException:" + e.getMessage());
                            }
                        }
                    }
                }
        );
    }

    /**
     * Every record must carry all six keys with the right types. The first one that does not
     * throws JSONException to the caller, and no partial list is returned.
     */
    private List<Receipt> parseReceipts(JSONArray receiptList) throws JSONException{
        List<Receipt> result = new ArrayList<>();
        for (int i = 0; i< receiptList.length(); i++){
            JSONObject obj = receiptList.getJSONObject(i);
            Receipt receipt = new Receipt();

            receipt.setId(obj.getInt("id"));
            receipt.setReceiptType(obj.getString("receipt_type"));
            receipt.setAmount(obj.getString("amount"));
            receipt.setName(obj.getString("name"));
            receipt.setTime(obj.getLong("time"));
            receipt.setStatus(obj.getString("status"));

            result.add(receipt);
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate reloads the records every time the screen comes
        // back into view.
        loadReceipts();
    }
}
