/*
 * Describes one withdrawal application as a flat header (id, serial number, status, amount and
 * creation time) plus two nested lists: the refunds spread across earlier top-ups and the status
 * transitions the application went through. All three types are plain beans. Every field, the
 * lists included, is null until its setter runs, so each one needs a null check before use.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

/**
 * A withdrawal application, the top-ups it is refunded to and its review steps.
 */
public class WithdrawRecordDetailData {
    private String id;
    private String serialNumber;
    private String status;
    /**
     * This is a boxed Double, so it is null when never set; guard against that before unboxing it
     * or doing arithmetic with it.
     */
    private Double appliedAmount;
    private String createdAt;
    /**
     * One entry per refund leg; nothing here checks that their amounts add up to appliedAmount.
     */
    private List<RefundsAccountRecord> topUpRefunds;
    /**
     * Kept in the order it was supplied; this class does not sort it by createdAt.
     */
    private List<TransitionActivitiesBean> transitionActivities;

    public String getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getStatus() {
        return status;
    }

    public Double getAppliedAmount() {
        return appliedAmount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<RefundsAccountRecord> getTopUpRefunds() {
        return topUpRefunds;
    }

    public List<TransitionActivitiesBean> getTransitionActivities() {
        return transitionActivities;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAppliedAmount(Double appliedAmount) {
        this.appliedAmount = appliedAmount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setTopUpRefunds(List<RefundsAccountRecord> topUpRefunds) {
        this.topUpRefunds = topUpRefunds;
    }

    public void setTransitionActivities(List<TransitionActivitiesBean> transitionActivities) {
        this.transitionActivities = transitionActivities;
    }

    /**
     * One refund leg: an amount with its paymentType and two account strings, account and
     * refundRecvAccount, which are stored independently. Nothing here validates these fields or
     * relates them to each other.
     */
    public static class RefundsAccountRecord {
        private String account;
        private Double amount;
        private String paymentType;
        private String refundRecvAccount;

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getRefundRecvAccount() {
            return refundRecvAccount;
        }

        public void setRefundRecvAccount(String refundRecvAccount) {
            this.refundRecvAccount = refundRecvAccount;
        }

        public String getAccount() {
            return account;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }
    }

    /**
     * One history step with event, status, description and createdAt, all held as raw text.
     * Nothing here parses the time or checks the status against the event.
     */
    public static class TransitionActivitiesBean {
        private String event;
        private String status;
        private String description;
        private String createdAt;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getEvent() {
            return event;
        }

        public String getDescription() {
            return description;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
