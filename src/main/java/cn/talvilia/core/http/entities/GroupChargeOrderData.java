/*
 * Wraps a list of group charge orders, each a ResultsBean that nests four small records: the
 * charge session's times and energy, the discount breakdown, the station's id and name, and the
 * payment transaction. ResultsBean implements ItemBaseData with a fixed getType value, so orders
 * can sit in the same ItemBaseData collections as the gift card and station items. Every class
 * here is a plain holder: getters return what setters stored, nested beans stay null until set,
 * and primitives default to zero or false.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class GroupChargeOrderData {

    /**
     * Null until setResults is called; the getter hands back this same list reference.
     */
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * One order entry. amount is a float while payableAmount is a double; nothing here derives
     * either one from the other or from the discount record, so both are stored exactly as they
     * were set.
     */
    public static class ResultsBean implements ItemBaseData {
        private float amount;
        private ChargeRecordBean chargeRecord;
        private String id;
        private String status;
        private ChargingDiscountBean chargingDiscount;
        private EvChargingStationBean evChargingStation;
        /**
         * Read through isHasComment, the boolean getter form for a field named hasComment; false
         * when never set.
         */
        private boolean hasComment;
        private double payableAmount;
        private TransactionRecordBean transactionRecord;
        private String tradeNumber;

        public float getAmount() {
            return amount;
        }

        public ChargeRecordBean getChargeRecord() {
            return chargeRecord;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public ChargingDiscountBean getChargingDiscount() {
            return chargingDiscount;
        }

        public EvChargingStationBean getEvChargingStation() {
            return evChargingStation;
        }

        public boolean isHasComment() {
            return hasComment;
        }

        public double getPayableAmount() {
            return payableAmount;
        }

        public TransactionRecordBean getTransactionRecord() {
            return transactionRecord;
        }

        public String getTradeNumber() {
            return tradeNumber;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setChargeRecord(ChargeRecordBean chargeRecord) {
            this.chargeRecord = chargeRecord;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setChargingDiscount(ChargingDiscountBean chargingDiscount) {
            this.chargingDiscount = chargingDiscount;
        }

        public void setEvChargingStation(EvChargingStationBean evChargingStation) {
            this.evChargingStation = evChargingStation;
        }

        public void setHasComment(boolean hasComment) {
            this.hasComment = hasComment;
        }

        public void setPayableAmount(double payableAmount) {
            this.payableAmount = payableAmount;
        }

        public void setTransactionRecord(TransactionRecordBean transactionRecord) {
            this.transactionRecord = transactionRecord;
        }

        public void setTradeNumber(String tradeNumber) {
            this.tradeNumber = tradeNumber;
        }

        /**
         * The value 2 separates orders from the gift card items, which return 0 and 1, and from
         * station results, which return 1.
         */
        @Override
        public int getType() {
            return 2;
        }

        /**
         * Start and finish times of the charge session are kept as unparsed strings; nothing here
         * works out a duration from them.
         */
        public static class ChargeRecordBean {
            private String chargingFinishedAt;
            private String chargingStartedAt;
            /**
             * A primitive double, so a record whose energy was never set reads 0.0, which cannot
             * be told apart from a real zero reading.
             */
            private double consumedPower;
            private String id;

            public String getChargingFinishedAt() {
                return chargingFinishedAt;
            }

            public String getChargingStartedAt() {
                return chargingStartedAt;
            }

            public double getConsumedPower() {
                return consumedPower;
            }

            public String getId() {
                return id;
            }

            public void setChargingFinishedAt(String chargingFinishedAt) {
                this.chargingFinishedAt = chargingFinishedAt;
            }

            public void setChargingStartedAt(String chargingStartedAt) {
                this.chargingStartedAt = chargingStartedAt;
            }

            public void setConsumedPower(double consumedPower) {
                this.consumedPower = consumedPower;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Holds a total discountAmount next to three per-source amounts for package, coupon and
         * group discounts; no code here adds the parts up or checks that they match the total, so
         * the total is stored, not computed.
         */
        public static class ChargingDiscountBean {
            private double chargingPackageDiscountAmount;
            private double couponDiscountAmount;
            private double discountAmount;
            private double groupDiscountAmount;
            private String id;

            public double getChargingPackageDiscountAmount() {
                return chargingPackageDiscountAmount;
            }

            public double getCouponDiscountAmount() {
                return couponDiscountAmount;
            }

            public double getDiscountAmount() {
                return discountAmount;
            }

            public double getGroupDiscountAmount() {
                return groupDiscountAmount;
            }

            public String getId() {
                return id;
            }

            public void setChargingPackageDiscountAmount(double chargingPackageDiscountAmount) {
                this.chargingPackageDiscountAmount = chargingPackageDiscountAmount;
            }

            public void setCouponDiscountAmount(double couponDiscountAmount) {
                this.couponDiscountAmount = couponDiscountAmount;
            }

            public void setDiscountAmount(double discountAmount) {
                this.discountAmount = discountAmount;
            }

            public void setGroupDiscountAmount(double groupDiscountAmount) {
                this.groupDiscountAmount = groupDiscountAmount;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Carries only the station id and name for an order, not the full station details.
         */
        public static class EvChargingStationBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * createdAt and paymentType are raw strings; nothing here parses the time or maps
         * paymentType to a fixed set of values.
         */
        public static class TransactionRecordBean {
            private String createdAt;
            private String id;
            private String paymentType;

            public String getCreatedAt() {
                return createdAt;
            }

            public String getId() {
                return id;
            }

            public String getPaymentType() {
                return paymentType;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPaymentType(String paymentType) {
                this.paymentType = paymentType;
            }
        }
    }
}
