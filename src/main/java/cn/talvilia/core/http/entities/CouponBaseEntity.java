/*
 * Carries one coupon's details, mostly as strings plus three boolean flags, and flattens them into
 * a Parcel so coupons can pass between components. writeToParcel fixes the field order, and the
 * Parcel constructor and readFromParcel both read back in that same order. The constructor builds
 * a new coupon, while readFromParcel overwrites the fields of an existing one. A new field has to
 * be written and read at the same position in all three methods, or every later value shifts.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponBaseEntity implements Parcelable {
    private String id;
    /**
     * Read through isCouponType and written through setCouponType; like isGroupDiscount and
     * isUseSelect, the field keeps the "is" prefix while the setter drops it.
     */
    private boolean isCouponType;
    // 原优惠券类型
    private String type;
    // 优惠的值
    private String value;
    // 封顶值
    private String ceilingValue;
    // 使用情况
    private String status;
    private String limitation;
    // 详情
    private String description;
    /**
     * Held as text, as are value and ceilingValue; nothing in this class parses these strings into
     * numbers.
     */
    private String discountValue;
    private String time;
    // 组团优惠券
    private boolean isGroupDiscount;
    // 名称
    private String name;
    // 充电站
    private String chargeStations;
    // 是否选中
    private boolean isUseSelect;
    // 支付类型
    private String paymentType;

    public String getCeilingValue() {
        return ceilingValue;
    }

    public String getChargeStations() {
        return chargeStations;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public String getId() {
        return id;
    }

    public String getLimitation() {
        return limitation;
    }

    public String getName() {
        return name;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isCouponType() {
        return isCouponType;
    }

    public boolean isGroupDiscount() {
        return isGroupDiscount;
    }

    public boolean isUseSelect() {
        return isUseSelect;
    }

    public void setCeilingValue(String ceilingValue) {
        this.ceilingValue = ceilingValue;
    }

    public void setChargeStations(String chargeStations) {
        this.chargeStations = chargeStations;
    }

    public void setCouponType(boolean couponType) {
        isCouponType = couponType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public void setGroupDiscount(boolean groupDiscount) {
        isGroupDiscount = groupDiscount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimitation(String limitation) {
        this.limitation = limitation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseSelect(boolean useSelect) {
        isUseSelect = useSelect;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public CouponBaseEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites every field of this instance from the parcel in the writer's order; a parcel
     * written in any other order would shift every later value.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.status = source.readString();
        this.name = source.readString();
        this.value = source.readString();
        this.ceilingValue = source.readString();
        this.type = source.readString();
        this.limitation = source.readString();
        this.description = source.readString();
        this.time = source.readString();
        this.chargeStations = source.readString();
        this.isUseSelect = source.readByte() != 0;
        this.isGroupDiscount = source.readByte() != 0;
        this.isCouponType = source.readByte() != 0;
        this.paymentType = source.readString();
        this.discountValue = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: id, status, name, value, ceilingValue, type, limitation, description, time,
        // chargeStations, the three flags, paymentType, discountValue.
        dest.writeString(this.id);
        dest.writeString(this.status);
        dest.writeString(this.name);
        dest.writeString(this.value);
        dest.writeString(this.ceilingValue);
        dest.writeString(this.type);
        dest.writeString(this.limitation);
        dest.writeString(this.description);
        dest.writeString(this.time);
        dest.writeString(this.chargeStations);
        // The three booleans go out as bytes, 1 or 0, between the strings; both readers treat any
        // nonzero byte as true.
        dest.writeByte(this.isUseSelect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isGroupDiscount ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCouponType ? (byte) 1 : (byte) 0);
        dest.writeString(this.paymentType);
        dest.writeString(this.discountValue);
    }

    /**
     * Performs the same reads as readFromParcel, but into a new coupon; CREATOR calls it.
     */
    public CouponBaseEntity(Parcel in) {
        this.id = in.readString();
        this.status = in.readString();
        this.name = in.readString();
        this.value = in.readString();
        this.ceilingValue = in.readString();
        this.type = in.readString();
        this.limitation = in.readString();
        this.description = in.readString();
        this.time = in.readString();
        this.chargeStations = in.readString();
        this.isUseSelect = in.readByte() != 0;
        this.isGroupDiscount = in.readByte() != 0;
        this.isCouponType = in.readByte() != 0;
        this.paymentType = in.readString();
        this.discountValue = in.readString();
    }

    /**
     * Used by Android to rebuild coupons from a Parcel; newArray only allocates an array of the
     * given size.
     */
    public static final Parcelable.Creator<CouponBaseEntity> CREATOR = new Parcelable.Creator<CouponBaseEntity>() {
        @Override
        public CouponBaseEntity createFromParcel(Parcel source) {
            return new CouponBaseEntity(source);
        }

        @Override
        public CouponBaseEntity[] newArray(int size) {
            return new CouponBaseEntity[size];
        }
    };
}
