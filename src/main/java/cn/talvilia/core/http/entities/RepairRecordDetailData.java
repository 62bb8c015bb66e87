/*
 * Holds the detail of one maintenance record: text fields, three id/name references to a station,
 * a pile and a service provider, a list of status transitions, and a list of pictures. All four
 * types implement Parcelable, so a record can be passed between Android components as a Parcel.
 * For each type, writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. The nested beans are written and read by the outer class, so a change to one nested
 * layout changes the outer stream too.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RepairRecordDetailData implements Parcelable {

    private String id;
    private String processNumber;
    /**
     * The station, pile and service provider all reuse EvChargingStationBean, so each of the three
     * carries only an id and a name.
     */
    private EvChargingStationBean evChargingStation;
    private EvChargingStationBean evChargingPile;
    private EvChargingStationBean serviceProvider;
    private String status;
    private String createdAt;
    private String updatedAt;
    private String evChargingGunId;
    private String description;
    private String evChargingStationAddress;
    private String evChargingStationFullAddress;
    /**
     * May be null. The parcel round trip keeps it null, because writeTypedList writes a null
     * marker and createTypedArrayList turns that marker back into null.
     */
    private List<ChargerMaintenanceTransitionsBean> chargerMaintenanceTransitions;
    private List<PicturesBean> pictures;

    /**
     * Leaves every field null until the setters run. Keep this constructor alongside the Parcel
     * one so instances can still be built empty.
     */
    public RepairRecordDetailData() {
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it also change this
     * record.
     */
    public List<ChargerMaintenanceTransitionsBean> getChargerMaintenanceTransitions() {
        return chargerMaintenanceTransitions;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getEvChargingGunId() {
        return evChargingGunId;
    }

    public EvChargingStationBean getEvChargingPile() {
        return evChargingPile;
    }

    public EvChargingStationBean getEvChargingStation() {
        return evChargingStation;
    }

    public String getEvChargingStationAddress() {
        return evChargingStationAddress;
    }

    public String getEvChargingStationFullAddress() {
        return evChargingStationFullAddress;
    }

    public String getId() {
        return id;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public String getProcessNumber() {
        return processNumber;
    }

    public EvChargingStationBean getServiceProvider() {
        return serviceProvider;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setChargerMaintenanceTransitions(List<ChargerMaintenanceTransitionsBean> chargerMaintenanceTransitions) {
        this.chargerMaintenanceTransitions = chargerMaintenanceTransitions;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEvChargingGunId(String evChargingGunId) {
        this.evChargingGunId = evChargingGunId;
    }

    public void setEvChargingPile(EvChargingStationBean evChargingPile) {
        this.evChargingPile = evChargingPile;
    }

    public void setEvChargingStation(EvChargingStationBean evChargingStation) {
        this.evChargingStation = evChargingStation;
    }

    public void setEvChargingStationAddress(String evChargingStationAddress) {
        this.evChargingStationAddress = evChargingStationAddress;
    }

    public void setEvChargingStationFullAddress(String evChargingStationFullAddress) {
        this.evChargingStationFullAddress = evChargingStationFullAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    public void setProcessNumber(String processNumber) {
        this.processNumber = processNumber;
    }

    public void setServiceProvider(EvChargingStationBean serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors; none of these fields are descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.processNumber);
        // writeParcelable stores the bean's class name before its contents, or a null marker, so a
        // null station, pile or provider comes back as null.
        dest.writeParcelable(this.evChargingStation, flags);
        dest.writeParcelable(this.evChargingPile, flags);
        dest.writeParcelable(this.serviceProvider, flags);
        dest.writeString(this.status);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeString(this.evChargingGunId);
        dest.writeString(this.description);
        dest.writeString(this.evChargingStationAddress);
        dest.writeTypedList(this.chargerMaintenanceTransitions);
        dest.writeTypedList(this.pictures);
        // The full address is written last, after both lists, even though it is declared earlier.
        // The read at the end of the constructor depends on this position.
        dest.writeString(this.evChargingStationFullAddress);
    }

    /**
     * Rebuilds a record by reading back in exactly the order writeToParcel used: two strings,
     * three beans, six strings, two lists, one string.
     */
    public RepairRecordDetailData(Parcel in) {
        this.id = in.readString();
        this.processNumber = in.readString();
        // The class loader lets readParcelable resolve the class name that writeParcelable stored.
        // Without it, the nested bean may fail to load outside the framework's own loader.
        this.evChargingStation = in.readParcelable(EvChargingStationBean.class.getClassLoader());
        this.evChargingPile = in.readParcelable(EvChargingStationBean.class.getClassLoader());
        this.serviceProvider = in.readParcelable(EvChargingStationBean.class.getClassLoader());
        this.status = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.evChargingGunId = in.readString();
        this.description = in.readString();
        this.evChargingStationAddress = in.readString();
        // createTypedArrayList builds each element through the nested CREATOR. It yields a new
        // ArrayList, or null if a null list was written.
        this.chargerMaintenanceTransitions = in.createTypedArrayList(ChargerMaintenanceTransitionsBean.CREATOR);
        this.pictures = in.createTypedArrayList(PicturesBean.CREATOR);
        this.evChargingStationFullAddress = in.readString();
    }

    /**
     * Parcelable requires a public static field with this name. The framework looks it up to
     * rebuild records and to allocate arrays of them.
     */
    public static final Creator<RepairRecordDetailData> CREATOR = new Creator<RepairRecordDetailData>() {
        @Override
        public RepairRecordDetailData createFromParcel(Parcel source) {
            return new RepairRecordDetailData(source);
        }

        @Override
        public RepairRecordDetailData[] newArray(int size) {
            return new RepairRecordDetailData[size];
        }
    };

    /**
     * Generic id and name pair. It is parceled as two strings, id first, so writeToParcel and the
     * Parcel constructor must keep that order.
     */
    public static class EvChargingStationBean implements Parcelable {

        private String id;
        private String name;

        public EvChargingStationBean() {
        }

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        public EvChargingStationBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        public static final Creator<EvChargingStationBean> CREATOR = new Creator<EvChargingStationBean>() {
            @Override
            public EvChargingStationBean createFromParcel(Parcel source) {
                return new EvChargingStationBean(source);
            }

            @Override
            public EvChargingStationBean[] newArray(int size) {
                return new EvChargingStationBean[size];
            }
        };
    }

    /**
     * One step in the record's history. It is parceled as status, createdAt and description, in
     * that order on both the write and the read side.
     */
    public static class ChargerMaintenanceTransitionsBean implements Parcelable {

        private String status;
        private String createdAt;
        private String description;

        public ChargerMaintenanceTransitionsBean() {
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDescription() {
            return description;
        }

        public String getStatus() {
            return status;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.status);
            dest.writeString(this.createdAt);
            dest.writeString(this.description);
        }

        public ChargerMaintenanceTransitionsBean(Parcel in) {
            this.status = in.readString();
            this.createdAt = in.readString();
            this.description = in.readString();
        }

        public static final Creator<ChargerMaintenanceTransitionsBean> CREATOR = new Creator<ChargerMaintenanceTransitionsBean>() {
            @Override
            public ChargerMaintenanceTransitionsBean createFromParcel(Parcel source) {
                return new ChargerMaintenanceTransitionsBean(source);
            }

            @Override
            public ChargerMaintenanceTransitionsBean[] newArray(int size) {
                return new ChargerMaintenanceTransitionsBean[size];
            }
        };
    }

    /**
     * One attached picture, made of an id and a URL. It is parceled as two strings, id first, then
     * url.
     */
    public static class PicturesBean implements Parcelable {

        private String id;
        private String url;

        public PicturesBean() {
        }

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.url);
        }

        public PicturesBean(Parcel in) {
            this.id = in.readString();
            this.url = in.readString();
        }

        public static final Creator<PicturesBean> CREATOR = new Creator<PicturesBean>() {
            @Override
            public PicturesBean createFromParcel(Parcel source) {
                return new PicturesBean(source);
            }

            @Override
            public PicturesBean[] newArray(int size) {
                return new PicturesBean[size];
            }
        };
    }
}
