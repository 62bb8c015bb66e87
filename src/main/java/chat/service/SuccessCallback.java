/*
 * Once the base step succeeds, fetches the conversation through the repository and reports it to
 * the OnConversationCallback. Unlike ConversationLoadCallback, it leaves the current client as it
 * is.
 */
package chat.service;

import listeners.BaseSuccessCallback;
import listeners.OnConversationCallback;

public class SuccessCallback extends BaseSuccessCallback {

    public final OnConversationCallback callback;
    public final ChatRepository repository;

    public SuccessCallback(ChatRepository repository, OnConversationCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        ChatRepository.fetchConversation(repository, callback);
    }

}
