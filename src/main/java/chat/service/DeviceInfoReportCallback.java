/*
 * Completes a device-info report. On a JSON reply it logs the device id and signals the
 * SimpleCallback, without reading the record or response.
 */
package chat.service;

import org.json.JSONObject;

import listeners.SimpleCallback;
import okhttp3.Response;
import app.log.Logger;

public class DeviceInfoReportCallback implements ChatApiClient.JsonCallback {

    public final SimpleCallback callback;
    public final String deviceId;
    public final ChatApiClient client;

    public DeviceInfoReportCallback(ChatApiClient client, String deviceId, SimpleCallback callback) {
        this.client = client;
        this.deviceId = deviceId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject record, Response response) {
        Logger.log("DvcInfo " + deviceId);
        // Called without a null check, so a callback must be supplied.
        callback.onSuccess();
    }
}
