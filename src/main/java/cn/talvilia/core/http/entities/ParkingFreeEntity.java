/*
 * Describes parking-fee relief: whether relief is supported, whether a plate number is required,
 * and the plate number itself. Both flags start false, so an object that was never filled reads as
 * relief not supported and no plate required.
 */
package cn.talvilia.core.http.entities;

public class ParkingFreeEntity {

    private boolean reliefSupported = false;
    private boolean requiredPlateNumber = false;
    /**
     * Null until set; nothing here checks it against requiredPlateNumber.
     */
    private String parkingFeeReliefPlateNumber;

    public String getParkingFeeReliefPlateNumber() {
        return parkingFeeReliefPlateNumber;
    }

    public boolean isReliefSupported() {
        return reliefSupported;
    }

    public boolean isRequiredPlateNumber() {
        return requiredPlateNumber;
    }

    public void setParkingFeeReliefPlateNumber(String parkingFeeReliefPlateNumber) {
        this.parkingFeeReliefPlateNumber = parkingFeeReliefPlateNumber;
    }

    public void setReliefSupported(boolean reliefSupported) {
        this.reliefSupported = reliefSupported;
    }

    public void setRequiredPlateNumber(boolean requiredPlateNumber) {
        this.requiredPlateNumber = requiredPlateNumber;
    }
}
