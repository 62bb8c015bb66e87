/*
 * First step of a chain. When the base step succeeds, the manager is asked for the client id
 * matching clientId. ClientIdCallback carries on from there, reading this object's repository and
 * callback.
 */
package chat.service;

import listeners.BaseSuccessCallback;
import listeners.OnConversationCallback;

public class FetchUserCallback extends BaseSuccessCallback {

    public final String clientId;
    public final OnConversationCallback callback;
    public final ChatRepository repository;

    public FetchUserCallback(ChatRepository repository, String clientId, OnConversationCallback callback) {
        this.repository = repository;
        this.clientId = clientId;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        ChatRepository.getManager().requestClientId(clientId, new ClientIdCallback(this));
    }

}
