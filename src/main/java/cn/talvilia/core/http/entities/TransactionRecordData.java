/*
 * Binds BaseSwipeRefreshViewData to transaction entries and adds nothing else. The list and paging
 * handling come entirely from the base class.
 */
package cn.talvilia.core.http.entities;

public class TransactionRecordData extends BaseSwipeRefreshViewData<TransactionRecordData.ResultsBean> {

    /**
     * One transaction: the amount is kept as a string, createdAt as an int that defaults to 0, and
     * id and transactionType as strings.
     */
    public static class ResultsBean {

        private String amount;
        private int createdAt;
        private String id;
        private String transactionType;

        public String getAmount() {
            return amount;
        }

        public int getCreatedAt() {
            return createdAt;
        }

        public String getId() {
            return id;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCreatedAt(int createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }
    }
}
