/*
 * Map tap callbacks: one receives a single station's marker and data, the other a cluster marker
 * with every station it groups.
 */
package app.map;

import cn.talvilia.core.http.entities.StationData;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * 点击聚合点监听
 */
public interface ClusterClickListener<T> {
    void onClusterItemClick(Marker marker, StationData stationData);

    void onClusterClick(Marker marker, List<StationData> clusterItems);
}
