/*
 * Lists return reasons with a selection mark, reading each ReturnReason's name and selected fields
 * directly. Rows are reused through a ViewHolder kept in the view tag. The adapter only draws the
 * flag, so several reasons can appear selected if the list marks them.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvilia.luckypower.R;

import java.util.List;

import model.ReturnReason;

/**
 * 商品退货原因适配器
 */
public class ReturnReasonAdapter extends BaseAdapter {

    public Context context;
    public List<ReturnReason> reasons;

    /**
     * reasons must be non-null, since getCount reads its size directly.
     */
    public ReturnReasonAdapter(Context context, List<ReturnReason> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    @Override
    public int getCount() {
        return reasons.size();
    }

    @Override
    public ReturnReason getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.product_return_reason_item, null);
            holder.reasonName = (TextView) convertView.findViewById(R.id.reason_name);
            holder.selectedIcon = convertView.findViewById(R.id.selected_iv);
            holder.dividerLine = convertView.findViewById(R.id.divide_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ReturnReason reason = getItem(position);
        holder.reasonName.setText(reason.name);
        // A selected reason shows the mark and blue text. Otherwise the mark is INVISIBLE, which
        // keeps its space unlike GONE, and the text turns dark.
        if (reason.selected) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.reasonName.setTextColor(context.getColor(R.color.color_0082FF));
        } else {
            holder.selectedIcon.setVisibility(View.INVISIBLE);
            holder.reasonName.setTextColor(context.getColor(R.color.color_1A1A1A));
        }

        // The divider is hidden under the final row. Both branches run so that a recycled row
        // always gets the right state.
        if (position == getCount() - 1) {
            holder.dividerLine.setVisibility(View.GONE);
        } else {
            holder.dividerLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    public class ViewHolder {
        public TextView reasonName;
        public View selectedIcon;
        public View dividerLine;
    }

}
