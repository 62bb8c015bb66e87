// Stand-in for the AMap search SDK's com.amap.api.services.core.PoiItem (the vendor SDK answers from the vendor's cloud, not reachable here).
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A point of interest: id, place, title and address line, plus city and distance.
 */
public class PoiItem implements Parcelable {
    /**
     * Only id, point, title, snippet, city and distance are kept and parcelled here. The SDK's
     * PoiItem also carries and parcels more, such as phone, type and area codes.
     */
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String cityName = "";
    private int distance = -1;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.poiId = id;
        this.latLonPoint = point;
        this.title = title;
        this.snippet = snippet;
    }

    protected PoiItem(Parcel in) {
        poiId = in.readString();
        latLonPoint = in.readByte() == 1 ? new LatLonPoint(in.readDouble(), in.readDouble()) : null;
        title = in.readString();
        snippet = in.readString();
        cityName = in.readString();
        distance = in.readInt();
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            return new PoiItem(in);
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeByte((byte) (latLonPoint != null ? 1 : 0));
        if (latLonPoint != null) {
            dest.writeDouble(latLonPoint.getLatitude());
            dest.writeDouble(latLonPoint.getLongitude());
        }
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(cityName);
        dest.writeInt(distance);
    }

    @Override
    public String toString() {
        return title;
    }
}
