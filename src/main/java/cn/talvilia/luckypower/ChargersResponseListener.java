package cn.talvilia.luckypower;

import android.content.Intent;

import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.view.LoadingDialog;

/**
 * The charger reply of ChargeRecrdDetailActivity: opens the charger's screen with the reply as
 * its "data"; a "0" reply opens nothing. The dialog of the request closes either way.
 */
class ChargersResponseListener implements ResponseCallback<String> {
    private final ChargeRecrdDetailActivity activity;
    private final LoadingDialog dialog;

    ChargersResponseListener(ChargeRecrdDetailActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String result) {
        if (!"0".equals(result)) {
            Intent intent = new Intent(activity, ElectricizeActivity.class);
            intent.putExtra("data", result);
            activity.startActivity(intent);
        }
        dialog.dismiss();
    }
}
