/*
 * Streams an OkHttp response body into a file under destDir and reports progress, start and
 * completion through three abstract hooks that a subclass implements. OkHttp calls onResponse,
 * which hands the response to downloadFile, or onFailure, which shows an error toast. On every
 * path that shows the error toast, the subclass gets onDownloadComplete(null); on success it gets
 * the written file. destDir and fileName are fixed at construction and joined to build the target
 * path.
 */
package app.update;

import cn.talvilia.luckypower.R;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.util.ToastUtils;

/**
 * 下载安装包的回调，解析并保存文件
 */

public abstract class FileDownloadCallback implements Callback {

    /**
     * Directory for the download; it is created with any missing parents if it does not exist yet.
     */
    public String destDir;
    public String fileName;

    public FileDownloadCallback(String destFileDir, String destFileName) {
        this.destDir = destFileDir;
        this.fileName = destFileName;
    }

    /**
     * 解析并保存输入流至文件
     */
    public File downloadFile(Response response) throws IOException {
        // Returns null for a non-successful response or for an error before the inner write block.
        // After a write error inside that block, the file object is still returned, so callers
        // should rely on the completion hook rather than the return value.
        InputStream inputStream = null;

        File resultFile = null;

        try {
            byte[] buf = new byte[1024];
            int len;
            // A non-2xx response is closed and reported as a failed download without touching the
            // file system.
            if (!response.isSuccessful()) {
                response.close();
                ToastUtils.showResourceShort(R.string.update_download_error_hint);
                onDownloadComplete(null);
                return null;
            }
            inputStream = response.body().byteStream();
            final long total = response.body().contentLength();
            if (inputStream != null) {
                File dir = new File(destDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                resultFile = new File(dir, fileName);
                FileOutputStream fos = null;
                try {
                    fos = SentryFileOutputStream.Factory.create(new FileOutputStream(resultFile), resultFile);
                    onDownloadStart();
                    // Held as a float so the KB value passed to onProgress keeps its fraction.
                    float downloadedBytes = 0;
                    while ((len = inputStream.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        downloadedBytes += len;
                        // Both values are in KB: after 2048 of 10240 bytes this reports
                        // onProgress(2.0, 10). The total uses integer division, so a body under
                        // 1024 bytes reports a total of 0.
                        onProgress(downloadedBytes / 1024, total / 1024);
                    }
                    fos.flush();
                    // An empty file after the copy counts as a failure, as with a successful
                    // response carrying a zero-length body.
                    if (resultFile == null || resultFile.length() <= 0) {
                        ToastUtils.showResourceShort(R.string.update_download_error_hint);
                        onDownloadComplete(null);
                    } else {
                        onDownloadComplete(resultFile);
                    }
                    fos.close();
                } catch (Exception e) {
                    e.getMessage();
                    ToastUtils.showResourceShort(R.string.update_download_error_hint);
                    onDownloadComplete(null);
                } finally {
                    // Closing both streams here covers the success path and the caught-exception
                    // path alike.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            // do nothing
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            //do nothing
                        }
                    }

                }
            }

            return resultFile;

        } catch (Exception e) {
            // 输出文件创建前出错时也要关闭输入流
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeError) {
                    // do nothing
                }
            }
        }
        return null;
    }


    /**
     * Called after every buffer of up to 1024 bytes, with the downloaded and total sizes in KB.
     */
    public abstract void onProgress(float progress, long total);

    /**
     * Receives the saved file on success and null after each failure that shows the error toast.
     */
    public abstract void onDownloadComplete(File file);

    public abstract void onDownloadStart();

    /**
     * A call that produced no response at all ends the download as a failure.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        ToastUtils.showResourceShort(R.string.update_download_error_hint);
        onDownloadComplete(null);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        downloadFile(response);
    }
}
