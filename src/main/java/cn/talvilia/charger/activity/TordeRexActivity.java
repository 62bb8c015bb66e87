/*
 * Hosts a single TordeRexFragment in a view pager with month mode switched on, and passes a plate
 * number returned by a child screen to it. The constructor creates a fragment, but onCreate swaps
 * in any TordeRexFragment that the fragment manager already holds after recreation. This keeps the
 * activity's reference on the attached instance.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.R;

import com.jaeger.library.StatusBarUtil;

import app.adapter.FragmentTabAdapter;
import app.torderex.TordeRexFragment;
import app.databinding.ActivityShopBinding;

import java.util.ArrayList;
import java.util.List;

public class TordeRexActivity extends BaseActivity {

    public TordeRexFragment recordsFragment;
    public ActivityShopBinding binding;

    public TordeRexActivity() {
        recordsFragment = new TordeRexFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1400 is expected to carry a "plateNumber" extra, which is handed to the
        // fragment; data is read without a null check in that case.
        if (resultCode == 1400) {
            String plateNumber = data.getStringExtra("plateNumber");
            recordsFragment.authenticateCar(plateNumber);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop);
        // Reuses a restored fragment so results reach the instance that is actually shown.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TordeRexFragment) {
                recordsFragment = (TordeRexFragment) fragment;
            }
        }

        // Set before the adapter attaches the fragment.
        recordsFragment.monthMode = true;

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(recordsFragment);

        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(fragmentTabAdapter);
        binding.viewPager.setCurrentItem(0, false);
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar style is reapplied on every resume.
        setStatusBar();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, null);
        StatusBarUtil.setLightMode(this);
    }
}
