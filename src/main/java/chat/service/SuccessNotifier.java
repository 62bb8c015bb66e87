/*
 * When run, calls onSuccess on the dispatcher's wrapped callback, finishing a download
 * notification posted by ChatCallbackDispatcher.
 */
package chat.service;

public class SuccessNotifier implements Runnable {

    public final ChatCallbackDispatcher owner;

    public SuccessNotifier(ChatCallbackDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callback.onSuccess();
    }

}
