/*
 * Holds a totals record for a set of orders plus a list of per-order records, each of which nests
 * charger, charge-record, discount, station and transaction sub-objects. Every type here is a
 * mutable holder with private fields and plain accessors. No method computes, validates or links
 * one value to another. There is no required call order: callers fill an instance through the
 * setters and read it back through the getters. Unset primitive fields read as zero or false, and
 * unset object fields read as null, except for one getter that substitutes an empty string.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

/**
 * Top-level container. The numeric totals sit beside the list of per-order records, and nothing
 * recomputes the totals from the list.
 */
public class TordeRexData {

    /**
     * The amount fields below are stored exactly as set. No sum or difference among amount,
     * discountAmount, payableAmount and totalPayableAmount is derived or checked here.
     */
    private double amount;
    private double consumedPower;
    private double discountAmount;
    /**
     * Not tied to results: after setOrdersCount(5) and a two-element results list,
     * getOrdersCount() still returns 5 and the list still holds 2 records.
     */
    private int ordersCount;
    private double payableAmount;
    /**
     * Stays null until setResults is called, so callers iterating getResults() must handle null as
     * well as an empty list.
     */
    private List<ResultsBean> results;
    private double totalPayableAmount;

    public double getAmount() {
        return amount;
    }

    public double getConsumedPower() {
        return consumedPower;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public int getOrdersCount() {
        return ordersCount;
    }

    public double getPayableAmount() {
        return payableAmount;
    }

    /**
     * Returns the stored list itself, so adding or removing through the returned reference changes
     * this object's contents.
     */
    public List<ResultsBean> getResults() {
        return results;
    }

    public double getTotalPayableAmount() {
        return totalPayableAmount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setConsumedPower(double consumedPower) {
        this.consumedPower = consumedPower;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setOrdersCount(int ordersCount) {
        this.ordersCount = ordersCount;
    }

    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up through getResults().
     */
    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public void setTotalPayableAmount(double totalPayableAmount) {
        this.totalPayableAmount = totalPayableAmount;
    }

    /**
     * One per-order record. Its nested holders are all null until their setters run, so each
     * getter that returns a nested object may yield null.
     */
    public static class ResultsBean {

        /**
         * Per-record amount and payableAmount are independent of the top-level fields of the same
         * names; nothing aggregates them upward.
         */
        private double amount;
        private ChargeRecordBean chargeRecord;
        private ChargingDiscountBean chargingDiscount;
        /**
         * Holds a whole charger object, while ChargeRecordBean separately carries evChargingGunId.
         * Nothing here keeps that id equal to this object's id.
         */
        private ChargerEntity evChargingGun;
        private EvChargingStationBean evChargingStation;
        /**
         * Read through isHasComment rather than a get-prefixed accessor, following the usual
         * boolean accessor style.
         */
        private boolean hasComment;
        private String id;
        /**
         * Kept as free text; no set of allowed values is enforced here or for status and
         * totalOrderStatus.
         */
        private String idleFeeBillStatus;
        private String magcardNumber;
        private OrdersIdleFeeBillEntity ordersIdleFeeBillEntity;
        private double payableAmount;
        private String status;
        private boolean supportParkingFeeRelief;
        private String totalOrderStatus;
        private String tradeNumber;
        private TransactionRecordBean transactionRecord;

        public double getAmount() {
            return amount;
        }

        public ChargeRecordBean getChargeRecord() {
            return chargeRecord;
        }

        public ChargingDiscountBean getChargingDiscount() {
            return chargingDiscount;
        }

        public ChargerEntity getEvChargingGun() {
            return evChargingGun;
        }

        public EvChargingStationBean getEvChargingStation() {
            return evChargingStation;
        }

        public String getId() {
            return id;
        }

        public String getIdleFeeBillStatus() {
            return idleFeeBillStatus;
        }

        public String getMagcardNumber() {
            return magcardNumber;
        }

        /**
         * Returns whatever setIdleFeeBill last stored, or null if it was never called.
         */
        public OrdersIdleFeeBillEntity getOrdersIdleFeeBillEntity() {
            return ordersIdleFeeBillEntity;
        }

        public double getPayableAmount() {
            return payableAmount;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalOrderStatus() {
            return totalOrderStatus;
        }

        public String getTradeNumber() {
            return tradeNumber;
        }

        public TransactionRecordBean getTransactionRecord() {
            return transactionRecord;
        }

        public boolean isHasComment() {
            return hasComment;
        }

        public boolean isSupportParkingFeeRelief() {
            return supportParkingFeeRelief;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setChargeRecord(ChargeRecordBean chargeRecord) {
            this.chargeRecord = chargeRecord;
        }

        public void setChargingDiscount(ChargingDiscountBean chargingDiscount) {
            this.chargingDiscount = chargingDiscount;
        }

        public void setEvChargingGun(ChargerEntity evChargingGun) {
            this.evChargingGun = evChargingGun;
        }

        public void setEvChargingStation(EvChargingStationBean evChargingStation) {
            this.evChargingStation = evChargingStation;
        }

        public void setHasComment(boolean hasComment) {
            this.hasComment = hasComment;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Writes ordersIdleFeeBillEntity even though its name differs from the getter's. Callers
         * that pair setters with getOrdersIdleFeeBillEntity by name must call this method
         * explicitly.
         */
        public void setIdleFeeBill(OrdersIdleFeeBillEntity ordersIdleFeeBillEntity) {
            this.ordersIdleFeeBillEntity = ordersIdleFeeBillEntity;
        }

        public void setIdleFeeBillStatus(String idleFeeBillStatus) {
            this.idleFeeBillStatus = idleFeeBillStatus;
        }

        public void setMagcardNumber(String magcardNumber) {
            this.magcardNumber = magcardNumber;
        }

        public void setPayableAmount(double payableAmount) {
            this.payableAmount = payableAmount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSupportParkingFeeRelief(boolean supportParkingFeeRelief) {
            this.supportParkingFeeRelief = supportParkingFeeRelief;
        }

        public void setTotalOrderStatus(String totalOrderStatus) {
            this.totalOrderStatus = totalOrderStatus;
        }

        public void setTradeNumber(String tradeNumber) {
            this.tradeNumber = tradeNumber;
        }

        public void setTransactionRecord(TransactionRecordBean transactionRecord) {
            this.transactionRecord = transactionRecord;
        }

        /**
         * Describes a charger by type, id, name and serial number; all four are strings stored
         * unchanged.
         */
        public static class ChargerEntity {
            private String chargerType;
            private String id;
            private String name;
            private String serialNumber;

            public String getChargerType() {
                return chargerType;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setChargerType(String chargerType) {
                this.chargerType = chargerType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }
        }

        /**
         * Measurement data for one charge. Nullable wrapper types are used for the state-of-charge
         * values, while consumedPower is a primitive.
         */
        public static class ChargeRecordBean {

            /**
             * Integer rather than int, so an absent value stays null instead of becoming 0.
             */
            private Integer beginSoc;
            /**
             * Start and finish times are raw strings; no parsing, ordering check or time-zone
             * handling happens here.
             */
            private String chargingFinishedAt;
            private String chargingStartedAt;
            /**
             * Defaults to 0.0 when never set, so a missing reading looks the same as a reading of
             * zero. It is also not summed into the top-level consumedPower.
             */
            private double consumedPower;
            private Integer endSoc;
            private String evChargingGunId;
            private String id;
            private String stopReason;

            /**
             * May return null. Assigning the result to an int unboxes it and throws
             * NullPointerException when the value is absent; getEndSoc behaves the same way.
             */
            public Integer getBeginSoc() {
                return beginSoc;
            }

            public String getChargingFinishedAt() {
                return chargingFinishedAt;
            }

            public String getChargingStartedAt() {
                return chargingStartedAt;
            }

            public double getConsumedPower() {
                return consumedPower;
            }

            public Integer getEndSoc() {
                return endSoc;
            }

            public String getEvChargingGunId() {
                return evChargingGunId;
            }

            public String getId() {
                return id;
            }

            public String getStopReason() {
                return stopReason;
            }

            public void setBeginSoc(Integer beginSoc) {
                this.beginSoc = beginSoc;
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

            public void setEndSoc(Integer endSoc) {
                this.endSoc = endSoc;
            }

            public void setEvChargingGunId(String evChargingGunId) {
                this.evChargingGunId = evChargingGunId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setStopReason(String stopReason) {
                this.stopReason = stopReason;
            }
        }

        /**
         * Breakdown of discounts for one order. The component amounts and discountAmount are
         * stored separately, and no total is computed from the parts.
         */
        public static class ChargingDiscountBean {

            private double chargingPackageDiscountAmount;
            private double couponDiscountAmount;
            private double discountAmount;
            private String discountGroupType;
            private String discountMemberType;
            private double groupDiscountAmount;
            private String id;
            /**
             * A Double wrapper, unlike the other amounts here, so it can be null while the
             * primitive amounts default to 0.0.
             */
            private Double memberDiscountAmount;

            public double getChargingPackageDiscountAmount() {
                return chargingPackageDiscountAmount;
            }

            public double getCouponDiscountAmount() {
                return couponDiscountAmount;
            }

            public double getDiscountAmount() {
                return discountAmount;
            }

            /**
             * Never returns null: when the field is unset or was set to null, callers get an empty
             * string, so equals or isEmpty checks on the result are safe to call.
             */
            public String getDiscountGroupType() {
                return discountGroupType != null ? discountGroupType : "";
            }

            /**
             * Unlike getDiscountGroupType, this returns null when unset, so callers must
             * null-check before calling methods on the result.
             */
            public String getDiscountMemberType() {
                return discountMemberType;
            }

            public double getGroupDiscountAmount() {
                return groupDiscountAmount;
            }

            public String getId() {
                return id;
            }

            /**
             * May return null. Unboxing into a double throws NullPointerException, so check before
             * arithmetic.
             */
            public Double getMemberDiscountAmount() {
                return memberDiscountAmount;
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

            public void setDiscountGroupType(String discountGroupType) {
                this.discountGroupType = discountGroupType;
            }

            public void setDiscountMemberType(String discountMemberType) {
                this.discountMemberType = discountMemberType;
            }

            public void setGroupDiscountAmount(double groupDiscountAmount) {
                this.groupDiscountAmount = groupDiscountAmount;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMemberDiscountAmount(Double memberDiscountAmount) {
                this.memberDiscountAmount = memberDiscountAmount;
            }
        }

        /**
         * Station details for one order. Every field is a string, including the coordinates, and
         * none is parsed or validated.
         */
        public static class EvChargingStationBean {

            private String coverPicture;
            private String fullAddress;
            private String id;
            /**
             * Latitude and longitude are text. Callers needing numbers must parse them and handle
             * null or malformed values themselves.
             */
            private String latitude;
            private String longitude;
            private String name;
            /**
             * stationableId and stationableType are stored as a pair of independent strings;
             * nothing checks that one is set whenever the other is.
             */
            private String stationableId;
            private String stationableType;
            private String status;

            public String getCoverPicture() {
                return coverPicture;
            }

            public String getFullAddress() {
                return fullAddress;
            }

            public String getId() {
                return id;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getName() {
                return name;
            }

            public String getStationableId() {
                return stationableId;
            }

            public String getStationableType() {
                return stationableType;
            }

            public String getStatus() {
                return status;
            }

            public void setCoverPicture(String coverPicture) {
                this.coverPicture = coverPicture;
            }

            public void setFullAddress(String fullAddress) {
                this.fullAddress = fullAddress;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStationableId(String stationableId) {
                this.stationableId = stationableId;
            }

            public void setStationableType(String stationableType) {
                this.stationableType = stationableType;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * Payment record for one order. createdAt stays a raw string and paymentType is free text.
         */
        public static class TransactionRecordBean {

            /**
             * Not parsed into a date, so comparing two records by this field compares strings, not
             * instants.
             */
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

            /**
             * Stores the value as given; no list of accepted payment types is checked.
             */
            public void setPaymentType(String paymentType) {
                this.paymentType = paymentType;
            }
        }
    }
}
