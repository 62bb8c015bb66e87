/*
 * Delivers one progress value to the dispatcher's wrapped callback when run; the field named code
 * holds that progress value.
 */
package chat.service;

public class ProgressRunnable implements Runnable {

    public final ChatCallbackDispatcher owner;
    public final int code;

    public ProgressRunnable(ChatCallbackDispatcher owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void run() {
        owner.callback.onProgress(code);
    }

}
