/*
 * Holds one charging order's receipt data and carries it between Android components as a
 * Parcelable: writeToParcel flattens the fields in a fixed order, the protected Parcel constructor
 * reads them back in that order, and CREATOR is what the platform calls to rebuild instances or
 * arrays.
 */
package cn.talvilia.luckypower.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiptOrder implements Parcelable{
    /**
     * Order number, power, amount and status are kept as strings; this class does no numeric
     * parsing or formatting of them.
     */
    private String tradeNumber ;         //	订单编号
    private String consumedPower;        //	实耗电量
    private String amount;               //订单金额
    private String status;               //订单状态
    private String description;          //账目描述
    private int elapsedTime;             //所用时间
    private String orderType;            //订单类型
    private String statusName;           //订单结算name
    private String chargeStationName;    //充电站名称
    private long chargingStartedAt;      //充电开始时间
    private long chargingFinishedAt;     //充电结束时间
    private boolean settled;             //"是否已结算"
    private String remark;               //"备注"


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isSettled() {
        return settled;
    }

    public void setSettled(boolean settled) {
        this.settled = settled;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public String getConsumedPower() {
        return consumedPower;
    }

    public void setConsumedPower(String consumedPower) {
        this.consumedPower = consumedPower;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }


    public void setStatus(String status) {
        this.status = status;
    }


    public void setElapsedTime(int elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }


    public String getChargeStationName() {
        return chargeStationName;
    }

    public void setChargeStationName(String chargeStationName) {
        this.chargeStationName = chargeStationName;
    }


    public long getChargingFinishedAt() {
        return chargingFinishedAt;
    }

    public void setChargingFinishedAt(long chargingFinishedAt) {
        this.chargingFinishedAt = chargingFinishedAt;
    }


    @Override
    public String toString() {
        return "ReceiptOrder{" +
                "tradeNumber='" + tradeNumber + '\'' +
                ", consumedPower='" + consumedPower + '\'' +
                ", amount='" + amount + '\'' +
                ", status='" + status + '\'' +
                ", description='" + description + '\'' +
                ", elapsedTime=" + elapsedTime +
                ", orderType='" + orderType + '\'' +
                ", statusName='" + statusName + '\'' +
                ", chargeStationName='" + chargeStationName + '\'' +
                ", chargingStartedAt=" + chargingStartedAt +
                ", chargingFinishedAt=" + chargingFinishedAt +
                '}';
    }

    /**
     * Builds an empty order, to be filled in afterwards through the setters.
     */
    public ReceiptOrder() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the format: it must stay identical to the read order in the Parcel
        // constructor, field for field and type for type, or every value after the first mismatch
        // lands in the wrong field.
        dest.writeString(this.tradeNumber);
        dest.writeString(this.consumedPower);
        dest.writeString(this.amount);
        dest.writeString(this.status);
        dest.writeString(this.description);
        dest.writeInt(this.elapsedTime);
        dest.writeString(this.orderType);
        dest.writeString(this.statusName);
        dest.writeString(this.chargeStationName);
        dest.writeLong(this.chargingStartedAt);
        dest.writeLong(this.chargingFinishedAt);
        // settled goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.settled ? (byte) 1 : (byte) 0);
        dest.writeString(this.remark);
    }

    /**
     * Reads each field back in writeToParcel's order; reached through CREATOR.createFromParcel.
     */
    protected ReceiptOrder(Parcel in) {
        this.tradeNumber = in.readString();
        this.consumedPower = in.readString();
        this.amount = in.readString();
        this.status = in.readString();
        this.description = in.readString();
        this.elapsedTime = in.readInt();
        this.orderType = in.readString();
        this.statusName = in.readString();
        this.chargeStationName = in.readString();
        this.chargingStartedAt = in.readLong();
        this.chargingFinishedAt = in.readLong();
        // Any non-zero byte reads back as true, so the 1 or 0 written above round-trips.
        this.settled = in.readByte() != 0;
        this.remark = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR field; the platform looks it up to unparcel
     * instances.
     */
    public static final Parcelable.Creator<ReceiptOrder> CREATOR = new Parcelable.Creator<ReceiptOrder>() {
        @Override
        public ReceiptOrder createFromParcel(Parcel source) {
            return new ReceiptOrder(source);
        }

        @Override
        public ReceiptOrder[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new ReceiptOrder[size];
        }
    };
}
