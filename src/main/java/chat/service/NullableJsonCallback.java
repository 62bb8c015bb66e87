/*
 * Forwards a non-null JSON record to an ObjectCallback. A null record instead posts an
 * EmptyResponseRunnable on the client's handler, so onSuccess never receives null from here.
 */
package chat.service;

import org.json.JSONObject;

import okhttp3.Response;

public class NullableJsonCallback implements ChatApiClient.JsonCallback {

    public final ChatApiClient.ObjectCallback callback;
    public final ChatApiClient client;

    public NullableJsonCallback(ChatApiClient client, ChatApiClient.ObjectCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject record, Response response) {
        if (record != null) {
            callback.onSuccess(record);
        }
        else {
            ChatApiClient.getHandler(client).post(new EmptyResponseRunnable(this));
        }
    }

}
