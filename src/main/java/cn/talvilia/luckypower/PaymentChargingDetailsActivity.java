/*
 * Shows the payment and charging details screen, where tapping the total row opens
 * ChargeDetailActivity.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import cn.talvilia.luckypower.util.BaseActivity;

public class PaymentChargingDetailsActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout totalLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_payment_charging_details);
        setTitleText(getString(R.string.title_activity_payment_charging_details));
        totalLayout=(RelativeLayout)findViewById(R.id.totalLayout);
        // The activity is its own click listener, so taps on the total row are routed through
        // onClick below.
        totalLayout.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id. Only the total row has an action; any other id falls through to
        // default and does nothing.
        switch (v.getId()) {
            /**totalLayout单击事件*/
            case R.id.totalLayout:
                startActivity(new Intent(PaymentChargingDetailsActivity.this, ChargeDetailActivity.class));
                break;
            default:
                break;
        }
    }
}
