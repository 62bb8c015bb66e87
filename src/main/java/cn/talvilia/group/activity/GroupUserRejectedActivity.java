/*
 * Shows why a group application was rejected and lets the user apply again. The GroupUsersEntity
 * from the intent supplies the group name, the rejection time and the reason, while the session
 * user supplies the name and masked phone number in the message. Re-editing posts the stored
 * serial number to the same applications endpoint used for a new application. A successful reply
 * opens a dialog that closes the screen when confirmed.
 */
package cn.talvilia.group.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.databinding.ActivityGroupUserRejectedBinding;
import app.dialog.GeneralDialog;
import app.presenter.FavouritePresenter;
import app.rx.SessionManager;
import app.util.DateUtil;

import cn.talvilia.core.http.entities.GroupUsersEntity;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import okhttp3.FormBody;

/**
 * 此界面是显示用户审核被拒后（审核拒绝状态）的界面
 */
public class GroupUserRejectedActivity extends BaseMVPActivity<FavouritePresenter> implements BaseChargingApi.BaseChargingView {
    public ActivityGroupUserRejectedBinding binding;

    public GroupUsersEntity entity;

    private void bindView() {
        String message = getResources().getString(R.string.group_user_reject_apply_message_hint);
        // Without session user info, the unformatted template text is shown as it is.
        if (SessionManager.getInstance().getUserInfo() != null) {
            // Template arguments, in order: nickname, masked mobile number, group name.
            message = String.format(message,
                    SessionManager.getInstance().getUserInfo().getNickName(),
                    DateUtil.maskPhone(SessionManager.getInstance().getUserInfo().getMobile()),
                    this.entity.getGroupName()
            );
        }

        this.binding.message.setText(message);
        // The rejection time comes from the workflow transition timestamp, formatted as date and
        // time.
        this.binding.time.setText(DateUtil.formatSecondsAsDateTime(this.entity.getWorkflowTransitionsCreatedTime()));
        this.binding.description.setText(this.entity.getWorkflowTransitionsDescription());

        // A disabled status hides the re-edit button, so that application cannot be resubmitted
        // from here.
        if (this.entity.getStatusCode().equals("disabled")) {
            this.binding.reeditBtn.setVisibility(View.GONE);
        }

        this.binding.reeditBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resubmitApply();
            }
        });
    }

    private void showResultDialog(final String str) {
        try {
            JSONObject jsonObject = JSON.parseObject(str);
            // The reply's name value fills the success message; a JSON parse failure is only
            // logged, and no dialog is shown.
            String message = String.format(getResources().getString(R.string.apply_group_certification_success_hint), jsonObject.getString("name"));

            GeneralDialog dialog = new GeneralDialog();
            Bundle args = new Bundle();
            args.putString("message", message);
            args.putInt("resourcesId", R.mipmap.group_authorization_apply_done);
            dialog.setArguments(args);
            dialog.show(getFragmentManager(), "submit");

            dialog.setListener(new GeneralDialog.GeneralDialogCallback() {
                @Override
                public void onConfirm() {
                    GroupUserRejectedActivity.this.finish();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void onResubmitResponse(final String data) {
        this.showResultDialog(data);
    }

    public void resubmitApply() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("access_token", SessionManager.getInstance().getAccessToken());
        // Resubmits using the serial number saved on the entity, not new user input.
        builder.add("sn", this.entity.getSerialNumber());

        this.presenter.addFavourite("/api/group_applications",
                builder.build(),
                this::onResubmitResponse
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_group_user_rejected);
        this.binding.setTitle(getString(R.string.user_group_title_hint));

        this.presenter = new FavouritePresenter();
        this.presenter.attachView(this);

        // Must be read before bindView, which uses the entity for every displayed field.
        this.entity = this.getIntent().getParcelableExtra("groupUsersEntity");

        this.bindView();
    }
}
