package cn.talvilia.luckypower.api;

import android.content.Context;
import android.util.Log;

import cn.talvilia.luckypower.entity.ChargeStation2;
import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.util.ChargeRateUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Station requests of the first-generation map screens.
 */
public class ChargerRequest {
    private static ChargerRequest instance;

    private ChargerRequest() {
    }

    public static synchronized ChargerRequest getInstance() {
        if (instance == null) {
            instance = new ChargerRequest();
        }
        return instance;
    }

    /**
     * Stations around a point. The query starts with "?" and carries latitude, longitude and the
     * radius ("distance", km). Answers the stations with their top charge rate as a level (1 slow,
     * 2 fast, 3 super); a failed request answers an empty list.
     */
    public void requestNearby(String query, Context context, final ResponseCallback<List<ChargeStation2>> callback) {
        HttpClient2.get(ApiUrls.STATIONS_URL + query, context, "nearbyStations", false, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                callback.onResponse(parseStations(response));
            }
        });
    }

    /** The reply is the station array itself or an object holding it as "ev_charging_stations". */
    private static List<ChargeStation2> parseStations(String response) {
        List<ChargeStation2> stations = new ArrayList<>();
        try {
            JSONArray array = response.trim().startsWith("[") ? new JSONArray(response)
                    : new JSONObject(response).getJSONArray("ev_charging_stations");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                ChargeStation2 station = new ChargeStation2();
                station.setSerialNumber(item.optString("serial_number"));
                station.setName(item.optString("name"));
                station.setProvince(item.optString("province"));
                station.setCity(item.optString("city"));
                station.setDistrict(item.optString("district"));
                station.setTown(item.optString("town"));
                station.setAddress(item.optString("address"));
                station.setLatitude(item.optDouble("latitude"));
                station.setLongitude(item.optDouble("longitude"));
                station.setDistance(item.optDouble("distance"));
                station.setTopChargeRate(ChargeRateUtils.getRateLevel(item.optString("top_charge_rate")));
                station.setSuperChargersCount(item.optString("super_chargers_count"));
                station.setAvailableSuperChargersCount(item.optString("available_super_chargers_count"));
                station.setFastChargersCount(item.optString("fast_chargers_count"));
                station.setAvailableFastVhargersCount(item.optString("available_fast_chargers_count"));
                station.setSlowChargersCount(item.optString("slow_chargers_count"));
                station.setAvailableSlowChargersCount(item.optString("available_slow_chargers_count"));
                station.setStationStar(item.optString("station_star"));
                stations.add(station);
            }
        } catch (JSONException e) {
            Log.e("ChargerRequest", "nearby stations: " + e.getMessage());
        }
        return stations;
    }
}
