/*
 * Binds each billing-rule price band of a group discount into a recycled row, showing the band's
 * time span and its service, charge and total prices, each followed by the per-kWh yuan unit.
 */
package group.ui;

import android.content.Context;

import cn.talvilia.core.http.entities.GroupChargeStationData;

import com.pxy.R;

import java.util.List;

public class BillingRulePriceAdapter extends app.recycler.BaseRecyclerAdapter<GroupChargeStationData.ResultsBean.GroupDiscountBean.BillingRulePricesBean> {
    public BillingRulePriceAdapter(Context context, int layoutId, List<GroupChargeStationData.ResultsBean.GroupDiscountBean.BillingRulePricesBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(app.recycler.holder.RecyclerViewHolder holder, GroupChargeStationData.ResultsBean.GroupDiscountBean.BillingRulePricesBean fee, int position) {
        // The span is shown as the begin time, a hyphen, then the end time, each concatenated
        // exactly as the getters return it.
        holder.setText(R.id.time, fee.getBeginTime() + "-" + fee.getEndTime());
        holder.setText(cn.talvilia.luckypower.R.id.service_price, fee.getServicePrice() + "元/度");
        holder.setText(cn.talvilia.luckypower.R.id.charge_price, fee.getChargePrice() + "元/度");
        holder.setText(cn.talvilia.luckypower.R.id.total_price, fee.getTotalPrice() + "元/度");
    }
}
