/*
 * Stores one search entry in Realm: a name, coordinates, an address, a serial number, a timestamp
 * and a flag telling whether the entry is of charge station type. Because the class extends
 * RealmObject, each field is persisted, and the @Required name cannot be saved as null. toString
 * prints the name, flag, coordinates and address, but leaves out the serial number and timestamp.
 */
package cn.talvilia.core.http.entities.realm;

import io.realm.RealmObject;

import io.realm.annotations.Required;

public class ChargeStationSearchData extends RealmObject {

    @Required
    private String name; // 名称

    private boolean isChargeStationType;

    /**
     * Both coordinates default to 0.0 when never set. That is a real position, not a marker for a
     * missing value.
     */
    private double latitude; // 纬度

    private double longitude; // 经度

    private String address; // 地址

    private String serialNumber; // 充电站序列号

    /**
     * Boxed Long, unlike the primitive fields, so it may be null. Unboxing a null from
     * getTimeStamp into a long throws NullPointerException.
     */
    private Long timeStamp; // 时间戳

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public boolean isChargeStationType() {
        return isChargeStationType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Named after the getter isChargeStationType rather than the field, which is the bean property
     * name that tools expect.
     */
    public void setChargeStationType(boolean chargeStationType) {
        isChargeStationType = chargeStationType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        return "ChargeStationSearchData{" +
                "name='" + name + '\'' +
                ", isChargeStationType=" + isChargeStationType +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", address='" + address + '\'' +
                '}';
    }
}
