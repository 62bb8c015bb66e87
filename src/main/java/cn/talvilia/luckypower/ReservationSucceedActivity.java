/*
 * Confirms a completed reservation with a fixed success title plus three values passed as string
 * extras: the station name, charger serial and reservation time. The finish button's clicks go to
 * a ReservationFinishClickListener built with this activity.
 */
package cn.talvilia.luckypower;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import cn.talvilia.luckypower.util.BaseActivity;

public class ReservationSucceedActivity extends BaseActivity {

    private TextView stationNameText;
    private String stationName;
    private String chargerSn;
    private String chargeTime;
    private TextView titleText;
    private TextView chargeNumberText;
    private TextView reservationTimeText;
    private Button finishButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_succeed);
        stationName=getIntent().getStringExtra("chargeStationName");
        chargerSn=getIntent().getStringExtra("chargerSn");
        chargeTime=getIntent().getStringExtra("chargeTime");
        // Views are looked up before showReservationInfo writes to them. A missing extra comes
        // back as null from getStringExtra and leaves that text view blank.
        findViews();
        showReservationInfo();

    }

    private void showReservationInfo() {
        titleText.setText(getResources().getString(R.string.reservation_succeed));
        stationNameText.setText(stationName);
        chargeNumberText.setText(chargerSn);
        reservationTimeText.setText(chargeTime);
    }

    private void findViews() {
        stationNameText = (TextView)findViewById(R.id.stationName);
        titleText = (TextView)findViewById(R.id.title_name);
        chargeNumberText = (TextView)findViewById(R.id.chargeNumber);
        reservationTimeText = (TextView)findViewById(R.id.reservationTime);
        finishButton=(Button)findViewById(R.id.finish);
        finishButton.setOnClickListener(new ReservationFinishClickListener(this));
    }
}
