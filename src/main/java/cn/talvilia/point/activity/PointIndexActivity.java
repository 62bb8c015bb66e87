/*
 * Points home page that shows the balance, the check-in streak, a seven-day check-in strip and a
 * task list, and handles the daily check-in. onResume sets the status bar padding and asks the
 * PointPresenter for the point task. showPointTask spreads the result over the summary texts, the
 * day slots via showRewardDay, and the shared tasks list. A successful check-in shows a dialog and
 * reloads the task, so the strip and button state refresh. The history button passes the displayed
 * balance text on to PointsHistoryActivity.
 */
package cn.talvilia.point.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.base.LoginRouter;
import cn.talvilia.core.http.entities.CheckInEntity;
import cn.talvilia.core.http.entities.PointTask;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.jaeger.library.StatusBarUtil;

import app.databinding.ShopPointsIndexBinding;

import app.points.TaskAdapter;

import app.dialog.ResultDialog;

import java.util.ArrayList;
import java.util.List;

import app.presenter.PointPresenter;

import app.api.charging.BaseChargingApi;

import app.util.DateUtil;
import app.util.DensityUtils;
import app.util.ToastUtils;

public class PointIndexActivity extends BaseMVPActivity<PointPresenter> implements BaseChargingApi.BaseChargingView {

    public ShopPointsIndexBinding binding;

    public TaskAdapter adapter;

