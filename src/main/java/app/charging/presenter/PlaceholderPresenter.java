/*
 * Binds BasePresenter to the charging view and CommonApi's listener, adding no members of its own.
 */
package app.charging.presenter;

import app.base.BasePresenter;

import app.api.charging.CommonApi;

public class PlaceholderPresenter extends
    BasePresenter<app.api.charging.BaseChargingApi.BaseChargingView> implements CommonApi.CommonListener {
}
