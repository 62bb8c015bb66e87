/*
 * When a session request completes, clears the current client's session id and the current agent.
 * It then posts the success to the OnSessionCallback and resets the repository's connection.
 * Failures go straight to the callback when it is set.
 */
package chat.service;

import listeners.OnCompleteCallback;
import listeners.OnSessionCallback;

public class SessionCreateCallback implements OnCompleteCallback {

    public final OnSessionCallback callback;
    public final ChatManager manager;

    public SessionCreateCallback(ChatManager manager, OnSessionCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(int statusCode, String error) {
        if (callback != null) {
            callback.onFailure(statusCode, error);
        }
    }

    @Override
    public void onSuccess() {
        ChatManager.getPreferences(manager).setSessionId(ChatManager.currentClient, null);
        manager.setCurrentAgent(null);
        // SessionSuccessRunnable checks for a null callback itself, so this posts either way.
        ChatManager.post(manager, new SessionSuccessRunnable(this));
        ChatRepository.getInstance(ChatManager.getContext(manager)).resetConnection();
    }

}
