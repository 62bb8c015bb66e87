/*
 * Fills a list of time-slot price rows, each with start and end times and three price columns
 * (normal, member, community), each split into an electricity part and a service part. The
 * constructor picks the column to highlight from the prefix of a caller-supplied label. getView
 * reuses rows through a holder kept in the view tag, writes all text, and hides the member or
 * community column when its total is null. It then resets every color to the default and recolors
 * the row whose time range contains the current time. Because each bind rewrites every color,
 * visibility and border, a recycled row never keeps an old highlight.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.BigDecimalUtils;
import app.util.CouponFormatter;
import app.util.DateUtil;
import cn.talvilia.core.http.entities.PricesInfoBean;
import cn.talvilia.luckypower.R;

import java.util.List;

public class ChargeFeePriceAdapter extends BaseAdapter {

    // which price column is highlighted for the current time slot
    public enum PriceType {
        NORMAL, MEMBER, COMMUNITY;

        /**
         * Returns a new array on every call, in declaration order.
         */
        public static PriceType[] allTypes() {
            return new PriceType[]{NORMAL, MEMBER, COMMUNITY};
        }
    }

    /**
     * Set only by the constructor. Any label that starts with neither prefix leaves the normal
     * column highlighted.
     */
    public PriceType priceType = PriceType.NORMAL;

    public Context context;
    public List<PricesInfoBean> prices;

    /**
     * specialStr must be non-null because startsWith is called on it. The member prefix is checked
     * before the community prefix; an empty string matches neither and stays NORMAL.
     */
    public ChargeFeePriceAdapter(Context context, List<PricesInfoBean> prices, String specialStr) {
        this.context = context;
        // The caller's list is held by reference, so its later changes appear once the list view
        // is notified.
        this.prices = prices;
        if (specialStr.startsWith("会员")) {
            priceType = PriceType.MEMBER;
        } else if (specialStr.startsWith("社群")) {
            priceType = PriceType.COMMUNITY;
        }
    }

    @Override
    public int getCount() {
        return this.prices.size();
    }

    @Override
    public PricesInfoBean getItem(int position) {
        return this.prices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PriceViewHolder holder;
        View view = convertView;
        // A new row is inflated and its views are looked up only when there is no view to recycle;
        // recycled rows get the holder back from the tag.
        if (convertView == null) {
            holder = new PriceViewHolder();
            // Inflating with a null root means the layout's own root layout params are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.charge_fee_detail_dialog_item, null);
            holder.startTimeTv = (TextView) view.findViewById(R.id.start_time_tv);
            holder.endTimeTv = (TextView) view.findViewById(R.id.end_time_tv);
            holder.normalPriceTv = (TextView) view.findViewById(R.id.normal_price_tv);
            holder.memberPriceTv = (TextView) view.findViewById(R.id.member_price_tv);
            holder.communityPriceTv = (TextView) view.findViewById(R.id.community_price_tv);
            holder.memberChargingPrice = (TextView) view.findViewById(R.id.member_charging_price);
            holder.communityChargingPrice = (TextView) view.findViewById(R.id.community_charging_price);
            holder.memberServicePrice = (TextView) view.findViewById(R.id.member_service_price);
            holder.communityServicePrice = (TextView) view.findViewById(R.id.community_service_price);
            holder.normalChargingPrice = (TextView) view.findViewById(R.id.normal_charging_price);
            holder.normalServicePrice = (TextView) view.findViewById(R.id.normal_service_price);
            holder.currentFeeMark = view.findViewById(R.id.current_fee_mark);
            holder.borderItemBg = view.findViewById(R.id.border_item_bg);
            holder.timeConnectTv = (TextView) view.findViewById(R.id.time_connect_tv);
            holder.normalTypeTv = (TextView) view.findViewById(R.id.normal_type_tv);
            holder.memberTypeTv = (TextView) view.findViewById(R.id.member_type_tv);
            holder.communityTypeTv = (TextView) view.findViewById(R.id.community_type_tv);
            view.setTag(holder);
        } else {
            holder = (PriceViewHolder) convertView.getTag();
        }

        PricesInfoBean pricesInfoBean = getItem(position);
        holder.startTimeTv.setText(pricesInfoBean.getBeginTime());
        holder.endTimeTv.setText(pricesInfoBean.getEndTime());
        // The normal total is computed here as charge price plus service price, then formatted.
        // The member and community totals are shown as the server sends them, without formatting.
        String nomralPriceStr = CouponFormatter.format2(BigDecimalUtils.add(pricesInfoBean.getChargePrice(), pricesInfoBean.getServicePrice()));
        holder.normalPriceTv.setText(nomralPriceStr);
        // String.valueOf on a null total gives the text "null", but the visibility blocks below
        // hide that view in the same pass.
        holder.memberPriceTv.setText(String.valueOf(pricesInfoBean.getMemberTotalPrice()));
        holder.communityPriceTv.setText(String.valueOf(pricesInfoBean.getCommunityGroupPrice()));

        // The whole member column, including its electricity and service parts and its type label,
        // is shown or hidden by the total field alone.
        if (pricesInfoBean.getMemberTotalPrice() != null) {
            holder.memberPriceTv.setVisibility(View.VISIBLE);
            holder.memberChargingPrice.setVisibility(View.VISIBLE);
            holder.memberServicePrice.setVisibility(View.VISIBLE);
            holder.memberTypeTv.setVisibility(View.VISIBLE);
        } else {
            holder.memberPriceTv.setVisibility(View.GONE);
            holder.memberChargingPrice.setVisibility(View.GONE);
            holder.memberServicePrice.setVisibility(View.GONE);
            holder.memberTypeTv.setVisibility(View.GONE);
        }

        if (pricesInfoBean.getCommunityGroupPrice() != null) {
            holder.communityPriceTv.setVisibility(View.VISIBLE);
            holder.communityChargingPrice.setVisibility(View.VISIBLE);
            holder.communityServicePrice.setVisibility(View.VISIBLE);
            holder.communityTypeTv.setVisibility(View.VISIBLE);
        } else {
            holder.communityPriceTv.setVisibility(View.GONE);
            holder.communityChargingPrice.setVisibility(View.GONE);
            holder.communityServicePrice.setVisibility(View.GONE);
            holder.communityTypeTv.setVisibility(View.GONE);
        }

        // The electricity and service parts of all three columns are shown as raw String.valueOf
        // text, unlike the formatted normal total.
        holder.normalChargingPrice.setText(String.valueOf(pricesInfoBean.getChargePrice()));
        holder.normalServicePrice.setText(String.valueOf(pricesInfoBean.getServicePrice()));

        holder.memberChargingPrice.setText(String.valueOf(pricesInfoBean.getVipElectricPrice()));
        holder.memberServicePrice.setText(String.valueOf(pricesInfoBean.getVipServicePrice()));

        holder.communityChargingPrice.setText(String.valueOf(pricesInfoBean.getCommunityGroupElectricPrice()));
        holder.communityServicePrice.setText(String.valueOf(pricesInfoBean.getCommunityGroupServicePrice()));

        // Every color is first reset to the defaults (dark for totals and labels, grey for the
        // part prices), because a recycled row may have been highlighted before.
        holder.startTimeTv.setTextColor(context.getColor(R.color.color_1A1A1A));
        holder.endTimeTv.setTextColor(context.getColor(R.color.color_1A1A1A));
        holder.normalPriceTv.setTextColor(context.getColor(R.color.color_1A1A1A));
        holder.memberPriceTv.setTextColor(context.getColor(R.color.color_1A1A1A));
        holder.communityPriceTv.setTextColor(context.getColor(R.color.color_1A1A1A));
        holder.memberChargingPrice.setTextColor(context.getColor(R.color.color_666666));
        holder.communityChargingPrice.setTextColor(context.getColor(R.color.color_666666));
        holder.memberServicePrice.setTextColor(context.getColor(R.color.color_666666));
        holder.communityServicePrice.setTextColor(context.getColor(R.color.color_666666));
        holder.normalChargingPrice.setTextColor(context.getColor(R.color.color_666666));
        holder.normalServicePrice.setTextColor(context.getColor(R.color.color_666666));
        holder.timeConnectTv.setTextColor(context.getColor(R.color.color_1A1A1A));
        holder.normalTypeTv.setTextColor(context.getColor(R.color.color_1A1A1A));
        holder.memberTypeTv.setTextColor(context.getColor(R.color.color_1A1A1A));
        holder.communityTypeTv.setTextColor(context.getColor(R.color.color_1A1A1A));

        // highlight the time slot that contains the current time
        if (DateUtil.isNowWithinRange(pricesInfoBean.getBeginTime(), pricesInfoBean.getEndTime())) {
            // The time labels and border are recolored in any highlighted row; only the column
            // picked by priceType gets the accent color on its prices.
            holder.currentFeeMark.setVisibility(View.VISIBLE);
            holder.borderItemBg.setBackgroundResource(R.drawable.border_radius_10dp_f19321);
            holder.startTimeTv.setTextColor(context.getColor(R.color.color_F19321));
            holder.timeConnectTv.setTextColor(context.getColor(R.color.color_F19321));
            holder.endTimeTv.setTextColor(context.getColor(R.color.color_F19321));
            if (priceType == PriceType.MEMBER) {
                holder.memberTypeTv.setTextColor(context.getColor(R.color.color_F19321));
                holder.memberPriceTv.setTextColor(context.getColor(R.color.color_F19321));
                holder.memberChargingPrice.setTextColor(context.getColor(R.color.color_F19321));
                holder.memberServicePrice.setTextColor(context.getColor(R.color.color_F19321));
            } else if (priceType == PriceType.COMMUNITY) {
                holder.communityPriceTv.setTextColor(context.getColor(R.color.color_F19321));
                holder.communityChargingPrice.setTextColor(context.getColor(R.color.color_F19321));
                holder.communityServicePrice.setTextColor(context.getColor(R.color.color_F19321));
                holder.communityTypeTv.setTextColor(context.getColor(R.color.color_F19321));
            } else {
                holder.normalPriceTv.setTextColor(context.getColor(R.color.color_F19321));
                holder.normalChargingPrice.setTextColor(context.getColor(R.color.color_F19321));
                holder.normalServicePrice.setTextColor(context.getColor(R.color.color_F19321));
                holder.normalTypeTv.setTextColor(context.getColor(R.color.color_F19321));
            }
        } else {
            // Only the mark and border need resetting here, since text colors were already reset
            // above.
            holder.currentFeeMark.setVisibility(View.GONE);
            holder.borderItemBg.setBackgroundResource(R.drawable.border_radius_10dp_f1f2f3);
        }

        return view;
    }

    /**
     * Caches the views found once per inflated row, so later binds skip findViewById.
     */
    public class PriceViewHolder {
        public TextView startTimeTv;
        public TextView timeConnectTv;
        public TextView endTimeTv;
        public TextView normalTypeTv;
        public TextView memberTypeTv;
        public TextView communityTypeTv;
        public TextView normalPriceTv;
        public TextView memberPriceTv;
        public TextView communityPriceTv;
        public TextView memberChargingPrice;
        public TextView communityChargingPrice;
        public TextView memberServicePrice;
        public TextView communityServicePrice;
        public TextView normalChargingPrice;
        public TextView normalServicePrice;
        public View borderItemBg;
        public View currentFeeMark;
    }

}
