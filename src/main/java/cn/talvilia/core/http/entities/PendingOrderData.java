/*
 * Models one page of pending orders: a page count, a socket token and a list of order rows. Each
 * row nests user, station, charger and coupon beans. Each coupon nests its own definition and
 * station beans, down to a list of station ids. All types only store and return values; nothing
 * parses the many string-typed amounts or times. Every reference field is null until a setter
 * fills it, and getters return the stored objects themselves, so lists handed out are shared with
 * this instance.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class PendingOrderData {

    /**
     * A page count, not the size of results. It is 0 until set, and nothing here relates it to the
     * list length.
     */
    private int totalPages;
    /**
     * A token string kept alongside the page; this class only stores and returns it.
     */
    private String wechatSocketToken;
    /**
     * The rows of the current page. It is null when never set, which callers must tell apart from
     * an empty list.
     */
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getWechatSocketToken() {
        return wechatSocketToken;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setWechatSocketToken(String wechatSocketToken) {
        this.wechatSocketToken = wechatSocketToken;
    }

    /**
     * One order row. Money, power and most times are strings, while elapsed time and charging
     * start are ints.
     */
    public static class ResultsBean {

        private String status;
        private String statusName;
        private String tradeNumber;
        /**
         * amount and payableAmount are separate strings. Nothing here derives one from the other
         * or from the coupons list.
         */
        private String amount;
        private String chargingFinishedAt;
        /**
         * An int, so only whole units are held, with 0 when unset.
         */
        private int elapsedTime;
        private String consumedPower;
        private String payableAmount;
        private String description;
        /**
         * Each row holds its own UserBean reference; rows share one object only if the same
         * instance is set on each.
         */
        private UserBean user;
        /**
         * A free-form string; no set of allowed values is enforced here.
         */
        private String orderType;
        /**
         * The station appears twice per row: as this bean with a name and serial number, and as
         * the chargeStationName string below. Nothing keeps the two names in step.
         */
        private ChargeStationBean chargeStation;
        private ChargerBean charger;
        /**
         * An int, while chargingFinishedAt is a string, so start and finish need different
         * handling. The value is 0 when unset.
         */
        private int chargingStartedAt;
        private String chargeStationName;
        /**
         * A wildcard element type, so items can be read only as Object, and the setter accepts a
         * list of any element type.
         */
        private List<?> ruleUsages;
        private List<CouponsBean> coupons;

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTradeNumber() {
            return tradeNumber;
        }

        public String getAmount() {
            return amount;
        }

        public String getChargingFinishedAt() {
            return chargingFinishedAt;
        }

        public int getElapsedTime() {
            return elapsedTime;
        }

        public String getConsumedPower() {
            return consumedPower;
        }

        public String getPayableAmount() {
            return payableAmount;
        }

        public String getDescription() {
            return description;
        }

        public UserBean getUser() {
            return user;
        }

        public String getOrderType() {
            return orderType;
        }

        public ChargeStationBean getChargeStation() {
            return chargeStation;
        }

        public ChargerBean getCharger() {
            return charger;
        }

        public int getChargingStartedAt() {
            return chargingStartedAt;
        }

        public String getChargeStationName() {
            return chargeStationName;
        }

        public List<?> getRuleUsages() {
            return ruleUsages;
        }

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setTradeNumber(String tradeNumber) {
            this.tradeNumber = tradeNumber;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setChargingFinishedAt(String chargingFinishedAt) {
            this.chargingFinishedAt = chargingFinishedAt;
        }

        public void setElapsedTime(int elapsedTime) {
            this.elapsedTime = elapsedTime;
        }

        public void setConsumedPower(String consumedPower) {
            this.consumedPower = consumedPower;
        }

        public void setPayableAmount(String payableAmount) {
            this.payableAmount = payableAmount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setChargeStation(ChargeStationBean chargeStation) {
            this.chargeStation = chargeStation;
        }

        public void setCharger(ChargerBean charger) {
            this.charger = charger;
        }

        public void setChargingStartedAt(int chargingStartedAt) {
            this.chargingStartedAt = chargingStartedAt;
        }

        public void setChargeStationName(String chargeStationName) {
            this.chargeStationName = chargeStationName;
        }

        public void setRuleUsages(List<?> ruleUsages) {
            this.ruleUsages = ruleUsages;
        }

        public void setCoupons(List<CouponsBean> coupons) {
            this.coupons = coupons;
        }

        /**
         * The user on the order: id, nickname and two balance figures, all strings.
         */
        public static class UserBean {

            private String id;
            private String nickName;
            /**
             * balance and availableAccountBalance are independent strings. Nothing here requires
             * one to relate to the other.
             */
            private String balance;
            private String availableAccountBalance;

            public String getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public String getBalance() {
                return balance;
            }

            public String getAvailableAccountBalance() {
                return availableAccountBalance;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setAvailableAccountBalance(String availableAccountBalance) {
                this.availableAccountBalance = availableAccountBalance;
            }
        }

        /**
         * Has the same shape as ChargerBean, with a name and serial number, but is a separate
         * type, so the two cannot be assigned to each other.
         */
        public static class ChargeStationBean {

            private String name;
            private String serialNumber;

            public String getName() {
                return name;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }
        }

        public static class ChargerBean {

            private String name;
            private String serialNumber;

            public String getName() {
                return name;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }
        }

        /**
         * A coupon attached to the order. beginTime and createdAt are ints while endTime is a
         * string, so its time values mix two representations.
         */
        public static class CouponsBean {

            private int beginTime;
            private CouponDefinitionBean couponDefinition;
            private int createdAt;
            private String endTime;
            private String id;
            /**
             * A free-form string, with no allowed values enforced here.
             */
            private String status;
            private ChargeStationsBean chargeStations;

            public int getBeginTime() {
                return beginTime;
            }

            public CouponDefinitionBean getCouponDefinition() {
                return couponDefinition;
            }

            public int getCreatedAt() {
                return createdAt;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public ChargeStationsBean getChargeStations() {
                return chargeStations;
            }

            public void setBeginTime(int beginTime) {
                this.beginTime = beginTime;
            }

            public void setCouponDefinition(CouponDefinitionBean couponDefinition) {
                this.couponDefinition = couponDefinition;
            }

            public void setCreatedAt(int createdAt) {
                this.createdAt = createdAt;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setChargeStations(ChargeStationsBean chargeStations) {
                this.chargeStations = chargeStations;
            }

            public static class CouponDefinitionBean {

                /**
                 * Holds a list of station id strings. The getter returns the stored list, so
                 * callers share it, and null means it was never set.
                 */
                public static class LimitationBean {
                    private List<String> availableStationIds;

                    public List<String> getAvailableStationIds() {
                        return availableStationIds;
                    }

                    public void setAvailableStationIds(List<String> availableStationIds) {
                        this.availableStationIds = availableStationIds;
                    }
                }

                public static class PeriodOfValidityBean {
                }
            }

            public static class ChargeStationsBean {
            }
        }
    }
}
