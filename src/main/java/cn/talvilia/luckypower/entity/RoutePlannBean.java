/*
 * A route plan that Realm stores and that can be passed between Android components as a
 * Parcelable. Its lists are built from AMap objects. Polylines are sampled into RoutePlannPoint
 * items, the start and stop PoiItems each become one RoutePlannPoint, and station markers become
 * RoutePlannChargeStation items read from the map attached to each marker. Public getters and
 * setters go through the realmGet$/realmSet$ methods, while the Parcel constructor assigns fields
 * directly. writeToParcel and that constructor must keep the same field order.
 */
package cn.talvilia.luckypower.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import cn.talvilia.luckypower.util.map.helper.MapUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.core.PoiItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RoutePlannBeanRealmProxyInterface;

import java.util.List;
import java.util.Map;

/**
 * 用于路线规划持久化
 */
public class RoutePlannBean extends RealmObject implements Parcelable,RoutePlannBeanRealmProxyInterface{
    /**
     * Realm-persisted route plan. The realmGet$/realmSet$ overrides below are its only field accessors,
     * and the public getters and setters route through them.
     */
    private String routeId;
    private RoutePlannPoint startPoint;
    private RoutePlannPoint stopPoint;
    private RealmList<RoutePlannChargeStation> chargeStations;
    private RealmList<RoutePlannPoint> points;
    /**
     * Written to and read from the Parcel and printed by toString; this class has no public getter
     * or setter for it.
     */
    private int chargeCount;
    private int chargeTime;
    private double chargeFee;
    public double getChargeFee() {
        return realmGet$chargeFee();
    }

    public void setChargeFee(double chargeFee) {
        realmSet$chargeFee(chargeFee);
    }

    public int getChargeTime() {
        return realmGet$chargeTime();
    }

    public void setChargeTime(int chargeTime) {
        realmSet$chargeTime(chargeTime);
    }

    public int getChargeStationCount(){
        // Needs chargeStations to be set first: a bean from the default constructor that has not
        // been given stations holds null here, and size() then throws NullPointerException.
        return realmGet$chargeStations().size();
    }

    public String getRouteId() {
        return realmGet$routeId();
    }

    public void setRouteId(String routeId) {
        realmSet$routeId(routeId);
    }

    public RealmList<RoutePlannPoint> getPoints() {
        return realmGet$points();
    }

    public void setPointsFromPolylines(List<Polyline> polylines) {
        // Replaces the stored list with a newly sampled one; earlier points are not merged.
        RealmList<RoutePlannPoint> points = buildPoints(polylines);
        realmSet$points(points);
    }

    public RoutePlannPoint getStartPoint() {
        return realmGet$startPoint();
    }

    public void setStartPoint(PoiItem startPoint) {
        // buildPoints on a PoiItem returns a one-element list, so get(0) is that point; a null
        // PoiItem fails inside buildPoints with a NullPointerException.
        realmSet$startPoint(buildPoints(startPoint).get(0));
    }

    public RoutePlannPoint getStopPoint() {
        return realmGet$stopPoint();
    }

    public void setStopPoint(PoiItem stopPoint) {
        realmSet$stopPoint(buildPoints(stopPoint).get(0));
    }

    public RealmList<RoutePlannChargeStation> getChargeStations() {
        return realmGet$chargeStations();
    }

    public void setChargeStationsFromMarkers(List<Marker> markers){
        RealmList<RoutePlannChargeStation> chargeStations = buildChargeStations(markers);
        realmSet$chargeStations(chargeStations);
    }

    private RealmList<RoutePlannChargeStation> buildChargeStations(List<Marker> markers){
        RealmList<RoutePlannChargeStation> result = new RealmList<>();
        for(Marker marker:markers){
            RoutePlannChargeStation chargeStation = new RoutePlannChargeStation();
            // The cast checks only that the object is a Map. A missing key leaves that field null,
            // a marker with no object throws NullPointerException at the first get, and a non-Map
            // object throws ClassCastException.
            Map<String,String> map = (Map<String, String>) marker.getObject();
            // Location is stored as the toString text of the point that MapUtils converts from the
            // marker position.
            chargeStation.setLocation(MapUtils.convertToLatLonPoint(marker.getPosition()).toString());
            chargeStation.setName(map.get("title"));
            chargeStation.setAddress(map.get("address"));
            chargeStation.setTopChargeRate(map.get("topChargeRate"));
            chargeStation.setSerialNumber(map.get("serialNumber"));
            chargeStation.setCity(map.get("city"));
            chargeStation.setProvince(map.get("province"));
            chargeStation.setDistance(map.get("distance"));
            result.add(chargeStation);
        }
        return result;
    }

