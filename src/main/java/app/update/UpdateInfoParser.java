/*
 * Turns the server's version JSON into the update library's UpdateAppBean and leaves the
 * new-version and no-new-version callbacks to the caller.
 */
package app.update;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析版本信息，构造版本更新实体对象
 */

public abstract class UpdateInfoParser extends UpdateCallback {


    @Override
    public UpdateAppBean parseJson(String json) {
        UpdateAppBean updateInfo = new UpdateAppBean();
        try {
            // Missing string keys become empty strings through optString. "constraint" uses
            // getBoolean, so a missing or non-boolean value throws and leaves the bean with only
            // the fields set before it. Invalid JSON yields an empty bean, never null.
            JSONObject jsonObj = new JSONObject(json);
            // The boolean update flag is stored as the text "Yes" or "No".
            updateInfo.setUpdate(jsonObj.optBoolean("update") ? "Yes" : "No")
                    .setNewVersion(jsonObj.optString("new_version"))
                    .setApkFileUrl(jsonObj.optString("apk_file_url"))
                    .setUpdateLog(jsonObj.optString("update_log"))
                    .setTargetSize(jsonObj.optString("target_size"))
                    .setConstraint(jsonObj.getBoolean("constraint"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return updateInfo;
    }
}
