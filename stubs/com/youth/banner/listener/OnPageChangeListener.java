// Stand-in for youth5201314 Banner 2.x (com.youth.banner), with only the members the app uses: page changes, as the indicator hears them.
package com.youth.banner.listener;

public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
