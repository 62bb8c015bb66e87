/*
 * Wraps a MessageSendRequest's callback. A successful send first starts the imported service with
 * the ACTION_OPEN_SOCKET action, using the manager's context, and then forwards the message and
 * tag. Failures are forwarded unchanged.
 */
package chat.service;

import android.content.Intent;

import com.meiqia.core.MeiQiaService;

import listeners.OnMessageSendCallback;
import model.Message2;

public class ServiceStartCallback implements OnMessageSendCallback {

    public final MessageSendRequest owner;

    public ServiceStartCallback(MessageSendRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Message2 message, int tag) {
        Intent intent = new Intent(ChatManager.getContext(owner.manager), MeiQiaService.class);
        intent.setAction("ACTION_OPEN_SOCKET");
        // startService runs before the wrapped callback, so the service is requested even if that
        // callback throws.
        ChatManager.getContext(owner.manager).startService(intent);
        owner.callback.onSuccess(message, tag);
    }

    @Override
    public void onFailure(Message2 message, int tag, String description) {
        owner.callback.onFailure(message, tag, description);
    }
}
