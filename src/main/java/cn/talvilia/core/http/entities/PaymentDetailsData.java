/*
 * Holds a billing detail response: a list of charge rows, three totals for charge, service and
 * payable amounts, and an idle-fee bill. The totals are plain fields set from outside, and nothing
 * here sums the rows, so the totals and the list can disagree. Getters return the stored
 * references, so the results list is shared with callers. Reference fields stay null until set.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class PaymentDetailsData {

    /**
     * Null until set, so callers must check it before reading the bill's fields.
     */
    private IdleFeeBillBean idleFeeBill;


    private List<ResultsBean> results;
    /**
     * Set directly, not computed from results. For example, rows with charge amounts 3.0 and 4.5
     * leave this at 0 unless a caller sets 7.5.
     */
    private double totalChargeAmount;
    private double totalPayableAmount;
    private double totalServiceAmount;

    public IdleFeeBillBean getIdleFeeBill() {
        return idleFeeBill;
    }

    public void setIdleFeeBill(IdleFeeBillBean idleFeeBill) {
        this.idleFeeBill = idleFeeBill;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public double getTotalChargeAmount() {
        return totalChargeAmount;
    }

    public double getTotalPayableAmount() {
        return totalPayableAmount;
    }

    public double getTotalServiceAmount() {
        return totalServiceAmount;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public void setTotalChargeAmount(double totalChargeAmount) {
        this.totalChargeAmount = totalChargeAmount;
    }

    public void setTotalPayableAmount(double totalPayableAmount) {
        this.totalPayableAmount = totalPayableAmount;
    }

    public void setTotalServiceAmount(double totalServiceAmount) {
        this.totalServiceAmount = totalServiceAmount;
    }

    /**
     * Holds the same idle-fee values as OrdersIdleFeeBillEntity, but without a status field.
     */
    public static class IdleFeeBillBean {
        private String id;
        private double idleFeeAmount;
        private String idleFeeBeginAt;
        private String idleFeeFinishedAt;
        private double idleFeePrice;
        /**
         * Stored as an int, yet its getter returns double. A period of 15 therefore reads back as
         * 15.0, while the setter still takes an int.
         */
        private int idleFeeMeteringPeriod;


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

        public double getIdleFeeMeteringPeriod() {
            return idleFeeMeteringPeriod;
        }

        public double getIdleFeePrice() {
            return idleFeePrice;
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
    }

    /**
     * One charge record. Times are strings, prices and amounts are doubles, consumed time is an
     * int, and idle price and over time are strings.
     */
    public static class ResultsBean {

        private String beginTime;
        private double chargeAmount;
        private double chargePrice;
        private double consumedPower;
        /**
         * An int, unlike the double consumed power beside it, so this field cannot hold a
         * fractional value.
         */
        private int consumedTime;
        private String dateTimeStr;
        private String endTime;
        private String id;
        /**
         * idleFee is a double while idlePrice is a string, so using both as numbers needs a parse
         * on only one side.
         */
        private double idleFee;
        private String idlePrice;
        private String overTime;
        private double serviceAmount;
        private double servicePrice;


        public String getBeginTime() {
            return beginTime;
        }

        public double getChargeAmount() {
            return chargeAmount;
        }

        public double getChargePrice() {
            return chargePrice;
        }

        public double getConsumedPower() {
            return consumedPower;
        }

        public int getConsumedTime() {
            return consumedTime;
        }

        public String getDateTimeStr() {
            return dateTimeStr;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public double getIdleFee() {
            return idleFee;
        }

        public String getIdlePrice() {
            return idlePrice;
        }

        public String getOverTime() {
            return overTime;
        }

        public double getServiceAmount() {
            return serviceAmount;
        }

        public double getServicePrice() {
            return servicePrice;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setChargeAmount(double chargeAmount) {
            this.chargeAmount = chargeAmount;
        }

        public void setChargePrice(double chargePrice) {
            this.chargePrice = chargePrice;
        }

        public void setConsumedPower(double consumedPower) {
            this.consumedPower = consumedPower;
        }

        public void setConsumedTime(int consumedTime) {
            this.consumedTime = consumedTime;
        }

        public void setDateTimeStr(String dateTimeStr) {
            this.dateTimeStr = dateTimeStr;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdleFee(double idleFee) {
            this.idleFee = idleFee;
        }

        public void setIdlePrice(String idlePrice) {
            this.idlePrice = idlePrice;
        }

        public void setOverTime(String overTime) {
            this.overTime = overTime;
        }

        public void setServiceAmount(double serviceAmount) {
            this.serviceAmount = serviceAmount;
        }

        public void setServicePrice(double servicePrice) {
            this.servicePrice = servicePrice;
        }
    }

}
