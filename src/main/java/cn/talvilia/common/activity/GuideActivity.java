/*
 * Shows a three-page swipeable intro built from data-bound layouts, with a row of dots that tracks
 * the current page and a start button that fades in only on the last page. onCreate sets the
 * content view, then setupPages inflates the pages, gives them to the pager with its listener and
 * builds one dot per page; the start button is looked up afterwards. PageChangeListener reads the
 * dot array, the two LayoutParams, the dot container and the button from the activity, so
 * setupPages has to run before any page change. On a first install a privacy confirmation dialog
 * is also shown over the intro.
 */
package cn.talvilia.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.talvilia.luckypower.R;

import app.databinding.Guide1Binding;
import app.databinding.GuideBinding;
import app.databinding.LayoutGuide3Binding;

import java.util.ArrayList;
import java.util.List;

import app.rx.SessionManager;

import app.charging.pay.PileInstallPagerAdapter;

import app.util.DensityUtils;
import app.util.ViewAnimUtils;
import app.util.DebouncedClickListener;

import app.dialog.PrivacyConfirmDialog;

public class GuideActivity extends StartBaseActivity {

    public ViewPager pager;
    public List<View> pageViews;
    public LayoutParams selectedDotParams;
    public LayoutParams dotParams;
    public ImageView[] indicators;// 定义一个ImageView数组，让小白点的个数与viewpager中的条目个数相同
    public ViewGroup indicatorGroup;// 定义一个组，让小点放入其中
    public Guide1Binding guidePage1;
    public GuideBinding guidePage2;
    public LayoutGuide3Binding guidePage3;
    public Button startButton;

    public final void setupPages() {
        // The selected dot is twice as wide as a plain one (20 by 10 dp against 10 by 10 dp), so
        // the active page shows as a pill; both get the same 2.5 dp side margins so the row
        // spacing stays even.
        selectedDotParams = new LayoutParams(DensityUtils.dp2px(this, 20), DensityUtils.dp2px(this, 10));// 定义指示点被选择时的样式
        selectedDotParams.setMargins(DensityUtils.dp2px(this, 2.5f), 0, DensityUtils.dp2px(this, 2.5f), 0);
        dotParams = new LayoutParams(DensityUtils.dp2px(this, 10), DensityUtils.dp2px(this, 10));// 定义指示点的样式
        dotParams.setMargins(DensityUtils.dp2px(this, 2.5f), 0, DensityUtils.dp2px(this, 2.5f), 0);
        pager = findViewById(R.id.view_pager);

        // 初始化引导页视图列表
        pageViews = new ArrayList<>();

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Pages are inflated with no parent and not attached here; only their root views are
        // handed to the pager adapter below.
        guidePage1 = DataBindingUtil.inflate(inflater, R.layout.layout_guide_1, null, false);
        guidePage2 = DataBindingUtil.inflate(inflater, R.layout.layout_guide_2, null, false);
        guidePage3 = DataBindingUtil.inflate(inflater, R.layout.layout_guide_3, null, false);
        // The dialog is shown during page setup, so when the session reports a first install it
        // appears over the first guide page.
        if (SessionManager.getInstance().isFirstInstall()) {
            PrivacyConfirmDialog privacyConfirmDialog = new PrivacyConfirmDialog();
            privacyConfirmDialog.show(getFragmentManager(), "submit");
        }
        // The order of this list is the pager order, so index 2 is the third page that
        // onPageSelected treats as the last one.
        pageViews.add(guidePage1.getRoot());
        pageViews.add(guidePage2.getRoot());
        pageViews.add(guidePage3.getRoot());
        pager.setAdapter(new PileInstallPagerAdapter(pageViews));
        pager.setCurrentItem(0);
        pager.setOnPageChangeListener(new PageChangeListener());

        indicatorGroup = findViewById(R.id.viewGroup);// 实例化指示点容器
        // One dot per page, with the first styled as selected to match setCurrentItem(0) above.
        indicators = new ImageView[pageViews.size()];// 定义数组的大小
        for (int i = 0; i < pageViews.size(); i++) {// 循环将指示点加入到布局中
            indicators[i] = new ImageView(this);// 实例化指示点
            indicators[i].setBackgroundResource((i == 0) ? R.drawable.guide_page_selected : R.drawable.guide_page_unselected);// 设置指示点的背景
            indicators[i].setLayoutParams((i == 0) ? selectedDotParams : dotParams);
            indicatorGroup.addView(indicators[i]);// 将指示点加入到布局中
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        setupPages();
        // Looked up after setupPages; the listener only touches it once a page change fires.
        startButton = findViewById(R.id.start);
        startButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startApp();
            }
        });
    }

    @Override
    public void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, null);
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(final int position) {
            // Position 2 is the last of the three pages: the start button fades in and the dots
            // fade out over 100 ms, and any other page reverses this.
            if (position == 2) {
                ViewAnimUtils.showOrHideFadeWithDuration(startButton, ViewAnimUtils.VisibilityState.STATE_SHOW, 100);
                ViewAnimUtils.showOrHideFadeWithDuration(indicatorGroup, ViewAnimUtils.VisibilityState.STATE_HIDDEN, 100);
            } else {
                ViewAnimUtils.showOrHideFadeWithDuration(startButton, ViewAnimUtils.VisibilityState.STATE_HIDDEN, 100);
                ViewAnimUtils.showOrHideFadeWithDuration(indicatorGroup, ViewAnimUtils.VisibilityState.STATE_SHOW, 100);
                // Every dot is restyled on each change; for example selecting page 1 gives dot 1
                // the wide params and selected drawable and resets dots 0 and 2 to the plain ones.
                for (int i = 0; i < indicators.length; i++) {
                    if (position == i) {
                        indicators[position].setLayoutParams(selectedDotParams);
                        indicators[position].setBackgroundResource(R.drawable.guide_page_selected);
                    } else {
                        indicators[i].setBackgroundResource(R.drawable.guide_page_unselected);
                        indicators[i].setLayoutParams(dotParams);// 设置指示点的样式
                    }
                }
            }
        }
    }
}
