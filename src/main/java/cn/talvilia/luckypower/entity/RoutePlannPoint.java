package cn.talvilia.luckypower.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.u;

/**
 * Realm
 * route_plann第一步点实体类
 */
public class RoutePlannPoint extends RealmObject implements Parcelable,u {

    /**
     * Route point stored by Realm. location is "latitude,longitude" text for polyline points, or
     * the LatLonPoint string for a POI.
     */
    private String location;
    private String name;
    private String address;
    /**
     * Set from the PoiItem distance for start and stop points; polyline points keep 0.
     */
    private int distance;
    /** 0 for the start of a plan, 1 for its destination; set when the plan is drawn. */
    private int type;

    public int getDistance() {
        return h();
    }

    public void setDistance(int distance) {
        b(distance);
    }

    public String getAddress() {
        return g();
    }

    public void setAddress(String address) {
        f(address);
    }

    public String getLocation() {
        return e();
    }

    public void setLocation(String location) {
        d(location);
    }

    public String getName() {
        return f();
    }

    public void setName(String name) {
        e(name);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "RoutePlannPoint{" +
                "location='" + e() + '\'' +
                ", name='" + f() + '\'' +
                ", address='" + g() + '\'' +
                ", distance=" + h() +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three strings, then an int. RoutePlannPoint(Parcel) must read in this same order.
        dest.writeString(this.e());
        dest.writeString(this.f());
        dest.writeString(this.g());
        dest.writeInt(this.h());
    }

    public RoutePlannPoint() {
    }

    /**
     * The field order here mirrors writeToParcel; reordering one side breaks every point passed
     * through a Parcel.
     */
    protected RoutePlannPoint(Parcel in) {
        this.location = in.readString();
        this.name = in.readString();
        this.address = in.readString();
        this.distance = in.readInt();
    }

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

    @Override
    public void b(int distance) {
        this.distance = distance;
    }

    @Override
    public void d(String location) {
        this.location = location;
    }

    @Override
    public String e() {
        return location;
    }

    @Override
    public void e(String name) {
        this.name = name;
    }

    @Override
    public String f() {
        return name;
    }

    @Override
    public void f(String address) {
        this.address = address;
    }

    @Override
    public String g() {
        return address;
    }

    @Override
    public int h() {
        return distance;
    }
}
