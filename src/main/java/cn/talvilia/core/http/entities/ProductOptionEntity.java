/*
 * Carries one option and its list of values through a Parcel. writeToParcel writes id, name and
 * then the value list, and the protected constructor reads them back in that order, rebuilding
 * each value through ProductOptionValuesEntity.CREATOR. Product in turn writes a list of these
 * options, so the formats nest.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * An option of a product (e.g. include_charger) and its values.
 */
public class ProductOptionEntity implements Parcelable {
    private String id;
    private String name;
    private List<ProductOptionValuesEntity> productOptionValues;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ProductOptionValuesEntity> getProductOptionValues() {
        return productOptionValues;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductOptionValues(List<ProductOptionValuesEntity> productOptionValues) {
        this.productOptionValues = productOptionValues;
    }

    public ProductOptionEntity() {
    }

    protected ProductOptionEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // The typed list is read with the element type's CREATOR, so it has to match the
        // writeTypedList call below; a null list survives the round trip as null.
        this.productOptionValues = in.createTypedArrayList(ProductOptionValuesEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeTypedList(this.productOptionValues);
    }

    public static final Parcelable.Creator<ProductOptionEntity> CREATOR = new Parcelable.Creator<ProductOptionEntity>() {
        @Override
        public ProductOptionEntity createFromParcel(Parcel source) {
            return new ProductOptionEntity(source);
        }

        @Override
        public ProductOptionEntity[] newArray(int size) {
            return new ProductOptionEntity[size];
        }
    };
}
