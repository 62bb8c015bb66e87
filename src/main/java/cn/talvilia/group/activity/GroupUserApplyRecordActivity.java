/*
 * Shows the user's group application history. Each time the screen resumes, the presenter fetches
 * the applications and passes the raw list to showRecords. showRecords either reveals the empty
 * placeholder or hands the list to updateAdapter. updateAdapter converts the records through
 * buildEntities into GroupUsersEntity rows and pushes them into one list shared with the adapter,
 * so that list is changed in place rather than replaced.
 */
package cn.talvilia.group.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.databinding.GroupUserApplyRecordBinding;
import app.presenter.UserInfoPresenter;
import app.rx.JsonUtils;
import app.util.DateUtil;

import cn.talvilia.core.http.entities.GroupApplicationData;
import cn.talvilia.core.http.entities.GroupUsersEntity;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import group.ui.GroupUsersAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 此界面是显示申请记录界面
 */
public class GroupUserApplyRecordActivity extends BaseMVPActivity<UserInfoPresenter> implements BaseChargingApi.BaseChargingView {
    public GroupUserApplyRecordBinding binding;
    public GroupUsersAdapter adapter;
    public List<GroupUsersEntity> entities;

    /**
     * Called from onResume, so the history is fetched again whenever the screen returns to the
     * foreground, not only when it is first created.
     */
    private void loadRecords() {
        this.presenter.fetchGroupApplications(this::showRecords);
    }

    private void showRecords(final List records) {
        if (records.size() == 0) {
            this.binding.recordNoneLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.recordNoneLayout.setVisibility(View.GONE);
            this.updateAdapter(records);
        }
    }

    public final List<GroupUsersEntity> buildEntities(final List records) {
        List<GroupUsersEntity> result = new ArrayList<>();
        for (Object record : records) {
            // Each raw record is turned back into text with toString and parsed as
            // GroupApplicationData, so the list elements need not already be typed.
            GroupApplicationData data = JsonUtils.fromErrorText(record.toString(), GroupApplicationData.class);

            GroupUsersEntity entity = new GroupUsersEntity();
            entity.setStatusCode(data.getStatus());
            entity.setWorkflowTransitionsDescription(data.getRejectDescription());
            // Marks the row to show its status area, since application records carry a status
            // code.
            entity.setDisPlayStatusLayout(true);
            entity.setRecordId(data.getId());
            entity.setSerialNumber(data.getGroup().getSerialNumber());
            entity.setDescription("申请时间:" + DateUtil.formatSecondsWithPattern(data.getCreatedAt(), "yyyy/MM/dd HH:mm"));

            GroupApplicationData.GroupBean group = data.getGroup();
            if (group != null) {
                // Begin and end times arrive as numeric strings; each is parsed to a long,
                // formatted as a date, and the two are joined by a hyphen without spaces.
                entity.setGroupValidityTime(DateUtil.formatSecondsAsDate(Long.parseLong(group.getBeginTime())) + "-" + DateUtil.formatSecondsAsDate(Long.parseLong(group.getEndTime())));
                entity.setGroupName(group.getName());
                entity.setId(group.getId());
                entity.setUrl(group.getIconUrl());
                entity.setDiscountType(group.getDiscountType());
                entity.setPaymentType(group.getPaymentType());
            }
            result.add(entity);
        }

        return result;
    }

    public final void updateAdapter(final List records) {
        // The adapter and its backing list are created on the first non-empty result and reused on
        // later refreshes.
        if (this.adapter == null) {
            this.entities = new ArrayList<>();
            this.adapter = new GroupUsersAdapter(this, R.layout.group_users_list_item, this.entities);

            this.binding.groupUserList.setAdapter(this.adapter);
        }

        this.entities.clear();
        this.entities.addAll(this.buildEntities(records));
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_group_user_apply_record);
        this.binding.setTitle("申请记录");

        this.presenter = new UserInfoPresenter();
        this.presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        this.loadRecords();
    }
}
