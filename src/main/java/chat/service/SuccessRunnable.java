/*
 * Runs the wrapped onSuccess of SuccessChainCallback, completing the success it deferred through
 * ChatManager.post.
 */
package chat.service;

public class SuccessRunnable implements Runnable {

    public final SuccessChainCallback owner;

    public SuccessRunnable(SuccessChainCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.callback.onSuccess();
    }

}
