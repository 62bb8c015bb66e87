/*
 * Hosts a two-page ViewPager, with transaction records at index 0 and monthly statistics at index
 * 1, and two custom tab buttons kept in step with it. Swipes arrive through onPageSelected and
 * button taps through onSelectButton. Both end in updateTabStyle, which moves the pager without
 * animation and recolours the buttons. onCreate must bind the layout before either path runs,
 * because both read binding.
 */
package cn.talvilia.wallet.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.FragmentTabAdapter;
import app.bill.statistics.MonthlyBillStatisticsFragment;
import app.bill.statistics.TransactionRecordsFragment;
import app.databinding.MyBillingTabBinding;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.List;

public class MyBillingTabActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    public MyBillingTabBinding binding;


    /**
     * Both buttons are first reset to the grey, normal state, then one is highlighted. Index 0
     * highlights the bill button; any other index highlights the statistics button.
     */
    private void updateTabStyle(int position) {
        binding.viewPager.setCurrentItem(position, false);
        binding.billIcon.setBackgroundResource(R.mipmap.bill_icon);
        binding.billText.setTextColor(getColor(R.color.color_999999));
        binding.statisticsIcon.setBackgroundResource(R.mipmap.statistics_icon);
        binding.statisticsText.setTextColor(getColor(R.color.color_999999));
        if (position == 0) {
            binding.billIcon.setBackgroundResource(R.mipmap.bill_icon_high_light);
            binding.billText.setTextColor(getColor(R.color.color_0082FF));
        } else {
            binding.statisticsIcon.setBackgroundResource(R.mipmap.bill_icon_high_light);
            binding.statisticsText.setTextColor(getColor(R.color.color_0082FF));
        }

    }

    public void onSelectButton(View v) {
        // The tapped view's tag must hold a page index as text; for example, "1" selects
        // statistics. A missing tag or a non-numeric tag throws instead of switching pages.
        int position = Integer.parseInt(v.getTag().toString());
        this.updateTabStyle(position);

    }

    @Override
    public void onPageSelected(int position) {
        this.updateTabStyle(position);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mybilling_tab);
        binding.setTitle("支付明细");
        findViewById(R.id.head_line).setVisibility(View.GONE);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new TransactionRecordsFragment());
        fragmentList.add(new MonthlyBillStatisticsFragment());
        FragmentTabAdapter fragmentAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(fragmentAdapter);
        binding.viewPager.setCurrentItem(0, false);
        // The listener is registered after the initial setCurrentItem(0), so that call does not
        // reach updateTabStyle.
        binding.viewPager.addOnPageChangeListener(this);
        // The limit of 2 keeps the fragments of both pages loaded while the user switches between
        // them.
        binding.viewPager.setOffscreenPageLimit(2);

    }
}
