/*
 * Mutable holder for one discount entry; every field is private and reachable only through a
 * matching getter and setter, with no checks, so any value, including null, is stored as given.
 */
package cn.talvilia.core.http.entities;

/**
 * A discount a group offers, shown in the discount list.
 */
public class GroupDiscountsBean {
    private String id;
    private String name;
    private String logo;
    private String description;
    private String discountType;
    /**
     * Primitive, so an unset percentage reads as 0.0 rather than null; the scale of the value is
     * not fixed here.
     */
    private double percentage;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountType() {
        return discountType;
    }

    public double getPercentage() {
        return percentage;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }
}
