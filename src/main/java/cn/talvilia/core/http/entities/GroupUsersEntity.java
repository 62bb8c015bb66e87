/*
 * Holds one group entry for a user and moves it between Android components as a Parcelable.
 * writeToParcel writes the eighteen fields in a fixed order. Both the Parcel constructor, reached
 * through CREATOR, and readFromParcel read them back in that same order, so all three must change
 * together. Booleans travel as a single byte, 1 for true and 0 for false. The no-argument
 * constructor keeps the field defaults, which both parcel readers replace entirely.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupUsersEntity implements Parcelable {

    private String id;
    private String recordId;
    private String groupName;
    private String statusCode;
    private String url;
    /**
     * Stored as an int and parcelled with writeInt/readInt; nothing here interprets the value.
     */
    private int statusTextColor;
    private String serialNumber;
    private String workflowTransitionsDescription;
    /**
     * An int, not a long, in the setter and in the parcel format; changing its type means changing
     * writeInt/readInt in all three parcel methods.
     */
    private int workflowTransitionsCreatedTime;
    private boolean isDisPlayStatusLayout;
    private String groupValidityTime;
    private String discountType;
    private String paymentType;
    private String description;
    /**
     * Starts false and changes only through setShowBalance or parcel reading; nothing here ties it
     * to the balance values.
     */
    private boolean isShowBalance = false;
    /**
     * Both amounts start at -1 rather than Java's default 0, and a parcel round trip carries -1
     * through unchanged.
     */
    private double accountBalance = -1;
    private double availableCredit = -1;
    private String groupType;

    public double getAccountBalance() {
        return accountBalance;
    }

    public double getAvailableCredit() {
        return availableCredit;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupValidityTime() {
        return groupValidityTime;
    }

    public String getId() {
        return id;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public int getStatusTextColor() {
        return statusTextColor;
    }

    public String getUrl() {
        return url;
    }

    public int getWorkflowTransitionsCreatedTime() {
        return workflowTransitionsCreatedTime;
    }

    public String getWorkflowTransitionsDescription() {
        return workflowTransitionsDescription;
    }

    public boolean isDisPlayStatusLayout() {
        return isDisPlayStatusLayout;
    }

    public boolean isShowBalance() {
        return isShowBalance;
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAvailableCredit(double availableCredit) {
        this.availableCredit = availableCredit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisPlayStatusLayout(boolean disPlayStatusLayout) {
        isDisPlayStatusLayout = disPlayStatusLayout;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setGroupValidityTime(String groupValidityTime) {
        this.groupValidityTime = groupValidityTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setShowBalance(boolean showBalance) {
        isShowBalance = showBalance;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusTextColor(int statusTextColor) {
        this.statusTextColor = statusTextColor;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWorkflowTransitionsCreatedTime(int workflowTransitionsCreatedTime) {
        this.workflowTransitionsCreatedTime = workflowTransitionsCreatedTime;
    }

    public void setWorkflowTransitionsDescription(String workflowTransitionsDescription) {
        this.workflowTransitionsDescription = workflowTransitionsDescription;
    }

    /**
     * Overwrites every field of an existing instance from source, in the writeToParcel order.
     * Reading a parcel not written by writeToParcel, or from a different position, assigns values
     * to the wrong fields. It repeats the Parcel constructor line for line, so the two must be
     * edited together.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        recordId = source.readString();
        groupName = source.readString();
        statusCode = source.readString();
        url = source.readString();
        statusTextColor = source.readInt();
        serialNumber = source.readString();
        workflowTransitionsDescription = source.readString();
        workflowTransitionsCreatedTime = source.readInt();
        // Any nonzero byte reads as true; writeToParcel only emits 1 or 0.
        isDisPlayStatusLayout = source.readByte() != 0;
        groupValidityTime = source.readString();
        discountType = source.readString();
        paymentType = source.readString();
        description = source.readString();
        isShowBalance = source.readByte() != 0;
        // The two doubles follow the strings and byte above; reading them out of sequence would
        // take values from the wrong positions.
        accountBalance = source.readDouble();
        availableCredit = source.readDouble();
        groupType = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(recordId);
        dest.writeString(groupName);
        dest.writeString(statusCode);
        dest.writeString(url);
        dest.writeInt(statusTextColor);
        dest.writeString(serialNumber);
        dest.writeString(workflowTransitionsDescription);
        dest.writeInt(workflowTransitionsCreatedTime);
        dest.writeByte(isDisPlayStatusLayout ? (byte) 1 : (byte) 0);
        dest.writeString(groupValidityTime);
        dest.writeString(discountType);
        dest.writeString(paymentType);
        dest.writeString(description);
        dest.writeByte(isShowBalance ? (byte) 1 : (byte) 0);
        dest.writeDouble(accountBalance);
        dest.writeDouble(availableCredit);
        dest.writeString(groupType);
    }

    /**
     * Leaves every field at its declared default, including -1 for the two amounts and false for
     * isShowBalance.
     */
    public GroupUsersEntity() {
    }

    /**
     * Reads the same sequence as readFromParcel; CREATOR calls it when Android rebuilds the object
     * from a Parcel.
     */
    public GroupUsersEntity(Parcel in) {
        this.id = in.readString();
        this.recordId = in.readString();
        this.groupName = in.readString();
        this.statusCode = in.readString();
        this.url = in.readString();
        this.statusTextColor = in.readInt();
        this.serialNumber = in.readString();
        this.workflowTransitionsDescription = in.readString();
        this.workflowTransitionsCreatedTime = in.readInt();
        this.isDisPlayStatusLayout = in.readByte() != 0;
        this.groupValidityTime = in.readString();
        this.discountType = in.readString();
        this.paymentType = in.readString();
        this.description = in.readString();
        this.isShowBalance = in.readByte() != 0;
        this.accountBalance = in.readDouble();
        this.availableCredit = in.readDouble();
        this.groupType = in.readString();
    }

    /**
     * Required by the Parcelable contract for unparcelling. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<GroupUsersEntity> CREATOR = new Parcelable.Creator<GroupUsersEntity>() {
        @Override
        public GroupUsersEntity createFromParcel(Parcel source) {
            return new GroupUsersEntity(source);
        }

        @Override
        public GroupUsersEntity[] newArray(int size) {
            return new GroupUsersEntity[size];
        }
    };
}
