/*
 * Lists the charging guns of one charger, identified by the serialNumber extra, with a radio-group
 * filter for all, AC, DC or available guns and pull-to-refresh reloading. Each load replaces
 * initDatas with the full reply, and applyFilter rebuilds listDatas, the adapter's list, from it
 * using the current filterId, so a refresh keeps the chosen filter. The gun and availability
 * counts come from the intent as passed in and are not recomputed from the list. Tapping a gun
 * opens its detail for a result, and returning from it reloads the list. A lock request made while
 * logged out is stored, the login screen opens, and the request is retried once after login.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import app.adapter.ChargerGunAdapter;
import app.api.charging.BaseChargingApi;
import app.base.LoginRouter;
import app.charging.presenter.ChargerStationPresenter;
import app.databinding.ChargerGunListBinding;
import app.dialog.ThrottledItemClickListener;
import app.rx.SessionManager;
import app.util.ViewAnimUtils;

import androidx.annotation.NonNull;

import cn.talvilia.common.activity.LoginActivity;
import cn.talvilia.core.http.entities.EvChargingGunsBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.log.Logger;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ChargerGunListActivity extends BaseMVPActivity<ChargerStationPresenter> implements RadioGroup.OnCheckedChangeListener, BaseChargingApi.BaseChargingView {

    public ChargerGunListBinding binding;

    /**
     * Charger identifier passed to each gun request; onCreate takes it from the intent.
     */
    public String serialNumber;

    /**
     * Id of the checked filter radio button; it is 0 until a button is checked, which applyFilter
     * treats as showing all guns.
     */
    public int filterId;

    /**
     * Request code for the login screen; 1104 is used separately for gun detail.
     */
    public static final int REQUEST_LOGIN = 1103;
    /**
     * Gun id to lock once login returns; empty when nothing is pending.
     */
    public String needLockGunId = "";

    public ChargerGunAdapter gunAdapter;

    /**
     * Filtered list shown by gunAdapter; applyFilter clears and refills it and never replaces it,
     * because the adapter holds this instance.
     */
    public List<EvChargingGunsBean> listDatas = new ArrayList<>();

    /**
     * Full, unfiltered result of the last successful load.
     */
    public ArrayList<EvChargingGunsBean> initDatas = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.charger_gun_list);
        binding.setTitle(getString(R.string.station_detail_charger_list));

        presenter = new ChargerStationPresenter();
        presenter.attachView(this);

        // Set before restoreFilterFromIntent so that checking a button there goes through
        // onCheckedChanged and records filterId.
        binding.filterRadioGroup.setOnCheckedChangeListener(this);
        int dcCanUseGunsCount = getIntent().getIntExtra("DcAvailableGunsCount", 0);
        int dcTotalCount = getIntent().getIntExtra("DcGunsCount", 0);
        int acCanUseGunsCount = getIntent().getIntExtra("AcAvailableGunsCount", 0);
        int acTotalCount = getIntent().getIntExtra("AcGunsCount", 0);
        // For third-party chargers the available counts and their dividers are hidden, leaving
        // only the totals.
        boolean thirdParty = getIntent().getBooleanExtra("thirdPart", false);
        serialNumber = getIntent().getStringExtra("serialNumber");

        gunAdapter = new ChargerGunAdapter(this, listDatas);
        binding.gunListview.setAdapter(gunAdapter);

        // Runs before any gun data has arrived, so the first applyFilter shows the empty layout
        // until loadGuns returns.
        restoreFilterFromIntent();

        loadGuns();

        binding.dcAvailableCountValueTv.setText(String.valueOf(dcCanUseGunsCount));
        binding.dcTotalCountValueTv.setText(String.valueOf(dcTotalCount));
        binding.acAvailableCountTv.setText(String.valueOf(acCanUseGunsCount));
        binding.acCountValueTv.setText(String.valueOf(acTotalCount));
        if (thirdParty) {
            binding.dcAvailableCountValueTv.setVisibility(View.GONE);
            binding.dcDivide.setVisibility(View.GONE);
            binding.acAvailableCountTv.setVisibility(View.GONE);
            binding.acDivider.setVisibility(View.GONE);
        }

        binding.gunListview.setOnItemClickListener(new ThrottledItemClickListener() {
            @Override
            public void onDebouncedItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Passes the gun's id to the detail screen under the serialNumber key.
                bundle.putString("serialNumber", listDatas.get(position).getId());
                LoginRouter.startActivityForResultWithParams(ChargerGunListActivity.this,
                        new Intent(ChargerGunListActivity.this, ChargerDetailsActivity.class),
                        1104, bundle);
            }
        });

        binding.filterBtn.setOnClickListener(this::openFilter);
        binding.maskLayer.setOnClickListener(this::closeFilterDialog);

        setupRefresh();
    }

    public final void restoreFilterFromIntent() {
        String gunTypeFilter = getIntent().getStringExtra("gunType");
        // Case-insensitive; any other value, or a missing extra, leaves no button checked and
        // filterId at 0.
        if ("ac".equalsIgnoreCase(gunTypeFilter)) {
            binding.filterRadioAc.setChecked(true);
        } else if ("dc".equalsIgnoreCase(gunTypeFilter)) {
            binding.filterRadioDc.setChecked(true);
        }
    }

    private void setupRefresh() {
        // Only pull-down refresh is used; load-more is turned off.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setHeaderMaxDragRate(10f);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadGuns();
            }

            // loading more is disabled, nothing to do here
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    public static boolean isAvailableGun(EvChargingGunsBean gun) {
        // The comparison is case-insensitive, and a null status gives false because the constant
        // is the receiver.
        return "available".equalsIgnoreCase(gun.getStatus());
    }

    public static boolean isAcGun(EvChargingGunsBean gun) {
        return "ac".equalsIgnoreCase(gun.getGunType());
    }

    public static boolean isDcGun(EvChargingGunsBean gun) {
        return "dc".equalsIgnoreCase(gun.getGunType());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any check change closes the filter panel, including one made in code from the intent.
        hideFilterPanel();
        applyFilter(checkedId);
    }

    @Override
    public void goBack(View view) {
        // Sends result code 1104 back to the screen that opened this one.
        setResult(1104, new Intent());
        super.goBack(view);
    }

    public final void loadGuns() {
        presenter.getChargingGuns(serialNumber, this::handleGunsLoaded, this::handleGunsError);
    }

    public final void handleGunsLoaded(List<EvChargingGunsBean> guns) {
        // The refresh indicator is stopped on both success and failure.
        binding.smartRefreshLayout.finishRefresh();
        initDatas.clear();
        // Copies the reply into initDatas so filters can be reapplied without a new request.
        initDatas.addAll(guns);
        updateGunList(initDatas);
    }

    public final void handleGunsError(Throwable throwable) {
        binding.smartRefreshLayout.finishRefresh();
    }

    public void lockGun(String gunId) {
        // When logged out, the gun id is stored and the login screen opened; onActivityResult
        // retries the lock.
        if (!SessionManager.getInstance().isLoggedIn()) {
            needLockGunId = gunId;

            Intent intent = new Intent(this, LoginActivity.class);
            LoginRouter.startActivityForResult(this, intent, REQUEST_LOGIN);
            return;
        }


        // Both lock callbacks hide this progress view again.
        binding.lockDownProgressLl.setVisibility(View.VISIBLE);

        presenter.reportFault(gunId, this::handleLockSuccess, this::handleLockError);
    }

    public final void handleLockSuccess(Boolean result) {
        presenter.pauseBriefly();
        binding.lockDownProgressLl.setVisibility(View.GONE);
    }

    public final void handleLockError(Throwable throwable) {
        presenter.pauseBriefly();
        binding.lockDownProgressLl.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handled whatever resultCode login returns once a session exists; the pending id is
        // cleared after one retry.
        if (requestCode == REQUEST_LOGIN) {
            Logger.log("登陆返回降锁");
            if (SessionManager.getInstance().isLoggedIn() && needLockGunId != null && !needLockGunId.isEmpty()) {
                lockGun(needLockGunId);
                needLockGunId = "";
            }
        } else if (requestCode == 1104) {
            // Returning from gun detail (request 1104) reloads the guns.
            loadGuns();
        }
    }

    public final void showFilterDialog() {
        binding.maskLayer.setVisibility(View.VISIBLE);
        binding.filterGunTitle.setTextColor(getColor(R.color.color_0082FF));
        // The arrow rotation and icon swap mark the panel as open, and hideFilterPanel reverses
        // both.
        ViewAnimUtils.rotate(binding.imageViewSortArrow, 0f, 90f);
        binding.imageViewSortArrow.setBackgroundResource(R.mipmap.filter_arraw_up_icon);
        ViewAnimUtils.animateHeight(binding.filterLayout, ViewAnimUtils.VisibilityState.STATE_SHOW, 200L);
    }

    public final void hideFilterPanel() {
        binding.maskLayer.setVisibility(View.GONE);
        binding.filterGunTitle.setTextColor(getColor(R.color.text_1A1A1A));
        ViewAnimUtils.rotate(binding.imageViewSortArrow, 0f, -90f);
        binding.imageViewSortArrow.setBackgroundResource(R.mipmap.filter_arraw_down_icon);
        ViewAnimUtils.animateHeight(binding.filterLayout, ViewAnimUtils.VisibilityState.STATE_HIDDEN, 200L);
    }

    /**
     * A non-null argument only triggers re-filtering of initDatas with the current filterId; its
     * contents are not read.
     */
    public final void updateGunList(List<EvChargingGunsBean> gunsList) {
        // 根据筛选结果更新列表
        if (gunsList != null) {
            applyFilter(filterId);
        } else {
            binding.gunListview.setVisibility(View.GONE);
            binding.chargerNoneLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void applyFilter(int checkedId) {
        filterId = checkedId;
        // Every radio button is set back to normal weight, then only the checked one is made bold.
        for (int i = 0; i < binding.filterRadioGroup.getChildCount(); i++) {
            View child = binding.filterRadioGroup.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setTypeface(null, Typeface.NORMAL);
            }
        }
        // findViewById returns null for an id with no view, such as 0, and then nothing is made
        // bold.
        RadioButton selectedFilter = findViewById(checkedId);
        if (selectedFilter != null) {
            selectedFilter.setTypeface(null, Typeface.BOLD);
        }
        listDatas.clear();
        switch (filterId) {
            case R.id.filter_radio_ac:
                binding.filterGunTitle.setText(getString(R.string.charger_gun_filter_ac_hint));
                // Example: with guns [AC available, DC busy, AC busy], the AC filter shows two, DC
                // shows one, and available shows one.
                listDatas.addAll(initDatas.stream().filter(ChargerGunListActivity::isAcGun).collect(Collectors.toList()));
                break;
            case R.id.filter_radio_dc:
                binding.filterGunTitle.setText(getString(R.string.charger_gun_filter_dc_hint));
                listDatas.addAll(initDatas.stream().filter(ChargerGunListActivity::isDcGun).collect(Collectors.toList()));
                break;
            case R.id.filter_radio_available:
                binding.filterGunTitle.setText(getString(R.string.charger_gun_filter_available_hint));
                listDatas.addAll(initDatas.stream().filter(ChargerGunListActivity::isAvailableGun).collect(Collectors.toList()));
                break;
            default:
                binding.filterGunTitle.setText(getString(R.string.charger_gun_filter_all_hint));
                listDatas.addAll(initDatas);
                break;
        }
        gunAdapter.notifyDataSetChanged();
        // Visibility follows the filtered count, so a filter that matches nothing shows the empty
        // layout even when guns were loaded.
        binding.gunListview.setVisibility(gunAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
        binding.chargerNoneLayout.setVisibility(gunAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void openFilter(View view) {
        showFilterDialog();
    }

    private void closeFilterDialog(View view) {
        hideFilterPanel();
    }

}
