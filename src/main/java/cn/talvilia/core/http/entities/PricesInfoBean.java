/*
 * Holds the price of one time band: begin and end time strings, base charge and service prices, a
 * lowest flag, and several optional vip, member and community group prices. It implements
 * Parcelable. The base prices travel as doubles and the flag as an int, while each optional Double
 * is written as text, with an empty string standing for null, and parsed back on read. The writer
 * and the Parcel constructor must keep the same field order and types.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class PricesInfoBean implements Parcelable {

    /**
     * Parcel reads call createFromParcel, which hands off to the Parcel constructor; newArray only
     * allocates.
     */
    public static final Parcelable.Creator<PricesInfoBean> CREATOR = new Parcelable.Creator<PricesInfoBean>() {
        @Override
        public PricesInfoBean createFromParcel(Parcel source) {
            return new PricesInfoBean(source);
        }

        @Override
        public PricesInfoBean[] newArray(int size) {
            return new PricesInfoBean[size];
        }
    };
    private String beginTime;
    private String endTime;
    private double chargePrice;
    private double servicePrice;
    /**
     * Travels as an int, 1 for true and 0 for false; the reader counts only 1 as true.
     */
    private boolean lowest = false;
    /**
     * The six boxed Double fields use null for an absent price, which is why they are carried as
     * strings instead of with writeDouble, a format that has no null.
     */
    private Double vipElectricPrice;
    private Double vipServicePrice;
    private Double communityGroupElectricPrice;
    private Double communityGroupServicePrice;
    private Double communityGroupPrice;
    private Double memberTotalPrice;

    /**
     * Leaves the base prices at 0.0, lowest false and every optional price null until setters run.
     */
    public PricesInfoBean() {
    }

    public String getBeginTime() {
        return beginTime;
    }

    public double getChargePrice() {
        return chargePrice;
    }

    public Double getCommunityGroupElectricPrice() {
        return communityGroupElectricPrice;
    }

    public Double getCommunityGroupPrice() {
        return communityGroupPrice;
    }

    public Double getCommunityGroupServicePrice() {
        return communityGroupServicePrice;
    }

    public String getEndTime() {
        return endTime;
    }

    public Double getMemberTotalPrice() {
        return memberTotalPrice;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public Double getVipElectricPrice() {
        return vipElectricPrice;
    }

    public Double getVipServicePrice() {
        return vipServicePrice;
    }

    public boolean isLowest() {
        return lowest;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setChargePrice(double chargePrice) {
        this.chargePrice = chargePrice;
    }

    public void setCommunityGroupElectricPrice(Double communityGroupElectricPrice) {
        this.communityGroupElectricPrice = communityGroupElectricPrice;
    }

    public void setCommunityGroupPrice(Double communityGroupPrice) {
        this.communityGroupPrice = communityGroupPrice;
    }

    public void setCommunityGroupServicePrice(Double communityGroupServicePrice) {
        this.communityGroupServicePrice = communityGroupServicePrice;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLowest(boolean lowest) {
        this.lowest = lowest;
    }

    public void setMemberTotalPrice(Double memberTotalPrice) {
        this.memberTotalPrice = memberTotalPrice;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setVipElectricPrice(Double vipElectricPrice) {
        this.vipElectricPrice = vipElectricPrice;
    }

    public void setVipServicePrice(Double vipServicePrice) {
        this.vipServicePrice = vipServicePrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
        dest.writeDouble(this.chargePrice);
        dest.writeDouble(this.servicePrice);
        dest.writeInt(this.lowest ? 1 : 0);
        // A present price is written with String.valueOf, so 0.85 travels as "0.85"; null writes
        // the empty string, which the reader takes as absent.
        if (this.vipElectricPrice != null) {
            dest.writeString(String.valueOf(this.vipElectricPrice));
        } else {
            dest.writeString("");
        }
        if (this.vipServicePrice != null) {
            dest.writeString(String.valueOf(this.vipServicePrice));
        } else {
            dest.writeString("");
        }
        if (this.memberTotalPrice != null) {
            dest.writeString(String.valueOf(this.memberTotalPrice));
        } else {
            dest.writeString("");
        }

        // The string order is vipElectricPrice, vipServicePrice, memberTotalPrice,
        // communityGroupElectricPrice, communityGroupServicePrice, communityGroupPrice. The Parcel
        // constructor reads them in this order.
        if (this.communityGroupElectricPrice != null) {
            dest.writeString(String.valueOf(this.communityGroupElectricPrice));
        } else {
            dest.writeString("");
        }
        if (this.communityGroupServicePrice != null) {
            dest.writeString(String.valueOf(this.communityGroupServicePrice));
        } else {
            dest.writeString("");
        }
        if (this.communityGroupPrice != null) {
            dest.writeString(String.valueOf(this.communityGroupPrice));
        } else {
            dest.writeString("");
        }
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them: two strings, two doubles, one
     * int, then six price strings.
     */
    public PricesInfoBean(Parcel in) {
        this.beginTime = in.readString();
        this.endTime = in.readString();
        this.chargePrice = in.readDouble();
        this.servicePrice = in.readDouble();
        this.lowest = in.readInt() == 1;
        // Each optional price is read as a string: null or empty leaves the field null, and
        // anything else goes through Double's string constructor. Example: "12.5" becomes 12.5,
        // and "" becomes null. The else branches set null explicitly although a fresh instance
        // already holds null there.
        String vipElectricPrice = in.readString();
        if (vipElectricPrice != null && !vipElectricPrice.isEmpty()) {
            this.vipElectricPrice = new Double(vipElectricPrice);
        } else {
            this.vipElectricPrice = null;
        }

        String vipServicePrice = in.readString();
        if (vipServicePrice != null && !vipServicePrice.isEmpty()) {
            this.vipServicePrice = new Double(vipServicePrice);
        } else {
            this.vipServicePrice = null;
        }

        // This branch has no else, so an empty string leaves memberTotalPrice at its initial null.
        String memberTotalPrice = in.readString();
        if (!memberTotalPrice.isEmpty()) {
            this.memberTotalPrice = new Double(memberTotalPrice);
        }
        // The community group prices follow memberTotalPrice, which matches the write order after
        // the first three optional prices.
        String communityGroupElectricPrice = in.readString();
        if (communityGroupElectricPrice != null && !communityGroupElectricPrice.isEmpty()) {
            this.communityGroupElectricPrice = new Double(communityGroupElectricPrice);
        } else {
            this.communityGroupElectricPrice = null;
        }
        String communityGroupServicePrice = in.readString();
        if (communityGroupServicePrice != null && !communityGroupServicePrice.isEmpty()) {
            this.communityGroupServicePrice = new Double(communityGroupServicePrice);
        } else {
            this.communityGroupServicePrice = null;
        }
        String communityGroupPrice = in.readString();
        if (communityGroupPrice != null && !communityGroupPrice.isEmpty()) {
            this.communityGroupPrice = new Double(communityGroupPrice);
        } else {
            this.communityGroupPrice = null;
        }

    }

}
