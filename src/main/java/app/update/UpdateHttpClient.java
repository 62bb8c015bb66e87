package app.update;

import android.content.Context;

import androidx.annotation.NonNull;

import ci.b_2;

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

public class UpdateHttpClient implements b_2 {

    public Context context;

    public UpdateHttpClient(Context context) {
        this.context = context;
    }

    @Override
    public void I3(@NonNull String url, @NonNull Map<String, String> params, @NonNull final b_2.a_2 callback) {

        ApiClient.fetchObjectList(url, String.class, false)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ProgressErrorObserver<String>(context, false) {

                    @Override
                    public void onNext(String value) {
                        callback.a(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(context.getResources().getString(R.string.getting_version_information_error));
                    }
                });
    }

    @Override
    public void v1(@NonNull String url, @NonNull Map<String, String> params, @NonNull final b_2.a_2 callback) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        ApiClient.submitBody(url, builder.build(), String.class, false)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ProgressErrorObserver<String>(context, false) {
                    @Override
                    public void onNext(final String value) {
                        callback.a(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(context.getResources().getString(R.string.getting_version_information_error));
                    }
                });
    }

    @Override
    public void J4(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final b_2.b_3 callback) {
        ApiClient.enqueueRequest(url, new FileDownloadCallback(path, fileName) {
            @Override
            public void onProgress(float progress, long total) {
                callback.b(progress, total);
            }

            @Override
            public void onDownloadComplete(File file) {
                callback.c(file);
            }

            @Override
            public void onDownloadStart() {

            }
        });

    }
}
