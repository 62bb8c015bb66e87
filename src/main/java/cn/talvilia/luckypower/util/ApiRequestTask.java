package cn.talvilia.luckypower.util;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;

import cn.talvilia.luckypower.view.LoadingDialog;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request run off the main thread; the reply body goes to listener.onTaskResult ("0" when the
 * request failed). With showDialog the task shows a LoadingDialog on the screen that started it
 * until the reply is in. A task runs once: build a new one for the next request.
 */
public class ApiRequestTask extends AsyncTask<Void, Void, String> {

    private static final OkHttpClient client = new OkHttpClient();

    private final String url;
    private final String method;
    private final boolean showDialog;
    private final Context context;
    private LoadingDialog loadingDialog;
    public TaskResultListener listener;

    public ApiRequestTask(String url, String method, boolean showDialog, Context context) {
        this.url = url;
        this.method = method;
        this.showDialog = showDialog;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.showLoading();
        }
    }

    @Override
    protected String doInBackground(Void... voids) {
        RequestBody body = "GET".equals(method) || "DELETE".equals(method) ? null : RequestBody.create(null, new byte[0]);
        Request request = new Request.Builder().url(url).method(method, body).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                Log.e("ApiRequestTask", url + ": " + response.code());
                return "0";
            }
            return response.body() != null ? response.body().string() : "";
        } catch (IOException e) {
            Log.e("ApiRequestTask", url + ": " + e.getMessage());
            return "0";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (listener != null) {
            listener.onTaskResult(result);
        }
    }
}
