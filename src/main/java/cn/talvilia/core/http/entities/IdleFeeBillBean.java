/*
 * Holds one idle-fee bill as plain fields with getters and setters: amounts as doubles, begin and
 * finish instants as longs, and free minutes, idle seconds and a status string. No method computes
 * or checks anything, so idleFeeAmount, discountAmount and idleSeconds are not derived from the
 * times here.
 */
package cn.talvilia.core.http.entities;

public class IdleFeeBillBean {

    private double discountAmount;
    private String id;
    private double idleFeeAmount;
    /**
     * Longs, unlike the int idleSeconds and idleFeeFreeMinutes; nothing here fixes their unit or
     * requires begin to come before finish.
     */
    private long idleFeeBeginAt;
    private long idleFeeFinishedAt;
    private int idleFeeFreeMinutes;
    private int idleSeconds;
    /**
     * Free-form string whose values are not checked here.
     */
    private String status;

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getId() {
        return id;
    }

    public double getIdleFeeAmount() {
        return idleFeeAmount;
    }

    public long getIdleFeeBeginAt() {
        return idleFeeBeginAt;
    }

    public long getIdleFeeFinishedAt() {
        return idleFeeFinishedAt;
    }

    public int getIdleFeeFreeMinutes() {
        return idleFeeFreeMinutes;
    }

    public int getIdleSeconds() {
        return idleSeconds;
    }

    public String getStatus() {
        return status;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdleFeeAmount(double idleFeeAmount) {
        this.idleFeeAmount = idleFeeAmount;
    }

    public void setIdleFeeBeginAt(long idleFeeBeginAt) {
        this.idleFeeBeginAt = idleFeeBeginAt;
    }

    public void setIdleFeeFinishedAt(long idleFeeFinishedAt) {
        this.idleFeeFinishedAt = idleFeeFinishedAt;
    }

    public void setIdleFeeFreeMinutes(int idleFeeFreeMinutes) {
        this.idleFeeFreeMinutes = idleFeeFreeMinutes;
    }

    public void setIdleSeconds(int idleSeconds) {
        this.idleSeconds = idleSeconds;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
