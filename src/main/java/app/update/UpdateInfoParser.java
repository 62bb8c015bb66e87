package app.update;

import ci.d_2;
import ci.f_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析版本信息，构造版本更新实体对象
 */

public abstract class UpdateInfoParser extends f_2 {


    @Override
    public d_2 e(String json) {
        d_2 updateInfo = new d_2();
        try {
            JSONObject jsonObj = new JSONObject(json);
            updateInfo.E(jsonObj.optBoolean("update") ? "Yes" : "No")
                    .z(jsonObj.optString("new_version"))
                    .s(jsonObj.optString("apk_file_url"))
                    .G(jsonObj.optString("update_log"))
                    .D(jsonObj.optString("target_size"))
                    .t(jsonObj.getBoolean("constraint"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return updateInfo;
    }
}
