/*
 * Fills a coupon selection list. Each row shows the coupon's value and unit, what it applies to, a
 * stacking mark, its name, threshold text, validity dates and a checkbox. Selection is stored on
 * the CouponsBean objects themselves. Tapping a row runs toggleSelection, which clears every
 * coupon, sets the tapped one as needed and calls notifyDataSetChanged, so getView redraws each
 * checkbox through updateCheckBox. Each bind first restores the default background, colors, text
 * size and visibility before applying the item's own settings, because rows are recycled.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.BigDecimalUtils;
import app.util.CouponFormatter;
import app.util.DateUtil;
import app.util.StatusMappings;
import cn.talvilia.core.http.entities.CouponsBean;
import cn.talvilia.luckypower.R;

import java.util.List;

public class CouponAdapter extends BaseAdapter {

    public Context context;
    public List<CouponsBean> coupons;

    public CouponAdapter(Context context, List<CouponsBean> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        return this.coupons.size();
    }

    @Override
    public CouponsBean getItem(int position) {
        return this.coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder holder;
        View view = convertView;
        if (convertView == null) {
            holder = new CouponViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_list_item, null);
            holder.couponValueTv = (TextView) view.findViewById(R.id.coupon_value);
            // The layout's original value size is read once, in pixels, at inflation, so the reset
            // below can undo the 30sp override used for free and no-discount coupons.
            holder.defaultValueTextSizePx = holder.couponValueTv.getTextSize();
            holder.unitLabelTv = (TextView) view.findViewById(R.id.unit_label_tv);
            holder.describeTv = (TextView) view.findViewById(R.id.discribe_tv);
            holder.nameTv = (TextView) view.findViewById(R.id.name_tv);
            holder.discountTimeTv = (TextView) view.findViewById(R.id.discount_time_tv);
            holder.checkBtn = view.findViewById(R.id.check_btn);
            holder.useTypeTv = (TextView) view.findViewById(R.id.use_type_tv);
            holder.viewLayout = view.findViewById(R.id.view_layout);
            holder.discountStackingMark = view.findViewById(R.id.discount_stacking_mark);
            view.setTag(holder);
        } else {
            holder = (CouponViewHolder) convertView.getTag();
        }
        holder.viewLayout.setVisibility(View.VISIBLE);
        holder.viewLayout.setBackgroundResource(R.mipmap.coupon_listitem_red_bg);
        holder.couponValueTv.setTextColor(context.getColor(R.color.color_FF633A));
        holder.couponValueTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultValueTextSizePx);
        holder.unitLabelTv.setTextColor(context.getColor(R.color.color_FF633A));
        holder.useTypeTv.setTextColor(context.getColor(R.color.color_FF633A));
        holder.checkBtn.setVisibility(View.VISIBLE);
        final CouponsBean item = getItem(position);

        // getDiscountContentType must be non-null. Any value other than "total_fee_discount" shows
        // the service-fee label.
        if (item.getDiscountContentType().equals("total_fee_discount")) {
            holder.useTypeTv.setText("全额适用");
        } else {
            holder.useTypeTv.setText("服务费适用");
        }
        if (item.isDiscountStackingUnrestricted()) {
            holder.discountStackingMark.setVisibility(View.VISIBLE);
        } else {
            holder.discountStackingMark.setVisibility(View.GONE);
        }
        // setUnitLabel makes the unit visible again on every bind. The free and no-discount
        // branches below may hide it afterwards.
        setUnitLabel(holder.unitLabelTv, item);

        holder.useTypeTv.setVisibility(View.VISIBLE);
        // coupon value scaled down by ten, e.g. for display as a discount rate
        String value = CouponFormatter.formatTrimmed2(BigDecimalUtils.divide(item.getCouponValue(), 10.0, 1));
        // These checks use the scaled value for every coupon type, so any coupon whose value
        // divides to exactly 10 or 0 shows the free or no-discount text whatever its type.
        if (value.equals("10")) {
            holder.couponValueTv.setText("免费");
            holder.unitLabelTv.setVisibility(View.GONE);
            // The size is 30sp.
            holder.couponValueTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0f);
        } else if (value.equals("0")) {
            holder.couponValueTv.setText("无优惠");
            holder.unitLabelTv.setVisibility(View.GONE);
            holder.couponValueTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0f);
        } else if (item.getCouponType().equals("discount")) {
            holder.couponValueTv.setText(value);
        } else {
            value = CouponFormatter.formatTrimmed2(Double.valueOf(item.getCouponValue()));
            holder.couponValueTv.setText(value);
        }

        holder.describeTv.setText(item.getName());
        holder.nameTv.setText(CouponFormatter.buildThresholdText(item));

        // long names get a smaller font
        if (holder.nameTv.getText().length() > 20) {
            holder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        } else {
            holder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        }
        // Shown as the begin date and end date joined by a hyphen, each reformatted from ISO to a
        // slash-separated date.
        holder.discountTimeTv.setText(DateUtil.formatIsoToSlashDate(item.getBeginTime()) + "-" + DateUtil.formatIsoToSlashDate(item.getEndTime()));

        // The listener is replaced on every bind and captures this position's item, so a recycled
        // row never toggles the coupon it showed before.
        holder.viewLayout.setOnClickListener(v -> toggleSelection(item, v));

        updateCheckBox(item, holder);

        return view;
    }

    public final void clearSelection() {
        // Only clears the flags and does not refresh the list; toggleSelection calls
        // notifyDataSetChanged after it.
        for (CouponsBean couponsBean : this.coupons) {
            couponsBean.setSelected(false);
        }
    }

    // only one coupon can be selected at a time; clicking the selected one deselects it
    public final void toggleSelection(CouponsBean couponsBean, View v) {
        // The flag is read before clearSelection runs, since clearing would lose it. A tap on a
        // selected coupon therefore leaves none selected, and a tap on any other coupon leaves
        // only that one selected.
        boolean isSelected = couponsBean.isSelected();
        clearSelection();
        if (isSelected) {
            couponsBean.setSelected(false);
        } else {
            couponsBean.setSelected(true);
        }
        notifyDataSetChanged();
    }

    public final void setUnitLabel(TextView unitLabelTv, CouponsBean couponsBean) {
        unitLabelTv.setVisibility(View.VISIBLE);
        // Maps the coupon type to a code: 1 shows yuan, 3 or 0 shows the discount unit, and any
        // other code hides the label with empty text.
        int payType = StatusMappings.payTypeCode(couponsBean.getCouponType());
        if (payType == 1) {
            unitLabelTv.setText("元");
        } else if (payType == 3 || payType == 0) {
            unitLabelTv.setText("折");
        } else {
            unitLabelTv.setText("");
            unitLabelTv.setVisibility(View.GONE);
        }
    }

    public final void updateCheckBox(CouponsBean couponsBean, CouponViewHolder holder) {
        // Only the checkbox background drawable changes; the holder's other views are left as
        // getView set them.
        if (couponsBean.isSelected()) {
            holder.checkBtn.setBackgroundResource(R.mipmap.checkbox_selected);
        } else {
            holder.checkBtn.setBackgroundResource(R.mipmap.unchecked_icon);
        }
    }

    public class CouponViewHolder {
        public TextView couponValueTv;
        public TextView unitLabelTv;
        public TextView describeTv;
        public TextView nameTv;
        public TextView discountTimeTv;
        public TextView useTypeTv;
        public View checkBtn;
        public View viewLayout;
        public View discountStackingMark;
        /**
         * Holds the pixel size read at inflation and is used only to restore the value text size.
         */
        public float defaultValueTextSizePx;
    }

}
