// Stand-in for UpdateAppUtils 3.5.x (com.vector.update_app, not served): turns the server's answer into an UpdateAppBean and
// says whether there is a new version.
package com.vector.update_app;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCallback {

    protected UpdateAppBean parseJson(String json) {
        UpdateAppBean bean = new UpdateAppBean();
        try {
            JSONObject object = new JSONObject(json);
            bean.setUpdate(object.optString("update"))
                    .setNewVersion(object.optString("new_version"))
                    .setApkFileUrl(object.optString("apk_file_url"))
                    .setTargetSize(object.optString("target_size"))
                    .setUpdateLog(object.optString("update_log"))
                    .setConstraint(object.optBoolean("constraint"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean;
    }

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
    }

    protected void noNewApp(String error) {
    }

    protected void onBefore() {
    }

    protected void onAfter() {
    }
}
