/*
 * Startup screen: onCreate requests the self-support city list, and whether that succeeds or fails
 * goNextPage follows. It sends first installs to the guide and otherwise agrees map privacy, sets
 * up location and checks location permissions. It also switches the launcher entry between this
 * activity and its alias depending on whether a campaign period is active.
 */
package cn.talvilia.common.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.base.LoginRouter;
import app.rx.RxSchedulers;
import app.rx.SessionManager;
import app.util.DateUtil;

import cn.talvilia.common.AppConfigManager;
import cn.talvilia.luckypower.R;

import com.amap.api.maps.MapsInitializer;

import net.garrobex.ApiClient;

import location.LocationHelper;

public class WelcomeActivity extends StartBaseActivity {

    private void getSupportCity() {
        // The city value is stored as a String in AppConfigManager; the error handler also calls
        // goNextPage, so a failed request does not stop startup.
        ApiClient.fetchObjectList("/api/v3/options/self_support_cities", String.class, false).compose(RxSchedulers.applySchedulers()).subscribe(object -> {
            AppConfigManager.getInstance().supportedCity = (String) object;
            goNextPage();
        }, throwable -> {
            goNextPage();
        });
    }

    private void goGuide() {
        Intent intent = new Intent(this, GuideActivity.class);
        LoginRouter.startActivity(this, intent);
        finish();
    }

    /**
     * Keeps one launcher component enabled: the alias during the campaign period, this activity
     * otherwise. A state is written only when it differs, DONT_KILL_APP keeps the process alive,
     * and any exception is only logged.
     */
    private void  checkSwitchAppIcon(){
        try {
            PackageManager pm = getPackageManager();
            ComponentName mainAlias = new ComponentName(getBaseContext(), "cn.talvilia.common.activity.WelcomeActivity");
            boolean isWithinCampaignPeriod = DateUtil.isWithinCampaignPeriod();
            int desiredState = isWithinCampaignPeriod ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED : PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            if (pm.getComponentEnabledSetting(mainAlias) != desiredState) {
                pm.setComponentEnabledSetting(mainAlias, desiredState, PackageManager.DONT_KILL_APP);
            }

            ComponentName campaignAlias = new ComponentName(getBaseContext(), "cn.talvilia.common.activity.WelcomeActivityAlias");
            desiredState = DateUtil.isWithinCampaignPeriod() ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            if (pm.getComponentEnabledSetting(campaignAlias) != desiredState) {
                pm.setComponentEnabledSetting(campaignAlias, desiredState, PackageManager.DONT_KILL_APP);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void goNextPage() {
        if (SessionManager.getInstance().isFirstInstall()) {
            goGuide();
        } else {
            MapsInitializer.updatePrivacyAgree(AppConfigManager.getInstance().getContext(), true);

            // The location client is initialised only when none exists yet.
            if (LocationHelper.getLocationClient() == null) {
                LocationHelper.init(AppConfigManager.getInstance().getContext());
            }
            checkLocationPermissions();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        MapsInitializer.updatePrivacyShow(this, true, true);
        getSupportCity();
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        checkSwitchAppIcon();
    }

}
