/*
 * Lists charging records in a ListView and picks for each record which action (stop charging, pay,
 * comment, parking-fee relief) and which status text to show from its status, total order status
 * and idle fee bill status. getView caches child views in a ViewHolder tag, resets every
 * conditional view to a hidden baseline, reveals the ones the record's state calls for, and
 * rebinds all click listeners to the current record. Pay and comment taps go through LoginRouter,
 * stopping charging goes through a confirm dialog into the progress screen, and parking-fee relief
 * is delegated to a listener set by the host.
 */
package app.adapter;

import app.listener.ParkFreeListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.base.LoginRouter;
import app.dialog.ConfirmDialog;
import app.util.CouponFormatter;
import app.util.DateUtil;
import app.util.DebouncedClickListener;
import app.util.StatusMappings;

import cn.talvilia.charger.activity.ChargingCompleteActivity;
import cn.talvilia.charger.activity.ChargingProgressActivity;
import cn.talvilia.charger.activity.TordeRexActivity;
import cn.talvilia.charger.activity.CommentActivity;
import cn.talvilia.core.http.entities.TordeRexData;
import cn.talvilia.luckypower.R;

import java.util.List;

public class TordeRexAdapter extends BaseAdapter {

    /**
     * Used both to inflate rows and to start activities; the stop-charging dialog casts it to
     * Activity, so it must be one.
     */
    private Context context;
    private List<TordeRexData.ResultsBean> records;
    private ParkFreeListener parkFreeListener;

