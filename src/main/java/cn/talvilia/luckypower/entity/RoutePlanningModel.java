/*
 * Holds a route request, a start and an end PoiItem plus three int options, and carries it between
 * Android components as a Parcelable; Realm does not store it. Fields are written and read back in
 * the same order.
 */
package cn.talvilia.luckypower.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.PoiItem;

public class RoutePlanningModel implements Parcelable {
    private PoiItem startPoi;
    private PoiItem endPoi;
    /**
     * The three options are plain ints with no checks; one that is never set stays 0.
     */
    private int routeType;
    private int routeLimit;
    private int routeOption;

    public PoiItem getStartPoi() {
        return startPoi;
    }

    public void setStartPoi(PoiItem startPoi) {
        this.startPoi = startPoi;
    }

    public PoiItem getEndPoi() {
        return endPoi;
    }

    public void setEndPoi(PoiItem endPoi) {
        this.endPoi = endPoi;
    }

    public int getRouteType() {
        return routeType;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public int getRouteLimit() {
        return routeLimit;
    }

    public void setRouteLimit(int routeLimit) {
        this.routeLimit = routeLimit;
    }

    public int getRouteOption() {
        return routeOption;
    }

    public void setRouteOption(int routeOption) {
        this.routeOption = routeOption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable accepts null, so a request with no start or end point comes back with
        // null in its place.
        dest.writeParcelable(this.startPoi, flags);
        dest.writeParcelable(this.endPoi, flags);
        dest.writeInt(this.routeType);
        dest.writeInt(this.routeLimit);
        dest.writeInt(this.routeOption);
    }

    public RoutePlanningModel() {
    }

    protected RoutePlanningModel(Parcel in) {
        // Reads start, end, then the three ints, matching writeToParcel; PoiItem's class loader
        // lets the AMap class be found.
        this.startPoi = in.readParcelable(PoiItem.class.getClassLoader());
        this.endPoi = in.readParcelable(PoiItem.class.getClassLoader());
        this.routeType = in.readInt();
        this.routeLimit = in.readInt();
        this.routeOption = in.readInt();
    }

    /**
     * CREATOR is what the Parcelable contract uses to rebuild the model.
     */
    public static final Parcelable.Creator<RoutePlanningModel> CREATOR = new Parcelable.Creator<RoutePlanningModel>() {
        @Override
        public RoutePlanningModel createFromParcel(Parcel source) {
            return new RoutePlanningModel(source);
        }

        @Override
        public RoutePlanningModel[] newArray(int size) {
            return new RoutePlanningModel[size];
        }
    };
}
