/*
 * Holds a refund record that Android's Parcel mechanism can pass between components. writeToParcel
 * writes id, amount, status, creation time, update time and description in a fixed order. The
 * Parcel constructor, used by CREATOR, and readFromParcel both read them back in that same order.
 * getType returns the constant 1 for the RefundRecordBaseData interface, which also declares the
 * parcel methods overridden here.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class WithdrawRecordData implements RefundRecordBaseData {

    private String id;

    private double appliedAmount; //退款金额

    private String status; //退款状态

    private String createdAt;

    private String updatedAt;

    private String transitionDescription;

    public WithdrawRecordData() {
    }

    public double getAppliedAmount() {
        return appliedAmount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTransitionDescription() {
        return transitionDescription;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Refills an existing instance, overwriting every field. The parcel must be positioned at the
     * start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        appliedAmount = source.readDouble();
        status = source.readString();
        createdAt = source.readString();
        updatedAt = source.readString();
        transitionDescription = source.readString();
    }

    public void setAppliedAmount(double appliedAmount) {
        this.appliedAmount = appliedAmount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransitionDescription(String transitionDescription) {
        this.transitionDescription = transitionDescription;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public int getType() {
        // Constant, independent of the field values.
        return 1;
    }

    @Override
    public int describeContents() {
        // 0 means no special contents: the parcel carries only strings and a double, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeDouble(appliedAmount);
        dest.writeString(status);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(transitionDescription);
    }

    /**
     * Reads in writeToParcel's order. Swapping, say, status and createdAt here would put the
     * creation time into status and shift nothing else, which makes the mistake easy to miss.
     */
    public WithdrawRecordData(Parcel in) {
        id = in.readString();
        appliedAmount = in.readDouble();
        status = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        transitionDescription = in.readString();
    }

    /**
     * Android finds this static field by its name to rebuild instances. newArray returns an array
     * of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<WithdrawRecordData> CREATOR = new Parcelable.Creator<WithdrawRecordData>() {
        @Override
        public WithdrawRecordData createFromParcel(Parcel source) {
            return new WithdrawRecordData(source);
        }

        @Override
        public WithdrawRecordData[] newArray(int size) {
            return new WithdrawRecordData[size];
        }
    };
}
