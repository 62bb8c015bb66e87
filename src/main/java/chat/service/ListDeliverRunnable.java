/*
 * Delivers the captured message list to the owning ClientMessageFilter's callback when run; this
 * is the list that was edited in place.
 */
package chat.service;

import java.util.List;

public class ListDeliverRunnable implements Runnable {

    public final ClientMessageFilter owner;
    public final List messages;

    public ListDeliverRunnable(ClientMessageFilter owner, List messages) {
        this.owner = owner;
        this.messages = messages;
    }

    @Override
    public void run() {
        owner.callback.onSuccess(messages);
    }

}
