/*
 * When a result arrives, its string goes with the stored params and headers to
 * manager.updateClientInfo, which also receives the SimpleCallback. Failures go straight to that
 * callback, or nowhere when it is null.
 */
package chat.service;

import java.util.Map;

import listeners.OnResultCallback;
import listeners.SimpleCallback;

public class ClientParamsCallback implements OnResultCallback {

    public final SimpleCallback callback;
    public final Map headers;
    public final Map params;
    public final ChatManager manager;

    public ClientParamsCallback(ChatManager manager, Map params, Map headers, SimpleCallback callback) {
        this.manager = manager;
        this.params = params;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public void onFailure(int statusCode, String error) {
        if (callback != null) {
            callback.onFailure(statusCode, error);
        }
    }

    @Override
    public void onSuccess(String conversationId) {
        // Nothing is reported to the callback here on success; updateClientInfo is handed the same
        // callback instead.
        manager.updateClientInfo(conversationId, params, headers, callback);
    }

}
