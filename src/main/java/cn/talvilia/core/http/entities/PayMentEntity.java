/*
 * Holds the figures for settling a payment: money required and available as doubles, points
 * required and available as ints, a total price, and a balance flag. Values are stored and
 * returned as given. Nothing checks that the required amount fits within what is available. Unset
 * numbers read as 0 and the flag reads as false.
 */
package cn.talvilia.core.http.entities;

public class PayMentEntity {

    /**
     * Doubles here carry binary floating-point error, so comparing sums of these fields with ==
     * can fail by a tiny margin.
     */
    private double requiredPayMoney;
    private int requiredPayPoints;
    private double availableBalance;
    private int availablePoints;
    private double totalPrice;
    private boolean canUseAccountBalance; // 可否使用余额支付

    public double getAvailableBalance() {
        return availableBalance;
    }

    public int getAvailablePoints() {
        return availablePoints;
    }

    public double getRequiredPayMoney() {
        return requiredPayMoney;
    }

    public int getRequiredPayPoints() {
        return requiredPayPoints;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public boolean isCanUseAccountBalance() {
        return canUseAccountBalance;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setAvailablePoints(int availablePoints) {
        this.availablePoints = availablePoints;
    }

    public void setCanUseAccountBalance(boolean canUseAccountBalance) {
        this.canUseAccountBalance = canUseAccountBalance;
    }

    public void setRequiredPayMoney(double requiredPayMoney) {
        this.requiredPayMoney = requiredPayMoney;
    }

    public void setRequiredPayPoints(int requiredPayPoints) {
        this.requiredPayPoints = requiredPayPoints;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
