/*
 * Extends the shared paging base with the range totals and defines the record type that the base's
 * page holds. ResultsBean is passed as the type argument, so the page's elements are typed as
 * these records. The class only stores values and does no arithmetic.
 */
package cn.talvilia.core.http.entities;

/**
 * A page of wallet records (results, totalPages) with the totals of the queried range.
 */
public class NewTransactionRecordData extends BaseSwipeRefreshViewData<NewTransactionRecordData.ResultsBean> {
    /**
     * The three totals are Strings, unlike ResultsBean.amount, which is a double, so callers that
     * add or compare them must parse them first.
     */
    private String totalOrdersAmount;
    private String totalTopUpAmount;
    private String totalOrdersCount;

    public String getTotalOrdersAmount() {
        return totalOrdersAmount;
    }

    public String getTotalTopUpAmount() {
        return totalTopUpAmount;
    }

    public String getTotalOrdersCount() {
        return totalOrdersCount;
    }

    public void setTotalOrdersAmount(String totalOrdersAmount) {
        this.totalOrdersAmount = totalOrdersAmount;
    }

    public void setTotalTopUpAmount(String totalTopUpAmount) {
        this.totalTopUpAmount = totalTopUpAmount;
    }

    public void setTotalOrdersCount(String totalOrdersCount) {
        this.totalOrdersCount = totalOrdersCount;
    }

    /**
     * Static nested, so it needs no outer instance and can be created on its own; each instance is
     * one wallet record.
     */
    public static class ResultsBean {
        private String id;
        private String transactionType;
        private double amount;
        private String createdAt;

        public String getId() {
            return id;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public double getAmount() {
            return amount;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
