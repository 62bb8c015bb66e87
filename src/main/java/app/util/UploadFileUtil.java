/*
 * Uploads images inside a multipart request. compressAndUpload drops empty paths and compresses
 * the rest with Luban into the cache directory. It then adds each compressed file as a base64 data
 * URL and sends the request with the session access token, reporting only through the OkHttp
 * Callback. postFiles and putFiles fix the method. The static httpClient is created only in
 * getInstance, so that must run before any request.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import okhttp3.Request;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.rx.SessionManager;

/**
 * 图片上传功能，依赖 httpClient, luban.
 */
public class UploadFileUtil {

    public static UploadFileUtil instance;

    public static OkHttpClient httpClient;
    public final String logTag = "UploadFileUtil";

    public UploadFileUtil() {
    }

    public static String getCacheDirPath(Context mContext) {
        // Uses external cache when storage is mounted or not removable, and internal cache
        // otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            return mContext.getExternalCacheDir().getPath();
        } else {
            return mContext.getCacheDir().getPath();
        }
    }

    public static UploadFileUtil getInstance() {
        if (instance == null) {
            instance = new UploadFileUtil();
            httpClient = new OkHttpClient();
        }
        return instance;
    }


    /**
     * Each file is read and base64-encoded in full, then added under the same field name images[].
     */
    public final void addImageParts(List<File> files, MultipartBody.Builder builder) {
        String iconPrefix = "data:image/jpeg;base64,";
        for (int i = 0, len = files.size(); i < len; i++) {
            File file = files.get(i);
            builder.addFormDataPart("images[]", iconPrefix + Base64FileUtils.fileToBase64(file.getAbsolutePath()));
        }
    }

    public final void sendRequest(String url, MultipartBody.Builder builder, String method, Callback httpReqCallback) {
        Request request = new Request.Builder()
                .url(url)
                .method(method, builder.build())
                .addHeader("Authorization", SessionManager.getInstance().getAccessToken())
                .build();
        httpClient.newCall(request).enqueue(httpReqCallback);
    }


    public void compressAndUpload(Context mContext, String url, MultipartBody.Builder builder, final List<String> input, String method, Callback httpReqCallback) {
        if (input == null || input.size() <= 0) {
            sendRequest(url, builder, method, httpReqCallback);
            return;
        }
        final List<File> compressedFiles = new ArrayList<>();
        final boolean[] failed = {false};
        // 从后往前移除空路径，避免删除后下标错位
        for (int i = input.size() - 1; i >= 0; i--) {
            // This edits the caller's list in place.
            if (input.get(i).length() <= 0) {
                input.remove(i);
            }
        }

        //没有图片需要上传，则直接执行后续操作。
        if (input.size() == 0) {
            sendRequest(url, builder, method, httpReqCallback);
            return;
        }
        final String cachePath = getCacheDirPath(mContext);

        Luban.with(mContext).load(input).ignoreBy(100).setTargetDir(cachePath).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // The request is sent once the number of compressed files equals the number of
                // remaining paths; files are appended in the order onSuccess delivers them.
                compressedFiles.add(file);
                if (compressedFiles.size() == input.size()) {
                    addImageParts(compressedFiles, builder);
                    sendRequest(url, builder, method, httpReqCallback);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the first compression error reaches the callback. The Call passed with it
                // is built from a bare request to the same URL and is not executed here.
                if (failed[0]) {
                    return;
                }
                failed[0] = true;
                Request request = new Request.Builder().url(url).build();
                httpReqCallback.onFailure(httpClient.newCall(request), new IOException("Luban:" + e.getMessage(), e));
            }
        }).launch();
    }

    // 必须使用httpReqCallback 异步返回添加的结果
    public void postFiles(Context mContext, String url, MultipartBody.Builder builder, final List<String> inputPaths, Callback httpReqCallback) {
        compressAndUpload(mContext, url, builder, inputPaths, "POST", httpReqCallback);
    }

    // 必须使用httpReqCallback 异步返回添加的结果
    public void putFiles(Context mContext, String url, MultipartBody.Builder builder, final List<String> inputPaths, Callback httpReqCallback) {
        compressAndUpload(mContext, url, builder, inputPaths, "PUT", httpReqCallback);
    }
}