    // A list of polylines keeps every third vertex; a PoiItem yields a single point
    private RealmList<RoutePlannPoint> buildPoints(Object object){
        RealmList<RoutePlannPoint> result = new RealmList<>();
        // Any List is taken to be a list of Polylines; every other object is cast to PoiItem.
        if(object instanceof List<?>){
            List<Polyline> polylines = (List<Polyline>) object;
            Log.i("routeplan", "路线数量：" + polylines.size());
            for (Polyline polyline:polylines){
                List<LatLng> nodes = polyline.getPoints();
                // Sampling restarts at index 0 for each polyline, so every first vertex is kept,
                // and a last vertex only when its index is a multiple of 3. For example, polylines
                // of 5 and 7 vertices give indices 0,3 and 0,3,6, five points in all.
                for(int i = 0; i < nodes.size(); i++){
                    if(i % 3 == 0){
                        RoutePlannPoint point = new RoutePlannPoint();
                        // Built by concatenating the two doubles, latitude first, with a comma
                        // between them.
                        point.setLocation(nodes.get(i).latitude + "," + nodes.get(i).longitude);
                        result.add(point);
                    }
                }
            }

        }else{
            PoiItem item = (PoiItem) object;
            RoutePlannPoint point = new RoutePlannPoint();
            String address = item.getSnippet();
            Log.i("routeplan", "起始点：" + item.getTitle());
            // The name field gets the city name; the title is only logged.
            point.setName(item.getCityName());
            point.setAddress(address);
            point.setLocation(item.getLatLonPoint().toString());
            // PoiItem.getDistance gives an int, matching RoutePlannPoint.distance.
            point.setDistance(item.getDistance());
            result.add(point);
        }
        return result;
    }

    @Override
    public String toString() {
        return "RoutePlannBean{" +
                "id='" + realmGet$routeId() + '\'' +
                ", stratPoint=" + realmGet$startPoint() +
                ", stoptPoint=" + realmGet$stopPoint() +
                ", chargeStations=" + realmGet$chargeStations() +
                ", points=" + realmGet$points() +
                ", chargeCount=" + realmGet$chargeCount() +
                ", chargTime=" + realmGet$chargeTime() +
                ", chargFee=" + realmGet$chargeFee() +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: id, start, stop, station list, point list, count, time, fee; the Parcel
        // constructor reads them back in exactly this order.
        dest.writeString(this.realmGet$routeId());
        dest.writeParcelable(this.realmGet$startPoint(), flags);
        dest.writeParcelable(this.realmGet$stopPoint(), flags);
        // writeList writes each element, so stations and points go through their own Parcelable
        // code.
        dest.writeList(this.realmGet$chargeStations());
        dest.writeList(this.realmGet$points());
        dest.writeInt(this.realmGet$chargeCount());
        dest.writeInt(this.realmGet$chargeTime());
        dest.writeDouble(this.realmGet$chargeFee());
    }

    public RoutePlannBean() {
    }

    /**
     * Fills fields directly, not through realmSet$, and the result is an unmanaged object outside
     * any Realm.
     */
    protected RoutePlannBean(Parcel in) {
        this.routeId = in.readString();
        // writeParcelable accepts null, so a missing start or stop point comes back as null.
        this.startPoint = in.readParcelable(RoutePlannPoint.class.getClassLoader());
        this.stopPoint = in.readParcelable(RoutePlannPoint.class.getClassLoader());
        // readList appends into an existing list, so empty RealmLists are made first.
        this.chargeStations = new RealmList<>();
        in.readList(this.chargeStations, RoutePlannChargeStation.class.getClassLoader());
        this.points = new RealmList<>();
        in.readList(this.points, RoutePlannPoint.class.getClassLoader());
        this.chargeCount = in.readInt();
        this.chargeTime = in.readInt();
        this.chargeFee = in.readDouble();
    }

    /**
     * The Parcelable contract needs this static CREATOR to rebuild beans from a Parcel.
     */
    public static final Parcelable.Creator<RoutePlannBean> CREATOR = new Parcelable.Creator<RoutePlannBean>() {
        @Override
        public RoutePlannBean createFromParcel(Parcel source) {
            return new RoutePlannBean(source);
        }

        @Override
        public RoutePlannBean[] newArray(int size) {
            return new RoutePlannBean[size];
        }
    };

    /**
     * The realmSet$/realmGet$ methods from here to the end only assign or return the plain fields;
     * every public accessor and toString go through them.
     */
    @Override
    public void realmSet$startPoint(RoutePlannPoint startPoint) {
        this.startPoint = startPoint;
    }

    @Override
    public void realmSet$chargeStations(RealmList chargeStations) {
        this.chargeStations = chargeStations;
    }

    @Override
    public void realmSet$chargeFee(double chargeFee) {
        this.chargeFee = chargeFee;
    }

    @Override
    public void realmSet$chargeCount(int chargeCount) {
        this.chargeCount = chargeCount;
    }

    @Override
    public void realmSet$stopPoint(RoutePlannPoint stopPoint) {
        this.stopPoint = stopPoint;
    }

    @Override
    public void realmSet$points(RealmList points) {
        this.points = points;
    }

    @Override
    public void realmSet$routeId(String routeId) {
        this.routeId = routeId;
    }

    @Override
    public void realmSet$chargeTime(int chargeTime) {
        this.chargeTime = chargeTime;
    }

    @Override
    public String realmGet$routeId() {
        return routeId;
    }

    @Override
    public RoutePlannPoint realmGet$startPoint() {
        return startPoint;
    }

    @Override
    public RoutePlannPoint realmGet$stopPoint() {
        return stopPoint;
    }

    @Override
    public RealmList realmGet$chargeStations() {
        return chargeStations;
    }

    @Override
    public RealmList realmGet$points() {
        return points;
    }

    @Override
    public int realmGet$chargeCount() {
        return chargeCount;
    }

    @Override
    public int realmGet$chargeTime() {
        return chargeTime;
    }

    @Override
    public double realmGet$chargeFee() {
        return chargeFee;
    }
}
