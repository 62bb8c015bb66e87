package cn.talvilia.luckypower.util;

import org.json.JSONException;
import org.json.JSONObject;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;

/**
 * Asks the server for the running state of a charging order, once per call of fetchStatus, while
 * polling is on (from startPolling to stop). The answer is the parsed reply, or null when the
 * request failed or the reply is no JSON object.
 */
public class TradeStatusPoller {
    private static TradeStatusPoller instance;
    private boolean polling;

    public static synchronized TradeStatusPoller getInstance() {
        if (instance == null) {
            instance = new TradeStatusPoller();
        }
        return instance;
    }

    public void startPolling(String tradeNumber) {
        polling = tradeNumber != null;
    }

    public void fetchStatus(String tradeNumber, final ResponseCallback<JSONObject> callback) {
        if (!polling) {
            return;
        }
        String url = ApiUrls.PENDING_ORDER + "?trade_number=" + tradeNumber + "&access_token=" + MyApplication.appUtil.getAccessToken();
        HttpClient2.get(url, null, "tradeStatus", false, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject result = null;
                try {
                    result = new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.onResponse(result);
            }
        });
    }

    public void stop() {
        polling = false;
    }
}
