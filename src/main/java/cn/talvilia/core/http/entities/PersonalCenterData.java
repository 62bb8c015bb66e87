/*
 * Carries the personal-center summary for one user: account balances, registered cars, counts of
 * orders, coupons, packages and messages, group and check-in flags, and totals of power, discount
 * and orders. The outer class and its two nested classes, AccountBean and CarsBean, all implement
 * Parcelable. The outer parcel embeds one AccountBean through writeParcelable and the car list
 * through writeTypedList, so each nested class's write and read order is part of the outer layout.
 * An instance is filled by the Parcel constructor via CREATOR, by readFromParcel on an existing
 * object, or by the setters, and both parcel readers must stay in step with writeToParcel field by
 * field.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PersonalCenterData implements Parcelable {
    /**
     * Parcel.readParcelable and typed-list reads use this creator to rebuild instances; newArray
     * only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<PersonalCenterData> CREATOR = new Parcelable.Creator<PersonalCenterData>() {
        public PersonalCenterData createFromParcel(Parcel source) {
            return new PersonalCenterData(source);
        }

        public PersonalCenterData[] newArray(int size) {
            return new PersonalCenterData[size];
        }
    };
    /**
     * Null unless set or read from a parcel; writeParcelable records a null, and readParcelable
     * gives back null for it.
     */
    private AccountBean account;

    /**
     * May be null: writeTypedList then writes a length of -1 and createTypedArrayList returns
     * null, so a null list stays null after a round trip while an empty list comes back empty.
     */
    private List<CarsBean> cars;
    /**
     * 可用的充电套餐数量。
     */
    private int chargingPackagesCount;
    /**
     * 充电套餐剩余电量。
     */
    private Float chargingPackagesRemainingPower;
    /**
     * 可用的优惠券数量。
     */
    private int couponsCount;
    /**
     * 是否是组织用户，true 代表组织用户，false 代表非组织用户。
     */
    private boolean isGroupUser;
    /**
     * 是否是指定组织用户，true 代表组织用户，false 代表非组织用户。
     */
    private boolean isSpecifiedGroupUser;
    /**
     * 进行中的订单数量。
     */
    private int inProgressOrdersCount;
    /**
     * 今日是否已签到。
     */
    private boolean todayHasCheckin = false;
    /**
     * 未读消息数量。
     */
    private int unreadMessagesCount;
    /**
     * 用户登录帐号。
     */
    private String userCode;
    /**
     * 待支付账单数量。
     */
    private int unpaidOrdersCount;
    /**
     * 空闲费订单交易号
     */
    private String idleFeeBillOrderTradeNumber;
    /**
     * 总耗电量。
     */
    private double totalConsumedPower;
    /**
     * 总优惠金额。
     */
    private double totalDiscountAmount;
    /**
     * 总的订单数量。
     */
    private int totalOrdersCount;
    /**
     * 是否允许多路充电
     */
    private boolean allowMultiCharging;
    /**
     * 插枪后充电模式
     */
    private boolean chargeAfterInsertingGun = false;

    /**
     * Leaves every numeric field at zero, the strings, the Float, the account and the list at
     * null, and the two initialised flags at false until setters run.
     */
    public PersonalCenterData() {
    }

    public AccountBean getAccount() {
        return account;
    }

    public List<CarsBean> getCars() {
        return cars;
    }

    public int getChargingPackagesCount() {
        return chargingPackagesCount;
    }

    /**
     * Boxed Float, so null can mean no value was supplied, unlike the int counts which default to
     * zero.
     */
    public Float getChargingPackagesRemainingPower() {
        return chargingPackagesRemainingPower;
    }

    public int getCouponsCount() {
        return couponsCount;
    }

    public String getIdleFeeBillOrderTradeNumber() {
        return idleFeeBillOrderTradeNumber;
    }

    public int getInProgressOrdersCount() {
        return inProgressOrdersCount;
    }

    public double getTotalConsumedPower() {
        return totalConsumedPower;
    }

    public double getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public int getTotalOrdersCount() {
        return totalOrdersCount;
    }

    public int getUnpaidOrdersCount() {
        return unpaidOrdersCount;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public String getUserCode() {
        return userCode;
    }

    public boolean isAllowMultiCharging() {
        return allowMultiCharging;
    }

    public boolean isChargeAfterInsertingGun() {
        return chargeAfterInsertingGun;
    }

    public boolean isGroupUser() {
        return isGroupUser;
    }

    public boolean isSpecifiedGroupUser() {
        return isSpecifiedGroupUser;
    }

    public boolean isTodayHasCheckin() {
        return todayHasCheckin;
    }

    /**
     * Refills an existing instance in the same sequence as the Parcel constructor and overwrites
     * every field, so nothing from the previous state survives. Any change to writeToParcel has to
     * be made here and in the constructor alike, otherwise later reads land on the wrong bytes.
     */
    public void readFromParcel(Parcel source) {
        this.userCode = source.readString();
        this.couponsCount = source.readInt();
        this.chargingPackagesCount = source.readInt();
        this.unreadMessagesCount = source.readInt();
        // readValue pairs with writeValue, which stores a type tag before the number; this lets a
        // null Float survive the round trip, which readFloat could not represent.
        this.chargingPackagesRemainingPower = (Float) source.readValue(Float.class.getClassLoader());
        this.account = source.readParcelable(AccountBean.class.getClassLoader());
        this.cars = source.createTypedArrayList(CarsBean.CREATOR);
        // Booleans travel as one byte; any non-zero byte reads back as true, and writeToParcel
        // only ever writes 1 or 0.
        this.isGroupUser = source.readByte() != 0;
        this.inProgressOrdersCount = source.readInt();
        this.unpaidOrdersCount = source.readInt();
        this.isSpecifiedGroupUser = source.readByte() != 0;
        this.todayHasCheckin = source.readByte() != 0;
        this.idleFeeBillOrderTradeNumber = source.readString();
        this.totalConsumedPower = source.readDouble();
        this.totalDiscountAmount = source.readDouble();
        this.totalOrdersCount = source.readInt();
        this.allowMultiCharging = source.readByte() != 0;
        this.chargeAfterInsertingGun = source.readByte() != 0;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public void setAllowMultiCharging(boolean allowMultiCharging) {
        this.allowMultiCharging = allowMultiCharging;
    }

    public void setCars(List<CarsBean> cars) {
        this.cars = cars;
    }

    public void setChargeAfterInsertingGun(boolean chargeAfterInsertingGun) {
        this.chargeAfterInsertingGun = chargeAfterInsertingGun;
    }

    public void setChargingPackagesCount(int chargingPackagesCount) {
        this.chargingPackagesCount = chargingPackagesCount;
    }

    public void setChargingPackagesRemainingPower(Float chargingPackagesRemainingPower) {
        this.chargingPackagesRemainingPower = chargingPackagesRemainingPower;
    }

    public void setCouponsCount(int couponsCount) {
        this.couponsCount = couponsCount;
    }

    /**
     * Writes the isGroupUser field; the parameter drops the is prefix, as setSpecifiedGroupUser
     * does too.
     */
    public void setGroupUser(boolean groupUser) {
        isGroupUser = groupUser;
    }

    public void setIdleFeeBillOrderTradeNumber(String idleFeeBillOrderTradeNumber) {
        this.idleFeeBillOrderTradeNumber = idleFeeBillOrderTradeNumber;
    }

    public void setInProgressOrdersCount(int inProgressOrdersCount) {
        this.inProgressOrdersCount = inProgressOrdersCount;
    }

    public void setSpecifiedGroupUser(boolean specifiedGroupUser) {
        isSpecifiedGroupUser = specifiedGroupUser;
    }

    public void setTodayHasCheckin(boolean todayHasCheckin) {
        this.todayHasCheckin = todayHasCheckin;
    }

    public void setTotalConsumedPower(double totalConsumedPower) {
        this.totalConsumedPower = totalConsumedPower;
    }

    public void setTotalDiscountAmount(double totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public void setTotalOrdersCount(int totalOrdersCount) {
        this.totalOrdersCount = totalOrdersCount;
    }

    public void setUnpaidOrdersCount(int unpaidOrdersCount) {
        this.unpaidOrdersCount = unpaidOrdersCount;
    }

    public void setUnreadMessagesCount(int unreadMessagesCount) {
        this.unreadMessagesCount = unreadMessagesCount;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no special contents such as file
        // descriptors.
        return 0;
    }

    /**
     * The write order is the parcel layout: userCode, couponsCount, chargingPackagesCount,
     * unreadMessagesCount, remaining power, account, cars, isGroupUser, inProgressOrdersCount,
     * unpaidOrdersCount, isSpecifiedGroupUser, todayHasCheckin, idleFeeBillOrderTradeNumber,
     * totalConsumedPower, totalDiscountAmount, totalOrdersCount, allowMultiCharging,
     * chargeAfterInsertingGun. Each read must take the same type at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userCode);
        dest.writeInt(this.couponsCount);
        dest.writeInt(this.chargingPackagesCount);
        dest.writeInt(this.unreadMessagesCount);
        // Written with writeValue rather than writeFloat so a null remaining power is kept; both
        // readers use readValue with the Float class loader to match.
        dest.writeValue(this.chargingPackagesRemainingPower);
        // The flags pass through to AccountBean.writeToParcel; on read, readParcelable needs
        // AccountBean's class loader to locate its CREATOR.
        dest.writeParcelable(this.account, flags);
        // Writes the list size and then each car through CarsBean.writeToParcel; the readers
        // rebuild the list with CarsBean.CREATOR.
        dest.writeTypedList(this.cars);
        dest.writeByte(this.isGroupUser ? (byte) 1 : (byte) 0);
        dest.writeInt(this.inProgressOrdersCount);
        dest.writeInt(this.unpaidOrdersCount);
        dest.writeByte(this.isSpecifiedGroupUser ? (byte) 1 : (byte) 0);
        dest.writeByte(this.todayHasCheckin ? (byte) 1 : (byte) 0);
        dest.writeString(this.idleFeeBillOrderTradeNumber);
        dest.writeDouble(this.totalConsumedPower);
        dest.writeDouble(this.totalDiscountAmount);
        dest.writeInt(this.totalOrdersCount);
        dest.writeByte(this.allowMultiCharging ? (byte) 1 : (byte) 0);
        dest.writeByte(this.chargeAfterInsertingGun ? (byte) 1 : (byte) 0);
    }

    /**
     * CREATOR calls this. It reads the writeToParcel layout in the same order as readFromParcel.
     * Example: a parcel holding userCode "A1" and then couponsCount 3 gives those two values, and
     * swapping two readInt lines would silently exchange counts rather than fail.
     */
    public PersonalCenterData(Parcel in) {
        this.userCode = in.readString();
        this.couponsCount = in.readInt();
        this.chargingPackagesCount = in.readInt();
        this.unreadMessagesCount = in.readInt();
        this.chargingPackagesRemainingPower = (Float) in.readValue(Float.class.getClassLoader());
        this.account = in.readParcelable(AccountBean.class.getClassLoader());
        this.cars = in.createTypedArrayList(CarsBean.CREATOR);
        this.isGroupUser = in.readByte() != 0;
        this.inProgressOrdersCount = in.readInt();
        this.unpaidOrdersCount = in.readInt();
        this.isSpecifiedGroupUser = in.readByte() != 0;
        this.todayHasCheckin = in.readByte() != 0;
        this.idleFeeBillOrderTradeNumber = in.readString();
        this.totalConsumedPower = in.readDouble();
        this.totalDiscountAmount = in.readDouble();
        this.totalOrdersCount = in.readInt();
        this.allowMultiCharging = in.readByte() != 0;
        this.chargeAfterInsertingGun = in.readByte() != 0;
    }

    /**
     * Holds the account's money figures and point total. Its parcel form is points first, then
     * balance, actualBalance, rewardBalance and freezeBalance, which is not the field declaration
     * order; the writer and the Parcel constructor below both follow the parcel order.
     */
    public static class AccountBean implements Parcelable  {
        public static final Parcelable.Creator<AccountBean> CREATOR = new Parcelable.Creator<AccountBean>() {
            public AccountBean createFromParcel(Parcel source) {
                return new AccountBean(source);
            }

            public AccountBean[] newArray(int size) {
                return new AccountBean[size];
            }
        };
        private double balance;
        private double actualBalance;
        private double rewardBalance;
        private double freezeBalance;
        private int points;

        public AccountBean() {
        }

        public double getActualBalance() { return actualBalance; }

        public double getBalance() {
            return balance;
        }

        public double getFreezeBalance() {
            return freezeBalance;
        }

        public int getPoints() {
            return points;
        }

        public double getRewardBalance() {
            return rewardBalance;
        }

        public void setActualBalance(double actualBalance) { this.actualBalance = actualBalance; }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setFreezeBalance(double freezeBalance) {
            this.freezeBalance = freezeBalance;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public void setRewardBalance(double rewardBalance) {
            this.rewardBalance = rewardBalance;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // points leads the layout, so the constructor must read an int here before the four
            // doubles.
            dest.writeInt(this.points);
            dest.writeDouble(this.balance);
            dest.writeDouble(this.actualBalance);
            dest.writeDouble(this.rewardBalance);
            dest.writeDouble(this.freezeBalance);
        }

        public AccountBean(Parcel in) {
            this.points = in.readInt();
            this.balance = in.readDouble();
            this.actualBalance = in.readDouble();
            this.rewardBalance = in.readDouble();
            this.freezeBalance = in.readDouble();
        }

    }

    /**
     * Holds one registered car; the brand and type getters fall back to the other* fields so their
     * display text is never null.
     */
    public static class CarsBean implements Parcelable {
        public static final Parcelable.Creator<CarsBean> CREATOR = new Parcelable.Creator<CarsBean>() {
            public CarsBean createFromParcel(Parcel source) {
                return new CarsBean(source);
            }

            public CarsBean[] newArray(int size) {
                return new CarsBean[size];
            }
        };
        /**
         * 车牌号。
         */
        private String plateNumber;
        /**
         * 汽车品牌名称。
         */
        private String carBrandName;
        /**
         * 汽车类型名称。
         */
        private String carTypeName;
        private String otherCarType;
        private String otherCarBrand;
        /**
         * Carried in the parcel as a single byte, written last.
         */
        private boolean auditPassed;

        public CarsBean() {
        }

        public String getCarBrandName() {
            // Returns the first non-null of carBrandName and otherCarBrand, else the empty string.
            // Example: carBrandName null and otherCarBrand "Custom" returns "Custom"; both null
            // returns "".
            return carBrandName != null ? carBrandName : (otherCarBrand != null ? otherCarBrand : "");
        }

        /**
         * Uses the same fallback for the type: carTypeName, then otherCarType, then the empty
         * string.
         */
        public String getCarTypeName() {
            return carTypeName != null ? carTypeName : (otherCarType != null ? otherCarType : "");
        }

        /**
         * Returns the raw field, which may be null, unlike getCarBrandName.
         */
        public String getOtherCarBrand() {
            return this.otherCarBrand;
        }

        public String getOtherCarType() {
            return this.otherCarType;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public boolean isAuditPassed() {
            return auditPassed;
        }

        public void setAuditPassed(boolean auditPassed) {
            this.auditPassed = auditPassed;
        }

        public void setCarBrandName(String carBrandName) {
            this.carBrandName = carBrandName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Five strings and one boolean byte in a fixed order. CarsBean(Parcel) reads them in
            // the same order.
            dest.writeString(this.plateNumber);
            // The raw fields are written, not the getter results, so a null carBrandName is still
            // null after reading and the getter applies its fallback again.
            dest.writeString(this.carBrandName);
            dest.writeString(this.carTypeName);
            dest.writeString(this.otherCarType);
            dest.writeString(this.otherCarBrand);
            dest.writeByte(this.auditPassed ? (byte) 1 : (byte) 0);
        }

        public CarsBean(Parcel in) {
            // otherCarType comes before otherCarBrand in the parcel even though the fields are
            // declared the other way round, so this order must match the writer and not the
            // declarations.
            this.plateNumber = in.readString();
            this.carBrandName = in.readString();
            this.carTypeName = in.readString();
            this.otherCarType = in.readString();
            this.otherCarBrand = in.readString();
            this.auditPassed = in.readByte() != 0;
        }
    }
}
