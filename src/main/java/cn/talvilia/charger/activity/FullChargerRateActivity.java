/*
 * Shows a charging rate table in a RecyclerView. The rules come either from a BillingRulesData
 * parcel in the intent under "billingRules", or, when none is present, from the presenter using
 * the gun id under "EvChargingGunID". Both paths fill the same rates list in place and then notify
 * the adapter. The title comes from the intent extra "title", with a string resource used when
 * that extra is missing or empty.
 */
package cn.talvilia.charger.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PriceAdapter;
import app.api.charging.BaseChargingApi;
import app.charging.presenter.BillingRulesPresenter;
import app.databinding.FullChargerRateBinding;
import app.util.ChargePriceUtils;

import cn.talvilia.core.http.entities.BillingRulesData;
import cn.talvilia.core.http.entities.PricesInfoBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.ArrayList;

public class FullChargerRateActivity extends BaseMVPActivity<BillingRulesPresenter> implements BaseChargingApi.BaseChargingView {
    public FullChargerRateBinding binding;
    public PriceAdapter adapter;
    /**
     * Filled in place and never reassigned, so the adapter built in initRecycler sees the
     * additions after notifyDataSetChanged.
     */
    public ArrayList<PricesInfoBean> rates = new ArrayList<>();

    private void initRecycler() {
        adapter = new PriceAdapter(this, R.layout.full_charger_fee_rate_item_layout, rates);
        RecyclerView view = binding.fullFeeRecycler;
        view.setLayoutManager(new LinearLayoutManager(this));
        view.setAdapter(adapter);
    }

    /**
     * Failure callback that discards the error, so the table stays empty.
     */
    public static void ignoreError(Throwable e) {}

    /**
     * Appends the fetched rules, copies the member-day flag to the adapter, and lets
     * ChargePriceUtils mark the lowest price before redrawing. Only this fetched path runs
     * markLowestPrice.
     */
    public final void onRatesLoaded(BillingRulesData data) {
        rates.addAll(data.getBillingRule());
        adapter.setMemberDay(data.isMemberDay());

        ChargePriceUtils.markLowestPrice(rates);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_charger_rate);
        String title = getIntent().getStringExtra("title");
        if (title == null || title.length() == 0) {
            title = getString(R.string.charging_rates_title);
        }
        binding.setTitle(title);
        presenter = new BillingRulesPresenter();
        presenter.attachView(this);

        initRecycler();

        BillingRulesData billingRules = getIntent().getParcelableExtra("billingRules");
        String id = getIntent().getStringExtra("EvChargingGunID");
        // The parcel takes priority and the id is read only when no parcel is present. With
        // neither, no request is made and the table stays empty.
        if (billingRules != null) {
            adapter.setMemberDay(billingRules.isMemberDay());
            rates.addAll(billingRules.getBillingRule());
            adapter.notifyDataSetChanged();
        } else if (id != null && !id.isEmpty()) {
            presenter.getBillingRules(id, this::onRatesLoaded, FullChargerRateActivity::ignoreError );
        }
    }
}
