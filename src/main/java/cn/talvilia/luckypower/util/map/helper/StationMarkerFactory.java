package cn.talvilia.luckypower.util.map.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.util.map.tools.PoiIconFactory;

import com.amap.api.maps.AMap;

/**
 * Marker views of the charge stops of a saved plan: the plain pin of the station level with the
 * stop label, or the highlighted pin while the stop is selected.
 */
public class StationMarkerFactory {
    private final AMap aMap;
    private final Context context;

    public StationMarkerFactory(AMap aMap, Context context) {
        this.aMap = aMap;
        this.context = context;
    }

    /** The selected look of a stop of the given level (1 slow, 2 fast, 3 super). */
    public View createStationView(String label, int type) {
        int resId;
        switch (type) {
            case 1:
                resId = R.drawable.pin_slow_selected;
                break;
            case 2:
                resId = R.drawable.pin_fast_selected;
                break;
            default:
                resId = R.drawable.pin_super_selected;
                break;
        }
        return createView(label, resId);
    }

    public View createDefaultStationView(String label, int type) {
        return createView(label, RouteDrawer.pinOf(type));
    }

    public Bitmap createBitmap(View view) {
        return PoiIconFactory.toBitmap(view);
    }

    private View createView(String label, int resId) {
        View view = View.inflate(context, R.layout.route_index_marker, null);
        ((ImageView) view.findViewById(R.id.route_marker_icon)).setImageResource(resId);
        ((TextView) view.findViewById(R.id.route_marker_index)).setText(label);
        return view;
    }
}
