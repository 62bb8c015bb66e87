/*
 * Shows a user's charging packages in a RecyclerView, one card per package, with name, days left,
 * remaining energy, validity term, discount periods, a usage bar and an applicable-stations link.
 * setData replaces the whole list and sets one isActive flag for every card. onBindViewHolder then
 * applies either the active styling or the greyed expired styling. The usage bar is two weighted
 * LinearLayout children whose weights come from consumed versus total power. Tapping the stations
 * link opens the station list for that package's id.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.charger.activity.AvailableStationActivity;
import cn.talvilia.core.http.entities.ChargingPackageBean;
import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.List;

import app.base.LoginRouter;
import app.util.BigDecimalUtils;
import app.util.DateUtil;
import app.util.DebouncedClickListener;

public class ChargingPackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Owned by the adapter. setData and clear empty it in place rather than swapping the
     * reference.
     */
    public List<ChargingPackageBean> packages = new ArrayList<>();
    /**
     * One flag for the whole list: true styles every card as active, false styles every card as
     * expired.
     */
    public boolean isActive = true;

    public ChargingPackageAdapter(Context context) {
        this.context = context;
    }

    private Context getContext() {
        return context;
    }


    public void clear() {
        packages.clear();
        // A full refresh; no per-item change events are sent.
        notifyDataSetChanged();
    }

    public ChargingPackageBean getPackage(int position) {
        return packages.get(position);
    }


    /**
     * Copies the elements of data into the adapter's own list. Later changes to the caller's list
     * do not reach the adapter until setData is called again.
     */
    public void setData(List<ChargingPackageBean> data, boolean isActive) {
        packages.clear();
        packages.addAll(data);
        this.isActive = isActive;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChargingPackageViewHolder holder = (ChargingPackageViewHolder) viewHolder;
        final ChargingPackageBean bean = packages.get(position);
        holder.titleTv.setText(bean.getChargingPackageDefinition().getName());
        holder.remainDaysTv.setText(String.valueOf(DateUtil.getDaysUntil(bean.getEndTime())));
        // A null or zero total power means an unlimited package, shown with the unlimited label
        // instead of a number.
        if (bean.getChargingPackageDefinition().getPower() == null || bean.getChargingPackageDefinition().getPower() == 0) {
            holder.remainNumberTv.setText("无限");
        } else {
            holder.remainNumberTv.setText(BigDecimalUtils.formatDouble(bean.getRemainingPower().doubleValue()));
        }
        // A null end time shows the term as open-ended.
        if (bean.getEndTime() == null) {
            holder.validDateTv.setText("使用期限：" + DateUtil.formatIsoToSlashDate(bean.getBeginTime()) + " - " + "无限期");
        } else {
            holder.validDateTv.setText("使用期限：" + DateUtil.formatIsoToSlashDate(bean.getBeginTime()) + " - " + DateUtil.formatIsoToSlashDate(bean.getEndTime()));
        }
        List<ChargingPackageBean.AllowPeriodEntity> allowPeriods = bean.getChargingPackageDefinition().getChargingPeriods();
        // Periods are joined as begin-end pairs separated by "、", so two periods give "A-B、C-D". A
        // null list leaves only the label.
        if (allowPeriods != null) {
            StringBuffer periodBuffer = new StringBuffer();
            for (ChargingPackageBean.AllowPeriodEntity period : allowPeriods) {
                if (periodBuffer.length() > 0) {
                    periodBuffer.append("、");
                }
                periodBuffer.append(period.getBeginTime());
                periodBuffer.append("-");
                periodBuffer.append(period.getEndTime());
            }
            holder.periodsTimeTv.setText("优惠时段：" + periodBuffer);
        } else {
            holder.periodsTimeTv.setText("优惠时段：");
        }

        // Each view the two branches touch is set in both of them, because holders are reused
        // between active and expired cards.
        if (isActive) {
            holder.activeDaysLl.setVisibility(View.VISIBLE);
            holder.editIcon.setBackgroundResource(R.mipmap.e_bag_item_icon);
            holder.surplusEleLabel.setTextColor(context.getColor(R.color.color_666666));
            holder.expiredMarkView.setVisibility(View.GONE);
            holder.titleTv.setTextColor(context.getColor(R.color.color_1A1A1A));
            // Restores the colour captured from the layout, since an earlier expired bind may have
            // greyed this view.
            holder.remainNumberTv.setTextColor(holder.remainNumberDefaultColors);
            holder.remainAmountValueLl.setVisibility(View.VISIBLE);
            holder.usedAmountValueLl.setVisibility(View.VISIBLE);

            holder.amountBgLl.setBackgroundResource(R.drawable.bg_radius_10dp_f5faff);

            // With nothing consumed or no finite total, the bar shows as one plain background and
            // both weighted parts are hidden.
            if (bean.getConsumedPower() == 0 || bean.getChargingPackageDefinition().getPower() == null || bean.getChargingPackageDefinition().getPower() == 0) {
                holder.amountBgLl.setBackgroundResource(R.drawable.bg_radius_10dp_d0e7ff);
                holder.remainAmountValueLl.setVisibility(View.GONE);
                holder.usedAmountValueLl.setVisibility(View.GONE);
            } else {
                // Both weights below derive from this percentage and add up to 1, so the two
                // children split the bar in proportion.
                float usedAmount = (float) ((bean.getChargingPackageDefinition().getPower() - bean.getConsumedPower()) * 100 / bean.getChargingPackageDefinition().getPower());

                holder.remainAmountValueLl.setBackgroundResource(R.drawable.bg_radius_lefttop_leftbottom_10dp_d0e7ff);
                LinearLayout.LayoutParams remainLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, (100 - usedAmount) / 100);
                LinearLayout.LayoutParams usedLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, usedAmount / 100);
                holder.remainAmountValueLl.setLayoutParams(remainLayoutParams);
                holder.usedAmountValueLl.setLayoutParams(usedLayoutParams);
            }


        } else {
            holder.activeDaysLl.setVisibility(View.GONE);
            holder.expiredMarkView.setVisibility(View.VISIBLE);
            holder.editIcon.setBackgroundResource(R.mipmap.e_bag_item_expire_icon);
            holder.titleTv.setTextColor(context.getColor(R.color.color_999999));
            holder.surplusEleLabel.setTextColor(context.getColor(R.color.color_999999));
            holder.remainNumberTv.setTextColor(context.getColor(R.color.color_999999));
            holder.remainAmountValueLl.setVisibility(View.VISIBLE);
            holder.usedAmountValueLl.setVisibility(View.VISIBLE);

            holder.amountBgLl.setBackgroundResource(R.drawable.bg_radius_10dp_f7f7f7);

            // Consumption is scaled by 100 and truncated, so anything below 0.01 counts as zero
            // here; e.g. 0.005 × 100 = 0.5 truncates to 0.
            if ((int) (bean.getConsumedPower() * 100) == 0 || bean.getChargingPackageDefinition().getPower() == null || bean.getChargingPackageDefinition().getPower() == 0) {
                holder.amountBgLl.setBackgroundResource(R.drawable.bg_radius_10dp_ebebeb);
                holder.remainAmountValueLl.setVisibility(View.GONE);
                holder.usedAmountValueLl.setVisibility(View.GONE);
            } else {
                // Example: 25 consumed of 100 gives usedAmount 25, a remain weight of 0.75 and a
                // used weight of 0.25. A null remaining power drops the remain weight to 0.
                float usedAmount = (float) (bean.getConsumedPower() / bean.getChargingPackageDefinition().getPower() * 100);
                float remainAmount = bean.getRemainingPower() == null ? 0 : (100 - usedAmount);

                holder.remainAmountValueLl.setBackgroundResource(R.drawable.bg_radius_lefttop_leftbottom_10dp_ebebeb);
                LinearLayout.LayoutParams remainLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, remainAmount / 100);
                LinearLayout.LayoutParams usedLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, usedAmount / 100);
                holder.remainAmountValueLl.setLayoutParams(remainLayoutParams);
                holder.usedAmountValueLl.setLayoutParams(usedLayoutParams);
            }


        }
        // 全部电站
        holder.goApplyStationArrow.setVisibility(bean.isApplicableAllStations() ? View.GONE : View.VISIBLE);
        // Packages valid at all stations show no arrow and a disabled link. Other packages open
        // AvailableStationActivity with the package id and the package_bage type.
        holder.applyStationText.setText(bean.isApplicableAllStations() ? "全部电站" : "部分电站");
        holder.goApplyStationLl.setEnabled(!bean.isApplicableAllStations());
        holder.goApplyStationLl.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(getContext(), AvailableStationActivity.class);
                intent.putExtra("packageBageId", bean.getId());
                intent.putExtra("type", "package_bage");
                LoginRouter.startActivity(getContext(), intent);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the RecyclerView with attachToRoot false, so the item's layout params
        // apply and RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.my_chargebag_item, viewGroup, false);
        return new ChargingPackageViewHolder(view);
    }


    /**
     * Looks up each child view once per holder, and the holder is reused across binds.
     */
    public class ChargingPackageViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv;
        public View editIcon;
        public TextView surplusEleLabel;
        public View goApplyStationLl;
        public TextView remainDaysTv;
        public TextView remainNumberTv;
        public TextView validDateTv;
        public View activeDaysLl;
        public View expiredMarkView;
        public View goApplyStationAltLl;
        public View amountBgLl;
        public View remainAmountValueLl;
        public View usedAmountValueLl;
        public TextView applyStationText;
        public View goApplyStationArrow;
        public TextView periodsTimeTv;
        /**
         * The text colours of remainNumberTv as inflated, kept so an active bind can undo the grey
         * set by an expired bind.
         */
        private final ColorStateList remainNumberDefaultColors;

        public ChargingPackageViewHolder( View view) {
            super(view);
            titleTv = (TextView) view.findViewById(R.id.title_tv);
            editIcon = (View) view.findViewById(R.id.edit_icon);
            surplusEleLabel = (TextView) view.findViewById(R.id.surplus_ele_label);
            goApplyStationLl = (View) view.findViewById(R.id.go_apply_station_ll);
            remainDaysTv = (TextView) view.findViewById(R.id.remain_days_tv);
            remainNumberTv = (TextView) view.findViewById(R.id.remain_number_tv);
            // Read right after lookup, before any bind can change the colour.
            remainNumberDefaultColors = remainNumberTv.getTextColors();
            validDateTv = (TextView) view.findViewById(R.id.valid_date_tv);
            activeDaysLl = (View) view.findViewById(R.id.active_days_ll);
            expiredMarkView = (View) view.findViewById(R.id.expired_mark_view);
            goApplyStationAltLl = (View) view.findViewById(R.id.go_apply_station_ll);
            amountBgLl = (View) view.findViewById(R.id.amount_bg_ll);
            remainAmountValueLl = (View) view.findViewById(R.id.remain_amount_value_ll);
            usedAmountValueLl = (View) view.findViewById(R.id.used_amount_value_ll);
            applyStationText = (TextView) view.findViewById(R.id.apply_station_text);
            goApplyStationArrow = view.findViewById(R.id.go_apply_station_arrow);
            periodsTimeTv = (TextView) view.findViewById(R.id.periods_time_tv);
        }
    }

}
