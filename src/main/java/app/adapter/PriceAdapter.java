/*
 * Binds time-of-day price periods into recycler rows, each showing the period, the combined charge
 * and service price, optional member and community prices and a lowest-price mark. The row whose
 * period contains the current time is highlighted, and the dividers next to it are hidden. That
 * logic keeps state across convert calls in highlighted, previousLine and previousPosition, so it
 * depends on the order rows are bound in and compares each row only with the row bound just before
 * it.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import cn.talvilia.core.http.entities.PricesInfoBean;
import cn.talvilia.luckypower.R;

import java.util.List;

import app.recycler.BaseRecyclerAdapter;
import app.recycler.holder.RecyclerViewHolder;
import app.util.BigDecimalUtils;
import app.util.CouponFormatter;
import app.util.DateUtil;
import app.util.SpannableUtils;

public class PriceAdapter extends BaseRecyclerAdapter<PricesInfoBean> {

    public Context context;

    /**
     * Holds the highlight result of the most recently bound row, not of the whole list.
     */
    public boolean highlighted = false;
    /**
     * Divider view of the most recently bound row, null before the first bind.
     */
    public View previousLine;
    /**
     * Position of the most recently bound row, -1 before any bind.
     */
    private int previousPosition = -1;
    /**
     * Switches the member price block between member-day and normal styling; setMemberDay only
     * stores it, so shown rows change after a rebind.
     */
    public boolean memberDay;

    public PriceAdapter(Context context, int layoutResId, List<PricesInfoBean> datas) {
        super(context, layoutResId, datas);
        this.context = context;
    }

    // Only the first period containing the current time gets highlighted
    public final boolean isCurrentPeriod(PricesInfoBean info) {
        // Because highlighted still holds the last bound row's result, a row bound right after a
        // highlighted one is never highlighted: if rows 1 and 2 both match, binding 0, 1, 2 in
        // order highlights only row 1.
        if (highlighted) {
            return false;
        }
        return DateUtil.isNowWithinRange(info.getBeginTime(), info.getEndTime());
    }

    @Override
    public void convert(RecyclerViewHolder holder, PricesInfoBean pricesInfoBean, int position) {
        holder.setText(R.id.price_describe, String.format(context.getString(R.string.charger_station_full_fee_rate_text), CouponFormatter.format4(pricesInfoBean.getChargePrice()), CouponFormatter.format4(pricesInfoBean.getServicePrice())));

        // Saved before being overwritten, for the divider check further down.
        boolean previousHighlighted = highlighted;
        highlighted = isCurrentPeriod(pricesInfoBean);
        // previousLine is the divider of the row bound before this one. Hiding it removes the line
        // just above the highlighted row when that row was the one directly above.
        if (previousLine != null && highlighted && previousPosition == position - 1) {
            previousLine.setVisibility(View.INVISIBLE);
        }
        TextView timeView = ((TextView) (holder.getView(com.pxy.R.id.time)));
        timeView.setText(pricesInfoBean.getBeginTime() + "-" + pricesInfoBean.getEndTime());
        timeView.setBackgroundResource(highlighted ? R.drawable.station_full_fee_item_time_bg_highlight : R.drawable.station_full_fee_item_time_bg);
        timeView.setTextColor(context.getColor(highlighted ? R.color.white : R.color.color_666666));

        // The total is charge price plus service price, formatted and followed by the unit string.
        String price = CouponFormatter.format4(BigDecimalUtils.add(pricesInfoBean.getChargePrice(), pricesInfoBean.getServicePrice())) + context.getString(R.string.charging_unit);
        // The span runs from the first 元 to the end of the text.
        Spannable spannable = SpannableUtils.createRangeSpannable(price, price.indexOf("元"), price.length(), 14, Color.WHITE);
        ((TextView) holder.getView(R.id.price)).setText(spannable);
        // Both branches set every member view because the holder's views are reused across rows.
        if (memberDay) {
            holder.getView(R.id.member_mark).setVisibility(View.GONE);
            holder.getView(R.id.member_day_mark).setVisibility(View.VISIBLE);
            holder.getView(R.id.member_layout).setBackgroundResource(R.mipmap.member_day_price_bg);
            ((TextView) holder.getView(R.id.member_price_tv)).setTextColor(context.getColor(R.color.color_FF633A));
            ((TextView) holder.getView(R.id.member_price_unit_tv)).setTextColor(context.getColor(R.color.color_FF633A));
        } else {
            holder.getView(R.id.member_mark).setVisibility(View.VISIBLE);
            holder.getView(R.id.member_day_mark).setVisibility(View.GONE);
            holder.getView(R.id.member_layout).setBackgroundResource(R.mipmap.member_price_bg);
            ((TextView) holder.getView(R.id.member_price_tv)).setTextColor(context.getColor(R.color.color_474859));
            ((TextView) holder.getView(R.id.member_price_unit_tv)).setTextColor(context.getColor(R.color.color_474859));
        }
        // A null member price hides the whole member block; the community price below follows the
        // same rule.
        if (pricesInfoBean.getMemberTotalPrice() != null) {
            holder.getView(R.id.member_layout).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.member_price_tv)).setText(CouponFormatter.format4(pricesInfoBean.getMemberTotalPrice()));
        } else {
            holder.getView(R.id.member_layout).setVisibility(View.GONE);
        }
        if (pricesInfoBean.getCommunityGroupPrice() != null) {
            holder.getView(R.id.community_layout).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.community_price_tv)).setText(CouponFormatter.format4(pricesInfoBean.getCommunityGroupPrice()));
        } else {
            holder.getView(R.id.community_layout).setVisibility(View.GONE);
        }

        if (pricesInfoBean.isLowest()) {
            holder.getView(R.id.lowest_mark).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.lowest_mark).setVisibility(View.GONE);
        }
        holder.getItemView().setBackgroundColor(context.getColor(highlighted ? R.color.color_F1F8FF : R.color.white));
        View lineView = (holder.getView(com.king.zxing.R.id.line));
        // When rows bind upward, for example highlighted row 5 and then row 4, previousPosition 5
        // equals 4 + 1, so row 4's divider is hidden too; a highlighted row always hides its own
        // divider.
        lineView.setVisibility(highlighted || (previousHighlighted && previousPosition == position + 1) ? View.INVISIBLE : View.VISIBLE);
        // This row becomes the previous one for the next convert call.
        previousLine = lineView;
        previousPosition = position;
        ((TextView) holder.getView(R.id.current_time_hint)).setVisibility(highlighted ? View.VISIBLE : View.GONE);
    }

    public void setMemberDay(boolean memberDay) {
        this.memberDay = memberDay;
    }

}
