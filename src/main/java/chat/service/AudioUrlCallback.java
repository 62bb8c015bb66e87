/*
 * Turns a JSON reply for an audio upload into an UploadCallback result. The audio key and URL are
 * read from the record and handed on through ChatManager.post in an AudioUrlRunnable.
 */
package chat.service;

import org.json.JSONObject;

import okhttp3.Response;

public class AudioUrlCallback implements ChatApiClient.JsonCallback {

    public final ChatApiClient.UploadCallback callback;
    public final ChatManager manager;

    public AudioUrlCallback(ChatManager manager, ChatApiClient.UploadCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject record, Response response) {
        // optString yields an empty string rather than null when a field is absent.
        final String audioUrl = record.optString("audio_url");
        final String audioKey = record.optString("audio_key");
        ChatManager.post(manager, new AudioUrlRunnable(this, audioKey, audioUrl));
    }

}
