/*
 * Main group-user screen listing the user's in-progress groups. onCreate builds the adapter over a
 * shared entities list and refreshes the session's user info. Every onResume fetches the
 * in-progress groups, and updateList rebuilds that list in place through buildEntities and toggles
 * the empty placeholder. The buttons lead to the application form and the application history.
 */
package cn.talvilia.group.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.base.LoginRouter;
import app.databinding.GroupUsersActivityBinding;
import app.presenter.UserInfoPresenter;
import app.rx.SessionManager;
import app.util.DateUtil;

import cn.talvilia.core.http.entities.GroupUsersEntity;
import cn.talvilia.core.http.entities.InProgressGroupData;
import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import group.ui.GroupUsersAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:群用户认证界面
 */
public class GroupUsersActivity extends BaseMVPActivity<UserInfoPresenter> implements BaseChargingApi.BaseChargingView {
    public GroupUsersActivityBinding binding;
    public GroupUsersAdapter adapter;
    public List<GroupUsersEntity> entities;

    /**
     * Creates the adapter only once, from onCreate before any onResume fetch, so updateList can
     * rely on entities and adapter existing. It also fetches user info and stores it in the
     * session, so later reads such as the rejected screen's message see current details.
     */
    private void initGroupList() {
        if (this.adapter == null) {
            this.entities = new ArrayList<>();
            this.adapter = new GroupUsersAdapter(this, R.layout.group_users_list_item, this.entities);
            this.binding.groupUserListView.setAdapter(this.adapter);
        }

        // 更新用户信息
        this.presenter.fetchUserInfo(GroupUsersActivity::saveUserInfo);
    }

    private void bindListeners() {
        this.binding.requestBtn.setOnClickListener(this::openCreateGroup);
        this.binding.applyRecordTitle.setOnClickListener(this::openApplyRecords);
    }

    /**
     * A null entity counts as no balance. Amounts are compared in cents after truncation: for
     * example, balance 0.009 becomes 0 and credit 0.25 becomes 25, so the result is true.
     */
    public static boolean hasBalance(final GroupUsersEntity entity) {
        if (entity == null) {
            return false;
        }

        // 转换成分
        int balance = (int)(entity.getAccountBalance() * 100.0);
        int credit = (int)(entity.getAvailableCredit() * 100.0);

        return (balance > 0) || (credit > 0);
    }

    private static void saveUserInfo(final UserInfoData userInfoData) {
        SessionManager.getInstance().saveUserInfo(userInfoData);
    }

    private void openCreateGroup(final View target) {
        LoginRouter.startActivity(this, new Intent(this, GroupUserCreateActivity.class));
    }

    private void openApplyRecords(final View target) {
        LoginRouter.startActivity(this, new Intent(this, GroupUserApplyRecordActivity.class));
    }

    @SuppressLint("SetTextI18n")
    public final List<GroupUsersEntity> buildEntities(final InProgressGroupData groupData) {
        List<GroupUsersEntity> entities = new ArrayList<>();
        if (groupData != null) {
            // Each in-progress group becomes a row marked passed, with its balance fields copied
            // for display.
            for (InProgressGroupData.ResultsBean data : groupData.getResults()) {
                GroupUsersEntity entity = new GroupUsersEntity();
                entity.setId(data.getId());
                entity.setGroupName(data.getName());
                entity.setGroupType(data.getGroupType());
                entity.setStatusCode("passed");
                entity.setShowBalance(data.isShowBalance());
                entity.setAccountBalance(data.getAccountBalance());
                entity.setAvailableCredit(data.getAvailableCredit());

                InProgressGroupData.ResultsBean.LogoBean logoBean = data.getLogo();
                // The logo is optional; without one, the row gets no image URL.
                if (logoBean != null) {
                    entity.setUrl(logoBean.getThumbUrl());
                }
                entity.setDescription(data.getDescription());
                // The group description fills both description fields of the row.
                entity.setWorkflowTransitionsDescription(data.getDescription());
                entity.setDiscountType(data.getDiscountType());
                entity.setPaymentType(data.getPaymentType());
                // The validity period joins the formatted begin and end times with a spaced
                // hyphen.
                entity.setGroupValidityTime(DateUtil.formatIsoToSlashSeconds(data.getBeginTime()) + " - " + DateUtil.formatIsoToSlashSeconds(data.getEndTime()));
                entities.add(entity);
            }
        }
        return entities;
    }

    public final void onGroupsLoaded(final InProgressGroupData groupData) {
        this.updateList(groupData);
    }

    public final void updateList(final InProgressGroupData groupData) {
        // Null data or an empty result list shows the placeholder; buildEntities returns an empty
        // list for null input, so the rebuild below still runs.
        if (groupData == null || groupData.getResults().size() == 0) {
            this.binding.recordNoneLayout.setVisibility(View.VISIBLE);
        }

        // The list is changed in place because the adapter holds this same instance.
        entities.clear();
        entities.addAll(this.buildEntities(groupData));

        // Both branches notify the adapter, so old rows disappear when the result is empty.
        if (entities.size() > 0) {
            this.binding.recordNoneLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            this.binding.recordNoneLayout.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_group_users);
        this.binding.setTitle(getString(R.string.user_group_title_hint));

        this.presenter = new UserInfoPresenter();
        this.presenter.attachView(this);

        this.bindListeners();
        this.initGroupList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume keeps the list current after returning from the application
        // screens.
        this.presenter.fetchInProgressGroup(this::onGroupsLoaded);
    }
}
