package cn.talvilia.luckypower.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.Map;

import cn.talvilia.luckypower.entity.MyApplication;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The small HTTP client of the first-generation screens. Every call is asynchronous and answers
 * on the main thread through a ResponseCallback; a failure (no connection, status outside 2xx)
 * answers "0". Form requests (POST, PUT) carry the session's access token as the field
 * "access_token" unless the caller already put one in; GET and DELETE callers add it to the
 * query themselves. The tag names the request (it is kept on the OkHttp request); with
 * shouldCache false a GET always goes to the network.
 */
public class HttpClient2 {

    private static final String TAG = "HttpClient2";
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void get(String url, Context context, String tag, boolean shouldCache,
                           ResponseCallback<String> callback) {
        Request.Builder builder = new Request.Builder().url(url).tag(tag).get();
        if (!shouldCache) {
            builder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        enqueue(builder.build(), callback);
    }

    public static void post(String url, Context context, Map<String, String> params, String tag,
                            boolean shouldCache, ResponseCallback<String> callback) {
        enqueue(new Request.Builder().url(url).tag(tag).post(form(params)).build(), callback);
    }

    /** A POST without fields of its own; only the access token is sent. */
    public static void post(String url, Context context, String tag, boolean shouldCache,
                            ResponseCallback<String> callback) {
        post(url, context, null, tag, shouldCache, callback);
    }

    public static void put(String url, Context context, Map<String, String> params, String tag,
                           boolean shouldCache, ResponseCallback<String> callback) {
        enqueue(new Request.Builder().url(url).tag(tag).put(form(params)).build(), callback);
    }

    public static void delete(String url, Context context, String tag, boolean shouldCache,
                              ResponseCallback<String> callback) {
        enqueue(new Request.Builder().url(url).tag(tag).delete().build(), callback);
    }

    /**
     * POSTs the object as a JSON body and answers the reply as a JSON object; a failed request or
     * a reply that is no object answers an empty object.
     */
    public static void sendJsonRequest(String url, Context context, org.json.JSONObject body, String tag,
                                       boolean shouldCache, final ResponseCallback<org.json.JSONObject> callback) {
        RequestBody json = RequestBody.create(okhttp3.MediaType.get("application/json; charset=utf-8"), body.toString());
        enqueue(new Request.Builder().url(url).tag(tag).post(json).build(), new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                org.json.JSONObject result;
                try {
                    result = new org.json.JSONObject(response);
                } catch (org.json.JSONException e) {
                    result = new org.json.JSONObject();
                }
                callback.onResponse(result);
            }
        });
    }

    private static RequestBody form(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        boolean hasToken = false;
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                builder.add(entry.getKey(), entry.getValue());
                hasToken |= "access_token".equals(entry.getKey());
            }
        }
        if (!hasToken && MyApplication.appUtil != null && MyApplication.appUtil.getAccessToken() != null) {
            builder.add("access_token", MyApplication.appUtil.getAccessToken());
        }
        return builder.build();
    }

    private static void enqueue(Request request, final ResponseCallback<String> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, call.request().url() + ": " + e.getMessage());
                deliver(callback, "0");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    Log.e(TAG, call.request().url() + ": " + response.code() + " " + body);
                    body = "0";
                }
                deliver(callback, body);
            }
        });
    }

    private static void deliver(final ResponseCallback<String> callback, final String body) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(body);
            }
        });
    }
}
