/*
 * Carries a list of order entries between Android components through Parcel. Each entry holds an
 * id, consumed power, amount, a start time, a checked flag and two nested station-type records.
 * Writing goes from the outer list to each EntitiesBean and then to its two EvChargingStationBean
 * values, and reading mirrors that path through the CREATOR fields. Every reader must therefore
 * consume fields in exactly the order its writer produced them. Because isChecked is parcelled
 * with the other fields, a selection held in it survives the round trip.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SupportReceiptOrdersData implements Parcelable {

    private List<EntitiesBean> entities;

    public List<EntitiesBean> getEntities() {
        return entities;
    }

    public void setEntities(List<EntitiesBean> entities) {
        this.entities = entities;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size and then each element through the element's own
        // writeToParcel. A null list is written as -1 and comes back from createTypedArrayList as
        // null, not as an empty list.
        dest.writeTypedList(entities);
    }

    public SupportReceiptOrdersData() {
    }

    public SupportReceiptOrdersData(Parcel in) {
        // Must use EntitiesBean.CREATOR to match writeTypedList, which writes elements without
        // their class names.
        this.entities = in.createTypedArrayList(EntitiesBean.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances, so renaming or
     * removing it makes unparcelling fail.
     */
    public static final Creator<SupportReceiptOrdersData> CREATOR = new Creator<SupportReceiptOrdersData>() {
        @Override
        public SupportReceiptOrdersData createFromParcel(Parcel source) {
            return new SupportReceiptOrdersData(source);
        }

        @Override
        public SupportReceiptOrdersData[] newArray(int size) {
            return new SupportReceiptOrdersData[size];
        }
    };

    public static class EntitiesBean implements Parcelable {

        private String id;
        /**
         * Selection flag, written to the parcel last as one byte: 1 for true, 0 for false.
         */
        private boolean isChecked;
        private double consumedPower;
        private double amount;
        private EvChargingStationBean evChargingStation;
        /**
         * Same type as evChargingStation, so a provider is parcelled with all seven station
         * fields, including minAmount and logo.
         */
        private EvChargingStationBean serviceProvider;
        private String chargingStartedAt;

        public double getAmount() {
            return amount;
        }

        public String getChargingStartedAt() {
            return chargingStartedAt;
        }

        public double getConsumedPower() {
            return consumedPower;
        }

        public EvChargingStationBean getEvChargingStation() {
            return evChargingStation;
        }

        public String getId() {
            return id;
        }

        public EvChargingStationBean getServiceProvider() {
            return serviceProvider;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setChargingStartedAt(String chargingStartedAt) {
            this.chargingStartedAt = chargingStartedAt;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setConsumedPower(double consumedPower) {
            this.consumedPower = consumedPower;
        }

        public void setEvChargingStation(EvChargingStationBean evChargingStation) {
            this.evChargingStation = evChargingStation;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setServiceProvider(EvChargingStationBean serviceProvider) {
            this.serviceProvider = serviceProvider;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here is the wire format. The Parcel constructor and readFromParcel
            // read id, power, amount, the two nested records, start time and flag in this same
            // order, so reordering one side without the other shifts every later value.
            dest.writeString(this.id);
            dest.writeDouble(this.consumedPower);
            dest.writeDouble(this.amount);
            // writeParcelable records the class name before the contents, so a null value writes
            // only a null name and reads back as null.
            dest.writeParcelable(this.evChargingStation, flags);
            dest.writeParcelable(this.serviceProvider, flags);
            dest.writeString(this.chargingStartedAt);
            // A boolean has no direct write here, so it travels as byte 1 or 0 and is restored by
            // comparing the byte with 0.
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        }

        /**
         * Repeats the Parcel constructor's reads on an existing instance and overwrites every
         * parcelled field. Both must change together with writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.consumedPower = source.readDouble();
            this.amount = source.readDouble();
            // The class loader lets readParcelable resolve the class name that writeParcelable
            // stored.
            this.evChargingStation = source.readParcelable(EvChargingStationBean.class.getClassLoader());
            this.serviceProvider = source.readParcelable(EvChargingStationBean.class.getClassLoader());
            this.chargingStartedAt = source.readString();
            this.isChecked = source.readByte() != 0;
        }

        public EntitiesBean() {
        }

        public EntitiesBean(Parcel in) {
            this.id = in.readString();
            this.consumedPower = in.readDouble();
            this.amount = in.readDouble();
            this.evChargingStation = in.readParcelable(EvChargingStationBean.class.getClassLoader());
            this.serviceProvider = in.readParcelable(EvChargingStationBean.class.getClassLoader());
            this.chargingStartedAt = in.readString();
            this.isChecked = in.readByte() != 0;
        }

        public static final Creator<EntitiesBean> CREATOR = new Creator<EntitiesBean>() {
            @Override
            public EntitiesBean createFromParcel(Parcel source) {
                return new EntitiesBean(source);
            }

            @Override
            public EntitiesBean[] newArray(int size) {
                return new EntitiesBean[size];
            }
        };

        public static class EvChargingStationBean implements Parcelable {
            @Override
            public int describeContents() {
                return 0;
            }

            private String id;
            private String name;
            private String shortName;
            private String phone;
            private String address;
            /**
             * Defaults to 0.0, so a record built with the no-argument constructor and never given
             * a value reports 0.0.
             */
            private double minAmount=0.0;

            public String getAddress() {
                return address;
            }

            public String getId() {
                return id;
            }

            /**
             * logo is declared below this getter but is still part of the parcel, where it is
             * written and read last.
             */
            public String getLogo() {
                return logo;
            }

            private String logo;

            /**
             * Boxes the primitive field, so it never returns null.
             */
            public Double getMinAmount() {
                return minAmount;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getShortName() {
                return shortName;
            }



            public void setAddress(String address) {
                this.address = address;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            /**
             * Unboxes into the primitive field, so passing null throws NullPointerException.
             */
            public void setMinAmount(Double minAmount) {
                this.minAmount = minAmount;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.name);
                dest.writeString(this.shortName);
                dest.writeString(this.phone);
                dest.writeString(this.address);
                // minAmount sits between address and logo on the wire, and the Parcel constructor
                // reads it at the same position.
                dest.writeDouble(this.minAmount);
                dest.writeString(this.logo);
            }

            public EvChargingStationBean() {
            }

            public EvChargingStationBean(Parcel in) {
                this.id = in.readString();
                this.name = in.readString();
                this.shortName = in.readString();
                this.phone = in.readString();
                this.address = in.readString();
                this.minAmount=in.readDouble();
                this.logo=in.readString();
            }

            public static final Parcelable.Creator<EvChargingStationBean> CREATOR = new Parcelable.Creator<EvChargingStationBean>() {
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
    }
}
