package cn.talvilia.luckypower.entity;

/**
 * A cluster of stations returned by a wide destination search: a point on the map with how many
 * stations it stands for.
 */
public class ChargerPoint {

    private String serialNumber;
    private String title;
    private double latitude;
    private double longitude;
    /** Highest top charge rate (kW) among the stations. */
    private String topChargeRate;
    /** Stations in the cluster. */
    private int count;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getTopChargeRate() {
        return topChargeRate;
    }

    public void setTopChargeRate(String topChargeRate) {
        this.topChargeRate = topChargeRate;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
