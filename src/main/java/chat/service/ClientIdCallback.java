/*
 * Continues FetchUserCallback's chain once requestClientId answers. The returned id is looked up
 * in the local database and becomes the current client. That client's conversation is then fetched
 * into the owner's OnConversationCallback, and failures pass straight to that callback.
 */
package chat.service;

import listeners.OnResultCallback;
import model.Client;

public class ClientIdCallback implements OnResultCallback {

    public final FetchUserCallback owner;

    public ClientIdCallback(FetchUserCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, String error) {
        owner.callback.onFailure(statusCode, error);
    }

    @Override
    public void onSuccess(String conversationId) {
        Client conversation = ChatRepository.getDatabase(owner.repository).getClient(conversationId);
        // Switching to a different stored client first clears the old client's session id and
        // resets the repository, while ChatManager.currentClient still names the old client.
        if (conversation != null && !conversation.getId().equals(ChatManager.currentClient.getId())) {
            ChatRepository.getPreferences().setSessionId(ChatManager.currentClient, null);
            ChatRepository.reset(owner.repository);
        }
        ChatRepository.getManager().setCurrentClient(conversation);
        ChatRepository.fetchConversation(owner.repository, owner.callback);
    }

}
