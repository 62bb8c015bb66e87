/*
 * Pairs one coupon with the time it was redeemed and a third-party order number, both kept as
 * unparsed strings.
 */
package cn.talvilia.core.http.entities;

/**
 * 查看优惠券信息数据封装
 */
public class CouponViewBean {
    /**
     * Held by reference, so CouponData's isOpen flag and other fields are shared with whoever set
     * it.
     */
    private CouponData coupon;
    private String redeemedAt;
    private String thirdPartyOrderNumber;

    public CouponData getCoupon() {
        return coupon;
    }

    public String getRedeemedAt() {
        return redeemedAt;
    }

    public String getThirdPartyOrderNumber() {
        return thirdPartyOrderNumber;
    }

    public void setCoupon(CouponData coupon) {
        this.coupon = coupon;
    }

    public void setRedeemedAt(String redeemedAt) {
        this.redeemedAt = redeemedAt;
    }

    public void setThirdPartyOrderNumber(String thirdPartyOrderNumber) {
        this.thirdPartyOrderNumber = thirdPartyOrderNumber;
    }
}
