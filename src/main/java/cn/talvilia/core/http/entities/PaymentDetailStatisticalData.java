/*
 * One month's row of payment statistics: a month label as a string and paid and topped-up totals
 * as doubles, stored and returned unchanged and 0 until set.
 */
package cn.talvilia.core.http.entities;

public class PaymentDetailStatisticalData {
    private String month;
    private double pay;
    private double topUp;

    public String getMonth() {
        return month;
    }

    public double getPay() {
        return pay;
    }

    public double getTopUp() {
        return topUp;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPay(double pay) {
        this.pay = pay;
    }

    public void setTopUp(double topUp) {
        this.topUp = topUp;
    }
}
