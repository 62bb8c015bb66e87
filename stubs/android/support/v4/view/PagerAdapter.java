// Stand-in for the Support Library's PagerAdapter (com.android.support:viewpager): androidx's
// PagerAdapter under the old name.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
