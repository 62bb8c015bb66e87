/*
 * When run, reports a fixed download failure, code 20000 with a set message, to the
 * OnDownloadFileCallback. The stored manager isn't used here.
 */
package chat.service;

import listeners.OnDownloadFileCallback;

public class DownloadTimeoutRunnable implements Runnable {

    public final OnDownloadFileCallback callback;
    public final ChatManager manager;

    public DownloadTimeoutRunnable(ChatManager manager, OnDownloadFileCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFailure(20000, "download file failed");
    }

}
