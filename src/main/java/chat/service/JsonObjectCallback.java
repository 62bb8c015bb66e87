/*
 * Passes a JSON reply's record unchanged to an ObjectCallback and ignores the HTTP response.
 * Unlike NullableJsonCallback, it does not screen out a null record.
 */
package chat.service;

import org.json.JSONObject;

import okhttp3.Response;

public class JsonObjectCallback implements ChatApiClient.JsonCallback {

    public final ChatApiClient.ObjectCallback callback;
    public final ChatApiClient client;

    public JsonObjectCallback(ChatApiClient client, ChatApiClient.ObjectCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject record, Response response) {
        callback.onSuccess(record);
    }

}
