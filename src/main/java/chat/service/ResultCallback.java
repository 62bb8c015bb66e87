/*
 * Treats any JSON reply as plain success. The record and response are ignored, and the
 * SimpleCallback's onSuccess is called without a null check.
 */
package chat.service;

import org.json.JSONObject;

import listeners.SimpleCallback;
import okhttp3.Response;

public class ResultCallback implements ChatApiClient.JsonCallback {
    public final SimpleCallback callback;
    public final ChatApiClient client;
    public ResultCallback(ChatApiClient client, SimpleCallback callback) {
        this.client = client;
        this.callback = callback;
    }
    @Override
    public void onSuccess(JSONObject record, Response response) {
        callback.onSuccess();
    }
}
