/*
 * Holds a list reply of invoice applications: a count and a list of entries, each of which nests
 * the provider that issues it. The three types are plain beans with no logic. Every field starts
 * at its Java default (0, 0.0 or null) until its setter runs, so readers must allow for null lists
 * and strings.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

/**
 * Invoices the user applied for.
 */
public class ReceiptListData {
    /**
     * Stored apart from entities; nothing here checks that it equals entities.size().
     */
    private int count;
    /**
     * Null until setEntities runs. The list is kept by reference and not copied, so later changes
     * the caller makes to it show through getEntities.
     */
    private List<EntitiesBean> entities;

    public int getCount() {
        return count;
    }

    public List<EntitiesBean> getEntities() {
        return entities;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEntities(List<EntitiesBean> entities) {
        this.entities = entities;
    }

    /**
     * An invoice application: its title, amount, type (receiptTypeCN is the type's display name),
     * status and the provider that issues it.
     */
    public static class EntitiesBean {
        private String id;
        private String invoiceTitle;
        /**
         * This is a primitive double, so an amount that was never set reads as 0.0 rather than
         * null.
         */
        private double appliedAmount;
        /**
         * receiptType and receiptTypeCN are stored independently, and nothing here checks that
         * they agree.
         */
        private String receiptType;
        private String receiptTypeCN;
        private String status;
        /**
         * Kept as raw text, with no parsing here, so any date formatting is left to the caller.
         */
        private String appliedAt;
        private ServiceProviderBean serviceProvider;

        public String getId() {
            return id;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public double getAppliedAmount() {
            return appliedAmount;
        }

        public String getReceiptType() {
            return receiptType;
        }

        public String getReceiptTypeCN() {
            return receiptTypeCN;
        }

        public String getStatus() {
            return status;
        }

        public String getAppliedAt() {
            return appliedAt;
        }

        public ServiceProviderBean getServiceProvider() {
            return serviceProvider;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public void setAppliedAmount(double appliedAmount) {
            this.appliedAmount = appliedAmount;
        }

        public void setReceiptType(String receiptType) {
            this.receiptType = receiptType;
        }

        public void setReceiptTypeCN(String receiptTypeCN) {
            this.receiptTypeCN = receiptTypeCN;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setAppliedAt(String appliedAt) {
            this.appliedAt = appliedAt;
        }

        public void setServiceProvider(ServiceProviderBean serviceProvider) {
            this.serviceProvider = serviceProvider;
        }

        /**
         * The provider is nested inside each application and carries id, name and logo, the same
         * fields as ServiceProvidersData.EntitiesBean but without receiptsCount.
         */
        public static class ServiceProviderBean {
            private String id;
            private String name;
            private String logo;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
