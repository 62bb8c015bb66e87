/*
 * Holds a list of time-of-day price rows, a member-day flag and a member price type, and
 * implements Parcelable so it can travel between Android components. The Parcel constructor must
 * read the fields in the order writeToParcel writes them: list, then flag byte, then string.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Time-of-day prices of a station or charger, and which price set (member day or normal day)
 * applies.
 */
public class BillingRulesData implements Parcelable {
    /**
     * Parcelled with writeTypedList, so each PricesInfoBean writes itself through its own
     * Parcelable code and is rebuilt through its CREATOR.
     */
    private List<PricesInfoBean> billingRule;
    private boolean memberDay;
    private String memberPriceType;

    public List<PricesInfoBean> getBillingRule() {
        return billingRule;
    }

    public boolean isMemberDay() {
        return memberDay;
    }

    public String getMemberPriceType() {
        return memberPriceType;
    }

    public void setBillingRule(List<PricesInfoBean> billingRule) {
        this.billingRule = billingRule;
    }

    public void setMemberDay(boolean memberDay) {
        this.memberDay = memberDay;
    }

    public void setMemberPriceType(String memberPriceType) {
        this.memberPriceType = memberPriceType;
    }

    /**
     * Builds an empty instance that the setters fill.
     */
    public BillingRulesData() {
    }

    /**
     * Reading out of step with writeToParcel would hand each field the bytes of the next one.
     */
    protected BillingRulesData(Parcel in) {
        this.billingRule = in.createTypedArrayList(PricesInfoBean.CREATOR);
        // The flag travels as one byte: 1 for true, 0 for false, and any nonzero byte reads back
        // as true.
        this.memberDay = in.readByte() != 0;
        this.memberPriceType = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.billingRule);
        dest.writeByte(this.memberDay ? (byte) 1 : (byte) 0);
        dest.writeString(this.memberPriceType);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Parcelable.Creator<BillingRulesData> CREATOR = new Parcelable.Creator<BillingRulesData>() {
        @Override
        public BillingRulesData createFromParcel(Parcel source) {
            return new BillingRulesData(source);
        }

        @Override
        public BillingRulesData[] newArray(int size) {
            return new BillingRulesData[size];
        }
    };
}
