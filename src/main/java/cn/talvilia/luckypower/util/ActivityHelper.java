/*
 * Asks HttpClient2 for the user's charging orders in progress and turns the reply into a map from
 * charger serial number to trade number for the caller.
 */
package cn.talvilia.luckypower.util;

import android.content.Context;
import android.util.Log;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Look-ups the first-generation screens share.
 */
public class ActivityHelper {

    /**
     * The user's charging orders still in progress, as charger serial number to trade number. A
     * failed request answers an empty map.
     */
    public static void loadTradeNumbers(Context context, final ResponseCallback<Map<String, String>> callback) {
        // The token goes into the query by hand, since HttpClient2 adds it only to form bodies;
        // shouldCache false forces the network.
        String url = ApiUrls.ORDERS + "?status=in_progress&access_token=" + MyApplication.appUtil.getAccessToken();
        HttpClient2.get(url, context, "tradeNumbers", false, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                Map<String, String> tradeNumbers = new HashMap<>();
                try {
                    // A failed request arrives as "0", which is no JSON object, so parsing throws
                    // and the caller gets an empty map.
                    JSONArray orders = new JSONObject(response).getJSONArray("results");
                    for (int i = 0; i < orders.length(); i++) {
                        JSONObject order = orders.getJSONObject(i);
                        // Two orders on one charger keep the later trade number; an order missing
                        // a field ends the loop, keeping the entries already added.
                        tradeNumbers.put(order.getJSONObject("ev_charging_gun").getString("serial_number"),
                                order.getString("trade_number"));
                    }
                } catch (JSONException e) {
                    Log.e("ActivityHelper", "orders in progress: " + e.getMessage());
                }
                // Reached after a parse error too, so the caller is still answered.
                callback.onResponse(tradeNumbers);
            }
        });
    }
}
