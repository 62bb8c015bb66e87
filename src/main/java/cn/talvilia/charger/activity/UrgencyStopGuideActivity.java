/*
 * Shows a three-page swipeable guide for restoring a charger after an emergency stop, closed by a
 * single button. Every page is inflated from the same tutorial layout and filled by its index, and
 * the text and image of the third page depend on the boolean extra charger_list. Swiping updates
 * an indicator image to match the selected page.
 */
package cn.talvilia.charger.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.talvilia.luckypower.R;

import app.charging.pay.PileInstallPagerAdapter;
import app.databinding.ActivityUrgencyGuideBinding;
import app.databinding.UrgencyStopGuideTutorialsBinding;

import java.util.ArrayList;
import java.util.List;

public class UrgencyStopGuideActivity extends Activity {
  private ActivityUrgencyGuideBinding binding;
  private ViewPager viewPager;
  /**
   * Must match the cases in bindGuidePage and onPageSelected. Pages beyond index 2 would get no
   * text or image, and selecting them would leave the indicator unchanged.
   */
  private int pageCount = 3;
  private boolean isFromChargerList = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_urgency_guide);
    // Read before setupViewPager because the pages are built there, and bindGuidePage checks this
    // flag for the third page.
    isFromChargerList = getIntent().getBooleanExtra("charger_list", false);
    setupViewPager();
    binding.closeBtn.setOnClickListener(
        (View v) -> {
          onCloseClick(v);
        });
  }

  private void setupViewPager() {
    List<View> pages = createGuidePages();
    viewPager = binding.viewPager;
    PileInstallPagerAdapter adapter = new PileInstallPagerAdapter(pages);
    viewPager.setAdapter(adapter);
    viewPager.addOnPageChangeListener(
        new ViewPager.OnPageChangeListener() {
          @Override
          public void onPageScrolled(
              int position, float positionOffset, int positionOffsetPixels) {}

          @Override
          public void onPageSelected(int position) {
            if (position == 0) {
              binding.indicatorView.setBackgroundResource(R.mipmap.first_icon);
            } else if (position == 1) {
              binding.indicatorView.setBackgroundResource(R.mipmap.second_icon);
            } else if (position == 2) {
              binding.indicatorView.setBackgroundResource(R.mipmap.third_icon);
            }
          }

          @Override
          public void onPageScrollStateChanged(int state) {}
        });
  }

  private void onCloseClick(View v) {
    finish();
  }

  private List<View> createGuidePages() {
    List<View> views = new ArrayList<View>();
    for (int i = 0; i < pageCount; i++) {
      // Inflated with no parent and without attaching, so each page is a standalone root view
      // handed to the pager adapter.
      UrgencyStopGuideTutorialsBinding dataBinding =
          DataBindingUtil.inflate(
              LayoutInflater.from(this), R.layout.urgency_stop_guide_tutorials, null, false);
      bindGuidePage(dataBinding, i);
      views.add(dataBinding.getRoot());
    }
    return views;
  }

  private void bindGuidePage(UrgencyStopGuideTutorialsBinding dataBinding, int index) {
    switch (index) {
      case 0:
        {
          bindGuide(dataBinding, "先找到充电桩急停按钮", R.mipmap.find_urgency, R.mipmap.first_icon);
          break;
        }
      case 1:
        {
          bindGuide(dataBinding, "逆时针旋转恢复", R.mipmap.recovery_urgency, R.mipmap.second_icon);
          break;
        }

      case 2:
        {
          // The extra defaults to false, so callers that leave it out get the detail-page wording
          // and image.
          if (isFromChargerList) {
            bindGuide(
                dataBinding,
                "电桩列表页面下拉刷新",
                R.mipmap.refresh_charger_list,
                R.mipmap.third_icon);
          } else {
            bindGuide(dataBinding, "电桩详情页面下拉刷新", R.mipmap.refresh_chager, R.mipmap.third_icon);
          }
          break;
        }
    }
  }

  private void bindGuide(
      UrgencyStopGuideTutorialsBinding binding, String text, int animation, int indicate) {
    binding.animationView.setImageResource(animation);
    binding.textView.setText(text);
  }
}
