/*
 * Shows that a group application is still under review. The GroupUsersEntity passed in the intent
 * under groupUsersEntity supplies the group name for the pending hint. The back button closes the
 * screen, and the cancel button is routed to onStatusClick.
 */
package cn.talvilia.group.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.GroupUserPendingBinding;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.core.http.entities.GroupUsersEntity;
import cn.talvilia.luckypower.R;

/**
 * 此界面是显示审核中(审核状态)界面
 */

public class GroupUserPendingActivity extends BaseActivity {
    public GroupUserPendingBinding binding;

    public GroupUsersEntity entity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_group_user_pending);
        this.binding.setTitle(getString(R.string.group_user_apply_hint));
        // Must be read before bindHint, which formats the group name from this entity.
        this.entity = this.getIntent().getParcelableExtra("groupUsersEntity");

        this.bindClickListeners();
        this.bindHint();
    }

    private void bindHint() {
        // The hint resource is a format string whose placeholder receives the group name.
        String text = String.format(getResources().getString(R.string.group_user_check_pending_hint), entity.getGroupName());
        binding.contextText.setText(text);
    }

    private void bindClickListeners() {
        this.binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GroupUserPendingActivity.this.finish();
            }
        });

        this.binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GroupUserPendingActivity.this.onStatusClick();
            }
        });
    }

    public final void onStatusClick() {
    }
}
