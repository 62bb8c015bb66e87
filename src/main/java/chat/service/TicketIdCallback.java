/*
 * Reads a creation reply's created_at text and its "ticket_id" number and passes both to a
 * CreateCallback.
 */
package chat.service;

import org.json.JSONObject;

import okhttp3.Response;

public class TicketIdCallback implements ChatApiClient.JsonCallback {

    public final ChatApiClient.CreateCallback callback;
    public final ChatApiClient client;

    public TicketIdCallback(ChatApiClient client, ChatApiClient.CreateCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject record, Response response) {
        String createdAt = record.optString("created_at");
        // optLong gives 0 when the key is missing or not numeric, so a missing id reaches the
        // callback as 0 rather than as an error.
        long ticketId = record.optLong("ticket_id");
        callback.onSuccess(createdAt, ticketId);
    }

}
