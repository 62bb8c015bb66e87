/*
 * Adapts the update library's HttpManager to the app's ApiClient, so version checks and package
 * downloads go through the app's own networking. GET and POST requests fetch the response as a
 * String, run on the schedulers from RxSchedulers, and pass the raw text to the library callback.
 * Any error is replaced by one localized version-information error message. Downloads are enqueued
 * with an anonymous FileDownloadCallback that forwards progress and the finished file to the
 * library's FileCallback. The stored context supplies both the observers and the error text.
 */
package app.update;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vector.update_app.HttpManager;

import cn.talvilia.luckypower.R;

import java.io.File;
import java.util.Map;

import app.api.ProgressErrorObserver;
import net.garrobex.ApiClient;
import okhttp3.FormBody;
import app.rx.RxSchedulers;

/**
 * 实现更新库的网络请求接口，
 * 供该库同后台提供的接口进行交互，包括获取更新信息、下载安装文件
 */

public class UpdateHttpClient implements HttpManager {

    public Context context;

    public UpdateHttpClient(Context context) {
        this.context = context;
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull final HttpManager.Callback callback) {

        ApiClient.fetchObjectList(url, String.class, false)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ProgressErrorObserver<String>(context, false) {

                    @Override
                    public void onNext(String value) {
                        callback.onResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable itself is not passed on; the library callback only ever
                        // receives the localized message.
                        callback.onError(context.getResources().getString(R.string.getting_version_information_error));
                    }
                });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull final HttpManager.Callback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        // Each map entry becomes one form field, in the map's iteration order.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        ApiClient.submitBody(url, builder.build(), String.class, false)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ProgressErrorObserver<String>(context, false) {
                    @Override
                    public void onNext(final String value) {
                        callback.onResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error mapping as the GET path, so callers cannot tell a failed POST
                        // from a failed GET.
                        callback.onError(context.getResources().getString(R.string.getting_version_information_error));
                    }
                });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final HttpManager.FileCallback callback) {
        // Progress reaches the library in KB, as computed by FileDownloadCallback, and a failed
        // download reaches onResponse as a null file.
        ApiClient.enqueueRequest(url, new FileDownloadCallback(path, fileName) {
            @Override
            public void onProgress(float progress, long total) {
                callback.onProgress(progress, total);
            }

            @Override
            public void onDownloadComplete(File file) {
                callback.onResponse(file);
            }

            @Override
            public void onDownloadStart() {

            }
        });

    }
}
