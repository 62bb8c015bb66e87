/*
 * Shows one charging package's details and its usage history. onCreate inflates the layout,
 * attaches the presenter and sets up the usage list over usedRecords. It then reads the package id
 * from the launching intent and asks the presenter for the package. bindPackage fills the status,
 * power, validity and period fields. Only after that does it request the usage records, using the
 * loaded package's own id, so records are requested only after a successful detail load. Records
 * are appended to usedRecords, and the list or its empty placeholder is shown depending on the
 * resulting count.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.charging.BaseChargingApi;
import app.charging.presenter.ChargingPackageDetailPresenter;
import app.databinding.MyChargeBagDetailBinding;
import app.adapter.ChargeBagUsedRecordAdapter;
import app.base.LoginRouter;
import app.util.CouponFormatter;
import app.util.DateUtil;
import app.util.DebouncedClickListener;

import cn.talvilia.core.http.entities.ChargeBagUsedRecordEntity;
import cn.talvilia.core.http.entities.ChargingPackageBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:充电包详情
 */
public class MyChargeBagDetailActivity extends BaseMVPActivity<ChargingPackageDetailPresenter> implements BaseChargingApi.BaseChargingView {
    /**
     * Set in onCreate before any other method touches views, so every view access below depends on
     * onCreate having run first.
     */
    public MyChargeBagDetailBinding binding;

    /**
     * Passed to the adapter at construction; showUsedRecords only appends to this instance and
     * never replaces it, then notifies the adapter.
     */
    public List<ChargeBagUsedRecordEntity.ResultsBean> usedRecords = new ArrayList<>();

    public ChargeBagUsedRecordAdapter adapter;

    /**
     * 获取充电包详情数据
     */
    private void loadPackage() {
        // A missing "ChargeBagId" extra yields null, which is handed to the presenter unchanged.
        String packageBagId = getIntent().getStringExtra("ChargeBagId");
        // Success goes through onDetailLoaded into bindPackage; failures go to handleDetailError,
        // whose body is empty, so the detail views keep their layout defaults.
        presenter.getChargingPackage(packageBagId, this::onDetailLoaded, MyChargeBagDetailActivity::handleDetailError);
    }

    /**
     * 初始化充电包使用记录列表数据
     */
    private void initRecyclerView() {
        // Must run before loadPackage because showUsedRecords calls adapter.notifyDataSetChanged
        // and would fail on a null adapter.
        adapter = new ChargeBagUsedRecordAdapter(this, usedRecords);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.usedRecordsRv.setLayoutManager(layoutManager);
        binding.usedRecordsRv.setAdapter(adapter);
    }

    /**
     * Error callback for the usage-record request; with an empty body the list and the empty
     * placeholder keep their initial visibility.
     */
    public static void handleUsedRecordsError(Throwable throwable) {
    }

    private static void handleDetailError(Throwable throwable) {
    }

