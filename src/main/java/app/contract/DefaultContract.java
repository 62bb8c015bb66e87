package app.contract;

import contract.GiftCardContract;

/**
 * A model with no requests of its own (only BaseChargingRequests); the gift card presenter uses
 * it.
 */
public interface DefaultContract {
    interface DefaultModel extends GiftCardContract.Model {
    }
}
