package cn.talvilia.luckypower;

import android.app.Activity;
import android.view.View;

/**
 * The finish button of a reservation confirmation: closes the screen.
 */
public class ReservationFinishClickListener implements View.OnClickListener {

    private final Activity activity;

    public ReservationFinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
