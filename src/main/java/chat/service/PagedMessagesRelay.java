/*
 * Moves both outcomes of the page read through ChatManager.post on the owner's manager. Success
 * goes in a PagedMessagesRunnable and failure in a PagedMessagesFailureRunnable, each keeping a
 * link back to the original callback.
 */
package chat.service;

import java.util.List;

import listeners.OnGetMessageListCallback;
import model.Message2;

public class PagedMessagesRelay implements OnGetMessageListCallback {

    public final PagedMessagesCallback owner;

    public PagedMessagesRelay(PagedMessagesCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<Message2> messages) {
        ChatManager.post(owner.manager, new PagedMessagesRunnable(this, messages));
    }

    @Override
    public void onFailure(int statusCode, String errorMessage) {
        ChatManager.post(owner.manager, new PagedMessagesFailureRunnable(this, statusCode, errorMessage));
    }

}
