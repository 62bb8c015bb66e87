package cn.talvilia.luckypower.util.map.tools;

import android.content.Context;
import android.util.Log;

import cn.talvilia.luckypower.entity.ChargeStation;
import cn.talvilia.luckypower.entity.ChargerPoint;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Station search over the visible part of the map. The server answers single stations, or, for a
 * wide view, clusters of stations with a count; the answer is a list of ChargeStation or of
 * ChargerPoint accordingly, or null when the request failed.
 */
public class PoiSearchHelper {

    /** The query part of a search: "?" and the south-west and north-east corners. */
    public static String buildQuery(LatLngBounds bounds) {
        return "?sw_latitude=" + bounds.southwest.latitude
                + "&sw_longitude=" + bounds.southwest.longitude
                + "&ne_latitude=" + bounds.northeast.latitude
                + "&ne_longitude=" + bounds.northeast.longitude;
    }

    /**
     * Searches the bounds of the query around the centre, with the keyword (may be empty) and the
     * station filters the user chose on the map screen.
     */
    public static void search(Context context, String query, String keyword, LatLng center, final ResponseCallback<Object> callback) {
        StringBuilder url = new StringBuilder(ApiUrls.STATIONS_URL).append(query)
                .append("&latitude=").append(center.latitude)
                .append("&longitude=").append(center.longitude);
        try {
            if (keyword.length() > 0) {
                url.append("&station_name=").append(URLEncoder.encode(keyword, "utf-8"));
            }
            Set<String> filters = MyApplication.appUtil.getFiltrate();
            if (filters != null) {
                for (String filter : filters) {
                    url.append("&filters[]=").append(URLEncoder.encode(filter, "utf-8"));
                }
            }
        } catch (UnsupportedEncodingException ignored) {
        }
        HttpClient2.get(url.toString(), context, "destinationStations", false, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                callback.onResponse(parse(response));
            }
        });
    }

    /** Items with a "count" are clusters; the reply is the array or an object holding it. */
    private static List<Object> parse(String response) {
        try {
            JSONArray array = response.trim().startsWith("[") ? new JSONArray(response)
                    : new JSONObject(response).getJSONArray("ev_charging_stations");
            List<Object> result = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                if (item.has("count")) {
                    ChargerPoint point = new ChargerPoint();
                    point.setSerialNumber(item.optString("serial_number"));
                    point.setTitle(item.optString("name"));
                    point.setLatitude(item.optDouble("latitude"));
                    point.setLongitude(item.optDouble("longitude"));
                    point.setTopChargeRate(item.optString("top_charge_rate"));
                    point.setCount(item.optInt("count"));
                    result.add(point);
                } else {
                    ChargeStation station = new ChargeStation();
                    station.setSerialNumber(item.optString("serial_number"));
                    station.setTitle(item.optString("name"));
                    station.setLatitude(item.optDouble("latitude"));
                    station.setLongitude(item.optDouble("longitude"));
                    station.setTopChargeRate(item.optString("top_charge_rate"));
                    result.add(station);
                }
            }
            return result;
        } catch (JSONException e) {
            Log.e("PoiSearchHelper", "station search: " + e.getMessage());
            return null;
        }
    }
}
