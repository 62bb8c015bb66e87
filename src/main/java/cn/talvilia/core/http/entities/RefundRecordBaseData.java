/*
 * Parcelable type whose implementors also report an int kind through getType.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcelable;

public interface RefundRecordBaseData extends Parcelable {
    int getType();
}
