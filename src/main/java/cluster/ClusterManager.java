package cluster;

import app.map.ClusterClickListener;
import app.map.StationCluster;

import cn.talvilia.core.http.entities.StationData;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups stations on the map: a station joins the first group whose centre lies within the
 * cluster radius (in screen pixels, turned into metres at the current zoom), otherwise it starts a
 * new group. Each group is one marker; tapping a single-station marker goes to the item click
 * listener, tapping a group marker to the cluster click listener.
 */
public class ClusterManager {
    public AMap aMap;
    /**
     * Pixels; two stations closer than this on screen share a marker.
     */
    public int clusterRadius;
    public ClusterRenderer renderer;
    public ClusterClickListener<?> itemClickListener;
    public ClusterClickListener<?> clusterClickListener;

    public List<StationData> stations = new ArrayList<>();
    public List<StationCluster> clusters = new ArrayList<>();
    /**
     * True while the map shows province or city markers instead of stations.
     */
    public boolean regionLevel;

    public ClusterManager(AMap aMap, int clusterRadius, ClusterRenderer renderer) {
        this.aMap = aMap;
        this.clusterRadius = clusterRadius;
        this.renderer = renderer;
        aMap.setOnMarkerClickListener(this::onMarkerClick);
    }

    public void setItemClickListener(ClusterClickListener<?> listener) {
        this.itemClickListener = listener;
    }

    public void setClusterClickListener(ClusterClickListener<?> listener) {
        this.clusterClickListener = listener;
    }

    /**
     * Adds the stations not held yet (matched by id); refresh draws them.
     */
    public void addStations(List<StationData> list) {
        if (list == null) {
            return;
        }
        for (StationData station : list) {
            if (!contains(station)) {
                stations.add(station);
            }
        }
    }

    public void clearStations() {
        removeMarkers();
        stations.clear();
    }

    /**
     * The screen passes true while it shows the province or city markers, which hides the station
     * markers, and false in the station zoom band, which draws them again.
     */
    public void setStationsVisible(boolean regionLevel) {
        this.regionLevel = regionLevel;
        if (regionLevel) {
            removeMarkers();
        } else {
            refresh();
        }
    }

    /**
     * Moves the camera so every given station fits on screen.
     */
    public void showClusterItems(List<StationData> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (StationData item : items) {
            builder.include(new LatLng(item.getLatitude(), item.getLongitude()));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), clusterRadius));
    }

    /**
     * Regroups every station for the current zoom and redraws the markers.
     */
    public void refresh() {
        removeMarkers();
        if (regionLevel) {
            return;
        }
        double radiusMetres = aMap.getScalePerPixel() * clusterRadius;
        for (StationData station : stations) {
            LatLng position = new LatLng(station.getLatitude(), station.getLongitude());
            StationCluster nearest = null;
            for (StationCluster cluster : clusters) {
                if (AMapUtils.calculateLineDistance(position, cluster.getPosition()) < radiusMetres) {
                    nearest = cluster;
                    break;
                }
            }
            if (nearest == null) {
                nearest = new StationCluster(position);
                clusters.add(nearest);
            }
            nearest.addStation(station);
        }
        for (StationCluster cluster : clusters) {
            BitmapDescriptor icon = cluster.getStationCount() == 1
                    ? renderer.renderItemIcon(cluster)
                    : renderer.renderClusterIcon(cluster);
            MarkerOptions options = new MarkerOptions()
                    .position(cluster.getPosition())
                    .anchor(0.5f, cluster.getStationCount() == 1 ? 1f : 0.5f)
                    .icon(icon);
            Marker marker = aMap.addMarker(options);
            marker.setObject(cluster);
            cluster.setMarker(marker);
        }
    }

    public void destroy() {
        removeMarkers();
        stations.clear();
        aMap.setOnMarkerClickListener(null);
    }

    public final boolean onMarkerClick(Marker marker) {
        if (!(marker.getObject() instanceof StationCluster)) {
            return false;
        }
        StationCluster cluster = (StationCluster) marker.getObject();
        if (cluster.getStationCount() == 1) {
            if (itemClickListener != null) {
                itemClickListener.onClusterItemClick(marker, cluster.getStations().get(0));
            }
        } else if (clusterClickListener != null) {
            clusterClickListener.onClusterClick(marker, new ArrayList<>(cluster.getStations()));
        }
        return true;
    }

    public final boolean contains(StationData station) {
        for (StationData held : stations) {
            if (held.getId() != null && held.getId().equals(station.getId())) {
                return true;
            }
        }
        return false;
    }

    public final void removeMarkers() {
        for (StationCluster cluster : clusters) {
            if (cluster.getMarker() != null) {
                cluster.getMarker().remove();
            }
        }
        clusters.clear();
    }
}
