package cn.talvilia.luckypower.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.talvilia.luckypower.R;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

/**
 * The info window of a charge stop on a route map: the place (the marker title) over the
 * station name (the marker snippet).
 */
public class RouteInfoWindowAdapter implements AMap.InfoWindowAdapter {
    private final Context context;

    public RouteInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = View.inflate(context, R.layout.route_info_window, null);
        ((TextView) view.findViewById(R.id.route_info_title)).setText(marker.getTitle());
        ((TextView) view.findViewById(R.id.route_info_snippet)).setText(marker.getSnippet());
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
