/*
 * Holds one charging station's listing as a plain mutable record: gun counts, address, prices,
 * distance, position, flags and descriptive strings, kept in private fields behind accessors. Most
 * accessors pass their field through unchanged. The exceptions are the coordinate getters, which
 * parse stored strings into doubles; the member-day check, which compares the price-type string to
 * one fixed value; and the two app-visible setters, which write into the same total-count fields
 * as the ordinary setters. Nothing is synchronized, so an instance shared between threads needs
 * outside coordination.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class StationData {
    private int acAvailableGunsCount;
    /**
     * Written by both setAcGunsCount and setAppVisibleAcGunsCount, so whichever of the two runs
     * last decides what getAcGunsCount returns.
     */
    private int acGunsCount;
    private String address;
    private List<String> chargingStandards;
    /**
     * Boxed Double, so an unset community or member price stays null and callers must check for
     * null before unboxing, unlike currentTotalPrice, which defaults to 0.0.
     */
    private Double communityGroupPrice;
    private Double currentMemberPrice;//成员价
    private double currentTotalPrice;//当前价格
    private int dcAvailableGunsCount;
    private int dcGunsCount;
    private double distance;
    /**
     * Three states: null until setFavourites is called, then true or false; isFavourites hands the
     * null straight back.
     */
    private Boolean favourites = null;
    private boolean hasInsurance;
    private String id;
    private String latitude;
    private String longitude;
    /**
     * Starts as the empty string, and setMemberPriceType refuses null, so the shown setters never
     * make this field null.
     */
    private String memberPriceType = "";//会员价类型
    private String name;
    private boolean nearestStation;
    private String parkingType;
    private List<String> peripheralFacilities;
    private boolean recommendStation;
    private String serialNumber;
    private String serviceHours;
    private String stationableType;
    private boolean viewCheck = false;

    public int getAcAvailableGunsCount() {
        return acAvailableGunsCount;
    }

    public int getAcGunsCount() {
        return acGunsCount;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getChargingStandards() {
        return chargingStandards;
    }

    public Double getCommunityGroupPrice() {
        return communityGroupPrice;
    }

    public Double getCurrentMemberPrice() {
        return currentMemberPrice;
    }

    public double getCurrentTotalPrice() {
        return currentTotalPrice;
    }

    public int getDcAvailableGunsCount() {
        return dcAvailableGunsCount;
    }

    public int getDcGunsCount() {
        return dcGunsCount;
    }

    public double getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    /**
     * Parses the stored string on every call, and null or empty gives 0. For example, "" returns
     * 0.0 and "30.5" returns 30.5, while text that is not a number makes Double.parseDouble throw
     * NumberFormatException here rather than at set time.
     */
    public double getLatitude() {
        if (latitude != null && !latitude.isEmpty()) {
            return Double.parseDouble(latitude);
        } else {
            return 0;
        }
    }

    /**
     * Same rules as getLatitude: null or empty yields 0, otherwise the string is parsed and a
     * non-numeric value throws.
     */
    public double getLongitude() {
        if (longitude != null && !longitude.isEmpty()) {
            return Double.parseDouble(longitude);
        } else {
            return 0;
        }
    }

    public String getName() {
        return name;
    }

    public String getParkingType() {
        return parkingType;
    }

    public List<String> getPeripheralFacilities() {
        return peripheralFacilities;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getServiceHours() {
        return serviceHours;
    }

    public String getStationableType() {
        return stationableType;
    }

    public boolean getViewCheck() {
        return viewCheck;
    }


    /**
     * May return null when the flag was never set; unboxing that into a boolean throws
     * NullPointerException, so compare with Boolean.TRUE or check for null first.
     */
    public Boolean isFavourites() {
        return favourites;
    }

    public boolean isHasInsurance() {
        return hasInsurance;
    }

    /** 判断是否会员日 */
    public boolean isMemberDay() {
        if (memberPriceType == null) {
            return false;
        }
        // Exact, case-sensitive match: "member_day_price" gives true, while the default "" or any
        // other spelling gives false.
        return memberPriceType.equals("member_day_price");
    }

    public boolean isNearestStation() {
        return nearestStation;
    }

    public boolean isRecommendStation() {
        return recommendStation;
    }

    public void setAcAvailableGunsCount(int acAvailableGunsCount) {
        this.acAvailableGunsCount = acAvailableGunsCount;
    }

    public void setAcGunsCount(int acGunsCount) {
        this.acGunsCount = acGunsCount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores into acGunsCount, the same field setAcGunsCount writes; there is no separate
     * app-visible count.
     */
    public void setAppVisibleAcGunsCount(int appVisibleAcGunsCount) {
        this.acGunsCount = appVisibleAcGunsCount;
    }

    /**
     * Likewise overwrites dcGunsCount, which setDcGunsCount also writes.
     */
    public void setAppVisibleDcGunsCount(int appVisibleDcGunsCount) {
        this.dcGunsCount = appVisibleDcGunsCount;
    }

    public void setChargingStandards(List<String> chargingStandards) {
        this.chargingStandards = chargingStandards;
    }

    public void setCommunityGroupPrice(Double communityGroupPrice) {
        this.communityGroupPrice = communityGroupPrice;
    }

    public void setCurrentMemberPrice(Double currentMemberPrice) {
        this.currentMemberPrice = currentMemberPrice;
    }

    public void setCurrentTotalPrice(double currentTotalPrice) {
        this.currentTotalPrice = currentTotalPrice;
    }

    public void setDcAvailableGunsCount(int dcAvailableGunsCount) {
        this.dcAvailableGunsCount = dcAvailableGunsCount;
    }

    public void setDcGunsCount(int dcGunsCount) {
        this.dcGunsCount = dcGunsCount;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setFavourites(Boolean favourites) {
        this.favourites = favourites;
    }

    public void setHasInsurance(boolean hasInsurance) {
        this.hasInsurance = hasInsurance;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * No format check here, so an unparsable string is accepted and only fails later inside
     * getLatitude.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * A null argument is ignored and leaves the previous value, so the field keeps "" or the last
     * non-null type.
     */
    public void setMemberPriceType(String memberPriceType) {
        if (memberPriceType == null) {
            return;
        }

        this.memberPriceType = memberPriceType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNearestStation(boolean nearestStation) {
        this.nearestStation = nearestStation;
    }

    public void setParkingType(String parkingType) {
        this.parkingType = parkingType;
    }

    public void setPeripheralFacilities(List<String> peripheralFacilities) {
        this.peripheralFacilities = peripheralFacilities;
    }

    public void setRecommendStation(boolean recommendStation) {
        this.recommendStation = recommendStation;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setServiceHours(String serviceHours) {
        this.serviceHours = serviceHours;
    }

    public void setStationableType(String stationableType) {
        this.stationableType = stationableType;
    }

    public void setViewCheck(boolean viewCheck) {
        this.viewCheck = viewCheck;
    }
}
