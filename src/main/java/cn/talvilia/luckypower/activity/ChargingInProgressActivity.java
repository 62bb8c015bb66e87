/*
 * Shows a charge in progress on top of the UnionPay base activity. The ChargingInProgressViewModel
 * created in onCreate receives resume, pause and destroy in turn, so it must exist before those
 * callbacks run. The layout's back action and the hardware Back key both end in the view model's
 * goBack.
 */
package cn.talvilia.luckypower.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.databinding.ActivityChargingInProgressBinding;
import cn.talvilia.luckypower.unionpay.UnionPayBaseActivity;
import cn.talvilia.luckypower.viewmodel.ChargingInProgressViewModel;

public class ChargingInProgressActivity extends UnionPayBaseActivity {

    private ChargingInProgressViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChargingInProgressBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_chargingin_progress);
        viewModel = new ChargingInProgressViewModel(this, binding);
        binding.setTitle(getString(R.string.title_activity_electricize_ing));
        binding.setViewModel(viewModel);
    }

    /**
     * The view argument is ignored, which lets onKeyDown call this with null.
     */
    @Override
    public void goBack(View view) {
        viewModel.goBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Only Back's key-down is taken, and returning true stops the system's default Back
        // handling from finishing the activity. Every other key, and Back's key-up, go to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 按下的如果是BACK
            goBack(null);
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    protected void onDestroy() {
        // The view model is told after the base class has run its own destroy handling.
        super.onDestroy();
        viewModel.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.onPause();
    }
}
