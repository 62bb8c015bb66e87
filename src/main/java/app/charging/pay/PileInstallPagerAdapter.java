package app.charging.pay;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Each page is the pre-built view at its index. The list is held by reference, so later edits to
 * it count after a refresh.
 */
public class PileInstallPagerAdapter extends PagerAdapter {

    public List<View> pageViews;

    public PileInstallPagerAdapter(List<View> views) {
        this.pageViews = views;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // pages are always recreated on refresh
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view given here is removed, not the list entry at this position, so a page is
        // still detached correctly after the list shrank or was reordered.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
