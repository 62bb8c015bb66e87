// Stand-in for the Support Library's Toolbar (com.android.support:appcompat-v7): androidx's Toolbar under
// the old name, which uCrop 2.2.0's layout ucrop_activity_photobox and its UCropActivity name.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends androidx.appcompat.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
