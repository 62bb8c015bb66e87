/*
 * A data-free item implementing RefundRecordBaseData. It reports type 0 and writes and reads
 * nothing through a Parcel, so a round-trip simply yields a new empty instance.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class FooterViewDelegateDate implements RefundRecordBaseData {

    public FooterViewDelegateDate() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getType() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor and readFromParcel, which read nothing. A
     * field added later needs all three updated together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public void readFromParcel(Parcel source) {
    }

    public FooterViewDelegateDate(Parcel in) {
    }

    public static final Parcelable.Creator<FooterViewDelegateDate> CREATOR = new Parcelable.Creator<FooterViewDelegateDate>() {
        @Override
        public FooterViewDelegateDate createFromParcel(Parcel source) {
            return new FooterViewDelegateDate(source);
        }

        @Override
        public FooterViewDelegateDate[] newArray(int size) {
            return new FooterViewDelegateDate[size];
        }
    };
}
