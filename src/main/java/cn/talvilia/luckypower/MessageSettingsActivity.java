/*
 * Shows the reservation reminder flag from MyApplication.appUtil on a toggle and writes each
 * change back.
 */
package cn.talvilia.luckypower;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;

public class MessageSettingsActivity extends BaseActivity {

    private ToggleButton reservationToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_message_settings);

        setTitleText(getString(R.string.title_activity_message_settings));

        reservationToggle = (ToggleButton) findViewById(R.id.reservation_before_charging);
        // The saved state is applied before the listener is attached, so setting it here does not
        // write the same value back.
        if(MyApplication.appUtil.isReservationReminderEnabled()) {
            reservationToggle.setChecked(true);
        } else {
            reservationToggle.setChecked(false);
        }
        reservationToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {

                    MyApplication.appUtil.setReservationReminderEnabled(true);

                } else {

                    MyApplication.appUtil.setReservationReminderEnabled(false);
                }
            }
        });
    }

}
