/*
 * Calls the session callback's onSuccess when run, and does nothing if SessionCreateCallback was
 * given no callback.
 */
package chat.service;

public class SessionSuccessRunnable implements Runnable {

    public final SessionCreateCallback owner;

    public SessionSuccessRunnable(SessionCreateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.callback != null) {
            owner.callback.onSuccess();
        }
    }

}
