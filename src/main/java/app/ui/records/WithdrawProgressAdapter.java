/*
 * Shows the steps of a withdrawal as a vertical timeline, one row per entry. The first row hides
 * its upper connector and the last row hides its lower one. Only the row at position 0 gets a
 * status-specific colour, icon and background. Every other row is drawn grey, with its text from
 * getStatusLabel. A status that matches none of the known strings, including null, is shown with
 * the rejected label in both paths.
 */
package app.ui.records;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talvilia.core.http.entities.WithdrawRecordDetailData;
import cn.talvilia.luckypower.R;

import java.util.List;

import app.util.DateUtil;

public class WithdrawProgressAdapter extends BaseAdapter {

    public Context context;
    /**
     * The adapter does not sort, so the order of this list decides which entry sits at index 0 and
     * is highlighted.
     */
    public List<WithdrawRecordDetailData.TransitionActivitiesBean> transitionActivities;

    public WithdrawProgressAdapter(Context context, List<WithdrawRecordDetailData.TransitionActivitiesBean> transitionActivities) {
        this.context = context;
        this.transitionActivities = transitionActivities;
    }

    @Override
    public int getCount() {
        return transitionActivities.size();
    }

    @Override
    public WithdrawRecordDetailData.TransitionActivitiesBean getItem(int position) {
        return transitionActivities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ProgressViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ProgressViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.withdraw_detail_progress_item, null);
            viewHolder.topPartLayout = convertView.findViewById(R.id.top_part_layout);
            viewHolder.bottomPartLayout = convertView.findViewById(R.id.bottom_part_layout);
            viewHolder.statusIcon = convertView.findViewById(R.id.status_iv);
            viewHolder.statusText = convertView.findViewById(R.id.status_tv);
            viewHolder.dateTimeText = convertView.findViewById(R.id.date_time_tv);
            viewHolder.statusLayout=convertView.findViewById(R.id.status_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProgressViewHolder) convertView.getTag();
        }
        WithdrawRecordDetailData.TransitionActivitiesBean item = getItem(position);

        // A list with one entry hides both connectors, because that row is both first and last.
        if (position == 0) {
            viewHolder.topPartLayout.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.topPartLayout.setVisibility(View.VISIBLE);
        }
        if (position == transitionActivities.size() - 1) {
            viewHolder.bottomPartLayout.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.bottomPartLayout.setVisibility(View.VISIBLE);
        }

        // Each branch below sets text colour, icon and background again, because recycled rows may
        // still carry the highlight of an earlier position.
        viewHolder.dateTimeText.setText(DateUtil.formatIsoToSlashDateTimeStr(item.getCreatedAt()));

        // Only the latest step is highlighted with a status colour
        if (position == 0) {
            // The constant is compared first, so a null status does not throw and instead falls
            // through to the rejected branch.
            if("pending".equals(item.getStatus())){
                viewHolder.statusText.setText("待审核");
                viewHolder.statusText.setTextColor(context.getColor(R.color.color_0082FF));
                viewHolder.dateTimeText.setTextColor(context.getColor(R.color.color_0082FF));
                viewHolder.statusIcon.setBackgroundResource(R.mipmap.pending_icon);
                viewHolder.statusLayout.setBackgroundResource(R.drawable.bg_radius_10dp_eff7ff);
            }else if("passed".equals(item.getStatus())){
                viewHolder.statusText.setText("待转帐");
                viewHolder.statusText.setTextColor(context.getColor(R.color.color_F19321));
                viewHolder.dateTimeText.setTextColor(context.getColor(R.color.color_F19321));
                viewHolder.statusIcon.setBackgroundResource(R.mipmap.circle_f19321);
                viewHolder.statusLayout.setBackgroundResource(R.drawable.bg_radius_10dp_fff7ec);
            }else if("transferred".equals(item.getStatus())){
                viewHolder.statusText.setText("已退款");
                viewHolder.statusText.setTextColor(context.getColor(R.color.color_00b68a));
                viewHolder.dateTimeText.setTextColor(context.getColor(R.color.color_00b68a));
                viewHolder.statusIcon.setBackgroundResource(R.mipmap.done_icon);
                viewHolder.statusLayout.setBackgroundResource(R.drawable.bg_radius_10dp_f0fffb);
            }else if("submited".equals(item.getStatus())){
                viewHolder.statusText.setText("已提交申请");
                viewHolder.statusText.setTextColor(context.getColor(R.color.color_666666));
                viewHolder.dateTimeText.setTextColor(context.getColor(R.color.color_666666));
                viewHolder.statusIcon.setBackgroundResource(R.mipmap.grap_circle_withdraw_icon);
                viewHolder.statusLayout.setBackgroundResource(R.drawable.bg_radius_10dp_f5f5f5);
            }else {
                viewHolder.statusText.setText("已拒绝");
                viewHolder.statusText.setTextColor(context.getColor(R.color.color_F64A4A));
                viewHolder.dateTimeText.setTextColor(context.getColor(R.color.color_F64A4A));
                viewHolder.statusIcon.setBackgroundResource(R.mipmap.refuse_icon);
                viewHolder.statusLayout.setBackgroundResource(R.drawable.bg_radius_10dp_fff6f6);
            }
        }else{
            viewHolder.statusText.setText(getStatusLabel(item.getStatus()));
            viewHolder.statusText.setTextColor(context.getColor(R.color.color_666666));
            viewHolder.dateTimeText.setTextColor(context.getColor(R.color.color_666666));
            viewHolder.statusIcon.setBackgroundResource(R.mipmap.grap_circle_withdraw_icon);
            viewHolder.statusLayout.setBackgroundResource(R.drawable.bg_radius_10dp_f5f5f5);
        }

        return convertView;
    }

    /**
     * Tolerates null because each comparison starts from the constant; any unmatched value returns
     * the rejected label.
     */
    public final String getStatusLabel(String status) {
        if ("pending".equals(status)) {
            return "待审核";
        } else if ("passed".equals(status)) {
            return "待转帐";
        } else if ("transferred".equals(status)) {
            return "已转账";
        }else if ("submited".equals(status)) {
            return "已提交申请";
        }
        return "已拒绝";
    }


    /**
     * Cached in each row's tag by getView, so recycled rows skip the findViewById lookups.
     */
    public class ProgressViewHolder {
        public ImageView topPartLayout;
        public ImageView bottomPartLayout;
        public ImageView statusIcon;
        public TextView statusText;
        public TextView dateTimeText;
        public View statusLayout;
    }

}
