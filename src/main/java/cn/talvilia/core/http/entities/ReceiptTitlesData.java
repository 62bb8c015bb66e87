/*
 * Carries one invoice title record as five strings that can be passed between Android components
 * through a Parcel. writeToParcel writes them in declaration order. Both the Parcel constructor,
 * reached through CREATOR, and readFromParcel read them back in that same order.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiptTitlesData implements Parcelable {

    private String id;
    private String receiptType;//发票抬头类型
    private String receiverEmail;
    private String title;
    private String taxpayerNumber;


    public String getId() {
        return id;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public String getReceiverEmail() {
        return receiverEmail;
    }

    public String getTaxpayerNumber() {
        return taxpayerNumber;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Reloads an existing instance. Because all five fields are strings, a change of order here
     * would not fail but would silently swap values, for example putting the email into title.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        receiptType = source.readString();
        receiverEmail = source.readString();
        title = source.readString();
        taxpayerNumber = source.readString();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public void setReceiverEmail(String receiverEmail) {
        this.receiverEmail = receiverEmail;
    }

    public void setTaxpayerNumber(String taxpayerNumber) {
        this.taxpayerNumber = taxpayerNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.receiptType);
        dest.writeString(this.receiverEmail);
        dest.writeString(this.title);
        dest.writeString(this.taxpayerNumber);
    }

    public ReceiptTitlesData() {
    }

    /**
     * Null strings written by writeString come back as null here, so any field may be null after a
     * round trip.
     */
    public ReceiptTitlesData(Parcel in) {
        this.id = in.readString();
        this.receiptType = in.readString();
        this.receiverEmail = in.readString();
        this.title = in.readString();
        this.taxpayerNumber = in.readString();
    }

    /**
     * Android finds this field by name when rebuilding the object. createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<ReceiptTitlesData> CREATOR = new Creator<ReceiptTitlesData>() {
        public ReceiptTitlesData createFromParcel(Parcel source) {
            return new ReceiptTitlesData(source);
        }

        public ReceiptTitlesData[] newArray(int size) {
            return new ReceiptTitlesData[size];
        }
    };
}
