package cluster;

import app.map.StationCluster;

import com.amap.api.maps.model.BitmapDescriptor;

/**
 * Supplies the marker icons ClusterManager puts on the map: one for a group holding a single
 * station, one for a group of several.
 */
public interface ClusterRenderer {
    BitmapDescriptor renderItemIcon(StationCluster cluster);

    BitmapDescriptor renderClusterIcon(StationCluster cluster);
}
