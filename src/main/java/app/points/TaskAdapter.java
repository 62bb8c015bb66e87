/*
 * Shows the list of point-earning tasks. Each row has an icon, a title with a progress count for
 * repeatable tasks, the reward, an optional description and an action button. getView reuses rows
 * through a holder stored as the view tag, and because a recycled row keeps whatever it showed
 * last, each visual property it touches is set in both branches. The user's task status picks
 * in-progress or completed styling, and a closed flag overrides either with an ended style. A tap
 * opens the task's configured app page only while the task is in progress and not closed.
 */
package app.points;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talvilia.core.http.entities.AppPageBean;
import cn.talvilia.core.http.entities.PointTask;
import cn.talvilia.luckypower.R;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.util.DebouncedClickListener;
import app.util.GlideUtils;
import app.util.PageNavigator;
import app.util.ToastUtils;

public class TaskAdapter extends BaseAdapter {
    public Context context;
    public List<PointTask.TaskDefinitionsBean> tasks;

    public TaskAdapter(Context context, List<PointTask.TaskDefinitionsBean> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    @Override
    public int getCount() {

        return tasks.size();
    }

    @Override
    public PointTask.TaskDefinitionsBean getItem(int position) {
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskViewHolder holder;
        if (convertView == null) {
            holder = new TaskViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.task_definitions_item, null);
            holder.iconView = convertView.findViewById(R.id.task_icon);
            holder.buttonView = convertView.findViewById(R.id.go_task_btn);
            holder.statusView = convertView.findViewById(R.id.status_tv);
            holder.titleView = convertView.findViewById(R.id.item_title_tv);
            holder.pointsView = convertView.findViewById(R.id.item_points_tv);
            holder.descriptionView = convertView.findViewById(R.id.item_description_tv);
            holder.dividerView = convertView.findViewById(R.id.divide_line);
            convertView.setTag(holder);
        } else {
            holder = (TaskViewHolder) convertView.getTag();
        }

        PointTask.TaskDefinitionsBean data = getItem(position);
        GlideUtils.loadUrlImage(context, data.getIcon(), new RequestOptions(), (ImageView) holder.iconView);
        // A task whose getTtriggerTimesLimit is above 1 shows its progress, so title "Share" with
        // 2 rewards out of a limit of 5 becomes "Share(2/5)". A limit of 0 or 1 shows the plain
        // title.
        if (data.getTtriggerTimesLimit() > 1) {
            String title = data.getTitle() + "(" + data.getUserRewardsCount() + "/" + data.getTtriggerTimesLimit() + ")";
            holder.titleView.setText(title);
        } else {
            holder.titleView.setText(data.getTitle());
        }

        holder.pointsView.setText("+" + data.getRewardValue());
        // Only a null description hides the view; an empty string still leaves it visible.
        if (data.getDescription() != null) {
            holder.descriptionView.setVisibility(View.VISIBLE);
            holder.descriptionView.setText(data.getDescription());
        } else {
            holder.descriptionView.setVisibility(View.GONE);
        }

        // The last row hides its divider. Other rows must set it visible again, because the view
        // may be a recycled former last row.
        if (position == getCount() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        // Any status other than "in_progress" (any letter case), including unknown values, gets
        // the completed label and grey styling. The status must not be null.
        if (data.getUserTasksStatus().equalsIgnoreCase("in_progress")) {
            holder.statusView.setTextColor(context.getColor(R.color.text_0082FF));
            holder.statusView.setText("去完成");
            holder.buttonView.setBackgroundResource(R.drawable.bg_radius_5dp_ecf6ff);
        } else {
            holder.buttonView.setBackgroundResource(R.drawable.bg_radius_5dp_f1f2f3);
            holder.statusView.setTextColor(context.getColor(R.color.color_999999));
            holder.statusView.setText("已完成");
        }

        // This runs after the status styling, so a closed task shows the ended label even when its
        // status is still in progress.
        if (data.isTriggerIsClosed()) {
            holder.buttonView.setBackgroundResource(R.drawable.bg_radius_5dp_f1f2f3);
            holder.statusView.setTextColor(context.getColor(R.color.color_999999));
            holder.statusView.setText("已结束");
        }

        // A new listener is set on each bind, replacing the one from the task this row showed
        // before, so a tap always acts on the current position's data.
        holder.buttonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // This repeats the styling condition, so taps on completed or ended tasks do
                // nothing. An in-progress task with no configured page shows an error toast
                // instead of navigating.
                if (data.getUserTasksStatus().equalsIgnoreCase("in_progress") && !data.isTriggerIsClosed()) {
                    AppPageBean pageModel = data.getAppPage();
                    if (pageModel != null) {
                        PageNavigator.openPage(context, pageModel);
                    } else {
                        ToastUtils.showMessageShort("后台配置出错");
                    }
                }
            }
        });
        return convertView;
    }

    public class TaskViewHolder {
        public View iconView;
        public View buttonView;
        public TextView statusView;
        public TextView titleView;
        public TextView pointsView;
        public TextView descriptionView;
        public View dividerView;
    }
}
