/*
 * Empty listener and request interfaces; only the inherited base calls are declared.
 */
package app.api.charging;

public interface CommonApi extends BaseChargingApi {
    interface CommonListener { }

    interface CommonRequests extends BaseChargingApi.BaseChargingRequests {
    }
}
