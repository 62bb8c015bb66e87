package cn.talvilia.luckypower;

import app.rx.ResultCallback;

/**
 * Runs when the station popup of the full-screen route map has slid out: slides the navigation
 * button and the popup back in with the newly selected marker's details.
 */
class PopupHideCallback implements ResultCallback<String> {
    private final RouteMapFullScreenActivity activity;

    PopupHideCallback(RouteMapFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String s) {
        activity.setMarkerAnimationIn(activity.navigationIcon);
        activity.setMarkerAnimationIn(activity.popupLayout);
    }
}
