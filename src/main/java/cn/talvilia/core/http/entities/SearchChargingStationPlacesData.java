/*
 * Carries both halves of a keyword search reply, station matches and place matches, in two
 * separate lists. Each row type can be flattened into an Android Parcel and rebuilt from one, so
 * the lists can pass between screens. Stations go through StationData's accessors to do this,
 * while places use their own fields. In both types, the Parcel constructor must read values in
 * exactly the order that writeToParcel writes them.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Result of a keyword search: matching charging stations and matching places (destinations).
 * Both kinds of row are Parcelable so the full lists can be handed to the result screen.
 */
public class SearchChargingStationPlacesData {
    /**
     * Each list stays null until its setter runs, so callers need a null check as well as an empty
     * check.
     */
    private List<EvChargingStationsBean> evChargingStations;
    private List<PlacesBean> places;

    public List<EvChargingStationsBean> getEvChargingStations() {
        return evChargingStations;
    }

    public List<PlacesBean> getPlaces() {
        return places;
    }

    public void setEvChargingStations(List<EvChargingStationsBean> evChargingStations) {
        this.evChargingStations = evChargingStations;
    }

    public void setPlaces(List<PlacesBean> places) {
        this.places = places;
    }

    /**
     * A matching station. It is a StationData, so the station list adapter shows it; only the
     * fields the result screen needs travel through a Parcel (id, serial number, name, address,
     * position, distance, gun counts and current price).
     */
    public static class EvChargingStationsBean extends StationData implements Parcelable {

        /**
         * Builds an empty bean with every inherited field at its default; the Parcel constructor
         * below is the other way to create one.
         */
        public EvChargingStationsBean() {
        }

        /**
         * Reads twelve values in the order writeToParcel writes them: four strings, then three
         * doubles, then four ints, then one double. If only one of the two methods is reordered,
         * every later value lands in the wrong field.
         */
        protected EvChargingStationsBean(Parcel in) {
            setId(in.readString());
            setSerialNumber(in.readString());
            setName(in.readString());
            setAddress(in.readString());
            // Latitude and longitude cross the Parcel as doubles but go back into the setters as
            // text through String.valueOf; for example, 31.23 is restored as "31.23".
            setLatitude(String.valueOf(in.readDouble()));
            setLongitude(String.valueOf(in.readDouble()));
            setDistance(in.readDouble());
            setDcAvailableGunsCount(in.readInt());
            setDcGunsCount(in.readInt());
            setAcAvailableGunsCount(in.readInt());
            setAcGunsCount(in.readInt());
            setCurrentTotalPrice(in.readDouble());
        }

        @Override
        public int describeContents() {
            // Zero means the Parcel holds no file descriptors, which fits here because only
            // strings and numbers are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(getId());
            dest.writeString(getSerialNumber());
            dest.writeString(getName());
            dest.writeString(getAddress());
            // getLatitude's value is written as a double; this is the counterpart of the
            // String.valueOf conversion in the Parcel constructor.
            dest.writeDouble(getLatitude());
            dest.writeDouble(getLongitude());
            dest.writeDouble(getDistance());
            dest.writeInt(getDcAvailableGunsCount());
            dest.writeInt(getDcGunsCount());
            dest.writeInt(getAcAvailableGunsCount());
            dest.writeInt(getAcGunsCount());
            dest.writeDouble(getCurrentTotalPrice());
        }

        /**
         * Android looks up this public static CREATOR field by name when it unparcels the class;
         * without it, the bean cannot be read back from a Parcel.
         */
        public static final Parcelable.Creator<EvChargingStationsBean> CREATOR = new Parcelable.Creator<EvChargingStationsBean>() {
            @Override
            public EvChargingStationsBean createFromParcel(Parcel source) {
                return new EvChargingStationsBean(source);
            }

            @Override
            public EvChargingStationsBean[] newArray(int size) {
                // Only allocates an array of the given size; its slots stay null until they are
                // filled.
                return new EvChargingStationsBean[size];
            }
        };
    }

    /**
     * A matching place (a destination from the map search).
     */
    public static class PlacesBean implements Parcelable {
        /**
         * Unlike the station bean, these are the class's own fields, so the Parcel code reads and
         * writes them directly instead of through accessors.
         */
        private String id;
        private String name;
        private String address;
        private double latitude;
        private double longitude;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public PlacesBean() {
        }

        /**
         * Reads id, name, address, latitude and longitude in the same order writeToParcel writes
         * them, so the two methods must change together.
         */
        protected PlacesBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.address = in.readString();
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.address);
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longitude);
        }

        public static final Parcelable.Creator<PlacesBean> CREATOR = new Parcelable.Creator<PlacesBean>() {
            @Override
            public PlacesBean createFromParcel(Parcel source) {
                return new PlacesBean(source);
            }

            @Override
            public PlacesBean[] newArray(int size) {
                return new PlacesBean[size];
            }
        };
    }
}