    /**
     * Fills the detail views from the loaded package, wires the station link, and then starts the
     * usage-record request for this package's id.
     */
    public final void bindPackage(ChargingPackageBean bean) {
        // The car rows are made visible only when a plate number exists; the VIN is set under the
        // same check, so a VIN is shown only alongside a plate.
        if (null != bean.getPlateNumber()) {
            binding.adpterCarLl.setVisibility(View.VISIBLE);
            binding.adpterCarVinLl.setVisibility(View.VISIBLE);
            binding.plateNumberText.setText(bean.getPlateNumber());
            binding.carVinText.setText(bean.getVin());
        }
        // Names longer than 14 characters shrink the title text to 15sp; names of 14 characters or
        // fewer keep the layout's size.
        if (bean.getChargingPackageDefinition().getName().length() > 14) {
            TextView tv = (TextView) findViewById(R.id.activity_layout_title);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        binding.setTitle(bean.getChargingPackageDefinition().getName());
        // Only "available", compared case-insensitively, counts as usable; any other status is
        // shown as expired (已过期) in grey.
        if (bean.getStatus().equalsIgnoreCase("available")) {
            binding.statusTv.setText("可使用");
            binding.statusTv.setTextColor(getColor(R.color.color_FF3375DC));
        } else {
            binding.statusTv.setText("已过期");
            binding.statusTv.setTextColor(getColor(R.color.color_999999));
        }
        binding.consumedPowerTv.setText(CouponFormatter.format2(bean.getConsumedPower()) + "度");
        // A null or zero power in the definition means no quota, so remaining power reads 无限
        // instead of a number.
        if (bean.getChargingPackageDefinition().getPower() == null || bean.getChargingPackageDefinition().getPower().intValue() == 0) {
            binding.remainingPowerTv.setText("无限");
        } else {
            binding.remainingPowerTv.setText(CouponFormatter.format2(bean.getRemainingPower()) + "度");
        }
        binding.fixedDaysTv.setText(bean.getChargingPackageDefinition().getFixedDays() + "天");
        // A null end time renders the range as the begin date followed by 无限期.
        if (bean.getEndTime() == null) {
            binding.validTimeTv.setText(DateUtil.formatIsoToSlashDate(bean.getBeginTime()) + " - " + "无限期");
        } else {
            binding.validTimeTv.setText(DateUtil.formatIsoToSlashDate(bean.getBeginTime()) + " - " + DateUtil.formatIsoToSlashDate(bean.getEndTime()));
        }
        List<ChargingPackageBean.AllowPeriodEntity> periods = bean.getChargingPackageDefinition().getChargingPeriods();
        if (periods != null) {
            // Periods are joined one per line as begin-end, with CRLF only between entries; two
            // periods 08:00-12:00 and 14:00-18:00 give "08:00-12:00\r\n14:00-18:00". A null list
            // leaves the text unchanged.
            StringBuffer buffer = new StringBuffer();
            for (ChargingPackageBean.AllowPeriodEntity periodEntity : periods) {
                if (buffer.length() > 0) {
                    buffer.append("\r\n");
                }
                buffer.append(periodEntity.getBeginTime());
                buffer.append("-");
                buffer.append(periodEntity.getEndTime());
            }
            binding.allowPeriodTimeTv.setText(buffer.toString());
        }
        binding.createdAtTv.setText(DateUtil.formatDateTime(bean.getCreatedAt()));
        bean.isApplicableAllStations();
        // 全部电站 when the package applies everywhere; otherwise 部分电站 > with the row enabled so it
        // can open the station list.
        binding.applyStationText.setText(bean.isApplicableAllStations()?"全部电站":"部分电站 >");
        binding.goApplyStationLl.setEnabled(!bean.isApplicableAllStations());
        binding.goApplyStationLl.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // AvailableStationActivity receives the package id under "packageBageId" and the
                // mode "package_bage".
                Intent intent = new Intent(MyChargeBagDetailActivity.this,AvailableStationActivity.class);
                intent.putExtra("packageBageId",bean.getId());
                intent.putExtra("type","package_bage");
                LoginRouter.startActivity(MyChargeBagDetailActivity.this,intent);
            }
        });
        // 加载充电包使用记录
        presenter.getUsedBagRecords(bean.getId(), this::showUsedRecords, MyChargeBagDetailActivity::handleUsedRecordsError);
    }

    /**
     * Appends the fetched records, then toggles visibility by the total count; an empty first
     * result shows dataEmptyLayout and hides the list.
     */
    public final void showUsedRecords(List<ChargeBagUsedRecordEntity.ResultsBean> entities) {
        usedRecords.addAll(entities);
        adapter.notifyDataSetChanged();
        if (usedRecords.size() > 0) {
            binding.usedRecordsRv.setVisibility(View.VISIBLE);
            binding.dataEmptyLayout.setVisibility(View.GONE);
        } else {
            binding.usedRecordsRv.setVisibility(View.GONE);
            binding.dataEmptyLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Success callback for the detail request; all rendering happens in bindPackage.
     */
    public final void onDetailLoaded(final ChargingPackageBean bean) {
        bindPackage(bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initRecyclerView and bindPackage reach its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_chargebag_detail);
        // The presenter is created and attached before loadPackage uses it.
        presenter = new ChargingPackageDetailPresenter();
        presenter.attachView(this);
        initRecyclerView();
        loadPackage();
    }

    /**
     * 点击使用记录，跳转到充电记录详情
     */
    public void onItemClick(View view) {
        // The clicked view must be a direct child of usedRecordsRv for getChildAdapterPosition to
        // return its row index.
        int position = binding.usedRecordsRv.getChildAdapterPosition(view);
        ChargeBagUsedRecordEntity.ResultsBean record = adapter.getRecord(position);
        Intent intent = new Intent(this, ChargingRecordDetailActivity.class);
        // Opens the charging record detail for the order behind the record, keyed by
        // "trade_number".
        intent.putExtra("trade_number", record.getOrder().getTradeNumber());
        LoginRouter.startActivity(this, intent);
    }
}
