/*
 * Hosts the user's car screen through a MyCarViewModel. A new intent sent to an existing instance
 * refreshes the view model instead of recreating it. Going back tells the app-wide util that cars
 * changed. Destroying the screen clears the selected and editing car that the util holds for other
 * screens.
 */
package cn.talvilia.luckypower.activity;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.databinding.ActivityMyCarBinding;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.viewmodel.MyCarViewModel;

public class MyCarActivity extends BaseActivity {

    private MyCarViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyCarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_car);
        viewModel = new MyCarViewModel(this, binding);
        binding.setViewModel(viewModel);
        binding.setTitle(getString(R.string.title_activity_myCar));
    }

    /**
     * This runs when an existing instance receives a new intent, so the shown list is reloaded in
     * place.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        viewModel.refresh();
    }

    @Override
    public void goBack(View view) {
        super.goBack(view);
        // The notice is sent after the base goBack, so it fires however that call leaves the
        // screen.
        MyApplication.appUtil.notifyCarsChanged();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both shared car fields are reset, so a later screen does not pick up the car chosen or
        // edited here.
        MyApplication.appUtil.setSelectedCar(null);
        MyApplication.appUtil.setEditingCar(null);
    }
}
