// Stand-in for the Support Library's PopupWindowCompat (com.android.support:support-compat): hands the
// call to androidx's PopupWindowCompat.
package android.support.v4.widget;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupWindowCompat {

    private PopupWindowCompat() {
    }

    public static void showAsDropDown(PopupWindow popup, View anchor, int xoff, int yoff, int gravity) {
        androidx.core.widget.PopupWindowCompat.showAsDropDown(popup, anchor, xoff, yoff, gravity);
    }
}
