/*
 * Holds one station row's identity (id, serial number, name) and map position as a plain mutable
 * bean, read and written only through paired getters and setters; the distance field has no
 * accessors, so only subclasses or classes in the same package can reach it.
 */
package cn.talvilia.core.http.entities;

/**
 * The fields every station row has: identity and position. distatnce (km) is set by the app from
 * the user's position.
 */
public class BaseChargeStationData {
    private String id;
    private String serialNumber;
    private String name;
    /**
     * Unset coordinates stay at the double default 0.0, which cannot be told apart from a real
     * zero.
     */
    private double latitude;
    private double longitude;

    public String getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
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

    /**
     * Protected and without getter or setter; it starts at 0.0 until code with direct access
     * assigns it.
     */
    protected double distatnce;

    @Override
    public String toString() {
        // Prints the five identity and position fields in declaration order and leaves out
        // distatnce; a null string prints inside its quotes, e.g. name='null'.
        return "BaseChargeStationData{" +
                "id='" + id + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", name='" + name + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
