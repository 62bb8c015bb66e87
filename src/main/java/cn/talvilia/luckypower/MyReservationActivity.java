/*
 * Switches between a current-reservation tab and a reservation-record tab by replacing the
 * fragment in R.id.fragment and restyling both tab labels. The current tab is added on first
 * creation only. After recreation, the FragmentManager restores the shown fragment while the
 * fields start null, so onClick creates fragments on demand. goBack returns toward MainActivity,
 * launching it with a fromWhere marker when it is not on ActivityStack.
 */
package cn.talvilia.luckypower;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.talvilia.common.activity.MainActivity;
import cn.talvilia.luckypower.fragment.PresentReservationFragment;
import cn.talvilia.luckypower.fragment.ReservationRecordFragment;
import cn.talvilia.luckypower.util.ActivityStack;
import cn.talvilia.luckypower.util.BaseActivity;

public class MyReservationActivity extends BaseActivity implements View.OnClickListener{

    private TextView presentButton;
    private TextView recordButton;

    private PresentReservationFragment presentFragment;
    private ReservationRecordFragment recordFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_my_reservation);

        presentButton = (TextView) findViewById(R.id.presentReservation);
        recordButton = (TextView) findViewById(R.id.reservationRecord);

        presentButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);

        // Skipped on recreation, so no second fragment is added over the one the FragmentManager
        // restores.
        if (savedInstanceState == null) {
            addInitialFragment();
        }
    }

    private void addInitialFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        presentFragment = new PresentReservationFragment();
        // recordFragment is only built here; the replace in onClick is what puts it on screen.
        recordFragment = new ReservationRecordFragment();



        fragmentTransaction.add(R.id.fragment, presentFragment);


        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The transaction is committed for every view id; for an unknown id it is empty.
        switch (v.getId()) {
            case R.id.presentReservation:
                if (presentFragment == null) {
                    presentFragment = new PresentReservationFragment();
                }
                transaction.replace(R.id.fragment, presentFragment);
                updateTabStyles(R.color.green_background, R.drawable.present_reservation_selected_bg,
                                        R.color.white,R.drawable.reservation_record_unselected_bg);
                break;
            case R.id.reservationRecord:
                if (recordFragment == null) {
                    recordFragment = new ReservationRecordFragment();
                }
                transaction.replace(R.id.fragment, recordFragment);
                updateTabStyles(R.color.white, R.drawable.present_reservation_unselected_bg, R.color.green_background,
                                        R.drawable.present_reservation_selected_bg);
                break;
            default:
                break;
        }
        transaction.commit();
    }

    /**
     * Takes color and drawable resource ids for both labels and resolves them; each onClick branch
     * passes the set for the tab it selects.
     */
    private void updateTabStyles(int presentButtonTextColor, int presentButtonBg,
                                 int recordButtonTextColor, int recordButtonBg) {
        presentButton.setTextColor(getResources().getColor(presentButtonTextColor));
        presentButton.setBackground(getResources().getDrawable(presentButtonBg));
        recordButton.setTextColor(getResources().getColor(recordButtonTextColor));
        recordButton.setBackground(getResources().getDrawable(recordButtonBg));
    }

    @Override
    public void goBack(View view) {
        // With MainActivity off the stack, it is launched with fromWhere set to reservation and
        // CLEAR_TOP before this screen finishes; otherwise this screen just finishes.
        if(!ActivityStack.getInstance().contains(MainActivity.class.getSimpleName())){ // MainActivity 不在任务栈中时
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("fromWhere","reservation");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }
}
