/*
 * Holds the checkout figures for an order as plain fields. Nothing here computes them or checks
 * that they add up.
 */
package cn.talvilia.core.http.entities;

/**
 * What an order costs once points are applied: the total, and how it splits into points and money.
 */
public class CartCheckOutEntity {
    /**
     * Money amounts are doubles while point amounts are ints, so sums of money fields can carry
     * binary rounding, e.g. 0.1 + 0.2 is not exactly 0.3.
     */
    private double totalPrice;
    private int availablePoints;
    private double pointsToMoney;
    /**
     * Any field the response leaves out stays at 0, which reads the same as a real zero.
     */
    private int requiredPayPoints;
    private double requiredPayMoney;

    public double getTotalPrice() {
        return totalPrice;
    }

    public int getAvailablePoints() {
        return availablePoints;
    }

    public double getPointsToMoney() {
        return pointsToMoney;
    }

    public int getRequiredPayPoints() {
        return requiredPayPoints;
    }

    public double getRequiredPayMoney() {
        return requiredPayMoney;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setAvailablePoints(int availablePoints) {
        this.availablePoints = availablePoints;
    }

    public void setPointsToMoney(double pointsToMoney) {
        this.pointsToMoney = pointsToMoney;
    }

    public void setRequiredPayPoints(int requiredPayPoints) {
        this.requiredPayPoints = requiredPayPoints;
    }

    public void setRequiredPayMoney(double requiredPayMoney) {
        this.requiredPayMoney = requiredPayMoney;
    }
}
