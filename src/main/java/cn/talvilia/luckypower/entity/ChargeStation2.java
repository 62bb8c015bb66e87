/*
 * Plain holder for one station as the first-generation lists receive it, with no logic beyond
 * getters and setters. Location comes both as separate region parts (province, city, district,
 * town) with a full address and as a latitude/longitude pair. Charger numbers come as a total and
 * an available count for each of the three rate levels; every count and the star rating stay
 * server text, so callers do any parsing themselves.
 */
package cn.talvilia.luckypower.entity;

/**
 * A charging station as the station lists of the first generation show it (search, favourites,
 * stations along a route). The counts are kept as the text the server sends.
 */
public class ChargeStation2 {

    /**
     * Nothing here checks for null or uniqueness; every setter overwrites the field as given.
     */
    private String serialNumber;
    private String name;
    private String province;
    private String city;
    private String district;
    private String town;
    private String address;
    /**
     * Doubles default to 0.0, so a station whose coordinates were never set sits at 0,0 and cannot
     * be told apart from a real point there.
     */
    private double latitude;
    private double longitude;
    /** Metres from the user, 0 when unknown. */
    private double distance;
    /** Rate level "1" slow, "2" fast, "3" super fast. */
    private String topChargeRate;
    /**
     * Totals and available counts pair up by level: super with availableSuperChargersCount, fast
     * with availableFastVhargersCount, slow with availableSlowChargersCount.
     */
    private String superChargersCount;
    private String availableSuperChargersCount;
    private String fastChargersCount;
    /**
     * Kept as text, so a null or non-numeric value reaches callers unchanged and fails only where
     * they parse it.
     */
    private String availableFastVhargersCount;
    private String slowChargersCount;
    private String availableSlowChargersCount;
    /** Star rating, e.g. "4.5". */
    private String stationStar;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getTopChargeRate() {
        return topChargeRate;
    }

    public void setTopChargeRate(String topChargeRate) {
        this.topChargeRate = topChargeRate;
    }

    /**
     * Returns the raw text; comparing counts numerically, e.g. "12" against "9", needs parsing
     * first, because as strings "9" sorts after "12".
     */
    public String getSuperChargersCount() {
        return superChargersCount;
    }

    public void setSuperChargersCount(String superChargersCount) {
        this.superChargersCount = superChargersCount;
    }

    public String getAvailableSuperChargersCount() {
        return availableSuperChargersCount;
    }

    public void setAvailableSuperChargersCount(String availableSuperChargersCount) {
        this.availableSuperChargersCount = availableSuperChargersCount;
    }

    public String getFastChargersCount() {
        return fastChargersCount;
    }

    public void setFastChargersCount(String fastChargersCount) {
        this.fastChargersCount = fastChargersCount;
    }

    public String getAvailableFastVhargersCount() {
        return availableFastVhargersCount;
    }

    public void setAvailableFastVhargersCount(String availableFastVhargersCount) {
        this.availableFastVhargersCount = availableFastVhargersCount;
    }

    public String getSlowChargersCount() {
        return slowChargersCount;
    }

    public void setSlowChargersCount(String slowChargersCount) {
        this.slowChargersCount = slowChargersCount;
    }

    public String getAvailableSlowChargersCount() {
        return availableSlowChargersCount;
    }

    public void setAvailableSlowChargersCount(String availableSlowChargersCount) {
        this.availableSlowChargersCount = availableSlowChargersCount;
    }

    /**
     * Text such as "4.5", unchecked and possibly null; a numeric use needs parsing.
     */
    public String getStationStar() {
        return stationStar;
    }

    public void setStationStar(String stationStar) {
        this.stationStar = stationStar;
    }
}
