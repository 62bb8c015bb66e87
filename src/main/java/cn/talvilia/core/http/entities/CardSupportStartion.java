/*
 * Holds one station row of the card detail list: identity, address, position, distance, and a
 * total and an available gun count for AC and for DC. It does not extend BaseChargeStationData and
 * keeps its own copies of those fields. Through ItemBaseData a mixed list can ask each row for its
 * type, and getType here always returns 1. All values are stored exactly as set.
 */
package cn.talvilia.core.http.entities;

/**
 * A station where a charging card can be used, with its gun counts; distance is in km.
 */
public class CardSupportStartion implements ItemBaseData {
    private String id;
    private String serialNumber;
    private String name;
    private String address;
    private double latitude;
    private double longitude;
    /**
     * Set through its own setter, unlike the base station class, where distance has no accessor.
     */
    private double distance;
    /**
     * AC and DC each get a total and an available count; for example acGunsCount 4 with
     * acAvailableGunsCount 1 shows one free AC gun out of four. Nothing here checks that available
     * is no more than total.
     */
    private int acGunsCount;
    private int acAvailableGunsCount;
    private int dcGunsCount;
    private int dcAvailableGunsCount;

    public String getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getDistance() {
        return distance;
    }

    public int getAcGunsCount() {
        return acGunsCount;
    }

    public int getAcAvailableGunsCount() {
        return acAvailableGunsCount;
    }

    public int getDcGunsCount() {
        return dcGunsCount;
    }

    public int getDcAvailableGunsCount() {
        return dcAvailableGunsCount;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setAcGunsCount(int acGunsCount) {
        this.acGunsCount = acGunsCount;
    }

    public void setAcAvailableGunsCount(int acAvailableGunsCount) {
        this.acAvailableGunsCount = acAvailableGunsCount;
    }

    public void setDcGunsCount(int dcGunsCount) {
        this.dcGunsCount = dcGunsCount;
    }

    public void setDcAvailableGunsCount(int dcAvailableGunsCount) {
        this.dcAvailableGunsCount = dcAvailableGunsCount;
    }

    /**
     * Rows of this kind are the station rows of the card detail list (CardDetailAdapter.TYPE_SUPPORT_STATION).
     */
    @Override
    public int getType() {
        // The literal has to match the value of the list's constant; if that constant changes,
        // this number must change with it, or the list will bind these rows to the wrong layout.
        return 1;
    }
}
