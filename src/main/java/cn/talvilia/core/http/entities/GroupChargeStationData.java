/*
 * Carries a list of group charging stations and lets it travel between Android components through
 * Parcelable. Each station ResultsBean nests a GroupDiscountBean, which holds a
 * CurrentDiscountBean and a list of timed price entries; each level's writeToParcel writes its own
 * fields and then hands off to its children, and each Parcel constructor reads them back. Because
 * a Parcel is a positional stream, every write order must match its constructor's read order field
 * by field, so a new field must be added at the same spot in both.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class GroupChargeStationData implements Parcelable {

    /**
     * Null until set; it is written with writeTypedList and rebuilt through ResultsBean.CREATOR,
     * so its elements must be ResultsBean instances.
     */
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * Returns 0 because none of the parceled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes only the station list; each element then writes itself through its own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.results);
    }

    public GroupChargeStationData() {
    }

    /**
     * Rebuilds the list through ResultsBean.CREATOR; it reads exactly what writeToParcel wrote,
     * which here is the single typed list.
     */
    public GroupChargeStationData(Parcel in) {
        this.results = in.createTypedArrayList(ResultsBean.CREATOR);
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling, so it has to stay
     * public, static and named this way.
     */
    public static final Creator<GroupChargeStationData> CREATOR = new Creator<GroupChargeStationData>() {
        @Override
        public GroupChargeStationData createFromParcel(Parcel source) {
            return new GroupChargeStationData(source);
        }

        @Override
        public GroupChargeStationData[] newArray(int size) {
            return new GroupChargeStationData[size];
        }
    };

    /**
     * One station in the group list; it implements ItemBaseData so it can join mixed item lists,
     * and Parcelable so it can be passed between components.
     */
    public static class ResultsBean implements ItemBaseData, Parcelable {
        private String id;
        private String name;
        private String evChargingStationId;
        private String address;
        private String province;
        private String city;
        private String district;
        /**
         * Total and available charger counts are kept separately for AC and DC; nothing here
         * checks that an available count stays within its total.
         */
        private int acChargersCount;
        private int dcChargersCount;
        private int availableAcChargersCount;
        private int availableDcChargersCount;
        /**
         * Primitive doubles, so a station whose coordinates were never set reads as 0.0, 0.0.
         */
        private double latitude;
        private double longitude;
        private GroupDiscountBean groupDiscount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEvChargingStationId() {
            return evChargingStationId;
        }

        public void setEvChargingStationId(String evChargingStationId) {
            this.evChargingStationId = evChargingStationId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public int getAcChargersCount() {
            return acChargersCount;
        }

        public void setAcChargersCount(int acChargersCount) {
            this.acChargersCount = acChargersCount;
        }

        public int getDcChargersCount() {
            return dcChargersCount;
        }

        public void setDcChargersCount(int dcChargersCount) {
            this.dcChargersCount = dcChargersCount;
        }

        public int getAvailableAcChargersCount() {
            return availableAcChargersCount;
        }

        public void setAvailableAcChargersCount(int availableAcChargersCount) {
            this.availableAcChargersCount = availableAcChargersCount;
        }

        public int getAvailableDcChargersCount() {
            return availableDcChargersCount;
        }

        public void setAvailableDcChargersCount(int availableDcChargersCount) {
            this.availableDcChargersCount = availableDcChargersCount;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public GroupDiscountBean getGroupDiscount() {
            return groupDiscount;
        }

        public void setGroupDiscount(GroupDiscountBean groupDiscount) {
            this.groupDiscount = groupDiscount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is id, evChargingStationId, name, address, the four counts,
            // latitude, longitude, province, city, district and then the discount; it differs from
            // the field declaration order, so this method and the Parcel constructor must always
            // be edited together.
            dest.writeString(this.id);
            dest.writeString(this.evChargingStationId);
            dest.writeString(this.name);
            dest.writeString(this.address);
            dest.writeInt(this.acChargersCount);
            dest.writeInt(this.dcChargersCount);
            dest.writeInt(this.availableAcChargersCount);
            dest.writeInt(this.availableDcChargersCount);
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longitude);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.district);
            // Hands the discount to GroupDiscountBean.writeToParcel with the same flags;
            // readParcelable in the constructor restores it.
            dest.writeParcelable(this.groupDiscount, flags);
        }

        public ResultsBean() {
        }

        /**
         * Mirrors writeToParcel step by step; for example, swapping the reads of latitude and
         * longitude would raise no error but would silently exchange the two values.
         */
        public ResultsBean(Parcel in) {
            this.id = in.readString();
            this.evChargingStationId = in.readString();
            this.name = in.readString();
            this.address = in.readString();
            this.acChargersCount = in.readInt();
            this.dcChargersCount = in.readInt();
            this.availableAcChargersCount = in.readInt();
            this.availableDcChargersCount = in.readInt();
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
            this.province = in.readString();
            this.city = in.readString();
            this.district = in.readString();
            // Passing the class loader of GroupDiscountBean lets readParcelable find that class
            // and its CREATOR.
            this.groupDiscount = in.readParcelable(GroupDiscountBean.class.getClassLoader());
        }

        public static final Creator<ResultsBean> CREATOR = new Creator<ResultsBean>() {
            @Override
            public ResultsBean createFromParcel(Parcel source) {
                return new ResultsBean(source);
            }

            @Override
            public ResultsBean[] newArray(int size) {
                return new ResultsBean[size];
            }
        };

        /**
         * Returns 1, the same value CouponBean in GiftCardData reports.
         */
        @Override
        public int getType() {
            return 1;
        }

        /**
         * Discount settings of a station: a type string, a percentage, the current prices and a
         * list of timed price entries, parceled in their declaration order.
         */
        public static class GroupDiscountBean implements Parcelable {
            private String id;
            private String discountType;
            private double percentage;
            private CurrentDiscountBean currentDiscount;

            /**
             * With fastjson, alternateNames lets this list be filled from the JSON key
             * billing_rule_prices as well as from the field's own name.
             */
            @JSONField(alternateNames = "billing_rule_prices")
            private List<PricesInfoBean> pricesInfo; //时段电费详情

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDiscountType() {
                return discountType;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public double getPercentage() {
                return percentage;
            }

            public void setPercentage(double percentage) {
                this.percentage = percentage;
            }

            public CurrentDiscountBean getCurrentDiscount() {
                return currentDiscount;
            }

            public void setCurrentDiscount(CurrentDiscountBean currentDiscount) {
                this.currentDiscount = currentDiscount;
            }

            public List<PricesInfoBean> getPricesInfo() {
                return pricesInfo;
            }

            public void setPricesInfo(List<PricesInfoBean> pricesInfo) {
                this.pricesInfo = pricesInfo;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes id, discount type, percentage, the current price record and then the price
             * list; the Parcel constructor below reads them back in this same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.discountType);
                dest.writeDouble(this.percentage);
                dest.writeParcelable(this.currentDiscount, flags);
                // writeList writes each element through writeValue, so every element carries its
                // own type information, unlike the typed list used for stations, and is read back
                // with readList.
                dest.writeList(this.pricesInfo);
            }

            public GroupDiscountBean() {
            }

            public GroupDiscountBean(Parcel in) {
                this.id = in.readString();
                this.discountType = in.readString();
                this.percentage = in.readDouble();
                this.currentDiscount = in.readParcelable(CurrentDiscountBean.class.getClassLoader());
                // The list is created before readList fills it, so after unparceling pricesInfo is
                // a non-null list even when no entries were written.
                this.pricesInfo = new ArrayList<>();
                in.readList(this.pricesInfo, BillingRulePricesBean.class.getClassLoader());
            }

            public static final Parcelable.Creator<GroupDiscountBean> CREATOR = new Parcelable.Creator<GroupDiscountBean>() {
                @Override
                public GroupDiscountBean createFromParcel(Parcel source) {
                    return new GroupDiscountBean(source);
                }

                @Override
                public GroupDiscountBean[] newArray(int size) {
                    return new GroupDiscountBean[size];
                }
            };

            /**
             * The current price split into total, charge and service parts; all three travel as
             * doubles in that order, and nothing here checks that the total equals charge plus
             * service.
             */
            public static class CurrentDiscountBean implements Parcelable {
                private double totalPrice;
                private double chargePrice;
                private double servicePrice;

                public double getTotalPrice() {
                    return totalPrice;
                }

                public void setTotalPrice(double totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public double getChargePrice() {
                    return chargePrice;
                }

                public void setChargePrice(double chargePrice) {
                    this.chargePrice = chargePrice;
                }

                public double getServicePrice() {
                    return servicePrice;
                }

                public void setServicePrice(double servicePrice) {
                    this.servicePrice = servicePrice;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeDouble(this.totalPrice);
                    dest.writeDouble(this.chargePrice);
                    dest.writeDouble(this.servicePrice);
                }

                public CurrentDiscountBean() {
                }

                /**
                 * Reads total, charge and service in the order writeToParcel wrote them.
                 */
                public CurrentDiscountBean(Parcel in) {
                    this.totalPrice = in.readDouble();
                    this.chargePrice = in.readDouble();
                    this.servicePrice = in.readDouble();
                }

                public static final Parcelable.Creator<CurrentDiscountBean> CREATOR = new Parcelable.Creator<CurrentDiscountBean>() {
                    @Override
                    public CurrentDiscountBean createFromParcel(Parcel source) {
                        return new CurrentDiscountBean(source);
                    }

                    @Override
                    public CurrentDiscountBean[] newArray(int size) {
                        return new CurrentDiscountBean[size];
                    }
                };
            }

            /**
             * One timed price entry with begin and end times kept as strings and three prices; its
             * parcel order is begin, end, charge, service, total.
             */
            public static class BillingRulePricesBean implements Parcelable {
                private String beginTime;
                private String endTime;
                private double chargePrice;
                private double servicePrice;
                private double totalPrice;


                public String getBeginTime() {
                    return beginTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public double getChargePrice() {
                    return chargePrice;
                }

                public double getServicePrice() {
                    return servicePrice;
                }

                public double getTotalPrice() {
                    return totalPrice;
                }

                public void setBeginTime(String beginTime) {
                    this.beginTime = beginTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public void setChargePrice(double chargePrice) {
                    this.chargePrice = chargePrice;
                }

                public void setServicePrice(double servicePrice) {
                    this.servicePrice = servicePrice;
                }

                public void setTotalPrice(double totalPrice) {
                    this.totalPrice = totalPrice;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.beginTime);
                    dest.writeString(this.endTime);
                    dest.writeDouble(this.chargePrice);
                    dest.writeDouble(this.servicePrice);
                    dest.writeDouble(this.totalPrice);
                }

                public BillingRulePricesBean() {
                }

                /**
                 * Must read the same five values in the order writeToParcel wrote them; reading
                 * the doubles in another order would swap the prices without any error.
                 */
                public BillingRulePricesBean(Parcel in) {
                    this.beginTime = in.readString();
                    this.endTime = in.readString();
                    this.chargePrice = in.readDouble();
                    this.servicePrice = in.readDouble();
                    this.totalPrice = in.readDouble();
                }

                public static final Parcelable.Creator<BillingRulePricesBean> CREATOR = new Parcelable.Creator<BillingRulePricesBean>() {
                    @Override
                    public BillingRulePricesBean createFromParcel(Parcel source) {
                        return new BillingRulePricesBean(source);
                    }

                    @Override
                    public BillingRulePricesBean[] newArray(int size) {
                        return new BillingRulePricesBean[size];
                    }
                };
            }
        }

    }

}