    /**
     * Backing list shared with TaskAdapter; showPointTask clears and refills it in place, so the
     * adapter keeps the same list.
     */
    public List<PointTask.TaskDefinitionsBean> tasks = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_points_index);
        presenter = new PointPresenter();
        presenter.attachView(this);

        initViews();
    }

    private void initViews() {
        binding.checkInBtn.setOnClickListener(this::onCheckInClick);
        binding.checkPointHistoryBtn.setOnClickListener(this::onHistoryClick);

        adapter = new TaskAdapter(this, tasks);
        binding.listview.setAdapter(adapter);
    }

    public static void logTaskError(Throwable e) { }
    private static void showCheckInError(Throwable e) {
        ToastUtils.showMessageShort("签到失败");
    }

    private void onCheckInClick(View view) {
        presenter.checkIn(this::showCheckInResult, PointIndexActivity::showCheckInError);
    }

    private void onHistoryClick(View view) {
        Intent intent = new Intent(this, PointsHistoryActivity.class);
        // The on-screen text is forwarded, so the history page shows whatever balance was last
        // loaded here.
        intent.putExtra("user_points", binding.totalPointsTv.getText().toString());

        LoginRouter.startActivity(this, intent);
    }

    public final void markCheckedToday(String date) {
        // The date needs at least five characters. substring(5) drops the first five (for a
        // yyyy-MM-dd value, the year and its dash), leaving MM-dd to compare case-insensitively
        // with the current month and day.
        if (DateUtil.getCurrentMonthDay().equalsIgnoreCase(date.substring(5))) {
            // 今天已签到，禁用签到按钮
            binding.checkinStatusTv.setText("今日已签到");
            binding.checkInBtn.setBackgroundResource(R.drawable.bg_radius_20dp_eef0f1);
            binding.checkinStatusTv.setTextColor(getColor(R.color.color_8E8E8E));
            // Only a checked slot dated today reaches this, so the button stays enabled until
            // today's check-in is recorded; nothing here re-enables it.
            binding.checkInBtn.setEnabled(false);
        }
    }

    public final void loadPointTask() {
        presenter.fetchPointTask(this::showPointTask, PointIndexActivity::logTaskError);
    }

    /**
     * Case-insensitive match against "Coupon"; a null reward type throws NullPointerException.
     * isTopupType follows the same rule for "Topup".
     */
    public final boolean isCouponType(String rewardType) {
        if (rewardType.equalsIgnoreCase("Coupon")) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean isTopupType(String rewardType) {
        if (rewardType.equalsIgnoreCase("Topup")) {
            return true;
        } else {
            return false;
        }
    }

    public final void showPointTask(PointTask task) {
        binding.continuityDaysTv.setText(String.valueOf(task.getContinuityDays()));
        binding.totalPointsTv.setText(String.valueOf(task.getPoints()));

        // With fewer than seven rewards, all seven day slots keep their previous look; with more
        // than seven, only the first seven in list order are shown.
        if (task.getCheckinRewards().size() >= 7) {
            showRewardDay(binding.oneDayChecked, binding.oneDayPoint, binding.oneDayDate, task.getCheckinRewards().get(0));
            showRewardDay(binding.twoDayChecked, binding.twoDayPoint, binding.twoDayDate, task.getCheckinRewards().get(1));
            showRewardDay(binding.threeDayChecked, binding.threeDayPoint, binding.threeDayDate, task.getCheckinRewards().get(2));
            showRewardDay(binding.fourDayChecked, binding.fourDayPoint, binding.fourDayDate, task.getCheckinRewards().get(3));
            showRewardDay(binding.fiveDayChecked, binding.fiveDayPoint, binding.fiveDayDate, task.getCheckinRewards().get(4));
            showRewardDay(binding.sixDayChecked, binding.sixDayPoint, binding.sixDayDate, task.getCheckinRewards().get(5));
            showRewardDay(binding.sevenDayChecked, binding.sevenDayPoint, binding.sevenDayDate, task.getCheckinRewards().get(6));
        }

        // Clearing before refilling keeps the adapter's list equal to the latest task definitions,
        // with no duplicates across reloads.
        tasks.clear();
        tasks.addAll(task.getTaskDefinitions());

        adapter.notifyDataSetChanged();

        binding.todayGetPointsTv.setText("今日已得" + task.getTodayPoints() + "积分");
    }

    public final void showCheckInResult(CheckInEntity entity) {
        String rewardTitle = "恭喜你获得" + entity.getRewardTitle();
        new ResultDialog("签到成功", rewardTitle, R.mipmap.checkin_success_icon, this)
                .build()
                .show();

        // The reload brings in the new balance, streak and checked slot, which disables the
        // check-in button through markCheckedToday.
        loadPointTask();
    }

    public final void showRewardDay(View checkView, TextView pointView, TextView dateView, PointTask.CheckinRewardsBean rewardsBean) {

                    // Status is tested first, so a checked day shows the done icon even when its
                    // reward is a top-up or coupon. Otherwise the order is Topup, then Coupon,
                    // then plain points shown as "+value".
                    if(rewardsBean.getStatus().equalsIgnoreCase("checked")) {
                        checkView.setBackgroundResource(R.mipmap.checkin_done);
                        pointView.setVisibility(View.GONE);
                        markCheckedToday(rewardsBean.getDate());
                    } else {
                        if (isTopupType(rewardsBean.getRewardType())) {
                            checkView.setBackgroundResource(R.mipmap.red_packet_icon);
                            pointView.setVisibility(View.GONE);

                        } else if (isCouponType(rewardsBean.getRewardType())) {
                            checkView.setBackgroundResource(R.mipmap.cash_icon);
                            pointView.setVisibility(View.GONE);

                        } else {
                            checkView.setBackgroundResource(R.mipmap.uncheckin_bg);
                            pointView.setVisibility(View.VISIBLE);
                            pointView.setText("+" + rewardsBean.getRewardValue());

                        }
                }

                    // 今天标签
        if (DateUtil.getTodayDate().equals(rewardsBean.getDate())) {
            // The whole date string must equal DateUtil.getTodayDate() to get the today label;
            // other slots get a short month.day label.
            dateView.setText("今天");
            dateView.setTextColor(getColor(R.color.text_0082FF));
       } else {
            // Same five-character cut as markCheckedToday, with dashes turned into dots, so an
            // MM-dd value becomes MM.dd.
            String dateText = rewardsBean.getDate().substring(5).replace("-", ".");
            // A leading zero in the month is replaced by a space rather than removed, so
            // single-digit months keep the label's width; labels of two characters or fewer are
            // left alone.
            if (dateText.length() > 2 && dateText.substring(0, 1).equals("0")) {
                        dateText = " " + dateText.substring(1);
            }
            dateView.setText(dateText);
            dateView.setTextColor(getColor(R.color.color_666666));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBar();
        // The task is reloaded on every resume, so the page refreshes after returning from the
        // history page or elsewhere.
        loadPointTask();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, null);
        // While the layout is unbound only the translucent status bar is applied; the padding
        // waits for a bound layout.
        if (binding == null) {
            return;
        }
        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        int topTitleHeight = DensityUtils.dpToPx(this,5);
        // Top padding is the status bar height plus 5dp, so the header clears the translucent bar:
        // a 72px bar at density 3 gives 72+15=87px.
        int needHeight = statusBarHeight +topTitleHeight;
        binding.topLayout.setPadding(0, needHeight, 0, 0);
    }
}
