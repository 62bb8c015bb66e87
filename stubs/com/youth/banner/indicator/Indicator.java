// Stand-in for youth5201314 Banner 2.x (com.youth.banner), with only the members the app uses.
package com.youth.banner.indicator;

import android.view.View;

import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;

public interface Indicator extends OnPageChangeListener {
    View getIndicatorView();

    IndicatorConfig getIndicatorConfig();

    void onPageChanged(int count, int currentPosition);
}
