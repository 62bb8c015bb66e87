package cn.talvilia.luckypower.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Shows a discount tag (the discount text on a tag picture) in a RelativeLayout, right of the
 * view anchorId and aligned with its top. The tag gets the id tagId, so a second call for the
 * same parent only changes the text of the tag already there.
 */
public class DiscountTagHelper {

    public static void addDiscountTag(Context context, RelativeLayout parent, int anchorId, int backgroundRes,
                                      int textColorRes, int tagId, String text) {
        TextView tag = (TextView) parent.findViewById(tagId);
        if (tag == null) {
            tag = new TextView(context);
            tag.setId(tagId);
            tag.setBackgroundResource(backgroundRes);
            tag.setTextColor(ContextCompat.getColor(context, textColorRes));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.RIGHT_OF, anchorId);
            params.addRule(RelativeLayout.ALIGN_TOP, anchorId);
            parent.addView(tag, params);
        }
        tag.setText(text);
    }
}
