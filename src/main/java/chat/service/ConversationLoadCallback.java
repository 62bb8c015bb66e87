/*
 * Once its base step succeeds, resolves clientId to a locally stored client. If the client is
 * found, it becomes the current client and its conversation is fetched. Otherwise the id is
 * checked with verifyClientId, and ClientIdFailureCallback continues the flow. Results reach the
 * stored OnConversationCallback.
 */
package chat.service;

import listeners.BaseSuccessCallback;
import listeners.OnConversationCallback;
import model.Client;

public class ConversationLoadCallback extends BaseSuccessCallback {

    public final String clientId;
    public final OnConversationCallback callback;
    public final ChatRepository repository;

    public ConversationLoadCallback(ChatRepository repository, String clientId, OnConversationCallback callback) {
        this.repository = repository;
        this.clientId = clientId;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        Client conversation = ChatRepository.getDatabase(repository).getClient(clientId);
        // The session id must be cleared and the repository reset while ChatManager.currentClient
        // still names the old client, which is before setCurrentClient below.
        if (conversation != null && !conversation.getId().equals(ChatManager.currentClient.getId())) {
            ChatRepository.getPreferences().setSessionId(ChatManager.currentClient, null);
            ChatRepository.reset(repository);
        }
        if (conversation != null) {
            ChatRepository.getManager().setCurrentClient(conversation);
            ChatRepository.fetchConversation(repository, callback);
        }
        else {
            ChatRepository.getManager().verifyClientId(clientId, new ClientIdFailureCallback(this));
        }
    }

}
