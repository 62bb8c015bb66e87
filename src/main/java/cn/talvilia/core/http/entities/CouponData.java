/*
 * Coupon record that Android can pass between components as a Parcelable: id, status, coupon
 * definition, begin, end and creation times, and the stations it covers. writeToParcel, the Parcel
 * constructor and readFromParcel must all use the same order: id, status, couponDefinition,
 * beginTime, endTime, createdAt, chargeStations. Moving or adding a field in one without the
 * others shifts every later read. The isOpen display flag is not written, so a copy rebuilt from a
 * Parcel starts with it false.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CouponData implements Parcelable {
    private String id;
    private String status;
    private CouponsBean couponDefinition;
    private String beginTime;
    private String endTime;
    private String createdAt;
    private List<ChargeStationsBean> chargeStations;

    /**
     * 是否展开优惠券详情 默认不展开
     */
    private boolean isOpen = false;

    /**
     * No-argument constructor for building the object and filling it through setters.
     */
    public CouponData() {
    }

    public String getBeginTime() {
        return beginTime;
    }

    public List<ChargeStationsBean> getChargeStations() {
        return chargeStations;
    }

    public CouponsBean getCouponDefinition() {
        return couponDefinition;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setChargeStations(List<ChargeStationsBean> chargeStations) {
        this.chargeStations = chargeStations;
    }

    public void setCouponDefinition(CouponsBean couponDefinition) {
        this.couponDefinition = couponDefinition;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "CouponData{" +
                "id='" + id + '\'' +
                ", status='" + status + '\'' +
                ", couponDefinition=" + couponDefinition +
                ", beginTime=" + beginTime +
                ", endTime='" + endTime + '\'' +
                ", createdAt=" + createdAt +
                ", chargeStations=" + chargeStations +
                '}';
    }

    public CouponData(Parcel in) {
        id = in.readString();
        status = in.readString();
        // CouponsBean's class loader is needed to find its Creator when reading. writeParcelable
        // stores the class name, and a null couponDefinition reads back as null.
        couponDefinition = in.readParcelable(CouponsBean.class.getClassLoader());
        beginTime = in.readString();
        endTime = in.readString();
        createdAt = in.readString();
        // A list written as null by writeTypedList reads back as null here, not as an empty list.
        chargeStations = in.createTypedArrayList(ChargeStationsBean.CREATOR);
    }


    /**
     * Creator Android uses to rebuild instances and arrays from a Parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<CouponData> CREATOR = new Creator<CouponData>() {
        @Override
        public CouponData createFromParcel(Parcel in) {
            return new CouponData(in);
        }

        @Override
        public CouponData[] newArray(int size) {
            return new CouponData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(status);
        dest.writeParcelable(couponDefinition, flags);
        dest.writeString(beginTime);
        dest.writeString(endTime);
        dest.writeString(createdAt);
        dest.writeTypedList(chargeStations);
    }

    /**
     * Overwrites the fields of an existing instance in the same order as the Parcel constructor;
     * isOpen keeps its current value.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.status = source.readString();
        this.couponDefinition = source.readParcelable(CouponsBean.class.getClassLoader());
        this.beginTime = source.readString();
        this.endTime = source.readString();
        this.createdAt = source.readString();
        this.chargeStations = source.createTypedArrayList(ChargeStationsBean.CREATOR);
    }

    public static class ChargeStationsBean implements Parcelable {
        private String name;

        public ChargeStationsBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // Returns the name alone, so printing a list of stations, as CouponData.toString does,
            // shows e.g. "[A, B]" for stations named A and B.
            return name;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
        }

        public void readFromParcel(Parcel source) {
            this.name = source.readString();
        }

        /**
         * Reads the single name string written by writeToParcel.
         */
        public ChargeStationsBean(Parcel in) {
            this.name = in.readString();
        }

        public static final Parcelable.Creator<ChargeStationsBean> CREATOR = new Parcelable.Creator<ChargeStationsBean>() {
            @Override
            public ChargeStationsBean createFromParcel(Parcel source) {
                return new ChargeStationsBean(source);
            }

            @Override
            public ChargeStationsBean[] newArray(int size) {
                return new ChargeStationsBean[size];
            }
        };
    }
}
