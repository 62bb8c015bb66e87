/*
 * Holds a summary of charging orders: totals for amount, payable amount, discount, consumed power
 * and order count, one chart series, and a nested record for a single station. The types only
 * store and return values. No method computes, checks or combines them, so any relation between
 * the totals, such as payable amount against amount minus discount, is whatever the supplier of
 * the data set.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class SummaryData {

    private ChartDataBean chartData;
    /**
     * Per-station figures, kept apart from the overall totals in the outer fields.
     */
    private MaxChargeCountStationSummaryBean maxChargeCountStationSummary;
    private double amount;
    /**
     * Primitive fields start at 0 and 0.0, so an unset total reads the same as a real zero.
     */
    private int ordersCount;
    private double consumedPower;
    private double payableAmount;
    private double discountAmount;

    public double getAmount() {
        return amount;
    }

    public ChartDataBean getChartData() {
        return chartData;
    }

    public double getConsumedPower() {
        return consumedPower;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public MaxChargeCountStationSummaryBean getMaxChargeCountStationSummary() {
        return maxChargeCountStationSummary;
    }

    public int getOrdersCount() {
        return ordersCount;
    }

    public double getPayableAmount() {
        return payableAmount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setChartData(ChartDataBean chartData) {
        this.chartData = chartData;
    }

    public void setConsumedPower(double consumedPower) {
        this.consumedPower = consumedPower;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setMaxChargeCountStationSummary(MaxChargeCountStationSummaryBean maxChargeCountStationSummary) {
        this.maxChargeCountStationSummary = maxChargeCountStationSummary;
    }

    public void setOrdersCount(int ordersCount) {
        this.ordersCount = ordersCount;
    }

    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    /**
     * Station-level counterpart of the outer totals, identified by an id string and a name string.
     */
    public static class MaxChargeCountStationSummaryBean {

        private String evChargingStationId;
        private String evChargingStationName;
        private double consumedPower;
        private int ordersCount;
        private double payableAmount;

        public double getConsumedPower() {
            return consumedPower;
        }

        public String getEvChargingStationId() {
            return evChargingStationId;
        }

        public String getEvChargingStationName() {
            return evChargingStationName;
        }

        public int getOrdersCount() {
            return ordersCount;
        }

        public double getPayableAmount() {
            return payableAmount;
        }

        public void setConsumedPower(double consumedPower) {
            this.consumedPower = consumedPower;
        }

        public void setEvChargingStationId(String evChargingStationId) {
            this.evChargingStationId = evChargingStationId;
        }

        public void setEvChargingStationName(String evChargingStationName) {
            this.evChargingStationName = evChargingStationName;
        }

        public void setOrdersCount(int ordersCount) {
            this.ordersCount = ordersCount;
        }

        public void setPayableAmount(double payableAmount) {
            this.payableAmount = payableAmount;
        }
    }

    /**
     * Two parallel lists. Nothing here checks that categories and seriesData have equal length, so
     * code reading them by index must guard against a mismatch.
     */
    public static class ChartDataBean {
        private List<String> categories;
        private List<Double> seriesData;

        public List<String> getCategories() {
            return categories;
        }

        public List<Double> getSeriesData() {
            return seriesData;
        }

        /**
         * Stores the given list reference without copying it, so later edits to the caller's list
         * show through getCategories.
         */
        public void setCategories(List<String> categories) {
            this.categories = categories;
        }

        public void setSeriesData(List<Double> seriesData) {
            this.seriesData = seriesData;
        }
    }
}
