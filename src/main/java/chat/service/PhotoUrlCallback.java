/*
 * Turns a JSON reply for a photo upload into an UploadCallback result. The photo key and URL are
 * read from the record and handed on through ChatManager.post in a PhotoUrlRunnable.
 */
package chat.service;

import org.json.JSONObject;

import okhttp3.Response;

public class PhotoUrlCallback implements ChatApiClient.JsonCallback {

    public final ChatApiClient.UploadCallback callback;
    public final ChatManager manager;

    public PhotoUrlCallback(ChatManager manager, ChatApiClient.UploadCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject record, Response response) {
        // optString yields an empty string rather than null when a field is absent.
        final String photoUrl = record.optString("photo_url");
        final String photoKey = record.optString("photo_key");
        ChatManager.post(manager, new PhotoUrlRunnable(this, photoKey, photoUrl));
    }

}
