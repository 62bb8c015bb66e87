package cn.talvilia.luckypower.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.t;

/**
 * Realm
 * 路线规划时的充电站实体类
 */
public class RoutePlannChargeStation extends RealmObject implements Parcelable,t {

    /**
     * Realm entity for a charging station on a planned route. All descriptive fields are strings
     * copied from a marker map, including distance.
     */
    private String name;
    private String location;
    private String address;
    private String topChargeRate;
    private String serialNumber;
    private String city;
    private String province;
    private String distance;
    private int chargTime;
    private double chargFee;
    /** Stop number shown on the station's marker; set when the plan is drawn. */
    private String label;
    /** Kilometres of range charged at this stop. */
    private int chargedMileage;
    /** Rated power of the station's chargers in kW. */
    private double power;

    /**
     * p() returns chargTime; it can be set only through a(int).
     */
    public int getChargTime() {
        return p();
    }

    public String getDistance() {
        return o();
    }

    public void setDistance(String distance) {
        p(distance);
    }

    public String getCity() {
        return m();
    }

    public void setCity(String city) {
        n(city);
    }

    public String getProvince() {
        return n();
    }

    public void setProvince(String province) {
        o(province);
    }

    public String getName() {
        return h();
    }

    public void setName(String name) {
        i(name);
    }

    public String getLocation() {
        return i();
    }

    public void setLocation(String location) {
        // j(String) writes location, while j() reads address; getter and setter letters do not
        // pair up.
        j(location);
    }

    public void setAddress(String address) {
        k(address);
    }

    public String getTopChargeRate() {
        return k();
    }

    public void setTopChargeRate(String topChargeRate) {
        l(topChargeRate);
    }

    public void setSerialNumber(String serialNumber) {
        m(serialNumber);
    }

    public String getAddress() {
        return j();
    }

    /** The charge level of the station (1 slow, 2 fast, 3 super), as its top charge rate. */
    public String getChargeType() {
        return k();
    }

    public String getChargerNumber() {
        return l();
    }

    public String getRegion() {
        return n() + m();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getChargedMileage() {
        return chargedMileage;
    }

    public double getPower() {
        return power;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight strings, an int and a double, then the label. This order must match
        // RoutePlannChargeStation(Parcel) exactly, or every later field shifts.
        dest.writeString(this.h());
        dest.writeString(this.i());
        dest.writeString(this.j());
        dest.writeString(this.k());
        dest.writeString(this.l());
        dest.writeString(this.m());
        dest.writeString(this.n());
        dest.writeString(this.o());
        dest.writeInt(this.p());
        dest.writeDouble(this.q());
        dest.writeString(this.label);
    }

    /**
     * Public no-argument constructor for Realm and for code that builds stations from markers.
     */
    public RoutePlannChargeStation() {
    }

    /**
     * Reads in the same order that writeToParcel writes; a null string comes back as null.
     */
    protected RoutePlannChargeStation(Parcel in) {
        this.name = in.readString();
        this.location = in.readString();
        this.address = in.readString();
        this.topChargeRate = in.readString();
        this.serialNumber = in.readString();
        this.city = in.readString();
        this.province = in.readString();
        this.distance = in.readString();
        this.chargTime = in.readInt();
        this.chargFee = in.readDouble();
        this.label = in.readString();
    }

    public static final Parcelable.Creator<RoutePlannChargeStation> CREATOR = new Parcelable.Creator<RoutePlannChargeStation>() {
        @Override
        public RoutePlannChargeStation createFromParcel(Parcel source) {
            return new RoutePlannChargeStation(source);
        }

        @Override
        public RoutePlannChargeStation[] newArray(int size) {
            return new RoutePlannChargeStation[size];
        }
    };

    @Override
    public String toString() {
        return "RoutePlannChargeStation{" +
                "name='" + h() + '\'' +
                ", location='" + i() + '\'' +
                ", address='" + j() + '\'' +
                ", topChargeRate='" + k() + '\'' +
                ", serialNumber='" + l() + '\'' +
                ", city='" + m() + '\'' +
                ", province='" + n() + '\'' +
                ", distance='" + o() + '\'' +
                ", chargTime=" + p() +
                ", chargFee=" + q() +
                '}';
    }

    /**
     * This is the only writer of chargFee, and q() is its only reader.
     */
    @Override
    public void a(double chargFee) {
        this.chargFee = chargFee;
    }

    @Override
    public void a(int chargTime) {
        this.chargTime = chargTime;
    }

    @Override
    public String h() {
        return name;
    }

    @Override
    public String i() {
        return location;
    }

    @Override
    public void i(String name) {
        this.name = name;
    }

    @Override
    public String j() {
        return address;
    }

    @Override
    public void j(String location) {
        this.location = location;
    }

    @Override
    public String k() {
        return topChargeRate;
    }

    @Override
    public void k(String address) {
        this.address = address;
    }

    @Override
    public String l() {
        return serialNumber;
    }

    @Override
    public void l(String topChargeRate) {
        this.topChargeRate = topChargeRate;
    }

    @Override
    public String m() {
        return city;
    }

    @Override
    public void m(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public String n() {
        return province;
    }

    @Override
    public void n(String city) {
        this.city = city;
    }

    @Override
    public String o() {
        return distance;
    }

    @Override
    public void o(String province) {
        this.province = province;
    }

    @Override
    public int p() {
        return chargTime;
    }

    @Override
    public void p(String distance) {
        this.distance = distance;
    }

    @Override
    public double q() {
        return chargFee;
    }
}
