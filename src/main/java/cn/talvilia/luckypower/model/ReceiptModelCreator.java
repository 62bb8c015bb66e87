package cn.talvilia.luckypower.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ReceiptModel from a parcel, as written by ReceiptModel.writeToParcel.
 */
public class ReceiptModelCreator implements Parcelable.Creator<ReceiptModel> {

    @Override
    public ReceiptModel createFromParcel(Parcel source) {
        return new ReceiptModel(source);
    }

    @Override
    public ReceiptModel[] newArray(int size) {
        return new ReceiptModel[size];
    }
}
