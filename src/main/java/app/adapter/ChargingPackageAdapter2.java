/*
 * Binds a list of charging packages into list rows and lets the user pick at most one of them.
 * getView fills each row from a ChargingPackageBean: remaining days, remaining power or an
 * unlimited label, the validity range, the discount periods, a remaining/used power bar and a
 * check mark. Tapping a row calls toggleChecked, which writes the selection into the beans
 * themselves and then rebinds every row with notifyDataSetChanged. The list is held by reference,
 * so the selection lives in the caller's beans and is visible to whoever owns the list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.talvilia.core.http.entities.ChargingPackageBean;
import cn.talvilia.luckypower.R;

import java.util.List;

import app.util.BigDecimalUtils;
import app.util.DateUtil;

public class ChargingPackageAdapter2 extends BaseAdapter {
    public Context context;
    public List<ChargingPackageBean> packages;

    public ChargingPackageAdapter2(Context context, List<ChargingPackageBean> packages) {
        this.context = context;
        this.packages = packages;
    }

    @Override
    public int getCount() {
        return packages.size();
    }

    @Override
    public ChargingPackageBean getItem(int position) {
        return packages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable if the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is nothing to recycle, so the row is inflated and its child
        // views are looked up once and cached in a ViewHolder stored as the view's tag; recycled
        // views take the holder back from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.chargingbag_dialog_item, null);
            holder.title = view.findViewById(R.id.title_tv);
            holder.validDate = view.findViewById(R.id.valid_date_tv);
            holder.validTime = view.findViewById(R.id.valid_time_tv);
            holder.amountBg = view.findViewById(R.id.amount_bg_ll);
            holder.remainAmount = view.findViewById(R.id.remain_amount_value_ll);
            holder.usedAmount = view.findViewById(R.id.used_amount_value_ll);
            holder.remainNumber = view.findViewById(R.id.remain_number_tv);
            holder.remainDays = view.findViewById(R.id.remain_days_tv);
            holder.checkView = view.findViewById(R.id.check_view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ChargingPackageBean bean = getItem(position);
        holder.remainDays.setText(String.valueOf(DateUtil.getDaysUntil(bean.getEndTime())));
        // A null or zero package power means no power limit, so the remaining number shows the
        // unlimited label instead of getRemainingPower.
        if (bean.getChargingPackageDefinition().getPower() == null || bean.getChargingPackageDefinition().getPower().intValue() == 0) {
            holder.remainNumber.setText("无限");
        } else {
            holder.remainNumber.setText(BigDecimalUtils.formatDouble(bean.getRemainingPower().doubleValue()));
        }
        // A null end time gives an open-ended range that starts at the begin date.
        if (bean.getEndTime() == null) {
            holder.validDate.setText("使用期限：" + DateUtil.formatIsoToSlashDate(bean.getBeginTime()) + " - 无限期");
        } else {
            holder.validDate.setText("使用期限：" + DateUtil.formatIsoToSlashDate(bean.getBeginTime()) + " - " + DateUtil.formatIsoToSlashDate(bean.getEndTime()));
        }
        List<ChargingPackageBean.AllowPeriodEntity> chargingPeriods = bean.getChargingPackageDefinition().getChargingPeriods();
        // Periods are joined as begin-end pairs with 、 between them, so two periods give
        // "b1-e1、b2-e2"; an empty list still shows the row with only the label, while a null list
        // hides it.
        if (chargingPeriods != null) {
            StringBuffer sb = new StringBuffer();
            for (ChargingPackageBean.AllowPeriodEntity allowPeriodEntity : chargingPeriods) {
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(allowPeriodEntity.getBeginTime());
                sb.append("-");
                sb.append(allowPeriodEntity.getEndTime());
            }
            holder.validTime.setVisibility(View.VISIBLE);
            holder.validTime.setText("优惠时段：" + sb);
        } else {
            holder.validTime.setVisibility(View.GONE);
        }
        // Color, visibility and background are reset on every bind because the else branch below
        // hides the bars and swaps the background, and a recycled row would otherwise keep that
        // state.
        holder.title.setTextColor(context.getColor(R.color.color_1A1A1A));
        holder.title.setText(bean.getChargingPackageDefinition().getName());
        holder.remainAmount.setVisibility(View.VISIBLE);
        holder.usedAmount.setVisibility(View.VISIBLE);
        holder.amountBg.setBackgroundResource(R.drawable.bg_radius_10dp_f5faff);
        // The bars are drawn only when some power was consumed and a nonzero power total exists. For
        // example, power 200 and consumed 50 give percent 75.0.
        if (bean.getConsumedPower() != 0 && bean.getChargingPackageDefinition().getPower() != null
                && bean.getChargingPackageDefinition().getPower().intValue() != 0) {
            // percentage of the package power that is still left
            float percent = (float) ((bean.getChargingPackageDefinition().getPower().intValue() - bean.getConsumedPower()) * 100
                    / bean.getChargingPackageDefinition().getPower().intValue());
            holder.remainAmount.setBackgroundResource(R.drawable.bg_radius_lefttop_leftbottom_10dp_d0e7ff);
            // Continuing the example, remainAmount gets weight 0.25 and usedAmount gets weight
            // 0.75. The two views split the width in that ratio.
            LinearLayout.LayoutParams remainAmount = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, (100 - percent) / 100);
            LinearLayout.LayoutParams usedAmount = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, percent / 100);

            holder.remainAmount.setLayoutParams(remainAmount);
            holder.usedAmount.setLayoutParams(usedAmount);
        } else {
            // Packages with no power limit or with nothing consumed get a plain background, and
            // both bar parts are hidden.
            holder.amountBg.setBackgroundResource(R.drawable.bg_radius_10dp_d0e7ff);
            holder.remainAmount.setVisibility(View.GONE);
            holder.usedAmount.setVisibility(View.GONE);
        }
        // The discount amount is scaled to hundredths and truncated to int, so 0.5 gives 50 and
        // shows the check view while 0.009 gives 0 and hides it.
        if ( ((int)(bean.getOrderDiscountAmount()*100)) > 0) {
            holder.checkView.setVisibility(View.VISIBLE);
        }else {
            holder.checkView.setVisibility(View.GONE);
        }
        if (bean.isChecked()) {
            holder.checkView.setBackgroundResource(R.mipmap.checkbox_selected);
        }else {
            holder.checkView.setBackgroundResource(R.mipmap.unchecked_icon);
        }
        // The listener is set again on each bind so that a recycled view toggles the bean it shows
        // now, not the one it was first bound to.
        view.setOnClickListener(v -> toggleChecked(bean, v));
        updateCheckIcon(bean, holder);
        return view;
    }

    /**
     * Marks every package unchecked without notifying the list; toggleChecked does the refresh.
     */
    public final void clearChecked() {
        for (ChargingPackageBean bean : packages) {
            bean.setChecked(false);
        }
    }
    // Only one package can be selected: clear all, then flip the tapped one
    public final void toggleChecked(ChargingPackageBean bean, View v) {
        // The tapped bean's state is read before clearChecked wipes it, so tapping the selected
        // package leaves nothing selected and tapping another one moves the selection.
        boolean isChecked = bean.isChecked();
        clearChecked();
        if (isChecked) {
            bean.setChecked(false);
        }else {
            bean.setChecked(true);
        }
        // Rebinds all visible rows so every check icon matches the new state.
        notifyDataSetChanged();
    }

    /**
     * Picks the selected or unchecked icon from the bean's checked flag.
     */
    public final void updateCheckIcon(ChargingPackageBean bean, ViewHolder holder) {
        if (bean.isChecked()) {
            holder.checkView.setBackgroundResource(R.mipmap.checkbox_selected);
        }else {
            holder.checkView.setBackgroundResource(R.mipmap.unchecked_icon);
        }
    }

    /**
     * Holds a row's child views so findViewById runs only when the row is inflated.
     */
    public class ViewHolder {
        public TextView title;
        public TextView validDate;
        public TextView validTime;
        public View amountBg;
        public View remainAmount;
        public View usedAmount;
        public TextView remainNumber;
        public TextView remainDays;
        public View checkView;

    }

}
