package cn.talvilia.luckypower.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.net.Uri;
import android.util.Log;

import cn.talvilia.luckypower.entity.ChargeStation2;
import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.util.ChargeRateUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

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

    /** Stations whose name holds the keyword; a failed request answers an empty list. */
    public void searchChargers(String keyword, Context context, final ResponseCallback<List<ChargeStation2>> callback) {
        HttpClient2.get(ApiUrls.STATIONS_URL + "?keywords=" + Uri.encode(keyword), context, "searchChargers", false, new ResponseCallback<String>() {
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

    /** The WeChat requests of the first-generation screens. */
    public static Wechat wechat(Context context) {
        return new Wechat(context);
    }

    public static class Wechat {
        private static final OkHttpClient client = new OkHttpClient();
        private static final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final Context context;

        Wechat(Context context) {
            this.context = context;
        }

        /** Orders a WeChat Pay trade with these fields and hands it to the WeChat app. */
        public void request(android.app.Activity activity, String url, java.util.Map<String, String> params) {
            PaymentRequest.request(activity, url, params, true);
        }

        /**
         * Asks the WeChat app to authorise this app; WeChat answers the code later to the
         * wxapi entry activity.
         */
        public void requestWechatLogin(String appId, IWXAPI api) {
            api.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_login";
            api.sendReq(req);
        }

        /** Downloads an image; answers the bitmap on the main thread, null when it fails. */
        public void loadBitmap(String url, final ResponseCallback<Bitmap> callback) {
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("ChargerRequest", "image: " + e.getMessage());
                    deliver(null);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Bitmap bitmap = response.isSuccessful() && response.body() != null
                            ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
                    response.close();
                    deliver(bitmap);
                }

                private void deliver(final Bitmap bitmap) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(bitmap);
                        }
                    });
                }
            });
        }
    }

    /** The Alipay payments of the first-generation screens. */
    public static Alipay alipay(Context context) {
        return new Alipay();
    }

    public static class Alipay {
        /** Orders an Alipay trade with these fields and hands it to the Alipay app. */
        public void request(android.app.Activity activity, String url, java.util.Map<String, String> params) {
            PaymentRequest.request(activity, url, params, false);
        }
    }
}
