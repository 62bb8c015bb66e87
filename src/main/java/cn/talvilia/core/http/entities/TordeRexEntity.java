/*
 * Models a paged list of records, made of a page count plus a list of RecordBean, and lets the
 * whole tree travel through an Android Parcel. Every class in the tree implements Parcelable the
 * same way: writeToParcel writes its fields in a fixed order, a constructor taking a Parcel reads
 * them back in that same order, and a public static CREATOR builds instances for the framework.
 * RecordBean nests UserBean, ChargerBean, ChargeStationBean and a list of CouponBean; each
 * CouponBean nests a CouponDefinitionBean, which nests LimitationBean and PeriodOfValidityBean. A
 * Parcel carries no field names, so the write and read sides of each class must change together,
 * or every later value shifts. The toString methods build readable text for logs.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * An instance made with the no-argument constructor has totalPages 0 and results null until the
 * setters fill them.
 */
public class TordeRexEntity implements Parcelable {

    private int totalPages;
    /**
     * results may be null: writeTypedList writes a count of -1 for it and createTypedArrayList
     * turns that back into null, so null survives a round trip.
     */
    private List<RecordBean> results;

    public List<RecordBean> getResults() {
        return results;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setResults(List<RecordBean> results) {
        this.results = results;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * With totalPages 2 and results null the text is TordeRexData{totalPages=2, results=null}; a
     * non-null list prints each RecordBean through its own toString.
     */
    @Override
    public String toString() {
        // The log text uses the label "TordeRexData", not the class name, which matters
        // when searching logs.
        return "TordeRexData{" +
            "totalPages=" + totalPages +
            ", results=" + results +
            '}';
    }

    /**
     * One record of the page. It mixes plain strings, ints, three nested Parcelable beans and two
     * lists, and each kind goes through a different Parcel call, so a new field must be added to
     * writeToParcel and to RecordBean(Parcel) at the same position.
     */
    public static class RecordBean implements Parcelable {

        private String tradeNumber;
        private String amount;
        private String status;
        private String description;
        private int elapsedTime;
        private String orderType;
        private String payableAmount;
        private UserBean user;
        private ChargerBean charger;
        private ChargeStationBean chargeStation;
        private String statusName;
        private String chargeStationName;
        /**
         * chargingStartedAt and chargingFinishedAt are plain ints that pass through the Parcel
         * with writeInt and readInt; nothing here converts them to dates.
         */
        private int chargingStartedAt;
        private int chargingFinishedAt;
        private String consumedPower;
        /**
         * ruleUsages goes through writeStringList and createStringArrayList, so a null list comes
         * back as null and a non-null one comes back as a new ArrayList holding the same strings.
         */
        private List<String> ruleUsages;
        /**
         * coupons goes through writeList and readList rather than the typed calls. The reader
         * always starts from a new empty ArrayList, and readList adds nothing for the -1 count
         * that a null list writes, so a null coupons list comes back as an empty list, not null.
         */
        private List<CouponBean> coupons;

        public String getAmount() {
            return amount;
        }

        public ChargeStationBean getChargeStation() {
            return chargeStation;
        }

        public String getChargeStationName() {
            return chargeStationName;
        }

        public ChargerBean getCharger() {
            return charger;
        }

        public int getChargingFinishedAt() {
            return chargingFinishedAt;
        }

        public int getChargingStartedAt() {
            return chargingStartedAt;
        }

        public String getConsumedPower() {
            return consumedPower;
        }

        public List<CouponBean> getCoupons() {
            return coupons;
        }

        public String getDescription() {
            return description;
        }

        public int getElapsedTime() {
            return elapsedTime;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPayableAmount() {
            return payableAmount;
        }

        public List<String> getRuleUsages() {
            return ruleUsages;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTradeNumber() {
            return tradeNumber;
        }

        public UserBean getUser() {
            return user;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setChargeStation(ChargeStationBean chargeStation) {
            this.chargeStation = chargeStation;
        }

        public void setChargeStationName(String chargeStationName) {
            this.chargeStationName = chargeStationName;
        }

        public void setCharger(ChargerBean charger) {
            this.charger = charger;
        }

        public void setChargingFinishedAt(int chargingFinishedAt) {
            this.chargingFinishedAt = chargingFinishedAt;
        }

        public void setChargingStartedAt(int chargingStartedAt) {
            this.chargingStartedAt = chargingStartedAt;
        }

        public void setConsumedPower(String consumedPower) {
            this.consumedPower = consumedPower;
        }

        public void setCoupons(List<CouponBean> coupons) {
            this.coupons = coupons;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setElapsedTime(int elapsedTime) {
            this.elapsedTime = elapsedTime;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPayableAmount(String payableAmount) {
            this.payableAmount = payableAmount;
        }

        public void setRuleUsages(List<String> ruleUsages) {
            this.ruleUsages = ruleUsages;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setTradeNumber(String tradeNumber) {
            this.tradeNumber = tradeNumber;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Nested beans print through their own toString. CouponBean does not override toString, so
         * each coupon shows as its class name and hash code rather than its fields.
         */
        @Override
        public String toString() {
            return "RecordBean{" +
                "tradeNumber='" + tradeNumber + '\'' +
                ", amount='" + amount + '\'' +
                ", status='" + status + '\'' +
                ", description='" + description + '\'' +
                ", elapsedTime=" + elapsedTime +
                ", orderType='" + orderType + '\'' +
                ", payableAmount='" + payableAmount + '\'' +
                ", user=" + user +
                ", charger=" + charger +
                ", chargeStation=" + chargeStation +
                ", statusName='" + statusName + '\'' +
                ", chargeStationName='" + chargeStationName + '\'' +
                ", chargingStartedAt=" + chargingStartedAt +
                ", chargingFinishedAt=" + chargingFinishedAt +
                ", consumedPower='" + consumedPower + '\'' +
                ", ruleUsages=" + ruleUsages +
                ", coupons=" + coupons +
                '}';
        }

        /**
         * 0 means the parcelled content holds no file descriptors that need special handling.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here must match RecordBean(Parcel) field by field. For example, swapping
         * amount and status on only one side would load each value into the other field without
         * any error, since both are strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tradeNumber);
            dest.writeString(amount);
            dest.writeString(status);
            dest.writeString(description);
            dest.writeInt(elapsedTime);
            dest.writeString(orderType);
            dest.writeString(payableAmount);
            // writeParcelable writes the class name before the bean's own fields, and a null name
            // for a null bean, so readParcelable can rebuild the right class or give back null.
            dest.writeParcelable(user, flags);
            dest.writeParcelable(charger, flags);
            dest.writeParcelable(chargeStation, flags);
            dest.writeString(statusName);
            dest.writeString(chargeStationName);
            dest.writeInt(chargingStartedAt);
            dest.writeInt(chargingFinishedAt);
            dest.writeString(consumedPower);
            dest.writeStringList(ruleUsages);
            // writeList stores each element with a type tag through writeValue, so each CouponBean
            // goes in with its class name and is rebuilt by readList using the class loader passed
            // on the read side.
            dest.writeList(coupons);
        }

        public RecordBean() {
        }

        /**
         * Reads the fields in the exact order writeToParcel wrote them; CREATOR.createFromParcel
         * calls it.
         */
        public RecordBean(Parcel in) {
            this.tradeNumber = in.readString();
            this.amount = in.readString();
            this.status = in.readString();
            this.description = in.readString();
            this.elapsedTime = in.readInt();
            this.orderType = in.readString();
            this.payableAmount = in.readString();
            // The class loader of each nested bean lets readParcelable find that class and its
            // CREATOR from the class name that writeParcelable stored.
            this.user = in.readParcelable(UserBean.class.getClassLoader());
            this.charger = in.readParcelable(ChargerBean.class.getClassLoader());
            this.chargeStation = in.readParcelable(ChargeStationBean.class.getClassLoader());
            this.statusName = in.readString();
            this.chargeStationName = in.readString();
            this.chargingStartedAt = in.readInt();
            this.chargingFinishedAt = in.readInt();
            this.consumedPower = in.readString();
            this.ruleUsages = in.createStringArrayList();
            // readList adds into the list it is given rather than creating one, so the list must
            // exist before the call.
            this.coupons = new ArrayList<CouponBean>();
            in.readList(this.coupons, CouponBean.class.getClassLoader());
        }

        /**
         * Android finds a Parcelable's public static field named CREATOR by reflection when it
         * rebuilds the object from a stored class name, so the field's name and modifiers must
         * stay as they are. newArray only sizes an array, and its slots start as null.
         */
        public static final Creator<RecordBean> CREATOR = new Creator<RecordBean>() {
            @Override
            public RecordBean createFromParcel(Parcel source) {
                return new RecordBean(source);
            }

            @Override
            public RecordBean[] newArray(int size) {
                return new RecordBean[size];
            }
        };

        /**
         * User details carried on a record. balance is kept as a string, so it must be converted
         * before any arithmetic.
         */
        public static class UserBean implements Parcelable {

            private String id;
            private String nickName;
            private String balance;

            public String getBalance() {
                return balance;
            }

            public String getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            @Override
            public String toString() {
                return "UserBean{" +
                    "id='" + id + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", balance='" + balance + '\'' +
                    '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes id, nickName and balance, the same order in which UserBean(Parcel) reads
             * them.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.nickName);
                dest.writeString(this.balance);
            }

            public UserBean() {
            }

            public UserBean(Parcel in) {
                this.id = in.readString();
                this.nickName = in.readString();
                this.balance = in.readString();
            }

            public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
                @Override
                public UserBean createFromParcel(Parcel source) {
                    return new UserBean(source);
                }

                @Override
                public UserBean[] newArray(int size) {
                    return new UserBean[size];
                }
            };
        }

        /**
         * ChargerBean and ChargeStationBean have the same two string fields but are separate
         * classes; writeParcelable stores the class name, so one cannot be read back as the other.
         */
        public static class ChargerBean implements Parcelable {

            private String name;
            private String serialNumber;

            public String getName() {
                return name;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            @Override
            public String toString() {
                return "ChargerBean{" +
                    "name='" + name + '\'' +
                    ", serialNumber='" + serialNumber + '\'' +
                    '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.serialNumber);
            }

            public ChargerBean() {
            }

            public ChargerBean(Parcel in) {
                this.name = in.readString();
                this.serialNumber = in.readString();
            }

            public static final Creator<ChargerBean> CREATOR = new Creator<ChargerBean>() {
                @Override
                public ChargerBean createFromParcel(Parcel source) {
                    return new ChargerBean(source);
                }

                @Override
                public ChargerBean[] newArray(int size) {
                    return new ChargerBean[size];
                }
            };
        }

        /**
         * Same shape as ChargerBean: name, then serialNumber, written and read in that order.
         */
        public static class ChargeStationBean implements Parcelable {

            private String name;
            private String serialNumber;

            public String getName() {
                return name;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            @Override
            public String toString() {
                return "ChargeStationBean{" +
                    "name='" + name + '\'' +
                    ", serialNumber='" + serialNumber + '\'' +
                    '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.serialNumber);
            }

            public ChargeStationBean() {
            }

            public ChargeStationBean(Parcel in) {
                this.name = in.readString();
                this.serialNumber = in.readString();
            }

            public static final Creator<ChargeStationBean> CREATOR = new Creator<ChargeStationBean>() {
                @Override
                public ChargeStationBean createFromParcel(Parcel source) {
                    return new ChargeStationBean(source);
                }

                @Override
                public ChargeStationBean[] newArray(int size) {
                    return new ChargeStationBean[size];
                }
            };
        }

        /**
         * Rebuilt from RecordBean's coupons list, where writeList stores each element with its
         * class name, so the CREATOR here is what readList uses to create each coupon.
         */
        public static class CouponBean implements Parcelable {

            private String id;
            private String status;
            private CouponDefinitionBean couponDefinition;
            /**
             * beginTime and endTime are ints here, while PeriodOfValidityBean keeps its beginTime
             * as a string, so the two cannot be compared without conversion.
             */
            private int beginTime;
            private int endTime;

            public int getBeginTime() {
                return beginTime;
            }

            public CouponDefinitionBean getCouponDefinition() {
                return couponDefinition;
            }

            public int getEndTime() {
                return endTime;
            }

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public void setBeginTime(int beginTime) {
                this.beginTime = beginTime;
            }

            public void setCouponDefinition(CouponDefinitionBean couponDefinition) {
                this.couponDefinition = couponDefinition;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The order id, status, definition, beginTime, endTime must match CouponBean(Parcel);
             * the definition in the middle is written with its class name, or a null name when
             * absent.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.status);
                dest.writeParcelable(this.couponDefinition, flags);
                dest.writeInt(this.beginTime);
                dest.writeInt(this.endTime);
            }

            public CouponBean() {
            }

            public CouponBean(Parcel in) {
                this.id = in.readString();
                this.status = in.readString();
                this.couponDefinition = in.readParcelable(CouponDefinitionBean.class.getClassLoader());
                this.beginTime = in.readInt();
                this.endTime = in.readInt();
            }

            public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
                @Override
                public CouponBean createFromParcel(Parcel source) {
                    return new CouponBean(source);
                }

                @Override
                public CouponBean[] newArray(int size) {
                    return new CouponBean[size];
                }
            };

            /**
             * couponValue is a string, and limitation and periodOfValidity are nested Parcelable
             * beans that may each be null and round-trip as null.
             */
            public static class CouponDefinitionBean implements Parcelable {

                private String name;
                private String couponType;
                private String couponValue;
                private LimitationBean limitation;
                private PeriodOfValidityBean periodOfValidity;
                private String description;

                public String getCouponType() {
                    return couponType;
                }

                public String getCouponValue() {
                    return couponValue;
                }

                public String getDescription() {
                    return description;
                }

                public LimitationBean getLimitation() {
                    return limitation;
                }

                public String getName() {
                    return name;
                }

                public PeriodOfValidityBean getPeriodOfValidity() {
                    return periodOfValidity;
                }

                public void setCouponType(String couponType) {
                    this.couponType = couponType;
                }

                public void setCouponValue(String couponValue) {
                    this.couponValue = couponValue;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setLimitation(LimitationBean limitation) {
                    this.limitation = limitation;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPeriodOfValidity(PeriodOfValidityBean periodOfValidity) {
                    this.periodOfValidity = periodOfValidity;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.name);
                    dest.writeString(this.couponType);
                    dest.writeString(this.couponValue);
                    dest.writeParcelable(this.limitation, flags);
                    dest.writeParcelable(this.periodOfValidity, flags);
                    dest.writeString(this.description);
                }

                public CouponDefinitionBean() {
                }

                public CouponDefinitionBean(Parcel in) {
                    this.name = in.readString();
                    this.couponType = in.readString();
                    this.couponValue = in.readString();
                    this.limitation = in.readParcelable(LimitationBean.class.getClassLoader());
                    this.periodOfValidity = in.readParcelable(PeriodOfValidityBean.class.getClassLoader());
                    this.description = in.readString();
                }

                public static final Creator<CouponDefinitionBean> CREATOR = new Creator<CouponDefinitionBean>() {
                    @Override
                    public CouponDefinitionBean createFromParcel(Parcel source) {
                        return new CouponDefinitionBean(source);
                    }

                    @Override
                    public CouponDefinitionBean[] newArray(int size) {
                        return new CouponDefinitionBean[size];
                    }
                };

                /**
                 * Has no fields, so writeToParcel writes nothing and the Parcel constructor reads
                 * nothing. A non-null limitation still round-trips as a new empty LimitationBean,
                 * because writeParcelable records its class name; a null one comes back as null.
                 */
                public static class LimitationBean implements Parcelable {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                    }

                    public LimitationBean() {
                    }

                    public LimitationBean(Parcel in) {
                    }

                    public static final Creator<LimitationBean> CREATOR = new Creator<LimitationBean>() {
                        @Override
                        public LimitationBean createFromParcel(Parcel source) {
                            return new LimitationBean(source);
                        }

                        @Override
                        public LimitationBean[] newArray(int size) {
                            return new LimitationBean[size];
                        }
                    };
                }

                /**
                 * Holds a type and a beginTime, both strings, written and read in that order.
                 */
                public static class PeriodOfValidityBean implements Parcelable {

                    private String type;
                    private String beginTime;

                    public String getBeginTime() {
                        return beginTime;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setBeginTime(String beginTime) {
                        this.beginTime = beginTime;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.type);
                        dest.writeString(this.beginTime);
                    }

                    public PeriodOfValidityBean() {
                    }

                    public PeriodOfValidityBean(Parcel in) {
                        this.type = in.readString();
                        this.beginTime = in.readString();
                    }

                    public static final Creator<PeriodOfValidityBean> CREATOR = new Creator<PeriodOfValidityBean>() {
                        @Override
                        public PeriodOfValidityBean createFromParcel(Parcel source) {
                            return new PeriodOfValidityBean(source);
                        }

                        @Override
                        public PeriodOfValidityBean[] newArray(int size) {
                            return new PeriodOfValidityBean[size];
                        }
                    };
                }
            }
        }
    }

    /**
     * Returns 0, since nothing in the tree carries file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * totalPages goes first, then the record list. TordeRexEntity(Parcel) reads in that
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the list size, then for each record a marker 1 followed by its
        // fields, or a 0 for a null entry, with no class names. For totalPages 3 and two records,
        // the Parcel starts with 3, then 2, then 1 and the first record's fields.
        dest.writeInt(this.totalPages);
        dest.writeTypedList(this.results);
    }

    public TordeRexEntity() {
    }

    /**
     * Typed lists hold no class names, so createTypedArrayList needs RecordBean.CREATOR passed in
     * directly; it returns null when the stored size is negative.
     */
    public TordeRexEntity(Parcel in) {
        this.totalPages = in.readInt();
        this.results = in.createTypedArrayList(RecordBean.CREATOR);
    }

    /**
     * Used when this class is rebuilt from a Parcel by class name. createFromParcel only delegates
     * to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<TordeRexEntity> CREATOR = new Parcelable.Creator<TordeRexEntity>() {
        @Override
        public TordeRexEntity createFromParcel(Parcel source) {
            return new TordeRexEntity(source);
        }

        @Override
        public TordeRexEntity[] newArray(int size) {
            return new TordeRexEntity[size];
        }
    };
}
