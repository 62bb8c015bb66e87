/*
 * Holds one order's fixed details, set once in the constructor, next to two mutable pieces of list
 * state: the elapsed seconds and the selection mark. The list updates these through the setters
 * while the other fields stay final.
 */
package cn.talvilia.luckypower.model;

import java.util.Date;

/**
 * One charging order in the charge records list. elapsedTime is in seconds and is advanced by
 * the list while the order is still charging; checked marks it for a batch stop.
 */
public class ChargingOrder {
    private final String tradeNumber;
    private final String name;
    private final String serialNumber;
    private final String chargerName;
    private final String status;
    private final Date startedAt;
    /**
     * Boxed, so amount and consumed power may be null; unboxing them into a double without a check
     * throws NullPointerException.
     */
    private final Double amount;
    private final Double consumedPower;
    /**
     * Seconds, the one mutable detail, overwritten as the order keeps charging.
     */
    private long elapsedTime;
    /**
     * Starts false, so a new order is never preselected for a batch stop.
     */
    private boolean checked;

    public ChargingOrder(String tradeNumber, String name, String serialNumber, String chargerName, String status,
                         Date startedAt, Double amount, Double consumedPower, long elapsedTime) {
        this.tradeNumber = tradeNumber;
        this.name = name;
        this.serialNumber = serialNumber;
        this.chargerName = chargerName;
        this.status = status;
        this.startedAt = startedAt;
        this.amount = amount;
        this.consumedPower = consumedPower;
        this.elapsedTime = elapsedTime;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public String getName() {
        return name;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getChargerName() {
        return chargerName;
    }

    public String getStatus() {
        return status;
    }

    public Date getStartedAt() {
        return startedAt;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getConsumedPower() {
        return consumedPower;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
