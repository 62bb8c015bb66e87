/*
 * Holds one shipping address: province, city and district as AreaBean values, plus street address,
 * addressee, phone, a full-address string and a default flag. It is Parcelable, and writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class ShippingAddressBean implements Parcelable {

    private String id;
    private AreaBean province;
    private AreaBean city;
    private AreaBean district;
    private String address;
    private String addressee;
    private String phone;
    private String fullAddress;
    /**
     * Tells whether this is the default address. It is reached through isDefault and setDefault,
     * and is parceled as a single byte.
     */
    private boolean isDefault;


    public String getAddress() {
        return address;
    }

    public String getAddressee() {
        return addressee;
    }

    public AreaBean getCity() {
        return city;
    }

    public AreaBean getDistrict() {
        return district;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public AreaBean getProvince() {
        return province;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public void setCity(AreaBean city) {
        this.city = city;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDistrict(AreaBean district) {
        this.district = district;
    }

    /**
     * Removes every double-quote character before storing, so "\"No. 5 Road\"" is stored as No. 5
     * Road. A null argument throws NullPointerException. The Parcel constructor assigns the field
     * directly, so unparceled values are not stripped again.
     */
    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress.replace("\"", "");
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(AreaBean province) {
        this.province = province;
    }

    public ShippingAddressBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // writeParcelable accepts these fields, so AreaBean is a Parcelable. A null area
        // round-trips as null.
        dest.writeParcelable(this.province, flags);
        dest.writeParcelable(this.city, flags);
        dest.writeParcelable(this.district, flags);
        dest.writeString(this.address);
        dest.writeString(this.addressee);
        dest.writeString(this.phone);
        dest.writeString(this.fullAddress);
        // Parcel has no boolean write here, so the flag is stored as the byte 1 or 0.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields back in write order: a string, three areas, four strings, then one byte.
     */
    public ShippingAddressBean(Parcel in) {
        this.id = in.readString();
        this.province = in.readParcelable(AreaBean.class.getClassLoader());
        this.city = in.readParcelable(AreaBean.class.getClassLoader());
        this.district = in.readParcelable(AreaBean.class.getClassLoader());
        this.address = in.readString();
        this.addressee = in.readString();
        this.phone = in.readString();
        this.fullAddress = in.readString();
        // Any nonzero byte counts as true, matching the 1 written for true.
        this.isDefault = in.readByte() != 0;
    }

    public static final Creator<ShippingAddressBean> CREATOR = new Creator<ShippingAddressBean>() {
        @Override
        public ShippingAddressBean createFromParcel(Parcel source) {
            return new ShippingAddressBean(source);
        }

        @Override
        public ShippingAddressBean[] newArray(int size) {
            return new ShippingAddressBean[size];
        }
    };
}
