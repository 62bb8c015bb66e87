/*
 * Holds two string settings, autoDiscount and priorityDiscountType, with plain getters and
 * setters; both stay null until set, and neither is parsed or checked here.
 */
package cn.talvilia.core.http.entities;

public class GroupDiscountPaySettingData {

    private String autoDiscount;
    private String priorityDiscountType;

    public String getAutoDiscount() {
        return autoDiscount;
    }

    public String getPriorityDiscountType() {
        return priorityDiscountType;
    }

    public void setAutoDiscount(String autoDiscount) {
        this.autoDiscount = autoDiscount;
    }

    public void setPriorityDiscountType(String priorityDiscountType) {
        this.priorityDiscountType = priorityDiscountType;
    }
}
