/*
 * Pulls the replies array out of a JSON reply and gives it to an ArrayCallback.
 */
package chat.service;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Response;

public class RepliesCallback implements ChatApiClient.JsonCallback {

    public final ChatApiClient.ArrayCallback callback;
    public final ChatApiClient client;

    public RepliesCallback(ChatApiClient client, ChatApiClient.ArrayCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject record, Response response) {
        // optJSONArray returns null when the key is missing or isn't an array, so the callback can
        // receive null.
        final JSONArray replies = record.optJSONArray("replies");
        callback.onSuccess(replies);
    }

}
