/*
 * Holds a charging card's id, serial number, validity window, total and remaining amounts, and an
 * app status string. Every value is stored as given: nothing checks that remaining is no more than
 * total, or compares the two times.
 */
package cn.talvilia.core.http.entities;

/**
 * A charging card: its balance and validity (a null end time means no limit).
 */
public class ChargingCardData {
    private String id;
    private String serialNumber;
    /**
     * Both times are raw strings, so checking the validity window means parsing them first.
     */
    private String beginTime;
    private String endTime;
    /**
     * Amounts are doubles and default to 0.0 when never set.
     */
    private double totalAmount;
    private double remainingAmount;
    /**
     * A free-text status; nothing in this class limits its values.
     */
    private String appStatus;

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getRemainingAmount() {
        return remainingAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setRemainingAmount(double remainingAmount) {
        this.remainingAmount = remainingAmount;
    }
}
