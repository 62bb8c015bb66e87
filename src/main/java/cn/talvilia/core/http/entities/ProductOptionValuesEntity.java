/*
 * Carries one option value through a Parcel, with the reader mirroring the writer: two strings,
 * then the fee as a double.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A value of a product option and what it adds to the price.
 */
public class ProductOptionValuesEntity implements Parcelable {
    private String id;
    private String value;
    /**
     * A double with no currency or rounding applied; it reads as 0.0 when unset.
     */
    private double increaseFee;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public double getIncreaseFee() {
        return increaseFee;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setIncreaseFee(double increaseFee) {
        this.increaseFee = increaseFee;
    }

    public ProductOptionValuesEntity() {
    }

    /**
     * The fee is read last because it is written last; moving it on only one side would misalign
     * the parcel.
     */
    protected ProductOptionValuesEntity(Parcel in) {
        this.id = in.readString();
        this.value = in.readString();
        this.increaseFee = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.value);
        dest.writeDouble(this.increaseFee);
    }

    /**
     * Used by ProductOptionEntity's createTypedArrayList to build each element of its value list.
     */
    public static final Parcelable.Creator<ProductOptionValuesEntity> CREATOR = new Parcelable.Creator<ProductOptionValuesEntity>() {
        @Override
        public ProductOptionValuesEntity createFromParcel(Parcel source) {
            return new ProductOptionValuesEntity(source);
        }

        @Override
        public ProductOptionValuesEntity[] newArray(int size) {
            return new ProductOptionValuesEntity[size];
        }
    };
}
