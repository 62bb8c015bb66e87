/*
 * Records one gift card redemption: the list of coupons it produced, the time it was redeemed and
 * a third-party order number. The timestamp stays a string, and each getter returns the stored
 * reference as its setter left it.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class GiftCardRedeemedCouponEntity {
    private List<CouponData> coupons;
    private String redeemedAt;
    private String thirdPartyOrderNumber;

    public List<CouponData> getCoupons() {
        return coupons;
    }

    public String getRedeemedAt() {
        return redeemedAt;
    }

    public String getThirdPartyOrderNumber() {
        return thirdPartyOrderNumber;
    }

    public void setCoupons(List<CouponData> coupons) {
        this.coupons = coupons;
    }

    public void setRedeemedAt(String redeemedAt) {
        this.redeemedAt = redeemedAt;
    }

    public void setThirdPartyOrderNumber(String thirdPartyOrderNumber) {
        this.thirdPartyOrderNumber = thirdPartyOrderNumber;
    }
}
