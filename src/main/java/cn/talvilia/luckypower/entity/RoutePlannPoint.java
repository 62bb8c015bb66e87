/*
 * A single point of a planned route, stored by Realm and passed as a Parcelable; RoutePlannBean
 * uses it for the start, the stop and the sampled polyline vertices. location holds the position
 * as text. type is a plain field outside the Realm accessors, toString and the Parcel.
 */
package cn.talvilia.luckypower.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.RoutePlannPointRealmProxyInterface;

/**
 * Realm
 * route_plann第一步点实体类
 */
public class RoutePlannPoint extends RealmObject implements Parcelable,RoutePlannPointRealmProxyInterface {

    private String location;
    private String name;
    private String address;
    /**
     * An int copied from PoiItem.getDistance for start and stop points; sampled vertices are never
     * given one and keep 0.
     */
    private int distance;
    /** 0 for the start of a plan, 1 for its destination; set when the plan is drawn. */
    private int type;

    public int getDistance() {
        return realmGet$distance();
    }

    public void setDistance(int distance) {
        realmSet$distance(distance);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getType() {
        // Read and written straight from the field, without realmGet$/realmSet$.
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Leaves out type.
        return "RoutePlannPoint{" +
                "location='" + realmGet$location() + '\'' +
                ", name='" + realmGet$name() + '\'' +
                ", address='" + realmGet$address() + '\'' +
                ", distance=" + realmGet$distance() +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is location, name, address, distance; the Parcel constructor reads them in the
        // same order.
        dest.writeString(this.realmGet$location());
        dest.writeString(this.realmGet$name());
        dest.writeString(this.realmGet$address());
        dest.writeInt(this.realmGet$distance());
    }

    /**
     * Public no-argument constructor required by Realm.
     */
    public RoutePlannPoint() {
    }

    /**
     * type is not in the Parcel, so a rebuilt point has type 0.
     */
    protected RoutePlannPoint(Parcel in) {
        this.location = in.readString();
        this.name = in.readString();
        this.address = in.readString();
        this.distance = in.readInt();
    }

    /**
     * The Parcelable contract uses this CREATOR to rebuild points.
     */
    public static final Parcelable.Creator<RoutePlannPoint> CREATOR = new Parcelable.Creator<RoutePlannPoint>() {
        @Override
        public RoutePlannPoint createFromParcel(Parcel source) {
            return new RoutePlannPoint(source);
        }

        @Override
        public RoutePlannPoint[] newArray(int size) {
            return new RoutePlannPoint[size];
        }
    };

    /**
     * Plain field accessors; the public getters and setters delegate to them.
     */
    @Override
    public void realmSet$distance(int distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public int realmGet$distance() {
        return distance;
    }
}
