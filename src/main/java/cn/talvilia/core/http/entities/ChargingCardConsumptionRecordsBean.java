/*
 * Holds one charging card consumption record: the station text, the amount, the creation and
 * update times, an id and the linked order's trade number. It reports itself to ItemBaseData as
 * item type 2.
 */
package cn.talvilia.core.http.entities;

public class ChargingCardConsumptionRecordsBean implements ItemBaseData {
    private String chargeStation;
    /**
     * The amount is a double, set directly with no sign or range check.
     */
    private double consumptionAmount;
    private String createdAt;
    private String id;
    private OrderBean order;
    private String updatedAt;

    public String getChargeStation() {
        return chargeStation;
    }

    public double getConsumptionAmount() {
        return consumptionAmount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public OrderBean getOrder() {
        return order;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setChargeStation(String chargeStation) {
        this.chargeStation = chargeStation;
    }

    public void setConsumptionAmount(double consumptionAmount) {
        this.consumptionAmount = consumptionAmount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int getType() {
        // This returns the constant 2 for every instance, whatever its fields hold, so all
        // consumption records share one item type.
        return 2;
    }

    /**
     * Wraps only the trade number of the order that this record refers to.
     */
    public static class OrderBean {
        private String tradeNumber;

        public String getTradeNumber() {
            return tradeNumber;
        }

        public void setTradeNumber(String tradeNumber) {
            this.tradeNumber = tradeNumber;
        }

    }
}
