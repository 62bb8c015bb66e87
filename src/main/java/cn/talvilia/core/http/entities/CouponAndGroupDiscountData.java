/*
 * Holds the coupons, group discounts and member discount offered together, as filled through the
 * setters. The two list getters do not hand back the stored lists: each builds a new list of only
 * the entries whose applicable flag is true, so callers never see inapplicable entries. The member
 * discount is returned as stored. Coupon, GroupDiscountBean and MemberDiscountBean each carry a
 * discountStackingUnrestricted flag beside their amount.
 */
package cn.talvilia.core.http.entities;

import java.util.ArrayList;
import java.util.List;

public class CouponAndGroupDiscountData {
    /**
     * Unfiltered list exactly as set; getCoupons filters it again on every read.
     */
    private List<Coupon> coupons;

    private List<GroupDiscountBean> groupDiscounts;

    private MemberDiscountBean memberDiscount;

    /**
     * Returns null when nothing was set, else a fresh list. For example, stored [A applicable, B
     * not, C applicable] gives [A, C], and a list with no applicable coupons gives an empty list.
     * The Coupon objects are shared, not copied, so changing one changes the stored one, while
     * adding to or removing from the result leaves the stored list alone. A null element raises
     * NullPointerException at the isApplicable call.
     */
    public List<Coupon> getCoupons() {
        if (coupons == null) {
            return null;
        }
        List<Coupon> list = new ArrayList<>();
        for (Coupon coupon : coupons) {
            if (coupon.isApplicable()) {
                list.add(coupon);
            }
        }
        return list;
    }

    /**
     * Same filtering as getCoupons, using isApplicableBean as the test. Null stays null, and a new
     * list is built on each call.
     */
    public List<GroupDiscountBean> getGroupDiscounts() {
        if (groupDiscounts == null) {
            return null;
        }
        List<GroupDiscountBean> list = new ArrayList<>();
        for (GroupDiscountBean bean : groupDiscounts) {
            if (GroupDiscountBean.isApplicableBean(bean)) {
                list.add(bean);
            }
        }
        return list;
    }

    public MemberDiscountBean getMemberDiscount() {
        return memberDiscount;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public void setGroupDiscounts(List<GroupDiscountBean> groupDiscounts) {
        this.groupDiscounts = groupDiscounts;
    }

    public void setMemberDiscount(MemberDiscountBean memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public static class Coupon {
        private boolean isApplicable;
        private String beginTime;
        private CouponsBean couponDefinition;
        private String endTime;
        private String id;

        private boolean discountStackingUnrestricted;

        /**
         * Primitive double, so an unset value reads 0.0.
         */
        private double discountValue;

        public String getBeginTime() {
            return beginTime;
        }

        public CouponsBean getCouponDefinition() {
            return couponDefinition;
        }

        public double getDiscountValue() {
            return discountValue;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public boolean isApplicable() {
            return isApplicable;
        }

        public boolean isDiscountStackingUnrestricted() {
            return discountStackingUnrestricted;
        }

        public void setApplicable(boolean applicable) {
            isApplicable = applicable;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setCouponDefinition(CouponsBean couponDefinition) {
            this.couponDefinition = couponDefinition;
        }

        public void setDiscountStackingUnrestricted(boolean discountStackingUnrestricted) {
            this.discountStackingUnrestricted = discountStackingUnrestricted;
        }

        public void setDiscountValue(double discountValue) {
            this.discountValue = discountValue;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class GroupDiscountBean {

        private boolean isApplicable;

        private boolean discountStackingUnrestricted;
        private GroupApplicationData.GroupBean group;
        private double discountValue;
        private Discount discount;

        /**
         * Starts false and changes only through setSelected; the filter in getGroupDiscounts
         * ignores it.
         */
        private boolean selected = false;

        /**
         * Static test used by getGroupDiscounts. It reads the field directly, so it agrees with
         * isApplicable() and raises NullPointerException for a null bean.
         */
        public static boolean isApplicableBean(GroupDiscountBean bean) {
            return bean.isApplicable;
        }

        public Discount getDiscount() {
            return discount;
        }

        public double getDiscountValue() {
            return discountValue;
        }

        public GroupApplicationData.GroupBean getGroup() {
            return group;
        }

        public boolean isApplicable() {
            return isApplicable;
        }

        public boolean isDiscountStackingUnrestricted() {
            return discountStackingUnrestricted;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setApplicable(boolean applicable) {
            isApplicable = applicable;
        }

        public void setDiscount(Discount discount) {
            this.discount = discount;
        }

        public void setDiscountStackingUnrestricted(boolean discountStackingUnrestricted) {
            this.discountStackingUnrestricted = discountStackingUnrestricted;
        }

        public void setDiscountValue(double discountValue) {
            this.discountValue = discountValue;
        }

        public void setGroup(GroupApplicationData.GroupBean group) {
            this.group = group;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class Discount {
        /**
         * Boxed Integer, so an absent percentage stays null instead of 0; unboxing it without a
         * check throws NullPointerException.
         */
        private Integer percentage;
        private Integer serviceFeePercentage;

        public Integer getPercentage() {
            return percentage;
        }

        public Integer getServiceFeePercentage() {
            return serviceFeePercentage;
        }

        public void setPercentage(Integer percentage) {
            this.percentage = percentage;
        }

        public void setServiceFeePercentage(Integer serviceFeePercentage) {
            this.serviceFeePercentage = serviceFeePercentage;
        }
    }

    /**
     * Member discount as a single amount plus a stacking flag. getMemberDiscount returns it
     * unfiltered and may return null.
     */
    public static class MemberDiscountBean {
        private double discountAmount;

        private boolean discountStackingUnrestricted;

        public double getDiscountAmount() {
            return discountAmount;
        }

        public boolean isDiscountStackingUnrestricted() {
            return discountStackingUnrestricted;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDiscountStackingUnrestricted(boolean discountStackingUnrestricted) {
            this.discountStackingUnrestricted = discountStackingUnrestricted;
        }
    }
}
