/*
 * Holds the charging order a stop request returns: id, trade number, a free-text status and an
 * amount. No set of status values is checked here.
 */
package cn.talvilia.core.http.entities;

/**
 * The charging order a stop request answers with.
 */
public class ChargeOrdertData {
    private String id;
    private String tradeNumber;
    private String status;
    /**
     * A double that stays 0.0 when never set.
     */
    private double amount;

    public String getId() {
        return id;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public String getStatus() {
        return status;
    }

    public double getAmount() {
        return amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
