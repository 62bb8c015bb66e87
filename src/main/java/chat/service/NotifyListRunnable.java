/*
 * Hands the captured list to the owning MessageListCallback's callback when run. That callback is
 * null-checked before this runnable is posted.
 */
package chat.service;

import java.util.List;

public class NotifyListRunnable implements Runnable {

    public final MessageListCallback owner;
    public final List messages;

    public NotifyListRunnable(MessageListCallback owner, List messages) {
        this.owner = owner;
        this.messages = messages;
    }

    @Override
    public void run() {
        owner.callback.onSuccess(messages);
    }

}
