/*
 * Handles verifyClientId for ConversationLoadCallback. On success the returned server id is marked
 * online, with the result going to the owner's callback.
 */
package chat.service;

import listeners.OnClientIdCallback;

public class ClientIdFailureCallback implements OnClientIdCallback {

    public final ConversationLoadCallback owner;

    public ClientIdFailureCallback(ConversationLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, String error) {
        // The server's code and message are dropped; the caller always sees 20003 with a fixed
        // text.
        owner.callback.onFailure(20003, "clientId is wrong");
    }

    @Override
    public void onSuccess(String serverId) {
        owner.repository.setClientOnline(serverId, owner.callback);
    }

}
