/*
 * Holds one page of charging-package use records: totalPages for paging and a results list. Each
 * result carries the power taken from the package, a creation time kept as a string, and a nested
 * order with its id and trade number. Static nested classes give each level of the data its own
 * type, and they can be created without an enclosing instance.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

/**
 * Uses of a charging package, one row per charging order.
 */
public class ChargeBagUsedRecordEntity {
    /**
     * Lets a caller stop asking for more pages; it stays 0 if never set.
     */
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
        /**
         * A double with no unit fixed in this class.
         */
        private double chargingPackagePower;
        /**
         * Kept as raw text, so any parsing or formatting is up to the caller.
         */
        private String createdAt;
        /**
         * Null until set; callers must check it before reading the trade number.
         */
        private OrderBean order;

        public String getId() {
            return id;
        }

        public double getChargingPackagePower() {
            return chargingPackagePower;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setChargingPackagePower(double chargingPackagePower) {
            this.chargingPackagePower = chargingPackagePower;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        /**
         * Carries only the order's id and trade number, enough to name or link the charging order
         * a record belongs to.
         */
        public static class OrderBean {
            private String id;
            private String tradeNumber;

            public String getId() {
                return id;
            }

            public String getTradeNumber() {
                return tradeNumber;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTradeNumber(String tradeNumber) {
                this.tradeNumber = tradeNumber;
            }
        }
    }
}
