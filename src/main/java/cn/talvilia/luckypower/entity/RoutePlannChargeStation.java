/*
 * A charging station along a planned route, stored by Realm and passed between components as a
 * Parcelable. RoutePlannBean fills its text fields from map marker data. Several getters expose
 * the same stored fields under other names, and getRegion joins two of them. label, chargedMileage
 * and power are plain fields with no realmGet$/realmSet$ methods, and of these only label goes
 * into the Parcel. writeToParcel and the Parcel constructor must list the fields in the same
 * order.
 */
package cn.talvilia.luckypower.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.RoutePlannChargeStationRealmProxyInterface;

/**
 * Realm
 * 路线规划时的充电站实体类
 */
public class RoutePlannChargeStation extends RealmObject implements Parcelable,RoutePlannChargeStationRealmProxyInterface {

    /**
     * Location, distance and rate values are all kept as text, in the form they have in the
     * marker's map.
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
    /**
     * No public getter or setter; toString and writeToParcel read it through realmGet$chargFee.
     */
    private double chargFee;
    /** Stop number shown on the station's marker; set when the plan is drawn. */
    private String label;
    /** Kilometres of range charged at this stop. */
    private int chargedMileage;
    /** Rated power of the station's chargers in kW. */
    private double power;

    /**
     * chargTime can be set only through realmSet$chargTime(int).
     */
    public int getChargTime() {
        return realmGet$chargTime();
    }

    /**
     * distance is text here, unlike RoutePlannPoint.distance, which is an int.
     */
    public String getDistance() {
        return realmGet$distance();
    }

    public void setDistance(String distance) {
        realmSet$distance(distance);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getProvince() {
        return realmGet$province();
    }

    public void setProvince(String province) {
        realmSet$province(province);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getTopChargeRate() {
        return realmGet$topChargeRate();
    }

    public void setTopChargeRate(String topChargeRate) {
        realmSet$topChargeRate(topChargeRate);
    }

    public void setSerialNumber(String serialNumber) {
        realmSet$serialNumber(serialNumber);
    }

    public String getAddress() {
        return realmGet$address();
    }

    /** The charge level of the station (1 slow, 2 fast, 3 super), as its top charge rate. */
    public String getChargeType() {
        // Returns the same stored value as getTopChargeRate.
        return realmGet$topChargeRate();
    }

    public String getChargerNumber() {
        // Same value that setSerialNumber stores; no getter exists under that name.
        return realmGet$serialNumber();
    }

    public String getRegion() {
        // Plain concatenation with no separator: province "P" and city "C" give "PC", and a null
        // city gives "Pnull".
        return realmGet$province() + realmGet$city();
    }

    public String getLabel() {
        // label is a plain field, read and written without Realm accessors.
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * No code in this class assigns chargedMileage or power, so objects built by either
     * constructor hold 0 and 0.0.
     */
    public int getChargedMileage() {
        return chargedMileage;
    }

    public double getPower() {
        return power;
    }

    /**
     * 0: the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight strings, an int and a double, then the label. This order must match
        // RoutePlannChargeStation(Parcel) exactly, or every later field shifts.
        dest.writeString(this.realmGet$name());
        dest.writeString(this.realmGet$location());
        dest.writeString(this.realmGet$address());
        dest.writeString(this.realmGet$topChargeRate());
        dest.writeString(this.realmGet$serialNumber());
        dest.writeString(this.realmGet$city());
        dest.writeString(this.realmGet$province());
        dest.writeString(this.realmGet$distance());
        dest.writeInt(this.realmGet$chargTime());
        dest.writeDouble(this.realmGet$chargFee());
        // chargedMileage and power are not written, so a station rebuilt from a Parcel loses them.
        dest.writeString(this.label);
    }

    /**
     * Realm needs a public no-argument constructor; it leaves every field null or zero.
     */
    public RoutePlannChargeStation() {
    }

    protected RoutePlannChargeStation(Parcel in) {
        // Assigns fields directly, not through realmSet$, which gives an unmanaged object.
        this.name = in.readString();
        this.location = in.readString();
        this.address = in.readString();
        this.topChargeRate = in.readString();
        this.serialNumber = in.readString();
        this.city = in.readString();
        this.province = in.readString();
        this.distance = in.readString();
        // Besides the realmSet$ methods, this is where chargTime and chargFee get their values.
        this.chargTime = in.readInt();
        this.chargFee = in.readDouble();
        // label is read last because writeToParcel writes it last.
        this.label = in.readString();
    }

    /**
     * CREATOR is what the Parcelable contract looks up to rebuild a station.
     */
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
        // Prints the ten Realm-backed fields and leaves out label, chargedMileage and power.
        return "RoutePlannChargeStation{" +
                "name='" + realmGet$name() + '\'' +
                ", location='" + realmGet$location() + '\'' +
                ", address='" + realmGet$address() + '\'' +
                ", topChargeRate='" + realmGet$topChargeRate() + '\'' +
                ", serialNumber='" + realmGet$serialNumber() + '\'' +
                ", city='" + realmGet$city() + '\'' +
                ", province='" + realmGet$province() + '\'' +
                ", distance='" + realmGet$distance() + '\'' +
                ", chargTime=" + realmGet$chargTime() +
                ", chargFee=" + realmGet$chargFee() +
                '}';
    }

    /**
     * This is the only writer of chargFee, and realmGet$chargFee() is its only reader.
     */
    @Override
    public void realmSet$chargFee(double chargFee) {
        this.chargFee = chargFee;
    }

    /**
     * These realmGet$/realmSet$ methods assign or return the plain fields, and the public getters
     * and setters delegate to them.
     */
    @Override
    public void realmSet$chargTime(int chargTime) {
        this.chargTime = chargTime;
    }

    @Override
    public String realmGet$name() {
        return name;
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
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public String realmGet$topChargeRate() {
        return topChargeRate;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public String realmGet$serialNumber() {
        return serialNumber;
    }

    @Override
    public void realmSet$topChargeRate(String topChargeRate) {
        this.topChargeRate = topChargeRate;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$serialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public String realmGet$distance() {
        return distance;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public int realmGet$chargTime() {
        return chargTime;
    }

    @Override
    public void realmSet$distance(String distance) {
        this.distance = distance;
    }

    @Override
    public double realmGet$chargFee() {
        return chargFee;
    }
}
