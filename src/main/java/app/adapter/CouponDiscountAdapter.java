/*
 * Lists group discounts in a ListView with single selection. Tapping a row selects it and
 * deselects every other row, and tapping the selected row deselects it. Selection lives on the
 * item beans, so it survives row recycling, and each getView redraws the checkbox from it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvilia.core.http.entities.CouponAndGroupDiscountData;
import cn.talvilia.luckypower.R;

import java.util.List;

import app.util.CouponFormatter;
import app.util.DateUtil;

public class CouponDiscountAdapter extends BaseAdapter {

    public Context context;
    public List<CouponAndGroupDiscountData.GroupDiscountBean> listItems;

    public CouponDiscountAdapter(Context context, List<CouponAndGroupDiscountData.GroupDiscountBean> listItems) {
        this.context = context;
        this.listItems = listItems;
    }

    /**
     * 清除所有选中状态
     */
    public final void clearSelection() {
        // Changes only item state; the caller must refresh the list to redraw the rows.
        for (CouponAndGroupDiscountData.GroupDiscountBean group : listItems) {
            group.setSelected(false);
        }
    }

    @Override
    public CouponAndGroupDiscountData.GroupDiscountBean getItem(int position) {
        return listItems.get(position);
    }

    /**
     * The prior state is read before clearSelection wipes it, so a tap flips this item and leaves
     * at most one item selected.
     */
    public final void toggleSelection(CouponAndGroupDiscountData.GroupDiscountBean item, View view) {
        boolean isSelected = item.isSelected();
        clearSelection();
        if (isSelected) {
            item.setSelected(false);
        } else {
            item.setSelected(true);
        }
        // Redraws every row so each checkbox matches the new selection.
        notifyDataSetChanged();
    }

    /*
    更新多选框设置
     */
    public final void updateCheckBox(CouponAndGroupDiscountData.GroupDiscountBean item, CouponViewHolder viewHolder) {
        // The checkbox is drawn from the bean's flag on every bind, never from the recycled view's
        // previous state.
        if (item.isSelected()) {
            viewHolder.checkBoxView.setBackgroundResource(R.mipmap.checkbox_selected);
        } else {
            viewHolder.checkBoxView.setBackgroundResource(R.mipmap.unchecked_icon);
        }
    }


    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        CouponViewHolder viewHolder = null;
        View viewBack = null;
        CouponAndGroupDiscountData.GroupDiscountBean item = getItem(position);
        if (view == null) {
            viewHolder = new CouponViewHolder();
            viewBack = LayoutInflater.from(context).inflate(R.layout.dialog_group_item, null);
            viewHolder.discountTypeTv = (TextView) viewBack.findViewById(R.id.discount_type_tv);
            viewHolder.groupNameTv = (TextView) viewBack.findViewById(R.id.group_name_tv);
            viewHolder.timeTv = (TextView) viewBack.findViewById(R.id.time_tv);
            viewHolder.checkBoxView = (View) viewBack.findViewById(R.id.check_box_view);
            viewBack.setTag(viewHolder);
        } else {
            viewHolder = (CouponViewHolder) view.getTag();
            viewBack = view;
        }
        String discountValue = CouponFormatter.formatTrimmed2(item.getDiscountValue());
        // "discount" maps to the total-price label, "service_fee_discount" to the service-fee
        // label, and any other type to the rate-discount label.
        String discountTypeStr = item.getGroup().getDiscountType().equals("discount") ? "总价" : item.getGroup().getDiscountType().equals("service_fee_discount") ? "服务费" : "费率折扣";
        viewHolder.discountTypeTv.setText(discountTypeStr + "优惠" + discountValue + "元");
        viewHolder.groupNameTv.setText(item.getGroup().getName());
        viewHolder.timeTv.setText(DateUtil.formatIsoToSlashDate(item.getGroup().getBeginTime()) + "-" + DateUtil.formatIsoToSlashDate(item.getGroup().getEndTime()));
        // Reattached on each bind, so a recycled row toggles the item it shows now, not the one it
        // showed before.
        viewBack.setOnClickListener(v -> {
            toggleSelection(item, v);
        });
        updateCheckBox(item, viewHolder);
        return viewBack;
    }

    public class CouponViewHolder {
        public TextView discountTypeTv;
        public TextView groupNameTv;
        public TextView timeTv;
        public View checkBoxView;
    }

}
