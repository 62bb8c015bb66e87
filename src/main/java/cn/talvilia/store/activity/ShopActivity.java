/*
 * Hosts a single `ShopFragment` inside a ViewPager and, on each resume, restyles the status bar.
 * It also asks the fragment to refresh its points whenever a session is logged in.
 */
package cn.talvilia.store.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.rx.SessionManager;
import app.databinding.ActivityShopBinding;
import app.adapter.FragmentTabAdapter;
import app.shop.view.ShopFragment;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.R;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopActivity extends BaseActivity {

    public ShopFragment mainFragment;
    public ActivityShopBinding binding;

    public ShopActivity() {
        // Created in the constructor so the pager and `onResume` share the same fragment instance.
        mainFragment = new ShopFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mainFragment);
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(fragmentTabAdapter);
        binding.viewPager.setCurrentItem(0, false);
        // With one page, a limit of 1 only keeps the single fragment attached.
        binding.viewPager.setOffscreenPageLimit(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBar();
        // Points are refreshed only for a logged-in session, and again on every return to this
        // screen.
        if (SessionManager.getInstance().isLoggedIn()) {
            mainFragment.refreshPoints();
        }
    }

    @Override
    public void setStatusBar() {
        // The status bar is reapplied on every resume, so styling changed by other screens is
        // restored here.
        StatusBarUtil.setTranslucentForImageView(this, null);
        StatusBarUtil.setLightMode(this);
    }

}
