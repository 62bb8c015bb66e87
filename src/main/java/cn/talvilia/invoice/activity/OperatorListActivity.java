/*
 * Shows a read-only list of charging-station operators passed in the "operatorList" intent extra,
 * in a vertical RecyclerView whose adapter is wrapped so a footer view can be added. onCreate
 * binds the layout and title and reads the extra, then calls initRecyclerView, which needs the
 * binding already set.
 */
package cn.talvilia.invoice.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BasePresenter;

import app.databinding.OperatorListBinding;

import app.dialog.HeaderFooterAdapter;

import app.invoice.OperatorListAdapter;

import cn.talvilia.core.http.entities.SupportReceiptOrdersData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

public class OperatorListActivity extends BaseMVPActivity<BasePresenter> {

    public OperatorListBinding binding;

    public OperatorListAdapter operatorAdapter;

    public List<SupportReceiptOrdersData.EntitiesBean.EvChargingStationBean> operatorList;

    public HeaderFooterAdapter wrapperAdapter;

    public View footerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_operator_list);
        binding.setTitle(getString(R.string.operator_hint));
        operatorList = getIntent().getParcelableArrayListExtra("operatorList");
        initRecyclerView();
    }

    private void initRecyclerView() {
        // A missing extra becomes an empty list, so the adapter is never built on null.
        if (operatorList == null) {
            operatorList = new ArrayList<>();
        }
        binding.recyclerServiceProvider.setLayoutManager(new LinearLayoutManager(this));
        operatorAdapter = new OperatorListAdapter(this, R.layout.operator_list_view_item, operatorList);
        // The RecyclerView gets the wrapper rather than operatorAdapter, so the footer added below
        // is managed alongside the operator rows.
        wrapperAdapter = new HeaderFooterAdapter<>(operatorAdapter);
        binding.recyclerServiceProvider.setAdapter(wrapperAdapter);
        // The footer is inflated with the RecyclerView as parent for layout params but not
        // attached (false); the wrapper adapter takes it instead.
        footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer, binding.recyclerServiceProvider, false);
        wrapperAdapter.addFooterView(footerView);
    }
}
