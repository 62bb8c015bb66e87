/*
 * Holds a group's joining terms: a discount type, whether joining needs an audit, and the member
 * discount. The discount holds a service-fee rate, a total-fee rate, an optional own billing rule
 * and a list of stations. All of them are held together, and nothing in this class picks which one
 * applies from discountType.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

/**
 * A group's joining terms and the discount its members get.
 */
public class GroupDiscountEntity {
    private String discountType;
    /**
     * false unless set, the same value a missing flag gives.
     */
    private boolean auditRequired;
    private GroupDiscountsBean groupDiscount;

    public String getDiscountType() {
        return discountType;
    }

    public boolean isAuditRequired() {
        return auditRequired;
    }

    public GroupDiscountsBean getGroupDiscount() {
        return groupDiscount;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setAuditRequired(boolean auditRequired) {
        this.auditRequired = auditRequired;
    }

    public void setGroupDiscount(GroupDiscountsBean groupDiscount) {
        this.groupDiscount = groupDiscount;
    }

    public static class GroupDiscountsBean {
        /**
         * Two separate rates, one for the service fee and one for the whole fee; an unset rate
         * stays 0.0, which cannot be told apart from a real zero. The scale of a rate is not fixed
         * in this class.
         */
        private double serviceFeeDiscountRate;
        private double totalFeeDiscountRate;
        /**
         * Null unless the group has its own price rule.
         */
        private BillingRuleBean billingRule;
        /**
         * Each entry holds only a station's id and name.
         */
        private List<EvChargingStationsBean> evChargingStations;

        public double getServiceFeeDiscountRate() {
            return serviceFeeDiscountRate;
        }

        public double getTotalFeeDiscountRate() {
            return totalFeeDiscountRate;
        }

        public BillingRuleBean getBillingRule() {
            return billingRule;
        }

        public List<EvChargingStationsBean> getEvChargingStations() {
            return evChargingStations;
        }

        public void setServiceFeeDiscountRate(double serviceFeeDiscountRate) {
            this.serviceFeeDiscountRate = serviceFeeDiscountRate;
        }

        public void setTotalFeeDiscountRate(double totalFeeDiscountRate) {
            this.totalFeeDiscountRate = totalFeeDiscountRate;
        }

        public void setBillingRule(BillingRuleBean billingRule) {
            this.billingRule = billingRule;
        }

        public void setEvChargingStations(List<EvChargingStationsBean> evChargingStations) {
            this.evChargingStations = evChargingStations;
        }

        /**
         * The group's own time-of-day prices (discountType billing_rule).
         */
        public static class BillingRuleBean {
            private String name;
            /**
             * Uses the same row type as BillingRulesData's price list.
             */
            private List<PricesInfoBean> pricings;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<PricesInfoBean> getPricings() {
                return pricings;
            }

            public void setPricings(List<PricesInfoBean> pricings) {
                this.pricings = pricings;
            }
        }

        /**
         * Minimal station reference: id and name.
         */
        public static class EvChargingStationsBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
