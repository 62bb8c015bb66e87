/*
 * Handles a detail response: unless the body is exactly "0", parses it into the activity's detail,
 * shows it, shows extra detail when the app setting allows, then signals loading is done.
 */
package cn.talvilia.luckypower;

import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;

class ChargingDetailActivity$1 implements ResponseCallback<String> {
    final ChargingDetailActivity activity;

    ChargingDetailActivity$1(ChargingDetailActivity chargingDetailActivity) {
        activity = chargingDetailActivity;
    }

    @Override
    public void onResponse(String result) {
        if (!"0".equals(result)) {
            this.activity.detail = this.activity.parseDetail(result);

            this.activity.showDetail();

            if (MyApplication.appUtil.isDetailExtraEnabled()) {
                this.activity.showDetailExtra();
            }
            this.activity.onDetailLoaded();
        }
    }
}
