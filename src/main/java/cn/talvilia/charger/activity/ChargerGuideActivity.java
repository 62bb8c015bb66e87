/*
 * Shows a five-page swipeable guide to the charging steps, with one inflated page view per step
 * and a dot indicator that follows the current page. bindPageContent gives each page its title,
 * description, step icon and background. Only the last page shows a close button, and tapping it
 * finishes the activity.
 */
package cn.talvilia.charger.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.charging.pay.PileInstallPagerAdapter;
import app.databinding.ChargerGuideBinding;
import app.databinding.GuideTutorialsBinding;
import app.widget.PageDotIndicator;

import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 充电流程引导页面
 */
public class ChargerGuideActivity extends Activity {

    public ChargerGuideBinding binding;
    public ViewPager viewPager;
    /**
     * Number of pages built; bindPageContent fills content only for indices 0 to 4, and the close
     * listener goes on index pageCount - 1.
     */
    public int pageCount = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_charger_guide);

        setupViewPager();
    }

    public final void setupViewPager() {
        List<View> tutorialsView = createGuidePages();

        viewPager = binding.viewPager;
        viewPager.setAdapter(new PileInstallPagerAdapter(tutorialsView));
        // The indicator is sized from the built page list, so its dot count matches the page
        // count.
        viewPager.addOnPageChangeListener(new PageDotIndicator(this, viewPager, binding.indicator, tutorialsView.size()));
    }

    public final List<View> createGuidePages() {
        List<View> tutorialsView = new ArrayList<>();

        for (int position = 0; position < pageCount; ++position) {
            // Each page is inflated with no parent and not attached, so it can be handed to the
            // pager adapter.
            GuideTutorialsBinding tutorialsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.guide_tutorials, null, false);
            bindPageContent(tutorialsBinding, position);

            // The click listener goes only on the last page, the one page where bindPageContent
            // makes the button visible.
            if (position == pageCount - 1){
                tutorialsBinding.closeDialog.setOnClickListener(this::closeGuide);
            }

            tutorialsView.add(tutorialsBinding.getRoot());
        }
        return tutorialsView;
    }

    public final void closeGuide(View view) {
        finish();
    }

    public final void bindPageContent(GuideTutorialsBinding dataBinding, int index) {
        // Hidden by default; only the case for index 4 makes it visible again.
        dataBinding.closeDialog.setVisibility(View.GONE);

        switch (index) {
            case 0:
                applyPageContent(dataBinding, R.string.plug_in_title, R.string.plug_in_describe, R.drawable.charging_guide_first, R.drawable.charging_guide_plug_in);
                break;
            case 1:
                applyPageContent(dataBinding, R.string.scan_qr_title, R.string.scan_qr_describe, R.drawable.charging_guide_second, R.drawable.charging_guide_scan_qr);
                break;
            case 2:
                applyPageContent(dataBinding, R.string.charging_title, R.string.charging_describe, R.drawable.charging_guide_third, R.drawable.charging_guide_start_charging);
                break;
            case 3:
                applyPageContent(dataBinding, R.string.current_status_title, R.string.current_status_describe, R.drawable.charging_guide_fourth, R.drawable.charging_guide_current_status);
                break;
            case 4:
                dataBinding.closeDialog.setVisibility(View.VISIBLE);
                applyPageContent(dataBinding, R.string.payment_title, R.string.payment_describe, R.drawable.charging_guide_fifth, R.drawable.charging_guide_payment);
                break;
        }
    }

    public final void applyPageContent(GuideTutorialsBinding binding, int guideTitleResId, int guideDescribeResId, int guideIndexIconResId, int guideBackgroundResId) {
        binding.guideTitle.setText(getString(guideTitleResId));
        binding.guideDescribe.setText(getString(guideDescribeResId));
        binding.guideIndexIcon.setBackground(getResources().getDrawable(guideIndexIconResId));
        binding.guideBackground.setBackground(getResources().getDrawable(guideBackgroundResId));
    }
}
