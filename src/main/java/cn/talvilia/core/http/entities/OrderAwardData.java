/*
 * Holds one award record from an order as a plain bean: counts, amount and points as ints, plus
 * identifying and descriptive strings. Unlike several neighbouring classes it is not Parcelable,
 * so it cannot be written to a Parcel directly.
 */
package cn.talvilia.core.http.entities;

/**
 * 订单获得的优惠成果物
 */
public class OrderAwardData {
    /**
     * The int fields default to 0 when never set, so a 0 cannot be told apart from a missing
     * value.
     */
    private int awardCount;
    private int amount;
    private int points;
    private String id;
    private String couponName;
    private String outcomeAbstract;
    private String awardableType;

    public int getAmount() {
        return amount;
    }

    public int getAwardCount() {
        return awardCount;
    }

    public String getAwardableType() {
        return awardableType;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getId() {
        return id;
    }

    public String getOutcomeAbstract() {
        return outcomeAbstract;
    }

    public int getPoints() {
        return points;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAwardCount(int awardCount) {
        this.awardCount = awardCount;
    }

    public void setAwardableType(String awardableType) {
        this.awardableType = awardableType;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOutcomeAbstract(String outcomeAbstract) {
        this.outcomeAbstract = outcomeAbstract;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
