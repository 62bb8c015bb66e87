package cn.talvilia.core.http.entities;

import java.util.List;

/**
 * A page of the user's charger repair reports.
 */
public class RepairRecordData {
    private int totalPages;
    private List<ResultsBean> results;

    public int getTotalPages() {
        return totalPages;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {
        private String id;
        private String processNumber;
        private String status;
        private String description;
        private String createdAt;
        private String evChargingStationName;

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
    }
}
