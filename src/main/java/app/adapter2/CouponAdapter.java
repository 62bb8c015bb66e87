/*
 * Binds wrapped coupon records to rows of an exchanged-coupon list, keeping a view holder in each
 * row's tag. Each bind shows a redemption header when a third-party order number exists and
 * formats the value and unit from the coupon type. It also labels which fee the coupon applies to,
 * styles the row by usage status and wires an expand toggle for the description. The expanded
 * state is stored on the coupon record, so it survives row recycling. toggleExpand flips that flag
 * and updates the holder's arrow and description in place.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.CouponFormatter;
import app.util.DateUtil;

import cn.talvilia.core.http.entities.CouponViewBean;
import cn.talvilia.core.http.entities.CouponsBean;
import cn.talvilia.luckypower.R;

import java.util.List;

public class CouponAdapter extends BaseAdapter {

    public Context context;
    public List<CouponViewBean> coupons;

    public CouponAdapter(Context context, List<CouponViewBean> data) {
        this.context = context;
        this.coupons = data;
    }

    @Override
    public CouponViewBean getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow a coupon when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        CouponViewHolder viewHolder;
        View convertView = view;
        if (convertView == null) {
            viewHolder = new CouponViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.exchanged_record_item, null);
            viewHolder.couponValue = convertView.findViewById(R.id.coupon_value);
            viewHolder.unitLabel = convertView.findViewById(R.id.unit_label_tv);
            viewHolder.useMark = convertView.findViewById(R.id.use_mark_iv);
            viewHolder.useLabel = convertView.findViewById(R.id.use_label_tv);
            viewHolder.useButton = convertView.findViewById(R.id.use_btn_ll);
            viewHolder.explainText = convertView.findViewById(R.id.explain_tv);
            viewHolder.openArrow = convertView.findViewById(R.id.open_arrow_icon);
            viewHolder.useExplainButton = convertView.findViewById(R.id.use_explain_btn);
            viewHolder.limitation = convertView.findViewById(R.id.limitation);
            viewHolder.couponTime = convertView.findViewById(R.id.coupon_time);
            viewHolder.couponName = convertView.findViewById(R.id.coupon_name);
            viewHolder.useType = convertView.findViewById(R.id.use_type_tv);
            viewHolder.exchangeCode = convertView.findViewById(R.id.exchange_code_tv);
            viewHolder.exchangeDate = convertView.findViewById(R.id.exchange_date_tv);
            // Every child view is looked up once here; recycled rows read the same holder back
            // from the tag.
            viewHolder.exchangedHeader = convertView.findViewById(R.id.exchanged_header_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CouponViewHolder) convertView.getTag();
        }

        CouponViewBean couponViewBean = getItem(position);

        // A non-null order number shows the header with the code and the redemption time followed
        // by a success suffix. A null number hides the header, so a recycled row does not show the
        // code and date of an earlier coupon.
        if (couponViewBean.getThirdPartyOrderNumber() != null) {
            viewHolder.exchangedHeader.setVisibility(View.VISIBLE);
            viewHolder.exchangeCode.setText("兑换码: " + couponViewBean.getThirdPartyOrderNumber());
            viewHolder.exchangeDate.setText(DateUtil.formatIsoToSlashDateTimeStr(couponViewBean.getRedeemedAt()) + " 兑换成功");
        } else {
            viewHolder.exchangedHeader.setVisibility(View.GONE);
        }

        CouponFormatter.setCouponText(context, viewHolder.couponValue, couponViewBean.getCoupon());
        // Visibility is reset before the type checks so that a unit hidden for a free or discount
        // coupon reappears when the row is reused for another type. The comparisons are
        // case-sensitive, and any type except "free" or "discount" gets the 元 unit.
        viewHolder.unitLabel.setVisibility(View.VISIBLE);

        if (couponViewBean.getCoupon().getCouponDefinition().getCouponType().equals("free")) {
            viewHolder.unitLabel.setVisibility(View.GONE);
        } else if (couponViewBean.getCoupon().getCouponDefinition().getCouponType().equals("discount")) {
            viewHolder.unitLabel.setVisibility(View.GONE);
        } else {
            viewHolder.unitLabel.setText("元");
        }

        // Only the two known content types set a label; for any other value the useType text is
        // left unchanged.
        if (couponViewBean.getCoupon().getCouponDefinition().getDiscountContentType().equals("total_fee_discount")) {
            viewHolder.useType.setText("全额适用");
        } else if (couponViewBean.getCoupon().getCouponDefinition().getDiscountContentType().equals("service_fee_discount")) {
            viewHolder.useType.setText("服务费适用");
        }


        // 未使用的
        if (couponViewBean.getCoupon().getStatus().equalsIgnoreCase("unused")) {
            viewHolder.useMark.setBackgroundResource(R.mipmap.coupon_list_item_icon);
            // This background is replaced by the ff633a one at the end of the branch, so the later
            // call decides what shows.
            viewHolder.useButton.setBackgroundResource(R.drawable.bg_radius_15dp_f19321);
            viewHolder.useLabel.setText("去使用");
            // Alpha is reset to full here and in the used branch, because the expired branch dims
            // the button to 0.3 and a recycled row would otherwise stay dimmed.
            viewHolder.useButton.setAlpha(1f);

            viewHolder.couponValue.setTextColor(context.getColor(R.color.color_FF633A));
            viewHolder.unitLabel.setTextColor(context.getColor(R.color.color_FF633A));
            viewHolder.useType.setTextColor(context.getColor(R.color.color_FF633A));

            viewHolder.useButton.setBackgroundResource(R.drawable.bg_radius_15dp_ff633a);

        } else if (couponViewBean.getCoupon().getStatus().equalsIgnoreCase("used")) {
            // 已使用的
            viewHolder.couponValue.setTextColor(context.getColor(R.color.color_666666));
            viewHolder.unitLabel.setTextColor(context.getColor(R.color.color_666666));

            viewHolder.useMark.setBackgroundResource(R.mipmap.coupon_list_item_icon_grap);
            viewHolder.useButton.setBackgroundResource(R.drawable.bg_radius_15dp_e0e0e0);
            viewHolder.useType.setTextColor(context.getColor(R.color.color_666666));
            viewHolder.useLabel.setText("已使用");
            viewHolder.useButton.setAlpha(1f);
        } else {
            // 已过期
            viewHolder.couponValue.setTextColor(context.getColor(R.color.color_666666));
            viewHolder.unitLabel.setTextColor(context.getColor(R.color.color_666666));

            viewHolder.useMark.setBackgroundResource(R.mipmap.coupon_list_item_icon_grap);
            viewHolder.useButton.setBackgroundResource(R.drawable.bg_radius_15dp_f19321);
            viewHolder.useLabel.setText("已过期");
            // Every status other than "unused" or "used", compared ignoring case, ends up here
            // with the button at 30 percent opacity.
            viewHolder.useButton.setAlpha(0.3f);
            viewHolder.useType.setTextColor(context.getColor(R.color.color_666666));
        }

        // The arrow and description are set from the stored flag on every bind, so a recycled row
        // matches this coupon's expanded state and not the previous one's.
        boolean open = couponViewBean.getCoupon().isOpen();
        viewHolder.openArrow.setBackgroundResource(open ? R.mipmap.collapse_icon : R.mipmap.down_pull_icon);
        viewHolder.explainText.setVisibility(open ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind and captures this row's record and holder, so a
        // click always toggles the coupon currently shown.
        viewHolder.useExplainButton.setOnClickListener((v) -> {
            toggleExpand(couponViewBean, viewHolder, v);
        });


        CouponsBean couponDefinition = couponViewBean.getCoupon().getCouponDefinition();

        // The name and description fall back to empty text when the coupon has no definition.
        viewHolder.limitation.setText(couponDefinition != null ? couponDefinition.getName() : "");
        viewHolder.explainText.setText(couponDefinition != null ? couponDefinition.getDescription() : "");
        // The validity period and threshold text come from CouponFormatter, built from the coupon
        // and its definition.
        viewHolder.couponTime.setText(CouponFormatter.buildValidityText(context, couponViewBean.getCoupon()));
        viewHolder.couponName.setText(CouponFormatter.buildThresholdText(couponDefinition));

        return convertView;
    }

    /**
     * Flips the coupon's open flag and updates only the given holder's views, with no list
     * refresh. For example, a collapsed coupon becomes open and shows the collapse icon with its
     * description visible. A later rebind reads the same flag, so the two stay consistent.
     */
    public static void toggleExpand(CouponViewBean self,
                                    CouponViewHolder viewHolder,
                                    View expandButton) {

        if (self.getCoupon().isOpen()) {
            self.getCoupon().setOpen(false);
            viewHolder.openArrow.setBackgroundResource(R.mipmap.down_pull_icon);
            viewHolder.explainText.setVisibility(View.GONE);
        } else {
            self.getCoupon().setOpen(true);
            viewHolder.openArrow.setBackgroundResource(R.mipmap.collapse_icon);
            viewHolder.explainText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Child views of one coupon row; the toggle updates this holder directly.
     */
    public class CouponViewHolder {
        public TextView couponValue;
        public TextView unitLabel;
        public View useMark;
        public TextView useLabel;
        public View useButton;
        public TextView explainText;
        public View openArrow;
        public View useExplainButton;
        public TextView limitation;
        public TextView couponTime;
        public TextView couponName;
        public TextView useType;
        public TextView exchangeCode;
        public TextView exchangeDate;
        public View exchangedHeader;
    }
}
