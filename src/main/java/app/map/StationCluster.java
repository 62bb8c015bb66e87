/*
 * Groups the stations that share one map cluster point, together with the marker drawn for them
 * once it is set. Stations are appended through addStation after construction. The gun count
 * getters read only the first station added, and getStationType returns the type of the first
 * station it recognises.
 */
package app.map;

import cn.talvilia.core.http.entities.StationData;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class StationCluster {
    public List<StationData> stations;
    public LatLng position;//聚合点位置
    /**
     * Null until setMarker is called.
     */
    public Marker marker;

    public StationCluster(LatLng position) {
        this.position = position;
        this.stations = new ArrayList<>();
    }

    public void addStation(StationData station) {
        stations.add(station);
    }

    public LatLng getPosition() {
        return position;
    }

    /**
     * Reads the AC gun count of the first station only; an empty cluster gives 0.
     */
    public int getAcGunsCount() {
        int count = 0;
        if (stations.size() > 0) {
            count = stations.get(0).getAcGunsCount();
        }
        return count;
    }

    public int getDcGunsCount() {
        int count = 0;
        if (stations.size() > 0) {
            count = stations.get(0).getDcGunsCount();
        }
        return count;
    }

    /**
     * Adds the first station's free AC and DC guns; for example, 2 free AC guns and 1 free DC gun
     * give 3. An empty cluster gives 0.
     */
    public int getAvailableGunsCount() {
        int count = 0;
        if (stations.size() > 0) {
            count = stations.get(0).getAcAvailableGunsCount() + stations.get(0).getDcAvailableGunsCount();
        }
        return count;
    }

    public List<StationData> getStations() {
        return stations;
    }

    /**
     * Returns at the first station whose type is one of the two known strings, giving -1 for
     * ChargeStation and -2 for EvcsStation. It gives 0 when the list is empty or no station
     * matches.
     */
    public int getStationType() {
        for (StationData s : stations) {
            if ("ChargeStation".equals(s.getStationableType())) {
                return -1;
            } else if ("EvcsStation".equals(s.getStationableType())) {
                return -2;
            }
        }
        return 0;
    }

    public int getStationCount() {
        return this.stations.size();
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }
}
