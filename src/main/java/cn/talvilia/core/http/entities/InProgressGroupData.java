/*
 * Holds a count of pending applications and a list of ResultsBean group summaries, each with an
 * optional nested LogoBean. The only logic is in ResultsBean.setAccountBalance, which also raises
 * isShowBalance. Whether a balance shows therefore depends on whether that setter was ever called,
 * not on the amount. The count and the list are independent, and nothing checks the count against
 * the list size.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class InProgressGroupData {

    private int pendingApplicationsCount;
    /**
     * Null until setResults runs, so callers must check it before iterating.
     */
    private List<ResultsBean> results;

    public int getPendingApplicationsCount() {
        return pendingApplicationsCount;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setPendingApplicationsCount(int pendingApplicationsCount) {
        this.pendingApplicationsCount = pendingApplicationsCount;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private String id;
        private String name;
        /**
         * Both amounts are doubles here, unlike the int availableCredit in GroupDetailData.
         */
        private double availableCredit;
        private String paymentType;
        private double accountBalance;
        private String groupType;
        private String beginTime;
        private String endTime;
        private String description;
        private LogoBean logo;
        private String discountType;
        /**
         * There is no setter for this flag. It turns true only as a side effect of
         * setAccountBalance and never goes back to false on the same instance.
         */
        private boolean isShowBalance = false;


        public double getAccountBalance() {
            return accountBalance;
        }

        public double getAvailableCredit() {
            return availableCredit;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getDescription() {
            return description;
        }

        public String getDiscountType() {
            return discountType;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGroupType() {
            return groupType;
        }

        public String getId() {
            return id;
        }

        /**
         * Null if no logo was set.
         */
        public LogoBean getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public boolean isShowBalance() {
            return isShowBalance;
        }

        public void setAccountBalance(double accountBalance) {
            // Set before the amount is stored, even for 0: setAccountBalance(0) makes
            // isShowBalance() true, while an instance whose balance was never set reports false
            // with accountBalance 0.
            isShowBalance = true;
            this.accountBalance = accountBalance;
        }

        public void setAvailableCredit(double availableCredit) {
            this.availableCredit = availableCredit;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(LogoBean logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        /**
         * Has the same two URL strings as GroupDetailData.LogoDTO but is a separate type, so
         * values must be copied field by field between them.
         */
        public static class LogoBean {

            private String mediumUrl;
            private String thumbUrl;

            public String getMediumUrl() {
                return mediumUrl;
            }

            public String getThumbUrl() {
                return thumbUrl;
            }

            public void setMediumUrl(String mediumUrl) {
                this.mediumUrl = mediumUrl;
            }

            public void setThumbUrl(String thumbUrl) {
                this.thumbUrl = thumbUrl;
            }
        }
    }
}
