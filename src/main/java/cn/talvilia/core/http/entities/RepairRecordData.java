/*
 * Describes one page of charger repair reports. The paging comes from BaseSwipeRefreshViewData,
 * and ResultsBean is the row type plugged into its generic parameter. Each row is a flat bean of
 * text fields with no logic.
 */
package cn.talvilia.core.http.entities;

/**
 * A page (results, totalPages) of the user's charger repair reports.
 */
public class RepairRecordData extends BaseSwipeRefreshViewData<RepairRecordData.ResultsBean> {

    /**
     * One repair report row. Every field is a String, createdAt included, so times come in and go
     * out unparsed, and any field left unset reads as null.
     */
    public static class ResultsBean {
        private String id;
        /**
         * processNumber is a separate field from id; the two are stored independently and neither
         * is derived from the other.
         */
        private String processNumber;
        private String status;
        private String description;
        private String createdAt;
        /**
         * The station and the pile are carried by name only, with no ids, so these fields alone
         * cannot link a row back to a station object.
         */
        private String evChargingStationName;
        private String evChargingPileName;

        public String getId() {
            return id;
        }

        public String getProcessNumber() {
            return processNumber;
        }

        public String getStatus() {
            return status;
        }

        public String getDescription() {
            return description;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getEvChargingStationName() {
            return evChargingStationName;
        }

        public String getEvChargingPileName() {
            return evChargingPileName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProcessNumber(String processNumber) {
            this.processNumber = processNumber;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setEvChargingStationName(String evChargingStationName) {
            this.evChargingStationName = evChargingStationName;
        }

        public void setEvChargingPileName(String evChargingPileName) {
            this.evChargingPileName = evChargingPileName;
        }
    }
}
