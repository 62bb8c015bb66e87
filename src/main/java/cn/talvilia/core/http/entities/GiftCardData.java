/*
 * Holds a gift card as plain values: its id, name, status and redemption window, plus two lists of
 * the items it contains, charging cards and coupons. Both nested item types implement ItemBaseData
 * and return a fixed getType value, so code that works with ItemBaseData can keep both kinds in
 * one list and branch on that value. Nothing here validates or converts anything; each getter
 * returns what its setter last stored, and fields that were never set stay null or 0.0.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class GiftCardData {
    /**
     * Null until setChargingCards runs; the getter returns this stored list itself, so changes
     * made through it show up in this object.
     */
    private List<ChargingCardBean> chargingCards;
    private List<CouponBean> coupons;
    private String id;
    private String name;
    /**
     * Both ends of the redemption window stay raw strings; nothing here parses them or checks that
     * the begin time comes before the end time.
     */
    private String redeemBeginTime;
    private String redeemEndTime;
    private String status;

    public List<ChargingCardBean> getChargingCards() {
        return chargingCards;
    }

    public List<CouponBean> getCoupons() {
        return coupons;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRedeemBeginTime() {
        return redeemBeginTime;
    }

    public String getRedeemEndTime() {
        return redeemEndTime;
    }

    public String getStatus() {
        return status;
    }

    public void setChargingCards(List<ChargingCardBean> chargingCards) {
        this.chargingCards = chargingCards;
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRedeemBeginTime(String redeemBeginTime) {
        this.redeemBeginTime = redeemBeginTime;
    }

    public void setRedeemEndTime(String redeemEndTime) {
        this.redeemEndTime = redeemEndTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One charging-card item; amount is a primitive double, so a card whose amount was never set
     * reads 0.0 rather than null.
     */
    public static class ChargingCardBean implements ItemBaseData {
        private double amount;
        private String id;
        private String validTimeDesc;

        public double getAmount() {
            return amount;
        }

        public String getId() {
            return id;
        }

        public String getValidTimeDesc() {
            return validTimeDesc;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setValidTimeDesc(String validTimeDesc) {
            this.validTimeDesc = validTimeDesc;
        }

        /**
         * The fixed value 0 tells this item apart from CouponBean, which returns 1, when both are
         * handled as ItemBaseData.
         */
        @Override
        public int getType() {
            return 0;
        }
    }

    public static class CouponBean implements ItemBaseData {
        private String couponType;
        private String couponValue;
        private String discountContentType;
        private String id;
        private String name;
        /**
         * The only numeric field of a coupon; it reads 0.0 when never set, while couponValue and
         * couponType are kept as unchecked strings.
         */
        private double orderAmountGreaterThan;
        private String validTimeDesc;

        public String getCouponType() {
            return couponType;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public String getDiscountContentType() {
            return discountContentType;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getOrderAmountGreaterThan() {
            return orderAmountGreaterThan;
        }

        public String getValidTimeDesc() {
            return validTimeDesc;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public void setDiscountContentType(String discountContentType) {
            this.discountContentType = discountContentType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderAmountGreaterThan(double orderAmountGreaterThan) {
            this.orderAmountGreaterThan = orderAmountGreaterThan;
        }

        public void setValidTimeDesc(String validTimeDesc) {
            this.validTimeDesc = validTimeDesc;
        }

        /**
         * Returns 1, the same value GroupChargeStationData.ResultsBean returns, so this value
         * separates coupons from charging cards but not from station results.
         */
        @Override
        public int getType() {
            return 1;
        }
    }
}
