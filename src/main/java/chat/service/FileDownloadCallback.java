/*
 * Writes a successful HTTP response body to the given file with Okio and reports the outcome to a
 * SimpleCallback. Network errors, non-2xx statuses and write errors all report code 0 with the
 * same message.
 */
package chat.service;

import java.io.File;
import java.io.IOException;

import listeners.SimpleCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class FileDownloadCallback implements Callback {

    public final SimpleCallback callback;
    public final File file;
    public final ChatApiClient client;

    public FileDownloadCallback(ChatApiClient client, SimpleCallback callback, File file) {
        this.client = client;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onFailure(0, "download failed");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // isSuccessful holds only for statuses 200 to 299; any other status skips writing.
        if (response.isSuccessful()) {
            BufferedSink sink = Okio.buffer(Okio.sink(file));
            try {
                // writeAll drains the whole body into the file, and close flushes the buffer;
                // either one can throw.
                sink.writeAll(response.body().source());
                sink.close();
            } catch (IOException e) {
                // The sink is closed quietly so its own error can't replace the first one. The
                // return keeps onSuccess from also being called.
                try {
                    sink.close();
                } catch (IOException ignored) {
                }
                response.close();
                callback.onFailure(0, "download failed");
                return;
            }
            callback.onSuccess();
        }
        else {
            response.close();
            callback.onFailure(0, "download failed");
        }
    }

}
