/*
 * Extends ChargingCardData with the list of consumption records for one card.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class ChargingCardDetailData extends ChargingCardData {

    /**
     * The list is stored by reference and is null until set, and each element reports item type 2.
     */
    private List<ChargingCardConsumptionRecordsBean> chargingCardConsumptionRecords;

    public List<ChargingCardConsumptionRecordsBean> getChargingCardConsumptionRecords() {
        return chargingCardConsumptionRecords;
    }

    public void setChargingCardConsumptionRecords(List<ChargingCardConsumptionRecordsBean> chargingCardConsumptionRecords) {
        this.chargingCardConsumptionRecords = chargingCardConsumptionRecords;
    }


}
