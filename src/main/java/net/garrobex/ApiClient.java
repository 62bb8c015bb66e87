/*
 * Static gateway between the wallet APIs and the network layer. Each reactive method gets the
 * service from app.api.ApiClient.getInstance() and calls the endpoint of the same name with the
 * URL, any body and the token flag. It then composes RxSchedulers.applySchedulers() and maps the
 * ResponseBody through a parse helper. Each of the nine helpers reads the whole body as text and
 * passes it to JsonUtils.fromJson with the target class. downloadFile skips that service: it has
 * enqueueRequest run a plain GET on a separate OkHttpClient, streams the reply into a file and
 * reports through FileCallback.
 */
package net.garrobex;

import io.reactivex.Observable;

import app.api.FileCallback;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.rx.JsonUtils;
import app.rx.RxSchedulers;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiClient {

    /**
     * The parse helper runs inside map, so any exception it throws, such as a JSON mismatch,
     * reaches subscribers through onError, as RxJava does for every map function.
     */
    public static <T> Observable<T> deleteObject(String pullUrl, Class<T> classOfT, boolean requiredJwtToken) {
        return app.api.ApiClient.getInstance()
                .getApiService()
                .deleteObject(pullUrl, requiredJwtToken)
                .compose(RxSchedulers.applySchedulers())
                .map(response -> parseObjectResult(classOfT, response));
    }

    public static <T> Observable<T> deleteObjectWithBody(String pullUrl, RequestBody requestBody, Class<T> classOfT, boolean requiredJwtToken) {
        return app.api.ApiClient.getInstance()
                .getApiService()
                .deleteObjectWithBody(pullUrl, requestBody, requiredJwtToken)
                .compose(RxSchedulers.applySchedulers())
                .map(response -> parseObjectResultWithBody(classOfT, response));
    }

    public static <T> Observable<T> fetchObjectList(String pullUrl, Class<T> tClass, boolean requiredJwtToken) {
        return app.api.ApiClient.getInstance()
                .getApiService()
                .fetchObjectList(pullUrl, requiredJwtToken)
                .compose(RxSchedulers.applySchedulers())
                .map(response -> parseListResult(tClass, response));
    }

    public static <T> Observable<T> submitObjectList(String pullUrl, RequestBody requestBody, Class<T> classOfT, boolean requiredJwtToken) {
        return app.api.ApiClient.getInstance()
                .getApiService()
                .submitObjectList(pullUrl, requestBody, requiredJwtToken)
                .compose(RxSchedulers.applySchedulers())
                .map(response -> parseListResultWithBody(classOfT, response));
    }

    public static <T> Observable<T> putPage(String pullUrl, Class<T> tClass, boolean requiredJwtToken) {
        return app.api.ApiClient.getInstance()
                .getApiService()
                .putPage(pullUrl, requiredJwtToken)
                .compose(RxSchedulers.applySchedulers())
                .map(response -> parsePageResult(tClass, response));
    }

    public static <T> Observable<T> submitJsonParams(String pullUrl, JSONObject paramsJsonObject, Map<String, String> headerParams, Class<T> classOfT, boolean requiredJwtToken) {
        // String.valueOf turns a null paramsJsonObject into the text null. The body is sent with
        // an application/json media type, and headerParams are passed to the service alongside it.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), String.valueOf(paramsJsonObject));
        return app.api.ApiClient.getInstance()
                .getApiService()
                .submitJsonParams(pullUrl, requestBody, headerParams, requiredJwtToken)
                .compose(RxSchedulers.applySchedulers())
                .map(response -> parseJsonParamsResult(classOfT, response));
    }

    public static <T> Observable<T> submitBody(String pullUrl, RequestBody requestBody, Class<T> classOfT, boolean requiredJwtToken) {
        return app.api.ApiClient.getInstance()
                .getApiService()
                .submitBody(pullUrl, requestBody, requiredJwtToken)
                .compose(RxSchedulers.applySchedulers())
                .map(response -> parsePageResultWithBody(classOfT, response));
    }

    public static <T> Observable<T> putBody(String pullUrl, Class<T> classOfT, boolean requiredJwtToken) {
        return app.api.ApiClient.getInstance()
                .getApiService()
                .putBody(pullUrl, requiredJwtToken)
                .compose(RxSchedulers.applySchedulers())
                .map(response -> parseQueryResult(classOfT, response));
    }

    public static <T> Observable<T> putBodyForm(String pullUrl, RequestBody requestBody, Class<T> classOfT, boolean requiredJwtToken) {
        return app.api.ApiClient.getInstance()
                .getApiService()
                .putBodyForm(pullUrl, requestBody, requiredJwtToken)
                .compose(RxSchedulers.applySchedulers())
                .map(response -> parseQueryResultWithBody(classOfT, response));
    }

    /**
     * Writes to fileDir/fileName; FileOutputStream truncates any existing file of that name. The
     * callbacks run on OkHttp's callback thread, not on the thread that called this method.
     */
    public static void downloadFile(String pullUrl, String fileDir, String fileName, FileCallback fileCallback) {
        ApiClient.enqueueRequest(pullUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fileCallback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                File dir = new File(fileDir);
                // The result of mkdirs is not checked; if the directory can't be made, opening the
                // output stream throws, and onFailure receives that exception.
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                File file = new File(dir, fileName);
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // OkHttp reports -1 when the length is unknown, and the total > 0 check below
                    // then skips every progress report.
                    final long total = response.body().contentLength();
                    long sum = 0;
                    fos = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent of contentLength received so far, e.g. 6144 of 8192 bytes gives
                        // 75. It is reported after every read of up to 2048 bytes when the length
                        // is known.
                        if (total > 0) {
                            int progress = (int) (sum * 1.0f / total * 100);
                            fileCallback.onProgress(progress);
                        }
                    }

                    fos.flush();

                    // onSuccess is called inside the try and before the streams close, so an
                    // exception it throws is also handed to onFailure.
                    fileCallback.onSuccess(file);
                } catch (Exception e) {
                    fileCallback.onFailure(e);
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        // Errors while closing the streams are ignored.
                    }
                }
            }
        });
    }

    /**
     * Each call builds a new OkHttpClient with 60-minute read, connect and write timeouts and
     * queues a GET, which is Request.Builder's default. An invalid pullUrl makes url() throw here
     * before anything is queued. Otherwise enqueue returns at once and the callback runs later.
     */
    public static void enqueueRequest(String pullUrl, Callback callback) {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        long timeout = 60;
        httpBuilder.readTimeout(timeout, TimeUnit.MINUTES)
                .connectTimeout(timeout, TimeUnit.MINUTES)
                .writeTimeout(timeout, TimeUnit.MINUTES);

        OkHttpClient client = httpBuilder.build();

        Request request = new Request.Builder()
                .url(pullUrl)
                .build();

        client.newCall(request).enqueue(callback);
    }

    public static <T> T parseObjectResult(Class<T> classOfT, ResponseBody response) throws Exception {
        // ResponseBody.string reads the whole body into memory and closes it, so a body can be
        // parsed only once.
        return JsonUtils.fromJson(response.string(), classOfT);
    }

    public static <T> T parseObjectResultWithBody(Class<T> classOfT, ResponseBody response) throws Exception {
        return JsonUtils.fromJson(response.string(), classOfT);
    }

    public static <T> T parseListResult(Class<T> classOfT, ResponseBody response) throws Exception {
        // Its body is identical to every other parse helper; the names only match the service call
        // each one serves.
        return JsonUtils.fromJson(response.string(), classOfT);
    }

    public static <T> T parseListResultWithBody(Class<T> classOfT, ResponseBody response) throws Exception {
        return JsonUtils.fromJson(response.string(), classOfT);
    }

    public static <T> T parsePageResult(Class<T> classOfT, ResponseBody response) throws Exception {
        return JsonUtils.fromJson(response.string(), classOfT);
    }

    public static <T> T parsePageResultWithBody(Class<T> classOfT, ResponseBody response) throws Exception {
        return JsonUtils.fromJson(response.string(), classOfT);
    }

    public static <T> T parseJsonParamsResult(Class<T> classOfT, ResponseBody response) throws Exception {
        return JsonUtils.fromJson(response.string(), classOfT);
    }

    public static <T> T parseQueryResult(Class<T> classOfT, ResponseBody response) throws Exception {
        return JsonUtils.fromJson(response.string(), classOfT);
    }

    public static <T> T parseQueryResultWithBody(Class<T> classOfT, ResponseBody response) throws Exception {
        return JsonUtils.fromJson(response.string(), classOfT);
    }
}
