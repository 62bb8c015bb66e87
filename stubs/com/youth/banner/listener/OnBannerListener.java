// Stand-in for youth5201314 Banner 2.x (com.youth.banner), with only the members the app uses: a click on a page.
package com.youth.banner.listener;

public interface OnBannerListener<T> {
    void OnBannerClick(T data, int position);
}
