/*
 * Splash screen that waits two seconds and then opens the guide on the first launch, or the main
 * screen otherwise. init reads a first-launch flag from the "talvilia" preferences, posts a
 * delayed message and clears the flag. The handler turns that message into navigation and finishes
 * this screen. onStop removes pending messages and onRestart posts a new one, so leaving during
 * the wait postpones navigation until the screen returns.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.talvilia.common.activity.GuideActivity;
import cn.talvilia.common.activity.MainActivity;
import cn.talvilia.luckypower.util.BaseActivity;

public class WelcomeActivity extends BaseActivity {

    /**
     * Stays true for this instance after a first launch, even though preferences already hold
     * false, so a restart still goes to the guide.
     */
    private boolean isFirstIn = false;

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 1000 means main and 1001 means guide. Both are sent from init and onRestart.
                case 1000:
                    goToMain();
                    break;
                case 1001:
                    goToGuide();
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.welcome);

        init();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing both codes keeps a stopped splash from opening the next screen in the
        // background.
        handler.removeMessages(1000);
        handler.removeMessages(1001);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        handler.sendEmptyMessageDelayed(isFirstIn ? 1001 : 1000, 2 * 1000);
    }

    private void init() {
        SharedPreferences preferences = WelcomeActivity.this.getSharedPreferences(
            "talvilia", MODE_PRIVATE);

        // A missing key counts as a first launch. commit writes false synchronously, so only the
        // first run sees true.
        isFirstIn = preferences.getBoolean("isFirstIn", true);

        if (!isFirstIn) {
            handler.sendEmptyMessageDelayed(1000, 2 * 1000);
        } else {
            handler.sendEmptyMessageDelayed(1001, 2 * 1000);
            preferences.edit().putBoolean("isFirstIn", false).commit();
        }
    }

    /**
     * goto activity main page
     */
    private void goToMain() {
        Intent i = new Intent(WelcomeActivity.this, MainActivity.class);
        WelcomeActivity.this.startActivity(i);
        // Finishing keeps the splash off the back stack, so going back does not return to it.
        WelcomeActivity.this.finish();
    }

    /**
     * jump to guide
     */
    private void goToGuide() {
        Intent i = new Intent(WelcomeActivity.this, GuideActivity.class);
        WelcomeActivity.this.startActivity(i);
        WelcomeActivity.this.finish();
    }
}
