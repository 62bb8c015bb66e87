/*
 * Lists the orders covered by one invoice. It takes the order list from the "bundle" extra's
 * "orders" entry, as ReceiptDetailActivity packs it, and shows it through ReceiptOrderAdapter.
 */
package cn.talvilia.luckypower;

import android.os.Bundle;
import android.widget.ListView;

import cn.talvilia.luckypower.adapter.ReceiptOrderAdapter;
import cn.talvilia.luckypower.model.ReceiptOrder;
import cn.talvilia.luckypower.util.BaseActivity;

import java.util.ArrayList;

public class ReceiptContainsContentActivity extends BaseActivity {

    private ListView contentListView;
    private ArrayList<ReceiptOrder> orders;
    private ReceiptOrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_contains_content);
        setTitleText("所含内容");

        // Both the "bundle" extra and its "orders" key must be present; the keys match those
        // written by ReceiptDetailActivity.onClick.
        orders = getIntent().getBundleExtra("bundle").getParcelableArrayList("orders");

        initViews();

        // On a fresh creation the adapter is always null here, so the adapter is built and
        // attached once.
        if (adapter == null) {
            adapter = new ReceiptOrderAdapter(this, orders);
            contentListView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        contentListView = (ListView) findViewById(R.id.receipt_contains_context_listView);

    }

}
