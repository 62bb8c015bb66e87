/*
 * Shows a five-page charging tutorial in a ViewPager, with a dot indicator that follows the
 * current page. Every page is inflated up front from one layout and filled by index in
 * populatePage. Only the last page shows a close button, which finishes the activity.
 * GuidePagerAdapter only attaches and detaches these prepared views.
 */
package cn.talvilia.zxing;

import app.databinding.ChargerGuideBinding;
import app.databinding.GuideTutorialsBinding;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.List;

import app.widget.PageDotIndicator;

public class ChargerGuideActivity extends Activity {

    private ViewPager viewPager;
    /**
     * Must agree with the cases in populatePage, since an index without a case keeps the layout's
     * default texts and images.
     */
    private int pageCount = 5;
    private ChargerGuideBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charger_guide);
        setupPager();
    }

    private List<View> createPageViews() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            // Inflated with no parent; the adapter attaches each view when its page is
            // instantiated.
            GuideTutorialsBinding pageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    R.layout.guide_tutorials,
                    null,
                    false
            );
            populatePage(pageBinding, i);
            if (i == pageCount - 1) {
                // Only the last page's close button gets a click handler, which matches
                // populatePage showing that button only there.
                pageBinding.closeDialog.setOnClickListener(this::onFinishClick);
            }
            views.add(pageBinding.getRoot());
        }
        return views;
    }

    private void setupPager() {
        List<View> pageViews = createPageViews();
        viewPager = binding.viewPager;
        viewPager.setAdapter(new GuidePagerAdapter(pageViews));
        // The indicator gets the same list size the adapter uses, so dots and pages always match
        // in number.
        viewPager.addOnPageChangeListener(
                new PageDotIndicator(this, viewPager, binding.indicator, pageViews.size())
        );
    }

    public class GuidePagerAdapter extends PagerAdapter {

        /**
         * Holds the views built up front; pages are never rebuilt, only attached and detached.
         */
        private List<View> views;

        public GuidePagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view stays in the list after removal and is added again when its page returns.
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            // The view itself serves as the page key, and isViewFromObject compares it by
            // identity.
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    private void onFinishClick(View v) {
        finish();
    }

    private void bindPageContent(GuideTutorialsBinding binding,
                                 int titleRes, int descRes,
                                 int indexIconRes, int bgRes) {
        binding.guideTitle.setText(getString(titleRes));
        binding.guideDescribe.setText(getString(descRes));
        // Both images are set as backgrounds, so each one is drawn to fill its view's bounds.
        binding.guideIndexIcon.setBackground(getResources().getDrawable(indexIconRes));
        binding.guideBackground.setBackground(getResources().getDrawable(bgRes));
    }

    private void populatePage(GuideTutorialsBinding binding, int position) {
        // The close button shows only on the last page, index pageCount - 1, which is 4 with five
        // pages.
        binding.closeDialog.setVisibility(position == (pageCount - 1) ? View.VISIBLE : View.GONE);

        switch (position) {
            case 0:
                bindPageContent(binding,
                        R.string.plug_in_title, R.string.plug_in_describe,
                        R.drawable.charging_guide_first, R.drawable.charging_guide_plug_in);
                break;
            case 1:
                bindPageContent(binding,
                        R.string.scan_qr_title, R.string.scan_qr_describe,
                        R.drawable.charging_guide_second, R.drawable.charging_guide_scan_qr);
                break;
            case 2:
                bindPageContent(binding,
                        R.string.charging_title, R.string.charging_describe,
                        R.drawable.charging_guide_third, R.drawable.charging_guide_start_charging);
                break;
            case 3:
                bindPageContent(binding,
                        R.string.current_status_title, R.string.current_status_describe,
                        R.drawable.charging_guide_fourth, R.drawable.charging_guide_current_status);
                break;
            case 4:
                bindPageContent(binding,
                        R.string.payment_title, R.string.payment_describe,
                        R.drawable.charging_guide_fifth, R.drawable.charging_guide_payment);
                break;
        }
    }
}
