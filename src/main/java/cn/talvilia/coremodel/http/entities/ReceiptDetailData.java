package cn.talvilia.coremodel.http.entities;

import java.io.Serializable;
import java.util.List;

/**
 * A receipt as the common receipt screens read it: the charging orders it contains. Passed as the
 * Serializable "orders" extra (a list of OrdersBean).
 */
public class ReceiptDetailData implements Serializable {
    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * One charging order of the receipt. chargingFinishedAt is in seconds since the epoch.
     */
    public static class OrdersBean implements Serializable {
        private String tradeNumber;
        private String chargeStationName;
        private long chargingFinishedAt;
        private String consumedPower;
        private String amount;

        public String getTradeNumber() {
            return tradeNumber;
        }

        public void setTradeNumber(String tradeNumber) {
            this.tradeNumber = tradeNumber;
        }

        public String getChargeStationName() {
            return chargeStationName;
        }

        public void setChargeStationName(String chargeStationName) {
            this.chargeStationName = chargeStationName;
        }

        public long getChargingFinishedAt() {
            return chargingFinishedAt;
        }

        public void setChargingFinishedAt(long chargingFinishedAt) {
            this.chargingFinishedAt = chargingFinishedAt;
        }

        public String getConsumedPower() {
            return consumedPower;
        }

        public void setConsumedPower(String consumedPower) {
            this.consumedPower = consumedPower;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
