/*
 * Carries a car model's id and name and implements Parcelable so it can be passed between screens;
 * writeToParcel and the Parcel constructor handle the two strings in the same order.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A car model of a brand.
 */
public class CarTypeData implements Parcelable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CarTypeData() {
    }

    /**
     * Must read in the same id-then-name order as writeToParcel. writeString and readString keep a
     * null string as null.
     */
    protected CarTypeData(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    /**
     * Android uses this CREATOR to rebuild models from a parcel; newArray gives an array of nulls.
     */
    public static final Parcelable.Creator<CarTypeData> CREATOR = new Parcelable.Creator<CarTypeData>() {
        @Override
        public CarTypeData createFromParcel(Parcel source) {
            return new CarTypeData(source);
        }

        @Override
        public CarTypeData[] newArray(int size) {
            return new CarTypeData[size];
        }
    };
}