    public TordeRexAdapter(Context context, List<TordeRexData.ResultsBean> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public TordeRexData.ResultsBean getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id does not stay with its record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // Child views are looked up once per inflated row and stored as its tag, so reused rows
        // skip the findViewById calls.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.charging_record_list_ltem, null);
            vh.parkingFreeBtn = convertView.findViewById(R.id.parking_free_btn);
            vh.commentBtn = convertView.findViewById(R.id.comment_btn);
            vh.endChargeBtn = convertView.findViewById(R.id.end_charge_btn);
            vh.payBtn = convertView.findViewById(R.id.now_pay_btn);
            vh.idleDescription = (TextView) convertView.findViewById(R.id.idle_description);
            vh.date = (TextView) convertView.findViewById(R.id.date_time_tv);
            vh.pileSocLayout = convertView.findViewById(R.id.pile_soc_layout);
            vh.pileName = (TextView) convertView.findViewById(R.id.pile_name_tv);
            vh.soc = (TextView) convertView.findViewById(R.id.soc_tv);
            vh.stationName = (TextView) convertView.findViewById(R.id.station_name_tv);
            vh.electricity = (TextView) convertView.findViewById(R.id.electric_tv);
            vh.payableAmount = (TextView) convertView.findViewById(R.id.payable_amount_tv);
            vh.time = (TextView) convertView.findViewById(R.id.time_tv);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final TordeRexData.ResultsBean record = getItem(position);

        // Reused rows keep the previous record's visibility, so every conditional view is reset
        // here before the status branches below turn on only what this record needs.
        vh.parkingFreeBtn.setVisibility(View.GONE);
        vh.commentBtn.setVisibility(View.GONE);
        vh.endChargeBtn.setVisibility(View.GONE);
        vh.payBtn.setVisibility(View.GONE);
        vh.idleDescription.setVisibility(View.GONE);
        vh.date.setVisibility(View.VISIBLE);
        vh.pileSocLayout.setVisibility(View.GONE);

        vh.date.setText(DateUtil.formatIsoToSlashDateTimeStr(
                record.getChargeRecord().getChargingStartedAt()));

        // The in_progress status is checked first, so it takes precedence over any total order
        // status; the date gives way to the gun name and charge level.
        if (record.getStatus().equals("in_progress")) {
            // 充电中
            vh.endChargeBtn.setVisibility(View.VISIBLE);
            vh.date.setVisibility(View.GONE);
            vh.pileSocLayout.setVisibility(View.VISIBLE);
            vh.pileName.setText(record.getEvChargingGun().getName());
            Integer endSoc = record.getChargeRecord().getEndSoc();
            // A percentage appears only for charger type "dc" with a positive endSoc, for example
            // 80 shows "80%"; other types, null or zero show the fixed in-progress text instead.
            if (record.getEvChargingGun().getChargerType().equals("dc")
                    && endSoc != null && endSoc > 0) {
                vh.soc.setText(endSoc + "%");
            } else {
                vh.soc.setText("充电中");
            }
        } else if (record.getTotalOrderStatus().equals("paid")) {
            // 已支付
            vh.commentBtn.setVisibility(record.isHasComment() ? View.GONE : View.VISIBLE);
            // Relief is offered only on paid records that support it; the comment button just
            // above likewise appears only while no comment exists.
            vh.parkingFreeBtn.setVisibility(record.isSupportParkingFeeRelief()
                    ? View.VISIBLE : View.GONE);
        } else if (record.getTotalOrderStatus().equals("unpaid")) {
            // 待支付
            if (record.getStatus().equalsIgnoreCase("unpaid")) {
                // An unpaid charge status gets the pay button; otherwise an unpaid order is
                // explained by its idle fee bill status, billed or pending, each with its own
                // fixed text, and any other value leaves the row with no action or note.
                vh.payBtn.setVisibility(View.VISIBLE);
            } else if (record.getIdleFeeBillStatus() != null
                    && record.getIdleFeeBillStatus().equals("idle_fee_billed")) {
                vh.idleDescription.setVisibility(View.VISIBLE);
                vh.idleDescription.setText("占位费未支付");
            } else if (record.getIdleFeeBillStatus() != null
                    && record.getIdleFeeBillStatus().equals("idle_fee_pending")) {
                vh.idleDescription.setVisibility(View.VISIBLE);
                vh.idleDescription.setText("超时占位费计费中");
            }
        }

        final TordeRexData.ResultsBean.EvChargingStationBean evChargingStationBean =
                record.getEvChargingStation();
        if (evChargingStationBean != null) {
            vh.stationName.setText(evChargingStationBean.getName());
        }

        final TordeRexData.ResultsBean.ChargeRecordBean chargeRecordBean =
                record.getChargeRecord();
        if (chargeRecordBean != null) {
            // Only positive consumed power is formatted; zero or less shows "--".
            vh.electricity.setText(chargeRecordBean.getConsumedPower() > 0 ?
                    CouponFormatter.format3NonNegative(chargeRecordBean.getConsumedPower()) : "--");
        }

        vh.payableAmount.setText(formatAmount(record));

        // Duration is finish minus start in milliseconds, truncated to whole seconds: 90,500 ms
        // gives 90, which formatSecondsAsDuration then renders.
        long startTime = DateUtil.parseIsoOrNow(record.getChargeRecord().getChargingStartedAt());
        long endTime = DateUtil.parseIsoOrNow(record.getChargeRecord().getChargingFinishedAt());
        long second = (endTime - startTime) / 1000;
        String time = DateUtil.formatSecondsAsDuration(second);

        vh.time.setText(time);

        // Listeners are set on every call, even on hidden buttons, so a reused row's buttons act
        // on the record it now shows rather than an earlier one.
        vh.payBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Bundle bundle = new Bundle();

                bundle.putString("tradeNumber", record.getTradeNumber());

                // The trade number is the only parameter handed to the completion screen.
                LoginRouter.startActivityWithParams(context, new Intent(context, ChargingCompleteActivity.class), bundle);
            }
        });

        vh.endChargeBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Status is read again at tap time from the captured record, and only in_progress
                // opens the dialog.
                if (record.getStatus().equals("in_progress")) {
                    // 充电中时，弹出是否结束充电提示
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    confirmDialog.setTitle(context.getString(R.string.stop_charging_dialog_title_hint));
                    confirmDialog.setContent(context.getString(R.string.stop_charging_dialog_content_hint));
                    confirmDialog.setCancelText(context.getString(R.string.stop_charging_cancel_hint));
                    confirmDialog.setConfirmText(context.getString(R.string.stop_charging_dialog_title_hint));
                    confirmDialog.setListener(new ConfirmDialog.ButtonListener() {
                        @Override
                        public void onConfirm() {
                            // Inside TordeRexActivity that screen is closed before the progress
                            // screen opens with end set to true, the trade number and the gun id.
                            if (context instanceof TordeRexActivity) {
                                ((Activity) context).finish();
                            }
                            Intent intent = new Intent(context, ChargingProgressActivity.class);
                            intent.putExtra("trade_number", record.getTradeNumber());
                            intent.putExtra("EvChargingGunID", record.getChargeRecord().getEvChargingGunId());
                            intent.putExtra("end", true);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    confirmDialog.show(((Activity) context).getFragmentManager(), "stopCharging");
                }
            }
        });

        vh.parkingFreeBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (parkFreeListener != null) {
                    // Only the record id is passed; without a listener the tap does nothing.
                    parkFreeListener.onParkFree(record.getId());
                }
            }
        });

        vh.commentBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Bundle bundle = new Bundle();
                TordeRexData.ResultsBean.EvChargingStationBean evChargingStationBean = record.getEvChargingStation();
                // The station id is added only when station data exists, while orderId is always
                // set.
                if (evChargingStationBean != null) {
                    bundle.putString("chargerStationSn", evChargingStationBean.getId());
                }
                bundle.putString("orderId", record.getId());
                LoginRouter.startIfLoggedIn(context, new Intent(context, CommentActivity.class), bundle);
            }
        });

        return convertView;
    }

    public void setParkFreeListener(ParkFreeListener parkFreeListener) {
        this.parkFreeListener = parkFreeListener;
    }

    /**
     * Holds a row's child views so getView can rebind them without searching the hierarchy again.
     */
    class ViewHolder {
        View parkingFreeBtn;
        View commentBtn;
        View endChargeBtn;
        View payBtn;
        TextView idleDescription;
        TextView date;
        View pileSocLayout;
        TextView pileName;
        TextView soc;
        TextView stationName;
        TextView electricity;
        TextView payableAmount;
        TextView time;
    }

    private String formatAmount(TordeRexData.ResultsBean item) {
        // The code comes from StatusMappings: code 0 shows the absolute payable amount, codes 2 to
        // 5 the absolute amount, and any other code, such as 1, shows "--".
        int code = StatusMappings.chargeStatusCode(item.getStatus());
        switch (code) {
            case 0: {
               return String.valueOf(Math.abs(item.getPayableAmount()));
            }
            case 2:
            case 3:
            case 4:
            case 5:{
                return String.valueOf(Math.abs(item.getAmount()));
            }
        }
        return "--";
    }
}
