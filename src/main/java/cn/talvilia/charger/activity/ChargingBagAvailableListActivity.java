/*
 * Shows the charging bags available for a pile in a list and hands the one the user checked back
 * to the calling screen. onCreate binds the layout, creates and attaches the presenter, then
 * initViews sets up the adapter and the confirm button and starts the load. Loaded bags are
 * appended to chargingBags, which the adapter draws and findCheckedBean scans when the user
 * confirms.
 */
package cn.talvilia.charger.activity;

import databinding.ActivityChargingBagAvailableListBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.charger.adapter.ChargingBagAvailableAdapter;
import cn.talvilia.core.http.entities.AvailableChargingBagListData;
import app.api.ApiEndpoints;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import app.util.DebouncedClickListener;

import app.api.charging.BaseChargingApi;

import java.util.ArrayList;
import java.util.List;

import app.charging.presenter.AvailableChargingBagPresenter;

public class ChargingBagAvailableListActivity extends BaseMVPActivity<AvailableChargingBagPresenter> implements BaseChargingApi.BaseChargingView {
    private ActivityChargingBagAvailableListBinding binding;
    /**
     * Starts empty and is only appended to; this same instance is handed to the adapter, so it is
     * never reassigned.
     */
    private List<AvailableChargingBagListData.ResultsBean> chargingBags = new ArrayList<>();
    private ChargingBagAvailableAdapter adapter;

    /**
     * Static entry that delegates to findCheckedBean on the given activity, returning null when no
     * bag is checked.
     */
    public static AvailableChargingBagListData.ResultsBean getCheckedBean(ChargingBagAvailableListActivity context) {
        return context.findCheckedBean();
    }

    /**
     * Walks the bags in list order and returns the first whose isChecked is true, so if two were
     * checked the earlier wins; an empty list yields null.
     */
    private AvailableChargingBagListData.ResultsBean findCheckedBean() {
        for (AvailableChargingBagListData.ResultsBean bag : chargingBags) {
            if (bag.isChecked()) return bag;
        }
        return null;
    }

    private void initViews() {

        adapter = new ChargingBagAvailableAdapter(this, chargingBags);
        binding.recyclerView.setAdapter(adapter);
        binding.confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AvailableChargingBagListData.ResultsBean chargingBag = getCheckedBean(ChargingBagAvailableListActivity.this);
                Intent intent = new Intent();
                if (chargingBag != null) {
                    intent.putExtra("chargingPackageId", chargingBag.getId());
                    intent.putExtra("chargingBagName", chargingBag.getChargingPackageDefinition().getName());
                    intent.putExtra("OrderDiscountPower", String.valueOf(chargingBag.getOrderDiscountPower()));
                    intent.putExtra("discountAmount", String.valueOf(chargingBag.getOrderDiscountAmount()));
                }
                // Result code 1004 is set even when no bag is checked, and then the intent carries
                // no extras; the two discount values travel as strings made by String.valueOf.
                setResult(1004, intent);
                finish();
            }
        });
        loadChargingBags();
    }

    private void onBagsLoaded(AvailableChargingBagListData data) {
        // Appends rather than replaces, so a second load adds to the bags already shown.
        chargingBags.addAll(data.getResults());
        adapter.notifyDataSetChanged();
    }

    private void loadChargingBags() {
        String pileId = getIntent().getStringExtra("id");
        // The pile id from the "id" extra sits between the base URL and the fixed suffix, e.g.
        // base + "42" + "/payment_charging_packages".
        String url = ApiEndpoints.CHARGING_PACKAGES_BASE_URL + pileId + "/payment_charging_packages";

        presenter.getChargingBags(url, true, data -> onBagsLoaded(data));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charging_bag_available_list);
        binding.setTitle(getString(R.string.available_charging_bag));

        // The presenter must exist and be attached before initViews, because initViews ends by
        // calling loadChargingBags, which uses it.
        presenter = new AvailableChargingBagPresenter();
        presenter.attachView(this);

        initViews();
    }
}
