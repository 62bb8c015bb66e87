/*
 * Carries one idle-fee bill as plain mutable data. Start and finish times and the status are
 * strings, price and amount are doubles, and the metering period is an int. Getters return the
 * stored values unchanged, which are 0 or null until set.
 */
package cn.talvilia.core.http.entities;

public class OrdersIdleFeeBillEntity {

    private String id;
    private String idleFeeBeginAt;
    private String idleFeeFinishedAt;
    /**
     * A double, so a price such as 0.1 is held in binary floating point and may not be exact.
     */
    private double idleFeePrice;
    private int idleFeeMeteringPeriod;
    /**
     * Nothing here derives this from price and period; whatever is set is returned as-is.
     */
    private double idleFeeAmount;
    private String status;

    public String getId() {
        return id;
    }

    public double getIdleFeeAmount() {
        return idleFeeAmount;
    }

    public String getIdleFeeBeginAt() {
        return idleFeeBeginAt;
    }

    public String getIdleFeeFinishedAt() {
        return idleFeeFinishedAt;
    }

    public int getIdleFeeMeteringPeriod() {
        return idleFeeMeteringPeriod;
    }

    public double getIdleFeePrice() {
        return idleFeePrice;
    }

    public String getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdleFeeAmount(double idleFeeAmount) {
        this.idleFeeAmount = idleFeeAmount;
    }

    public void setIdleFeeBeginAt(String idleFeeBeginAt) {
        this.idleFeeBeginAt = idleFeeBeginAt;
    }

    public void setIdleFeeFinishedAt(String idleFeeFinishedAt) {
        this.idleFeeFinishedAt = idleFeeFinishedAt;
    }

    public void setIdleFeeMeteringPeriod(int idleFeeMeteringPeriod) {
        this.idleFeeMeteringPeriod = idleFeeMeteringPeriod;
    }

    public void setIdleFeePrice(double idleFeePrice) {
        this.idleFeePrice = idleFeePrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
