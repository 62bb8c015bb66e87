/*
 * Lists coupon definitions in a plain BaseAdapter using the view-holder pattern. The first time a
 * row is built, its views are looked up once and stored in the row's tag, and later calls reuse
 * them. Each row shows a value and unit chosen by coupon type, a stacking mark, a fixed red style,
 * the applicable fee type, threshold text, name and a date range. The list passed in is kept as
 * given and read on every count and item call.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvilia.core.http.entities.CouponsBean;
import cn.talvilia.luckypower.R;

import java.util.List;

import app.util.CouponFormatter;
import app.util.DateUtil;

public class CouponsAdapter extends BaseAdapter {

    public Context context;

    public List<CouponsBean> coupons;

    public class CouponViewHolder {
        public TextView nameView, descView;

        public TextView valueView;

        public TextView unitView;

        public TextView timeView;

        public TextView useTypeView;

        public View layout;

        public View stackingMark;
    }

    public CouponsAdapter(Context context, List<CouponsBean> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public CouponsBean getItem(int i) {
        return coupons.get(i);
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    /**
     * The id is the position itself, so ids shift whenever the list changes.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        CouponViewHolder couponViewHolder;
        // A null view means nothing can be reused, so the holder is built and stored in the tag.
        // Otherwise the stored holder is read back.
        if (view == null) {
            couponViewHolder = new CouponViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_list_item, null);
            couponViewHolder.layout = view.findViewById(R.id.view_layout);
            couponViewHolder.valueView = (TextView) view.findViewById(R.id.coupon_value);
            couponViewHolder.unitView = (TextView) view.findViewById(R.id.unit_label_tv);
            couponViewHolder.useTypeView = (TextView) view.findViewById(R.id.use_type_tv);
            couponViewHolder.nameView = (TextView) view.findViewById(R.id.name_tv);
            couponViewHolder.descView = (TextView) view.findViewById(R.id.discribe_tv);
            couponViewHolder.timeView = (TextView) view.findViewById(R.id.discount_time_tv);
            couponViewHolder.stackingMark = view.findViewById(R.id.discount_stacking_mark);
            view.setTag(couponViewHolder);
        } else {
            couponViewHolder = (CouponViewHolder) view.getTag();
        }


        CouponsBean items = getItem(position);
        // Reset to visible, because a reused row may have hidden the unit.
        couponViewHolder.unitView.setVisibility(View.VISIBLE);
        // "cash" shows the value with 元. "discount" converts the value to 折: 20 gives (100 - 20) /
        // 10 = 8. Any value from 91 up gives under 1, which truncates to 0 and shows 免费. Any other
        // type shows 免费 with no unit.
        if (items.getCouponType().equals("cash")) {
            couponViewHolder.valueView.setText(CouponFormatter.formatTrimmed2(items.getCouponValue()));
            couponViewHolder.unitView.setText("元");
        } else if (items.getCouponType().equals("discount")) {
            couponViewHolder.unitView.setText("折");
            double cp = (100 - items.getCouponValue()) / 10;
            if ((int) cp == 0) {
                couponViewHolder.valueView.setText("免费");
                couponViewHolder.unitView.setVisibility(View.GONE);
            } else {
                couponViewHolder.valueView.setText(CouponFormatter.formatTrimmed2(cp));
            }
        } else {
            couponViewHolder.valueView.setText("免费");
            couponViewHolder.unitView.setVisibility(View.GONE);
        }

        if (items.isDiscountStackingUnrestricted()) {
            couponViewHolder.stackingMark.setVisibility(View.VISIBLE);
        } else {
            couponViewHolder.stackingMark.setVisibility(View.GONE);
        }

        // The red style is applied to every row, whatever the coupon.
        couponViewHolder.layout.setBackgroundResource(R.mipmap.coupon_listitem_red_bg);
        couponViewHolder.valueView.setTextColor(context.getColor(R.color.color_FF633A));
        couponViewHolder.unitView.setTextColor(context.getColor(R.color.color_FF633A));
        couponViewHolder.useTypeView.setTextColor(context.getColor(R.color.color_FF633A));
        // Every value other than "total_fee_discount" is labelled 服务费适用.
        if (items.getDiscountContentType().equals("total_fee_discount")) {
            couponViewHolder.useTypeView.setText("全额适用");
        } else {
            couponViewHolder.useTypeView.setText("服务费适用");
        }

        couponViewHolder.nameView.setText(CouponFormatter.buildThresholdText(items));
        couponViewHolder.descView.setText(items.getName());
        // Shows the begin and end times, each passed through DateUtil.formatIsoToSlashDate, joined
        // by " - ".
        couponViewHolder.timeView.setText(DateUtil.formatIsoToSlashDate(items.getBeginTime()) + " - " + DateUtil.formatIsoToSlashDate(items.getEndTime()));

        return view;
    }

}
