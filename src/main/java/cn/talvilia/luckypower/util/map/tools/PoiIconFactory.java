package cn.talvilia.luckypower.util.map.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talvilia.luckypower.R;

/**
 * Icons of aggregated station points: the pin of the highest charge level (1 slow, 2 fast,
 * 3 super) with the number of stations it stands for.
 */
public class PoiIconFactory {
    private final Context context;

    public PoiIconFactory(Context context) {
        this.context = context;
    }

    public View createIconView(int count, int level) {
        View view = View.inflate(context, R.layout.route_index_marker, null);
        int resId;
        switch (level) {
            case 1:
                resId = R.drawable.pin_slow;
                break;
            case 2:
                resId = R.drawable.pin_fast;
                break;
            default:
                resId = R.drawable.pin_super;
                break;
        }
        ((ImageView) view.findViewById(R.id.route_marker_icon)).setImageResource(resId);
        ((TextView) view.findViewById(R.id.route_marker_index)).setText(String.valueOf(count));
        return view;
    }

    /** Draws a view that is not attached at its natural size. */
    public static Bitmap toBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
