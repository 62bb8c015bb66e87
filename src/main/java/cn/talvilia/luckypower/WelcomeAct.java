package cn.talvilia.luckypower;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.talvilia.common.activity.GuideActivity;
import cn.talvilia.common.activity.MainActivity;
import cn.talvilia.luckypower.util.BaseActivity;

/**
 * This activity will check if it is first time for user to come into the app and go accordingly.
 */
public class WelcomeAct extends BaseActivity {
    private boolean isFirstLaunch = false;
    /**
     * 1000 opens the main screen and 1001 opens the guide. Both arrive after the welcome delay.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    goToMain();
                    break;
                case 1001:
                    goToGuide();
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.welcome);
        checkFirstLaunch();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Check if it is the first time for user to come into the app by SharedPreferences
     */
    private void checkFirstLaunch(){
        SharedPreferences preferences = getSharedPreferences("talvilia", Activity.MODE_PRIVATE);
        // Defaults to true when the key is absent, such as on a fresh install.
        isFirstLaunch = preferences.getBoolean("isFirstIn", true);
        if (!isFirstLaunch) { // not first time
            // Both paths wait 2000 ms, so the welcome layout stays up for two seconds.
            handler.sendEmptyMessageDelayed(1000, 2000);
        } else {
            handler.sendEmptyMessageDelayed(1001, 2000);
            // The flag is written at once with a synchronous commit, so later launches skip the
            // guide even if this one is left early.
            preferences.edit().putBoolean("isFirstIn", false).commit();
        }
    }

    // go to main page with no history records
    final void goToMain(){
        // finish removes the welcome screen from the back stack, so Back does not return to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    // go to guide page with no history records
    final void goToGuide(){
        startActivity(new Intent(this, GuideActivity.class));
        finish();
    }

}
