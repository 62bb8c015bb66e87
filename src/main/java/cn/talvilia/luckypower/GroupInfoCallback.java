package cn.talvilia.luckypower;

import android.util.Log;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.network.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the group form from the user's groups: the first group gives the id the update is sent
 * for and the name shown (kept to tell an edited name from the old one); the phone is the
 * user's. A failed request ("0") leaves the form empty.
 */
class GroupInfoCallback implements ResponseCallback<String> {
    private final UpdateGroupApplicationsActivity activity;

    GroupInfoCallback(UpdateGroupApplicationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        if ("0".equals(response)) {
            return;
        }
        try {
            JSONArray groups = new JSONObject(response).getJSONArray("user_groups");
            if (groups.length() == 0) {
                return;
            }
            JSONObject group = groups.getJSONObject(0);
            activity.groupId = group.getString("id");
            activity.groupNameCache = group.getString("name");
            activity.groupNameText.setText(activity.groupNameCache);
            activity.userPhoneText.setText(MyApplication.appUtil.getMobile());
        } catch (JSONException e) {
            Log.e(UpdateGroupApplicationsActivity.logTag, "group info: " + e.getMessage());
        }
    }
}
