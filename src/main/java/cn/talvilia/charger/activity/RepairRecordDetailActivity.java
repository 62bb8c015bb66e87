/*
 * Shows one repair record passed in as the "repairRecordDetailData" parcelable: process number,
 * creation time, station, pile, provider, address, description, pictures and a status timeline.
 * onCreate reads the record, then setupPictures creates the presenter and fills the picture grid.
 * bindDetailFields fills the text fields and click handlers and ends with bindTransitions, which
 * timestamps each step and highlights the one matching the record's current status. Tapping the
 * station opens its detail by id, tapping the pile opens charger details by gun id, and tapping a
 * picture opens an image pager at that index.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.common.album.image.ImagePagerActivity;
import cn.talvilia.core.http.entities.RepairRecordDetailData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.NinePicturesAdapter;

import app.api.charging.BaseChargingApi;

import app.presenter.RepairRecordPresenter;

import app.util.DateUtil;

import app.base.LoginRouter;

import app.databinding.RepairRecordDetailBinding;

public class RepairRecordDetailActivity extends BaseMVPActivity<RepairRecordPresenter> implements BaseChargingApi.BaseChargingView {

    public RepairRecordDetailBinding binding;
    public RepairRecordDetailData detailData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_record_detail);
        binding.setTitle("报修详情");
        detailData = getIntent().getParcelableExtra("repairRecordDetailData");
        // Must run after detailData is read; it also creates and attaches the presenter for this
        // screen.
        setupPictures();
        bindDetailFields();
    }

    public final void bindDetailFields() {
        binding.processNumberText.setText(detailData.getProcessNumber());

        long timeInMillis = DateUtil.parseToMillis(detailData.getCreatedAt());
        // DateUtil.format takes seconds, so the milliseconds are divided by 1000 and the fraction
        // dropped; for example, 90,500 ms becomes 90.
        long timeStamp = timeInMillis / 1000;
        binding.createdAtText.setText(DateUtil.format(timeStamp, "yyyy/MM/dd HH:mm"));

        RepairRecordDetailData.EvChargingStationBean station = detailData.getEvChargingStation();
        // A record with no station shows "--". The same possibly null station is captured by the
        // click handler below, which checks it.
        binding.stationNameText.setText((station != null) ? station.getName() : "--");

        // Pile and provider use the station bean type too; only their name is read.
        RepairRecordDetailData.EvChargingStationBean pile = detailData.getEvChargingPile();
        binding.pileNameText.setText((pile != null) ? pile.getName() : "--");

        RepairRecordDetailData.EvChargingStationBean provider = detailData.getServiceProvider();
        binding.providerNameText.setText((provider != null) ? provider.getName() : "--");

        binding.addressText.setText(detailData.getEvChargingStationFullAddress());
        binding.descriptionText.setText(detailData.getDescription());
        binding.stationNameText.setOnClickListener((view) -> {
            onStationClicked(station, view);
        });
        binding.pileNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The pile tap sends the gun id as "serialNumber" rather than reading the pile
                // object, so it does not depend on pile being non-null.
                bundle.putString("serialNumber", detailData.getEvChargingGunId());
                Intent intent = new Intent(RepairRecordDetailActivity.this, ChargerDetailsActivity.class);
                LoginRouter.startActivityWithParams(RepairRecordDetailActivity.this,intent,bundle);
            }
        });

        bindTransitions();
    }

    private void onStationClicked(RepairRecordDetailData.EvChargingStationBean station, View view) {
        // 记录没有关联电站时只显示 "--"，没有可打开的详情
        if (station == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", station.getId());
        Intent intent = new Intent(this, ChargerStationDetailActivity.class);
        LoginRouter.startActivityWithParams(this, intent, bundle);
    }

    public void setupPictures() {
        presenter = new RepairRecordPresenter();
        presenter.attachView(this);
        // With no pictures the grid gets no adapter and stays empty.
        if (detailData != null && detailData.getPictures().size() > 0) {
            List<String> items = new ArrayList<>();
            for (RepairRecordDetailData.PicturesBean picture : detailData.getPictures()) {
                items.add(picture.getUrl());
            }
            NinePicturesAdapter adapter = new NinePicturesAdapter(this, 9, items);
            // The tapped index is passed through so the pager opens on that same picture.
            adapter.setOnClickEventListener((index) -> openImagePreview(items, index));
            binding.pictureGridView.setAdapter(adapter);
        }
    }

    private void openImagePreview(List items, int index) {
        // Copied to a String array because the "image_urls" extra is put as an array.
        String[] urls = (String[]) items.toArray(new String[items.size()]);
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", index);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * When condition holds (this step is the record's current status), the step's time and title
     * are coloured with colorId. If the step has a description, the shared description row shows
     * it and the step's indicator appears. The time text is set for every step, current or not.
     */
    public final void bindTransitionStatus(String timeString, String descString, boolean condition, TextView timeView, TextView descView, ImageView imageView, int colorId) {
        if (condition) {
            timeView.setTextColor(getColor(colorId));
            descView.setTextColor(getColor(colorId));
            if (descString != null && descString.length() > 0) {
                binding.transitionDescLayout.setVisibility(View.VISIBLE);
                binding.transitionDescText.setText(descString);
                imageView.setVisibility(View.VISIBLE);
            }
        }
        long timeInMillis = DateUtil.parseToMillis(timeString);
        long timeStamp = timeInMillis / 1000;
        timeView.setText(DateUtil.format(timeStamp, "yyyy/MM/dd HH:mm"));
    }

    public final void bindTransitions() {
        // Each known status writes to its own set of views, and statuses other than these three
        // are skipped. Only the step equal to the record's status writes to the shared description
        // row.
        for (RepairRecordDetailData.ChargerMaintenanceTransitionsBean transition : detailData.getChargerMaintenanceTransitions()) {
            String status = transition.getStatus();
            String desc = transition.getDescription();
            String createdAt = transition.getCreatedAt();
            switch (status) {
                case "pending":
                    bindTransitionStatus(createdAt, desc, "pending".equals(detailData.getStatus()), binding.pendingTimeText, binding.pendingTitleText, binding.pendingIndicator, R.color.text_0082FF);
                    break;
                case "passed":
                    bindTransitionStatus(createdAt, desc, "passed".equals(detailData.getStatus()), binding.passedTimeText, binding.passedTitleText, binding.passedIndicator, R.color.color_F19321);
                    break;
                case "done":
                    bindTransitionStatus(createdAt, desc, "done".equals(detailData.getStatus()), binding.doneTimeText, binding.doneTitleText, binding.doneIndicator, R.color.repair_record_done);
                    break;
            }
        }
    }
}
