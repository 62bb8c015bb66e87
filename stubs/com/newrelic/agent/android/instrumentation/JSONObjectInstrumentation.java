// Stand-in for New Relic's JSONObjectInstrumentation (com.newrelic.agent.android:android-agent), which
// its build plugin puts in place of JSONObject calls: plain pass-throughs, nothing is traced.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONObjectInstrumentation {

    public static JSONObject init(String json) throws JSONException {
        return new JSONObject(json);
    }

    public static String toString(JSONObject jsonObject) {
        return jsonObject.toString();
    }
}
