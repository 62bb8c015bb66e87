/*
 * Wraps a list of order records, each with station, charger and payment details. All types are
 * plain Java beans with implicit no-arg constructors, getters and setters, which is the shape a
 * reflection-based JSON mapper can fill. None of these types is Parcelable, so they cannot go into
 * a Parcel as they are. Money and power values are kept as strings, so any arithmetic needs
 * parsing first, while the time values are ints.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class OperatorOrdersData {
    /**
     * Stays null until set, so a list that was never filled is null rather than empty and
     * iteration needs a null check.
     */
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * One order. The class is static, so a mapper can create it without an outer
     * OperatorOrdersData instance.
     */
    public static class ResultsBean {

        /**
         * amount and payableAmount are separate strings, and payment holds its own amount and
         * actualAmount. This class never derives one of these values from another.
         */
        private String amount;
        /**
         * A flat copy that sits alongside the nested chargeStation object. The two are set
         * independently, and nothing here keeps them in step.
         */
        private String chargeStationName;
        private String status;
        private String orderType;
        private ChargeStationBean chargeStation;
        /**
         * Stored as int, so values above 2147483647 cannot be held. This class does not fix the
         * unit.
         */
        private int chargingStartedAt;
        /**
         * Stored on its own and never computed from chargingStartedAt and chargingFinishedAt.
         */
        private int elapsedTime;
        private String statusName;
        private String payableAmount;
        private String consumedPower;
        private ChargerBean charger;
        private int chargingFinishedAt;
        /**
         * This tradeNumber and the one inside PaymentBean are separate fields, and no link is kept
         * between them.
         */
        private String tradeNumber;
        private String description;
        private PaymentBean payment;

        public String getAmount() {
            return amount;
        }

        public ChargeStationBean getChargeStation() {
            return chargeStation;
        }

        public String getChargeStationName() {
            return chargeStationName;
        }

        public ChargerBean getCharger() {
            return charger;
        }

        public int getChargingFinishedAt() {
            return chargingFinishedAt;
        }

        public int getChargingStartedAt() {
            return chargingStartedAt;
        }

        public String getConsumedPower() {
            return consumedPower;
        }

        public String getDescription() {
            return description;
        }

        public int getElapsedTime() {
            return elapsedTime;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPayableAmount() {
            return payableAmount;
        }

        public PaymentBean getPayment() {
            return payment;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTradeNumber() {
            return tradeNumber;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setChargeStation(ChargeStationBean chargeStation) {
            this.chargeStation = chargeStation;
        }

        public void setChargeStationName(String chargeStationName) {
            this.chargeStationName = chargeStationName;
        }

        public void setCharger(ChargerBean charger) {
            this.charger = charger;
        }

        public void setChargingFinishedAt(int chargingFinishedAt) {
            this.chargingFinishedAt = chargingFinishedAt;
        }

        public void setChargingStartedAt(int chargingStartedAt) {
            this.chargingStartedAt = chargingStartedAt;
        }

        public void setConsumedPower(String consumedPower) {
            this.consumedPower = consumedPower;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setElapsedTime(int elapsedTime) {
            this.elapsedTime = elapsedTime;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPayableAmount(String payableAmount) {
            this.payableAmount = payableAmount;
        }

        public void setPayment(PaymentBean payment) {
            this.payment = payment;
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

        /**
         * Has the same two fields as ChargerBean, name and serialNumber, but is a separate type,
         * so one cannot be assigned to the other.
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

        /**
         * Charger details, with the same name and serialNumber shape as the station class above.
         */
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
         * Holds the payment figures as strings. rewardAmount, amount, userBalance and actualAmount
         * are stored as given, and no relation between them is enforced.
         */
        public static class PaymentBean {

            private String rewardAmount;
            private String amount;
            private String userBalance;
            private String tradeNumber;
            private String actualAmount;
            private String id;

            public String getActualAmount() {
                return actualAmount;
            }

            public String getAmount() {
                return amount;
            }

            public String getId() {
                return id;
            }

            public String getRewardAmount() {
                return rewardAmount;
            }

            public String getTradeNumber() {
                return tradeNumber;
            }

            public String getUserBalance() {
                return userBalance;
            }

            public void setActualAmount(String actualAmount) {
                this.actualAmount = actualAmount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setRewardAmount(String rewardAmount) {
                this.rewardAmount = rewardAmount;
            }

            public void setTradeNumber(String tradeNumber) {
                this.tradeNumber = tradeNumber;
            }

            public void setUserBalance(String userBalance) {
                this.userBalance = userBalance;
            }
        }
    }
}
