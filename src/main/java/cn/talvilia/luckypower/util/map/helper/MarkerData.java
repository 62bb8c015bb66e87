package cn.talvilia.luckypower.util.map.helper;

import com.amap.api.maps.model.MarkerOptions;

import java.util.Map;

/**
 * One station to show on the map: its marker options and the data map the marker carries as its
 * object (title, serial number, level icon and so on).
 */
public class MarkerData {
    private final MarkerOptions options;
    private final Map<String, String> data;

    public MarkerData(MarkerOptions options, Map<String, String> data) {
        this.options = options;
        this.data = data;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public Map<String, String> getData() {
        return data;
    }
}
