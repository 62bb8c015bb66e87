/*
 * Holds one charging order's figures in a flat bean with no logic. Amounts and energy are held as
 * text, so any arithmetic on them needs parsing first.
 */
package cn.talvilia.coremodel.http.entities;

import java.util.List;

/**
 * A charging order as fetched by its trade number: the amounts, the energy, the charging time in
 * seconds and the discount rules that applied to it.
 */
public class OrdersTradeNumberData {
    private String tradeNumber;
    /**
     * payableAmount and amount are separate strings. Nothing here parses them or derives one from
     * the other, and either one stays null if its setter never runs.
     */
    private String payableAmount;
    private String amount;
    private String consumedPower;
    /**
     * A plain int of seconds; for example, 3725 means 1 h 2 min 5 s. A value that was never set
     * reads as 0.
     */
    private int elapsedTime;
    /**
     * The elements are untyped Objects, so callers must check what each one actually is before
     * casting it.
     */
    private List<Object> ruleUsages;

    public String getTradeNumber() {
        return tradeNumber;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getConsumedPower() {
        return consumedPower;
    }

    public void setConsumedPower(String consumedPower) {
        this.consumedPower = consumedPower;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(int elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public List<Object> getRuleUsages() {
        return ruleUsages;
    }

    public void setRuleUsages(List<Object> ruleUsages) {
        this.ruleUsages = ruleUsages;
    }
}
