/*
 * Plain holder for one charger shown on the map. It keeps the charger's serial number, map
 * position, current price, workday period pricing as a single string, and two flags, identified
 * and owner. The fields are public and also exposed through getters and setters, none of which
 * checks or converts values.
 */
package app.map;

import com.amap.api.maps.model.LatLng;

public class ChargerInfo {

    /**
     * Stored exactly as callers set it, with no unit conversion or rounding applied here.
     */
    public double currentPrice;
    public String workdayPeriodPricings;
    public boolean identified;
    public boolean owner;
    public String serialNumber;
    /**
     * Stays null until setPosition is called.
     */
    public LatLng position;

    public double getCurrentPrice() {
        return currentPrice;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getWorkdayPeriodPricings() {
        return workdayPeriodPricings;
    }

    public boolean isIdentified() {
        return identified;
    }

    public boolean isOwner() {
        return owner;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setIdentified(boolean identified) {
        this.identified = identified;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setWorkdayPeriodPricings(String workdayPeriodPricings) {
        this.workdayPeriodPricings = workdayPeriodPricings;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

}
