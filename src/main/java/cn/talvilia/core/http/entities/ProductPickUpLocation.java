/*
 * Carries one pick-up point through a Parcel, with the Parcel constructor reading the four
 * strings, three doubles and one byte in the order writeToParcel writes them. Besides the place
 * data it carries selected, which is parceled with the rest, so a selection made before the object
 * is handed on arrives with the copy.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place a product can be picked up; distance is in km; selected is only set by the app.
 */
public class ProductPickUpLocation implements Parcelable {
    private String id;
    private String name;
    private String phone;
    private String fullAddress;
    /**
     * Latitude and longitude are plain doubles with no range check, and they are 0.0 when unset.
     */
    private double latitude;
    private double longitude;
    private double distance;
    /**
     * Primitive, so a new location starts unselected (false).
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getDistance() {
        return distance;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ProductPickUpLocation() {
    }

    protected ProductPickUpLocation(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.fullAddress = in.readString();
        // Three doubles in a row: latitude, longitude, distance. Because their types match,
        // reordering them on one side would swap the values silently instead of failing.
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.distance = in.readDouble();
        // The flag travels as a byte, and any nonzero byte counts as true. Example: writeToParcel
        // writes 1 for a selected location, and 1 != 0 gives true.
        this.selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.fullAddress);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.distance);
        // Writes 1 for true and 0 for false, the pair that the constructor's != 0 test decodes.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<ProductPickUpLocation> CREATOR = new Parcelable.Creator<ProductPickUpLocation>() {
        @Override
        public ProductPickUpLocation createFromParcel(Parcel source) {
            return new ProductPickUpLocation(source);
        }

        @Override
        public ProductPickUpLocation[] newArray(int size) {
            return new ProductPickUpLocation[size];
        }
    };
}
