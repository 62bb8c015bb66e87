/*
 * Drives a row of page dots for a ViewPager. The constructor adds count dot ImageViews of fixed dp
 * size and margin to the given LinearLayout, with the first one highlighted. As the pager's
 * page-change listener, onPageSelected highlights the dot at position modulo count and resets the
 * others. The constructor stores the pager but does not register itself with it.
 */
package app.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.List;

public class PageDotIndicator implements ViewPager.OnPageChangeListener {
    public Context context;
    public List<ImageView> dots = new ArrayList<>();
    public ViewPager viewPager;
    /**
     * This is both the number of dots created and the modulus for mapping pager positions to dots.
     */
    public int count;

    public int selectedDotDrawable = R.drawable.charging_guide_slide_highlighted;
    public int dotDrawable = R.drawable.charging_guide_slide;

    public LinearLayout dotLayout;
    /**
     * The size and margin are read only in the constructor, so changing them later does not affect
     * existing dots.
     */
    public int dotSizeDp = 10;
    public int dotMarginDp = 5;

    public PageDotIndicator(Context context, ViewPager viewPager, LinearLayout dotLayout, int count) {
        this.context = context;
        this.viewPager = viewPager;
        this.count = count;
        this.dotLayout = dotLayout;
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            // The MATCH_PARENT sizes are replaced below by the fixed dot size.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // At density 2.0, the 5 dp margin becomes (int)(10 + 0.5) = 10 px and the 10 dp size
            // becomes 20 px.
            params.leftMargin = PageDotIndicator.dpToPx(context, dotMarginDp);
            params.rightMargin = PageDotIndicator.dpToPx(context, dotMarginDp);
            params.height = PageDotIndicator.dpToPx(context, dotSizeDp);
            params.width = PageDotIndicator.dpToPx(context, dotSizeDp);
            // Only the first dot starts highlighted, matching the pager's initial page 0.
            if (i == 0)
                dot.setBackgroundResource(selectedDotDrawable);
            else dot.setBackgroundResource(dotDrawable);
            dotLayout.addView(dot, params);
            dots.add(dot);
        }
    }

    /**
     * Scroll progress and scroll state are ignored; only a completed page selection changes the
     * dots.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }

    @Override
    public void onPageSelected(int position) {
        for (int k = 0; k < count; k++) {
            // The modulo lets positions past count wrap around; with count 3, position 7 gives 1
            // and highlights the second dot.
            if (position % count == k) {
                dots.get(k).setBackgroundResource(selectedDotDrawable);
            } else {
                dots.get(k).setBackgroundResource(dotDrawable);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel; at density 1.5, 5 dp gives 7.5 +
     * 0.5 = 8 px.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
