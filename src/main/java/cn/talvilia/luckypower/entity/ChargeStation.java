package cn.talvilia.luckypower.entity;

/**
 * One charging station found by a destination search, shown as a pin on the map.
 */
public class ChargeStation {

    private String serialNumber;
    private String title;
    private double latitude;
    private double longitude;
    /** Top charge rate (kW) as the server sends it. */
    private String topChargeRate;
    /** Chargers at the station. */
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
