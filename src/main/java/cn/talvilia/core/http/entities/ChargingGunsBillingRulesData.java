/*
 * Holds a charging gun's pricing as three rule groups, a base one, a special one tied to a list of
 * week values and one for today, each made of time periods with charge and service prices, and
 * moves them between Android components as Parcels. The outer writeToParcel writes each group with
 * writeParcelable and the Parcel constructor reads them back in the same order. Each group in turn
 * writes its period list as a typed list that PeriodPricingsBean.CREATOR rebuilds. Every reader
 * must keep its writer's field order, since a Parcel stores values by position, not by name.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 计费规则
 */
public class ChargingGunsBillingRulesData implements Parcelable {

    private BillingRuleBean billingRule;
    private SpecialBillingRuleBean specialBillingRule;
    private TodayBillingRuleBean todayBillingRule;

    public BillingRuleBean getBillingRule() {
        return billingRule;
    }

    public void setBillingRule(BillingRuleBean billingRule) {
        this.billingRule = billingRule;
    }

    public SpecialBillingRuleBean getSpecialBillingRule() {
        return specialBillingRule;
    }

    public void setSpecialBillingRule(SpecialBillingRuleBean specialBillingRule) {
        this.specialBillingRule = specialBillingRule;
    }

    public TodayBillingRuleBean getTodayBillingRule() {
        return todayBillingRule;
    }

    public void setTodayBillingRule(TodayBillingRuleBean todayBillingRule) {
        this.todayBillingRule = todayBillingRule;
    }

    /**
     * Base rule group holding only a period list, flattened with writeTypedList and rebuilt with
     * createTypedArrayList through PeriodPricingsBean.CREATOR.
     */
    public static class BillingRuleBean implements Parcelable {

        private List<PeriodPricingsBean> periodPricings;


        public List<PeriodPricingsBean> getPeriodPricings() {
            return periodPricings;
        }

        public void setPeriodPricings(List<PeriodPricingsBean> periodPricings) {
            this.periodPricings = periodPricings;
        }

        @Override
        public String toString() {
            return "BillingRuleBean{" +
                    "periodPricings=" + periodPricings +
                    '}';
        }

