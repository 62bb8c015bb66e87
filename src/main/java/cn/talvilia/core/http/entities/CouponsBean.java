/*
 * Holds one coupon's terms (value, coupon type, discount type and value, stacking rules,
 * order-amount conditions, validity times) plus flags for eligibility and selection, and copies
 * part of them through an Android Parcel. writeToParcel, the Parcel constructor and readFromParcel
 * share one fixed field order. The two readers repeat the same sequence, so any change to the
 * format must be made in all three places. Nullable optional fields travel behind an int presence
 * flag.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Des： 优惠券实体类
 */
public class CouponsBean implements Parcelable {
    private String id;
    private String name;
    private String description;
    private double couponValue;
    private String couponType;
    private String beginTime;
    private String endTime;
    private String discountStackingType;
    private double discountValue;
    private boolean discountStackingUnrestricted = false; // 是否不限制和其他优惠同用
    private String discountContentType;
    /**
     * Boxed, so it may be null. writeToParcel guards it with a presence flag because writeDouble
     * takes a primitive, and unboxing null there would throw NullPointerException.
     */
    private Double maxAvailableAmount;
    /**
     * Kept as a String, not a number. Like maxAvailableAmount, it is parcelled behind a presence
     * flag.
     */
    private String orderAmountGreaterThan;
    private String orderAmountType;
    private boolean accept = true; // 是否满足使用条件
    private boolean selected = false; // 优惠券是否被选中

    public CouponsBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(double couponValue) {
        this.couponValue = couponValue;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDiscountStackingType() {
        // Returns an empty string instead of null, so callers can compare or display it without a
        // null check. The field itself may still hold null.
        return discountStackingType == null ? "":discountStackingType;
    }

    public void setDiscountStackingType(String discountStackingType) {
        this.discountStackingType = discountStackingType;
    }

    public double getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(double discountValue) {
        this.discountValue = discountValue;
    }

    public boolean isDiscountStackingUnrestricted() {
        return discountStackingUnrestricted;
    }

    public void setDiscountStackingUnrestricted(boolean discountStackingUnrestricted) {
        this.discountStackingUnrestricted = discountStackingUnrestricted;
    }

    public String getDiscountContentType() {
        // Same null-to-empty rule as getDiscountStackingType.
        return discountContentType == null ? "" : discountContentType;
    }

    public void setDiscountContentType(String discountContentType) {
        this.discountContentType = discountContentType;
    }

    public Double getMaxAvailableAmount() {
        return maxAvailableAmount;
    }

    public void setMaxAvailableAmount(Double maxAvailableAmount) {
        this.maxAvailableAmount = maxAvailableAmount;
    }

    public String getOrderAmountGreaterThan() {
        return orderAmountGreaterThan;
    }

    public void setOrderAmountGreaterThan(String orderAmountGreaterThan) {
        this.orderAmountGreaterThan = orderAmountGreaterThan;
    }

    public String getOrderAmountType() {
        return orderAmountType;
    }

    public void setOrderAmountType(String orderAmountType) {
        this.orderAmountType = orderAmountType;
    }

    @Override
    public int describeContents() {
        // None of the parcelled fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Refills an existing instance in the same order writeToParcel uses, repeating the Parcel
     * constructor step for step. Fields it never reads (id, beginTime, endTime, accept, selected)
     * keep whatever values the instance already had.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.couponType = source.readString();
        this.couponValue = source.readDouble();
        this.description = source.readString();
        this.discountStackingType = source.readString();
        this.discountContentType = source.readString();
        this.discountValue = source.readDouble();
        // Booleans travel as ints: 1 means true and any other value means false.
        this.discountStackingUnrestricted = source.readInt() == 1;
        // A 1 means a string follows. With 0 nothing follows and the current value is left
        // untouched, so a reused instance can keep an older condition.
        if(source.readInt() == 1)
            this.orderAmountGreaterThan = source.readString();
        if(source.readInt() == 1)
            this.maxAvailableAmount = source.readDouble();
        this.orderAmountType = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format: name, type, value, description, stacking type,
        // content type, discount value, stacking flag, the two flagged optionals, then
        // orderAmountType. id, beginTime, endTime, accept and selected are not written, so a copy
        // built from the parcel has null for the first three, accept true and selected false.
        dest.writeString(this.name);
        dest.writeString(this.couponType);
        dest.writeDouble(this.couponValue);
        dest.writeString(this.description);
        dest.writeString(this.discountStackingType);
        dest.writeString(this.discountContentType);
        dest.writeDouble(this.discountValue);
        dest.writeInt(discountStackingUnrestricted ? 1 : 0);
        // Example: a null orderAmountGreaterThan writes only 0, so the reader skips readString and
        // the field stays null.
        if(orderAmountGreaterThan != null) {
            dest.writeInt(1);
            dest.writeString(orderAmountGreaterThan);
        }else{
            dest.writeInt(0);
        }
        if(maxAvailableAmount != null) {
            dest.writeInt(1);
            dest.writeDouble(maxAvailableAmount);
        }else{
            dest.writeInt(0);
        }
        dest.writeString(this.orderAmountType);
    }

    /**
     * Builds a fresh instance from the parcel. The read sequence must stay identical to
     * writeToParcel, or every later field shifts and is read as the wrong type.
     */
    public CouponsBean(Parcel in) {
        this.name = in.readString();
        this.couponType = in.readString();
        this.couponValue = in.readDouble();
        this.description = in.readString();
        this.discountStackingType = in.readString();
        this.discountContentType = in.readString();
        this.discountValue = in.readDouble();
        this.discountStackingUnrestricted = in.readInt() == 1;
        if(in.readInt() == 1)
            this.orderAmountGreaterThan = in.readString();
        if(in.readInt() == 1)
            this.maxAvailableAmount = in.readDouble();
        this.orderAmountType = in.readString();
    }

    /**
     * Required by Parcelable. It creates each instance through the Parcel constructor, not through
     * readFromParcel.
     */
    public static final Creator<CouponsBean> CREATOR = new Creator<CouponsBean>() {
        @Override
        public CouponsBean createFromParcel(Parcel in) {
            return new CouponsBean(in);
        }

        @Override
        public CouponsBean[] newArray(int size) {
            return new CouponsBean[size];
        }
    };
}
