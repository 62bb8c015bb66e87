/*
 * Delivers a page of messages to the callback two owners up, the PagedMessagesCallback's, and
 * skips delivery when that callback is null.
 */
package chat.service;

import java.util.List;

public class PagedMessagesRunnable implements Runnable {

    public final PagedMessagesRelay owner;
    public final List messages;

    public PagedMessagesRunnable(PagedMessagesRelay owner, List messages) {
        this.owner = owner;
        this.messages = messages;
    }

    @Override
    public void run() {
        if (owner.owner.callback != null) {
            owner.owner.callback.onSuccess(messages);
        }
    }

}
