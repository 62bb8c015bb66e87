package cn.talvilia.luckypower;

import android.widget.Toast;

import cn.talvilia.luckypower.network.ResponseCallback;

/**
 * Answer to the group update: on success the confirmation screen opens with the new name; a
 * failed request ("0") only says so.
 */
class UpdateGroupCallback implements ResponseCallback<String> {
    private final UpdateGroupApplicationsActivity activity;

    UpdateGroupCallback(UpdateGroupApplicationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        if ("0".equals(response)) {
            Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
        } else {
            activity.openAuthSucceed(activity.userNameInput.getText().toString().trim());
        }
    }
}
