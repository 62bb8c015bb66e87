/*
 * Describes one of the user's vehicles, with nested brand, type, permit and review-transition
 * objects, and carries it between Android components as a Parcelable. In each class, writeToParcel
 * and the Parcel constructor must keep the same order, because values are read back by position
 * and not by name. Nested objects go through writeParcelable and readParcelable, which record the
 * concrete class so that the matching CREATOR can rebuild it. isDefault is not written, so a car
 * rebuilt from a parcel always reports false for it.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class MyCarsData implements Parcelable {

    private String id;
    private CarBrandData carBrand;
    private CarTypeData carType;
    private VehiclePermitBean vehiclePermit;
    private String plateNumber;
    private String vin;
    private String usage;
    private String auditStatus;
    private TransitionBean transition;
    private boolean isDefault;
    private String otherCarBrand;
    private String otherCarType;

    /**
     * The no-arg constructor lets a JSON mapper or a caller create an empty car and fill it
     * through the setters.
     */
    public MyCarsData() {
    }

    /**
     * Never returns null: a missing status becomes "", so the result can be compared or used
     * without a null check.
     */
    public String getAuditStatus() {
        return auditStatus == null ? "" : auditStatus;
    }

    public CarBrandData getCarBrand() {
        return carBrand;
    }

    public CarTypeData getCarType() {
        return carType;
    }

    public String getId() {
        return id;
    }

    public String getOtherCarBrand() {
        return otherCarBrand;
    }

    public String getOtherCarType() {
        return otherCarType;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public TransitionBean getTransition() {
        return transition;
    }

    public String getUsage() {
        return usage;
    }

    public VehiclePermitBean getVehiclePermit() {
        return vehiclePermit;
    }

    public String getVin() {
        return vin;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCarBrand(CarBrandData carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarType(CarTypeData carType) {
        this.carType = carType;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOtherCarBrand(String otherCarBrand) {
        this.otherCarBrand = otherCarBrand;
    }

    public void setOtherCarType(String otherCarType) {
        this.otherCarType = otherCarType;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setTransition(TransitionBean transition) {
        this.transition = transition;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public void setVehiclePermit(VehiclePermitBean vehiclePermit) {
        this.vehiclePermit = vehiclePermit;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is id, carBrand, carType, vehiclePermit, plateNumber, vin, auditStatus,
     * transition, otherCarBrand, otherCarType, usage. usage comes last even though it is declared
     * earlier, and the constructor below follows this write order, not the field order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // A null nested object is written as a null marker and read back as null, so these fields
        // may be absent without breaking the stream.
        dest.writeParcelable(this.carBrand, flags);
        dest.writeParcelable(this.carType, flags);
        dest.writeParcelable(this.vehiclePermit, flags);
        dest.writeString(this.plateNumber);
        dest.writeString(this.vin);
        dest.writeString(this.auditStatus);
        dest.writeParcelable(this.transition, flags);
        dest.writeString(this.otherCarBrand);
        dest.writeString(this.otherCarType);
        dest.writeString(this.usage);
    }

    /**
     * Reads values back in the order writeToParcel wrote them. A new field must be added at the
     * same position in both methods.
     */
    public MyCarsData(Parcel in) {
        this.id = in.readString();
        this.carBrand = in.readParcelable(CarBrandData.class.getClassLoader());
        this.carType = in.readParcelable(CarBrandData.class.getClassLoader());
        this.vehiclePermit = in.readParcelable(VehiclePermitBean.class.getClassLoader());
        this.plateNumber = in.readString();
        this.vin = in.readString();
        this.auditStatus = in.readString();
        this.transition = in.readParcelable(TransitionBean.class.getClassLoader());
        this.otherCarBrand = in.readString();
        this.otherCarType = in.readString();
        this.usage = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild single instances
     * and arrays, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<MyCarsData> CREATOR = new Parcelable.Creator<MyCarsData>() {
        @Override
        public MyCarsData createFromParcel(Parcel source) {
            return new MyCarsData(source);
        }

        @Override
        public MyCarsData[] newArray(int size) {
            return new MyCarsData[size];
        }
    };

    /**
     * Holds two strings, parcelled as thumb then medium. The class is static, so CREATOR can build
     * it without an enclosing MyCarsData.
     */
    public static class VehiclePermitBean implements Parcelable {

        private String thumb;
        private String medium;

        public VehiclePermitBean() {
        }

        public String getMedium() {
            return medium;
        }

        public String getThumb() {
            return thumb;
        }

        public void setMedium(String medium) {
            this.medium = medium;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.thumb);
            dest.writeString(this.medium);
        }

        public VehiclePermitBean(Parcel in) {
            this.thumb = in.readString();
            this.medium = in.readString();
        }

        public static final Parcelable.Creator<VehiclePermitBean> CREATOR = new Parcelable.Creator<VehiclePermitBean>() {
            @Override
            public VehiclePermitBean createFromParcel(Parcel source) {
                return new VehiclePermitBean(source);
            }

            @Override
            public VehiclePermitBean[] newArray(int size) {
                return new VehiclePermitBean[size];
            }
        };
    }

    /**
     * Review transition record whose parcel order is id, description, createdAt, then admin. This
     * differs from the field declaration order, and the constructor below must match it. Here
     * createdAt is kept as a string, unlike the long timestamp in MessagesBean.
     */
    public static class TransitionBean implements Parcelable {

        private String id;
        private AdminBean admin;
        private String description;
        private String createdAt;

        public TransitionBean() {
        }

        public AdminBean getAdmin() {
            return admin;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public void setAdmin(AdminBean admin) {
            this.admin = admin;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.description);
            dest.writeString(this.createdAt);
            // admin is written after the three strings, so a reader must consume those strings
            // before reading it.
            dest.writeParcelable(this.admin, flags);
        }

        public TransitionBean(Parcel in) {
            this.id = in.readString();
            this.description = in.readString();
            this.createdAt = in.readString();
            // readParcelable uses AdminBean's class loader to find its CREATOR. A null admin that
            // was written above comes back as null.
            this.admin = in.readParcelable(AdminBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<TransitionBean> CREATOR = new Parcelable.Creator<TransitionBean>() {
            @Override
            public TransitionBean createFromParcel(Parcel source) {
                return new TransitionBean(source);
            }

            @Override
            public TransitionBean[] newArray(int size) {
                return new TransitionBean[size];
            }
        };

        /**
         * Holds the id, name and email strings, which are parcelled and read back in that order.
         */
        public static class AdminBean implements Parcelable {

            private String id;
            private String name;
            private String email;

            public AdminBean() {
            }

            public String getEmail() {
                return email;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setEmail(String email) {
                this.email = email;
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
                dest.writeString(this.email);
            }

            public AdminBean(Parcel in) {
                this.id = in.readString();
                this.name = in.readString();
                this.email = in.readString();
            }

            public static final Parcelable.Creator<AdminBean> CREATOR = new Parcelable.Creator<AdminBean>() {
                @Override
                public AdminBean createFromParcel(Parcel source) {
                    return new AdminBean(source);
                }

                @Override
                public AdminBean[] newArray(int size) {
                    return new AdminBean[size];
                }
            };
        }
    }
}
