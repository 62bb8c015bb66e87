/*
 * Package-private wrapper that parcels a list of shipping addresses as one value.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

class ShippingAddressDatas implements Parcelable {

    private List<ShippingAddressBean> results;

    public List<ShippingAddressBean> getResults() {
        return results;
    }

    public void setResults(List<ShippingAddressBean> results) {
        this.results = results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element with its type tag. That lets readList rebuild the items as
        // ShippingAddressBean through their own CREATOR.
        dest.writeList(this.results);
    }

    public ShippingAddressDatas() {
    }

    /**
     * Rebuilds the list from a parcel written by writeToParcel.
     */
    public ShippingAddressDatas(Parcel in) {
        // A fresh ArrayList is created before reading, so after unparceling, results is a non-null
        // ArrayList rather than whatever list was written.
        this.results = new ArrayList<ShippingAddressBean>();
        // The class loader lets readList resolve the ShippingAddressBean type tags stored by
        // writeList.
        in.readList(this.results, ShippingAddressBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShippingAddressDatas> CREATOR = new Parcelable.Creator<ShippingAddressDatas>() {
        @Override
        public ShippingAddressDatas createFromParcel(Parcel source) {
            return new ShippingAddressDatas(source);
        }

        @Override
        public ShippingAddressDatas[] newArray(int size) {
            return new ShippingAddressDatas[size];
        }
    };
}