        public BillingRuleBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.periodPricings);
        }

        /**
         * Reads the period list exactly as writeToParcel wrote it; a list written as null comes
         * back as null.
         */
        public BillingRuleBean(Parcel in) {
            this.periodPricings = in.createTypedArrayList(PeriodPricingsBean.CREATOR);
        }

        public static final Parcelable.Creator<BillingRuleBean> CREATOR = new Parcelable.Creator<BillingRuleBean>() {
            @Override
            public BillingRuleBean createFromParcel(Parcel source) {
                return new BillingRuleBean(source);
            }

            @Override
            public BillingRuleBean[] newArray(int size) {
                return new BillingRuleBean[size];
            }
        };
    }

    /**
     * Rule group whose period list is paired with weeks, a list of Integer values; in the parcel
     * weeks comes first, then the periods.
     */
    public static class SpecialBillingRuleBean implements Parcelable {
        private List<Integer> weeks;
        private List<PeriodPricingsBean> periodPricings;

        public List<PeriodPricingsBean> getPeriodPricings() {
            return periodPricings;
        }

        public void setPeriodPricings(List<PeriodPricingsBean> periodPricings) {
            this.periodPricings = periodPricings;
        }

        public List<Integer> getWeeks() {
            return weeks;
        }

        public void setWeeks(List<Integer> weeks) {
            this.weeks = weeks;
        }

        @Override
        public String toString() {
            return "SpecialBillingRuleBean{" +
                    "weeks=" + weeks +
                    ", periodPricings=" + periodPricings +
                    '}';
        }

        public SpecialBillingRuleBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList tags each Integer with its type, so readList can restore it with the class
            // loader given on the reading side.
            dest.writeList(this.weeks);
            dest.writeTypedList(this.periodPricings);
        }

        /**
         * weeks is set to a fresh ArrayList before readList fills it, so after unparceling it is
         * always a list, empty if nothing was written, never null.
         */
        public SpecialBillingRuleBean(Parcel in) {
            this.weeks = new ArrayList<Integer>();
            in.readList(this.weeks, Integer.class.getClassLoader());
            this.periodPricings = in.createTypedArrayList(PeriodPricingsBean.CREATOR);
        }

        public static final Parcelable.Creator<SpecialBillingRuleBean> CREATOR = new Parcelable.Creator<SpecialBillingRuleBean>() {
            @Override
            public SpecialBillingRuleBean createFromParcel(Parcel source) {
                return new SpecialBillingRuleBean(source);
            }

            @Override
            public SpecialBillingRuleBean[] newArray(int size) {
                return new SpecialBillingRuleBean[size];
            }
        };
    }

    /**
     * Today's rule group, laid out in the parcel exactly like BillingRuleBean: one typed period
     * list.
     */
    public static class TodayBillingRuleBean implements Parcelable {
        private List<PeriodPricingsBean> periodPricings;

        public List<PeriodPricingsBean> getPeriodPricings() {
            return periodPricings;
        }

        public void setPeriodPricings(List<PeriodPricingsBean> periodPricings) {
            this.periodPricings = periodPricings;
        }

        @Override
        public String toString() {
            return "TodayBillingRuleBean{" +
                    "periodPricings=" + periodPricings +
                    '}';
        }

        public TodayBillingRuleBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.periodPricings);
        }

        public TodayBillingRuleBean(Parcel in) {
            this.periodPricings = in.createTypedArrayList(PeriodPricingsBean.CREATOR);
        }

        public static final Parcelable.Creator<TodayBillingRuleBean> CREATOR = new Parcelable.Creator<TodayBillingRuleBean>() {
            @Override
            public TodayBillingRuleBean createFromParcel(Parcel source) {
                return new TodayBillingRuleBean(source);
            }

            @Override
            public TodayBillingRuleBean[] newArray(int size) {
                return new TodayBillingRuleBean[size];
            }
        };
    }

    /**
     * One pricing period: begin and end as strings and as minute counts, charge, service and total
     * prices with their units, a time type, a current flag, energyLoss strings and an optional
     * discounted price.
     */
    public static class PeriodPricingsBean implements Parcelable {

        private String beginTime;
        private int beginTimeMinutes;
        private double chargePrice;
        private String chargePriceUnit;
        private boolean current;
        private String endTime;
        private int endTimeMinutes;
        private double servicePrice;
        private String servicePriceUnit;
        private String timeType;
        private double totalPrice;
        private List<String> energyLoss;
        /**
         * Boxed so that null can mean no value; the parcel stores a plain double instead, and the
         * Parcel constructor decides when to restore null.
         */
        private Double afterServiceFeeDiscountPrice;

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public int getBeginTimeMinutes() {
            return beginTimeMinutes;
        }

        public void setBeginTimeMinutes(int beginTimeMinutes) {
            this.beginTimeMinutes = beginTimeMinutes;
        }

        public double getChargePrice() {
            return chargePrice;
        }

        public void setChargePrice(double chargePrice) {
            this.chargePrice = chargePrice;
        }

        public String getChargePriceUnit() {
            return chargePriceUnit;
        }

        public void setChargePriceUnit(String chargePriceUnit) {
            this.chargePriceUnit = chargePriceUnit;
        }

        public boolean isCurrent() {
            return current;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getEndTimeMinutes() {
            return endTimeMinutes;
        }

        public void setEndTimeMinutes(int endTimeMinutes) {
            this.endTimeMinutes = endTimeMinutes;
        }

        public double getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(double servicePrice) {
            this.servicePrice = servicePrice;
        }

        public String getServicePriceUnit() {
            return servicePriceUnit;
        }

        public void setServicePriceUnit(String servicePriceUnit) {
            this.servicePriceUnit = servicePriceUnit;
        }

        public String getTimeType() {
            return timeType;
        }

        public void setTimeType(String timeType) {
            this.timeType = timeType;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public List<String> getEnergyLoss() {
            return energyLoss;
        }

        public void setEnergyLoss(List<String> energyLoss) {
            this.energyLoss = energyLoss;
        }

        public Double getAfterServiceFeeDiscountPrice() {
            return afterServiceFeeDiscountPrice;
        }

        public void setAfterServiceFeeDiscountPrice(Double afterServiceFeeDiscountPrice) {
            this.afterServiceFeeDiscountPrice = afterServiceFeeDiscountPrice;
        }

        /**
         * Lists every field except current and afterServiceFeeDiscountPrice.
         */
        @Override
        public String toString() {
            return "PeriodPricingsBean{" +
                    "beginTime='" + beginTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", beginTimeMinutes=" + beginTimeMinutes +
                    ", endTimeMinutes=" + endTimeMinutes +
                    ", chargePrice=" + chargePrice +
                    ", servicePrice=" + servicePrice +
                    ", totalPrice=" + totalPrice +
                    ", chargePriceUnit='" + chargePriceUnit + '\'' +
                    ", servicePriceUnit='" + servicePriceUnit + '\'' +
                    ", timeType='" + timeType + '\'' +
                    ", energyLoss=" + energyLoss +
                    '}';
        }

        public PeriodPricingsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is begin, end, both minute counts, the three prices, both units,
            // timeType, energyLoss, current, then the discount; the Parcel constructor reads in
            // exactly this order.
            dest.writeString(this.beginTime);
            dest.writeString(this.endTime);
            dest.writeInt(this.beginTimeMinutes);
            dest.writeInt(this.endTimeMinutes);
            dest.writeDouble(this.chargePrice);
            dest.writeDouble(this.servicePrice);
            dest.writeDouble(this.totalPrice);
            dest.writeString(this.chargePriceUnit);
            dest.writeString(this.servicePriceUnit);
            dest.writeString(this.timeType);
            dest.writeStringList(this.energyLoss);
            // The boolean travels as one byte, 1 or 0, and the reader treats any nonzero byte as
            // true.
            dest.writeByte(this.current ? (byte) 1 : (byte) 0);

            // The reader always consumes a double; zero stands for "no discount"
            if (afterServiceFeeDiscountPrice != null) {
                dest.writeDouble(afterServiceFeeDiscountPrice);
            } else {
                dest.writeDouble(0);
            }
        }

        public PeriodPricingsBean(Parcel in) {
            this.beginTime = in.readString();
            this.endTime = in.readString();
            this.beginTimeMinutes = in.readInt();
            this.endTimeMinutes = in.readInt();
            this.chargePrice = in.readDouble();
            this.servicePrice = in.readDouble();
            this.totalPrice = in.readDouble();
            this.chargePriceUnit = in.readString();
            this.servicePriceUnit = in.readString();
            this.timeType = in.readString();
            this.energyLoss = in.createStringArrayList();
            this.current = in.readByte() != 0;

            // The stored double becomes a Double only if it times 100, truncated to int, is
            // nonzero: 12.5 gives 1250 and is kept, 0 gives 0 and leaves the field null, and 0.005
            // gives 0.5, truncated to 0, so it is dropped too. Any value under 0.01 in size
            // therefore reads back as null.
            double discount = in.readDouble();
            if ((int) (discount * 100) != 0) {
                this.afterServiceFeeDiscountPrice = discount;
            }
        }

        /**
         * Rebuilds single periods; the three rule groups pass it to createTypedArrayList.
         */
        public static final Parcelable.Creator<PeriodPricingsBean> CREATOR = new Parcelable.Creator<PeriodPricingsBean>() {
            @Override
            public PeriodPricingsBean createFromParcel(Parcel source) {
                return new PeriodPricingsBean(source);
            }

            @Override
            public PeriodPricingsBean[] newArray(int size) {
                return new PeriodPricingsBean[size];
            }
        };
    }

    @Override
    public String toString() {
        return "ChargingGunsBillingRulesData{" +
                "billingRule=" + billingRule +
                ", specialBillingRule=" + specialBillingRule +
                ", todayBillingRule=" + todayBillingRule +
                '}';
    }

    public ChargingGunsBillingRulesData() {
    }

    /**
     * Returns 0 because none of these classes flatten file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each group's class name, or a null marker, so readParcelable in
        // the constructor can recreate it, or return null, with the class loader passed there.
        dest.writeParcelable(this.billingRule, flags);
        dest.writeParcelable(this.specialBillingRule, flags);
        dest.writeParcelable(this.todayBillingRule, flags);
    }

    /**
     * Reads the three groups in the order written: base, special, today.
     */
    public ChargingGunsBillingRulesData(Parcel in) {
        this.billingRule = in.readParcelable(BillingRuleBean.class.getClassLoader());
        this.specialBillingRule = in.readParcelable(SpecialBillingRuleBean.class.getClassLoader());
        this.todayBillingRule = in.readParcelable(TodayBillingRuleBean.class.getClassLoader());
    }

    /**
     * Used by Android to rebuild the whole object from a Parcel; newArray only allocates an array
     * of the given size.
     */
    public static final Parcelable.Creator<ChargingGunsBillingRulesData> CREATOR = new Parcelable.Creator<ChargingGunsBillingRulesData>() {
        @Override
        public ChargingGunsBillingRulesData createFromParcel(Parcel source) {
            return new ChargingGunsBillingRulesData(source);
        }

        @Override
        public ChargingGunsBillingRulesData[] newArray(int size) {
            return new ChargingGunsBillingRulesData[size];
        }
    };
}
