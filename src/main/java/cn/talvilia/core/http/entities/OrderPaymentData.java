/*
 * Holds a payment quote as plain mutable data: a total amount kept as a string, plus two lists of
 * offers, which are coupons and group discounts. Nothing here computes or checks a value. Each
 * getter returns exactly what the matching setter last stored, and reference fields stay null
 * until set. Group discounts nest one level further: each pairs a GroupBean with a DiscountBean
 * that carries only a billing rule id. Callers that need a number from the amount or a discount
 * value must parse the string themselves.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class OrderPaymentData {

    /**
     * Kept as text rather than a number, so a value such as "12.50" comes back exactly as set and
     * no rounding happens here.
     */
    private String amount;
    /**
     * The getter hands back this same list object, so adding to or clearing the returned list
     * changes this instance. The field is null until set, which callers must tell apart from an
     * empty list.
     */
    private List<CouponBean> coupons;
    /**
     * Follows the same sharing and null rules as the coupon list.
     */
    private List<GroupDiscountBean> groupDiscounts;

    public String getAmount() {
        return amount;
    }

    public List<CouponBean> getCoupons() {
        return coupons;
    }

    public List<GroupDiscountBean> getGroupDiscounts() {
        return groupDiscounts;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }

    public void setGroupDiscounts(List<GroupDiscountBean> groupDiscounts) {
        this.groupDiscounts = groupDiscounts;
    }

    /**
     * One coupon offer. Every value except the applicability flag is a string, so ids, discount
     * values and the begin and end times are stored without parsing or validation.
     */
    public static class CouponBean {

        private String id;
        private String name;
        private String type;
        private String discountType;
        private String discountValue;
        /**
         * The field is named isApplicable, while the accessors isApplicable() and setApplicable()
         * form the bean property applicable. A mapper that binds fields by name and one that binds
         * through accessors therefore expect different keys. The value is false when never set.
         */
        private boolean isApplicable;
        private String beginTime;
        private String endTime;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getDiscountType() {
            return discountType;
        }

        public String getDiscountValue() {
            return discountValue;
        }

        public boolean isApplicable() {
            return isApplicable;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public void setDiscountValue(String discountValue) {
            this.discountValue = discountValue;
        }

        public void setApplicable(boolean applicable) {
            isApplicable = applicable;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * A group-based discount: its own id, value and ceiling price as strings, plus a GroupBean and
     * a DiscountBean reference.
     */
    public static class GroupDiscountBean {

        private String id;
        private String discountValue;
        /**
         * Has the same field-versus-accessor naming split as the coupon flag, and is likewise
         * false by default.
         */
        private boolean isApplicable;
        /**
         * A string like the other money values here; nothing in this class compares it with
         * discountValue.
         */
        private String ceilingPrice;
        private GroupBean group;
        private DiscountBean discount;

        public String getId() {
            return id;
        }

        public String getDiscountValue() {
            return discountValue;
        }

        public boolean isApplicable() {
            return isApplicable;
        }

        public String getCeilingPrice() {
            return ceilingPrice;
        }

        public GroupBean getGroup() {
            return group;
        }

        public DiscountBean getDiscount() {
            return discount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDiscountValue(String discountValue) {
            this.discountValue = discountValue;
        }

        public void setApplicable(boolean applicable) {
            isApplicable = applicable;
        }

        public void setCeilingPrice(String ceilingPrice) {
            this.ceilingPrice = ceilingPrice;
        }

        public void setGroup(GroupBean group) {
            this.group = group;
        }

        public void setDiscount(DiscountBean discount) {
            this.discount = discount;
        }

        /**
         * Describes a group with an id, names, begin and end times and two type strings, all kept
         * unparsed.
         */
        public static class GroupBean {

            private String id;
            private String name;
            /**
             * A string field named group inside GroupBean, which is itself held in a field named
             * group. Reading the inner value therefore takes getGroup().getGroup().
             */
            private String group;
            private String beginTime;
            private String endTime;
            private String discountType;
            private String paymentType;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getGroup() {
                return group;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getDiscountType() {
                return discountType;
            }

            public String getPaymentType() {
                return paymentType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setGroup(String group) {
                this.group = group;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public void setPaymentType(String paymentType) {
                this.paymentType = paymentType;
            }
        }

        /**
         * Wraps only a billing rule id, so a discount refers to its rule by id rather than holding
         * the rule's data.
         */
        public static class DiscountBean {

            private String billingRuleId;

            public String getBillingRuleId() {
                return billingRuleId;
            }

            public void setBillingRuleId(String billingRuleId) {
                this.billingRuleId = billingRuleId;
            }
        }
    }
}
