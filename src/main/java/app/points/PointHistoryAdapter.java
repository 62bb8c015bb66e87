/*
 * Feeds a list of point transactions to a list widget, one row per entry. getView inflates the row
 * layout only when no recycled view is given, caches the row's child views in a holder stored as
 * the view's tag, then fills in the description, the formatted creation time and a signed, colored
 * point amount. The list passed to the constructor is used directly, not copied.
 */
package app.points;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvilia.core.http.entities.PointEntity;
import cn.talvilia.luckypower.R;

import java.util.List;

import app.util.DateUtil;

public class PointHistoryAdapter extends BaseAdapter {
    public Context context;
    public List<PointEntity> items;
    public PointHistoryAdapter(Context context, List<PointEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PointEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PointViewHolder holder;
        // A recycled row already carries its holder as its tag, so findViewById runs only for
        // newly inflated rows.
        if (convertView == null) {
            holder = new PointViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.point_history_item, null);
            holder.nameView = convertView.findViewById(R.id.item_name_tv);
            holder.dateView = convertView.findViewById(R.id.item_date_tv);
            holder.valueView = convertView.findViewById(R.id.item_value_tv);
            holder.dividerView = convertView.findViewById(R.id.divide_line);
            convertView.setTag(holder);
        } else {
            holder = (PointViewHolder) convertView.getTag();
        }

        PointEntity data = getItem(position);
        holder.nameView.setText(data.getDescription());
        holder.dateView.setText(DateUtil.formatIsoToSlashDateTimeStr(data.getCreatedAt()));
        // A transaction type of "income", in any letter case, gets a leading plus and the accent
        // color. Any other type shows the raw number, so income 20 shows "+20" and an expense of
        // -20 shows "-20". The type must not be null.
        if (data.getTransactionType().equalsIgnoreCase("income")) {
            holder.valueView.setText("+"+data.getPoints());
            holder.valueView.setTextColor(context.getColor(R.color.color_F19321));
        } else {
            holder.valueView.setText(String.valueOf(data.getPoints()));
            holder.valueView.setTextColor(context.getColor(R.color.color_1A1A1A));
        }
        return convertView;
    }

    public class PointViewHolder {
        public TextView nameView;
        public TextView dateView;
        public TextView valueView;
        public View dividerView;
    }
}
