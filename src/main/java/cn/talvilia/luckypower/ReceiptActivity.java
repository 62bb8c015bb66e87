/*
 * Lists invoice service providers fetched from the server so the user can pick one to issue an
 * invoice. onCreate shows a loading dialog, sets the title button to open the invoice history, and
 * starts the fetch. The reply is parsed into id/name maps shown in a two-field list, or the
 * empty-state layout is shown. Tapping a row reads the id and name back from that row's views and
 * passes them to the per-provider screen.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.view.LoadingDialog;

import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class ReceiptActivity extends BaseActivity {

    private LoadingDialog loadingDialog;
    private TextView confirmButton;
    private ListView receiptList;
    private RelativeLayout emptyLayout;
    private TextView receiptTypeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt);
        setTitleText("开具发票");
        // The shared confirm view is reused as an "invoice records" link to ReceiptListActivity.
        confirmButton = (TextView) findViewById(R.id.confirm);
        receiptList = (ListView) findViewById(R.id.receiptListView);
        emptyLayout = (RelativeLayout) findViewById(R.id.receipt_order_no_record_layout);
        receiptTypeText = (TextView) findViewById(R.id.receipt_type);
        confirmButton.setText("开票记录");
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReceiptActivity.this, ReceiptListActivity.class);
                ReceiptActivity.this.startActivity(intent);
            }
        });

        // Shown before the request and dismissed first thing in the callback, whatever the reply
        // is.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.showLoading();
        //请求服务商列表
        loadServiceProviders();
    }

    /**
     * Starts the GET tagged "INVOICES_SERVICE_PROVIDERS" and registers the row-click listener at
     * once, not inside the callback. Rows exist only after the adapter is set, so clicks can't
     * come earlier.
     */
    private void loadServiceProviders() {
        HttpClient2.get(ApiUrls.invoicesServiceProvidersUrl + "?" + "access_token=" + MyApplication.appUtil.getAccessToken(), this, "INVOICES_SERVICE_PROVIDERS", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {

                loadingDialog.dismiss();

                // A literal "0" reply is treated as no data and shows the empty layout without
                // parsing.
                if ("0".equals(response)) {
                    emptyLayout.setVisibility(View.VISIBLE);

                } else {
                    List<Map<String, String>> ret = new ArrayList<>();
                    JSONArray jsonArray;
                    // The try wraps the whole loop, so a bad entry stops parsing but keeps rows
                    // already added. For example, a failure at index 2 leaves two rows to show.
                    try {
                        jsonArray = JSONArrayInstrumentation.init(response);
                        for (int i = 0; i < jsonArray.length(); i++) {

                            Map<String, String> map = new HashMap<>();
                            // Each element is fetched as a string and re-parsed into an object,
                            // once for the id and once for the name.
                            map.put("id", JSONObjectInstrumentation.init(jsonArray.getString(i)).getString("id"));
                            map.put("name", JSONObjectInstrumentation.init(jsonArray.getString(i)).getString("name"));
                            ret.add(map);


                        }
                    } catch (JSONException e) {
                        Log.i("ReceiptActivity", "getData-JSONException" + e.getMessage());
                    }
                    // Also covers an empty array and a reply that failed to parse at its first
                    // element.
                    if (ret.size() == 0) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        receiptTypeText.setVisibility(View.VISIBLE);
                        // The list maps key "id" to contentId and "name" to contentName in
                        // universal_adapter, which the click handler below relies on.
                        emptyLayout.setVisibility(View.GONE);

                        //设置列表内容
                        receiptList.setAdapter(new SimpleAdapter(ReceiptActivity.this, ret, R.layout.universal_adapter, new String[]{"id", "name"}, new int[]{R.id.contentId, R.id.contentName}));
                    }
                }
            }
        });
        receiptList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The values come from the row's TextViews filled by the adapter, so they equal
                // that row's "id" and "name" map entries.
                String providerId = ((TextView) view.findViewById(R.id.contentId)).getText().toString();
                String providerName = ((TextView) view.findViewById(R.id.contentName)).getText().toString();
                //跳转到新页面
                Intent intent = new Intent(ReceiptActivity.this, ReceiptForOperatorActivity.class);
                intent.putExtra("id", providerId);
                intent.putExtra("name", providerName);
                startActivity(intent);
            }
        });
    }

}
