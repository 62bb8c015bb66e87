// Stand-in for the Support Library's ViewPager (com.android.support:viewpager): androidx's ViewPager
// under the old name (its OnPageChangeListener included).
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
