/*
 * Carries a download failure's code and message so that ChatCallbackDispatcher can later deliver
 * them to its wrapped callback's onFailure.
 */
package chat.service;

public class FailureRunnable implements Runnable {

    public final ChatCallbackDispatcher owner;
    public final int code;
    public final String message;

    public FailureRunnable(ChatCallbackDispatcher owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        owner.callback.onFailure(code, message);
    }

}
