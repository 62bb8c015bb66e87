/*
 * Feeds a list widget with a mix of charging cards and coupons, drawing both from one row layout
 * that holds a card section and a coupon section. getView reuses rows through a holder stored in
 * the view's tag. It then checks the item's runtime class to fill one section and hide the other.
 * A coupon shows one of three things: a discount figure with a discount unit, a free label at full
 * discount, or an amount with a currency unit.
 */
package app.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.CouponFormatter;

import cn.talvilia.core.http.entities.GiftCardData;
import cn.talvilia.core.http.entities.ItemBaseData;
import cn.talvilia.luckypower.R;

import java.util.List;

public class GiftCardAdapter extends BaseAdapter {

    public Context context;

    /**
     * Held by reference. Items may be any ItemBaseData subtype, but only the two GiftCardData
     * beans are drawn.
     */
    public List<ItemBaseData> chargingCards;

    public GiftCardAdapter(Context context, List<ItemBaseData> chargingCards) {
        this.context = context;
        this.chargingCards = chargingCards;
    }

    @Override
    public ItemBaseData getItem(int position) {
        return chargingCards.get(position);
    }

    @Override
    public int getCount() {
        return chargingCards.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items shift in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftCardViewHolder holder;
        View view;
        // A new row is inflated and its views looked up once. The holder is stored as the view's
        // tag so that recycled rows can skip findViewById.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.gift_card_item, null);
            holder = new GiftCardViewHolder();
            holder.cardLayout = view.findViewById(R.id.card_layout);
            holder.cardValue = view.findViewById(R.id.card_value_tv);
            holder.cardValidDate = view.findViewById(R.id.card_valid_date_tv);
            holder.couponLayout = view.findViewById(R.id.coupon_layout);
            holder.couponValue = view.findViewById(R.id.coupon_value);
            holder.unitLabel = view.findViewById(R.id.unit_label_tv);
            holder.useType = view.findViewById(R.id.use_type_tv);
            holder.couponName = view.findViewById(R.id.coupon_name);
            holder.limitation = view.findViewById(R.id.limitation);
            holder.couponTime = view.findViewById(R.id.coupon_time);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (GiftCardViewHolder) view.getTag();
        }

        ItemBaseData data = getItem(position);
        // Card rows show the amount and the validity text, and hide the coupon section that a
        // recycled row may still be showing.
        if (data instanceof GiftCardData.ChargingCardBean) { // 充电卡
            GiftCardData.ChargingCardBean card = (GiftCardData.ChargingCardBean) data;
            holder.cardValue.setText(CouponFormatter.formatTrimmed2(card.getAmount()));
            holder.cardValidDate.setText(card.getValidTimeDesc());
            holder.cardLayout.setVisibility(View.VISIBLE);
            holder.couponLayout.setVisibility(View.GONE);
        } else if (data instanceof GiftCardData.CouponBean) { // 优惠券
            GiftCardData.CouponBean coupon = (GiftCardData.CouponBean) data;
            // Any discount content type other than the full-fee one is shown as service-fee only.
            holder.useType.setText(coupon.getDiscountContentType().equals("total_fee_discount") ? "全额适用" : "服务费适用");
            holder.couponName.setText(coupon.getName());
            if (coupon.getCouponType().equals("discount")) {
                // Worked example: a value of 85 gives a discount of 8.5, and (int)(85.0) is 85, so
                // the row shows 10 - 8.5 = 1.5 with the discount unit. A value of 100 gives 10,
                // whose tenfold casts to 100, so the free label shows and the unit is hidden. The
                // int cast truncates, so 99.99 yields 99 and is not treated as free.
                double couponValue = Double.parseDouble(coupon.getCouponValue());
                double discount = couponValue / 10d;
                if ((int) (discount * 10) == 100) {
                    holder.couponValue.setText("免费");
                    holder.unitLabel.setText("折");
                    holder.unitLabel.setVisibility(View.GONE);
                } else {
                    holder.couponValue.setText(CouponFormatter.formatTrimmed2(10 - discount));
                    holder.unitLabel.setText("折");
                    holder.unitLabel.setVisibility(View.VISIBLE);
                }
            } else {
                // For other coupon types, the amount text is written only when isDecimal accepts
                // the value, and it is formatted with one-decimal trimming. In this branch the
                // currency unit is always shown.
                if (CouponFormatter.isDecimal(coupon.getCouponValue())) {
                    holder.couponValue.setText(CouponFormatter.formatTrimmed1(Double.parseDouble(coupon.getCouponValue())));
                }
                holder.unitLabel.setVisibility(View.VISIBLE);
                holder.unitLabel.setText("元");
            }
            // The scope text is fixed for every coupon rather than read from the item.
            holder.limitation.setText("使用范围：仅限活动电站可用");
            holder.couponTime.setText("有效时间：" + coupon.getValidTimeDesc());
            // Hides the card section so that a row recycled from a card does not show both
            // sections.
            holder.cardLayout.setVisibility(View.GONE);
            holder.couponLayout.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * A plain holder kept in the row's tag. It has fields for both sections because one row layout
     * serves both kinds of item.
     */
    public class GiftCardViewHolder {
        public View cardLayout;
        public TextView cardValue;
        public TextView cardValidDate;

        public View couponLayout;
        public TextView couponValue;
        public TextView unitLabel;
        public TextView useType;
        public TextView couponName;
        public TextView limitation;
        public TextView couponTime;
    }

}
