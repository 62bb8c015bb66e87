/*
 * Holds one region marker: its id, name, coordinates and a station count, through plain getters
 * and setters with no checks.
 */
package cn.talvilia.core.http.entities;

/**
 * A province (or city) with the number of stations in it, for the zoomed-out map.
 */
public class ProvincesBean {
    private String id;
    private String name;
    private double latitude;
    private double longitude;
    /**
     * An int that is 0 when unset, so a missing count cannot be told apart from a region with no
     * stations.
     */
    private int count;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getCount() {
        return count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
