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
import io.realm.s;

import java.util.List;
import java.util.Map;

/**
 * 用于路线规划持久化
 */
public class RoutePlannBean extends RealmObject implements Parcelable,s{
    /**
     * Realm-persisted route plan. The single-letter overrides below are its only field accessors,
     * and the public getters and setters route through them.
     */
    private String routeId;
    private RoutePlannPoint startPoint;
    private RoutePlannPoint stopPoint;
    private RealmList<RoutePlannChargeStation> chargeStations;
    private RealmList<RoutePlannPoint> points;
    private int chargeCount;
    private int chargeTime;
    private double chargeFee;
    public double getChargeFee() {
        // p() returns chargeFee.
        return p();
    }

    public void setChargeFee(double chargeFee) {
        b(chargeFee);
    }

    public int getChargeTime() {
        return o();
    }

    public void setChargeTime(int chargeTime) {
        c(chargeTime);
    }

    /**
     * Counts the stored station list, not the chargeCount field, so the list must be set first.
     */
    public int getChargeStationCount(){
        return l().size();
    }

    public String getRouteId() {
        return i();
    }

    public void setRouteId(String routeId) {
        b(routeId);
    }

    public RealmList<RoutePlannPoint> getPoints() {
        return m();
    }

    /**
     * Replaces any earlier points with a thinned copy of the polylines' vertices.
     */
    public void setPointsFromPolylines(List<Polyline> polylines) {
        RealmList<RoutePlannPoint> points = buildPoints(polylines);
        b(points);
    }

    public RoutePlannPoint getStartPoint() {
        return j();
    }

    public void setStartPoint(PoiItem startPoint) {
        // A PoiItem always yields exactly one point, so get(0) holds. startPoint must not be null.
        a(buildPoints(startPoint).get(0));
    }

    public RoutePlannPoint getStopPoint() {
        return k();
    }

    public void setStopPoint(PoiItem stopPoint) {
        b(buildPoints(stopPoint).get(0));
    }

    public RealmList<RoutePlannChargeStation> getChargeStations() {
        return l();
    }

    public void setChargeStationsFromMarkers(List<Marker> markers){
        RealmList<RoutePlannChargeStation> chargeStations = buildChargeStations(markers);
        a(chargeStations);
    }

    /**
     * Each marker's attached object must be a Map<String,String>; absent keys leave the matching
     * field null. An empty list gives an empty result.
     */
    private RealmList<RoutePlannChargeStation> buildChargeStations(List<Marker> markers){
        RealmList<RoutePlannChargeStation> result = new RealmList<>();
        for(Marker marker:markers){
            RoutePlannChargeStation chargeStation = new RoutePlannChargeStation();
            Map<String,String> map = (Map<String, String>) marker.getObject();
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
        if(object instanceof List<?>){
            List<Polyline> polylines = (List<Polyline>) object;
            Log.i("routeplan", "路线数量：" + polylines.size());
            for (Polyline polyline:polylines){
                List<LatLng> nodes = polyline.getPoints();
                for(int i = 0; i < nodes.size(); i++){
                    if(i % 3 == 0){
                        RoutePlannPoint point = new RoutePlannPoint();
                        // Stored as "latitude,longitude" text.
                        point.setLocation(nodes.get(i).latitude + "," + nodes.get(i).longitude);
                        result.add(point);
                    }
                }
            }

        }else{
            PoiItem item = (PoiItem) object;
            RoutePlannPoint p = new RoutePlannPoint();
            String address = item.getSnippet();
            Log.i("routeplan", "起始点：" + item.getTitle());
            p.setName(item.getCityName());
            p.setAddress(address);
            p.setLocation(item.getLatLonPoint().toString());
            p.setDistance(item.getDistance());
            result.add(p);
        }
        return result;
    }

    @Override
    public String toString() {
        return "RoutePlannBean{" +
                "id='" + i() + '\'' +
                ", stratPoint=" + j() +
                ", stoptPoint=" + k() +
                ", chargeStations=" + l() +
                ", points=" + m() +
                ", chargeCount=" + n() +
                ", chargTime=" + o() +
                ", chargFee=" + p() +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in RoutePlannBean(Parcel).
        dest.writeString(this.i());
        dest.writeParcelable(this.j(), flags);
        dest.writeParcelable(this.k(), flags);
        dest.writeList(this.l());
        dest.writeList(this.m());
        dest.writeInt(this.n());
        dest.writeInt(this.o());
        dest.writeDouble(this.p());
    }

    public RoutePlannBean() {
    }

    protected RoutePlannBean(Parcel in) {
        // Fields are assigned directly here; this constructor never calls the accessor methods.
        this.routeId = in.readString();
        this.startPoint = in.readParcelable(RoutePlannPoint.class.getClassLoader());
        this.stopPoint = in.readParcelable(RoutePlannPoint.class.getClassLoader());
        // The lists are created before readList because readList fills an existing list.
        this.chargeStations = new RealmList<>();
        in.readList(this.chargeStations, RoutePlannChargeStation.class.getClassLoader());
        this.points = new RealmList<>();
        in.readList(this.points, RoutePlannPoint.class.getClassLoader());
        this.chargeCount = in.readInt();
        this.chargeTime = in.readInt();
        this.chargeFee = in.readDouble();
    }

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

    @Override
    public void a(RoutePlannPoint startPoint) {
        this.startPoint = startPoint;
    }

    @Override
    public void a(RealmList chargeStations) {
        this.chargeStations = chargeStations;
    }

    @Override
    public void b(double chargeFee) {
        this.chargeFee = chargeFee;
    }

    @Override
    public void b(int chargeCount) {
        this.chargeCount = chargeCount;
    }

    @Override
    public void b(RoutePlannPoint stopPoint) {
        this.stopPoint = stopPoint;
    }

    @Override
    public void b(RealmList points) {
        this.points = points;
    }

    @Override
    public void b(String routeId) {
        this.routeId = routeId;
    }

    @Override
    public void c(int chargeTime) {
        this.chargeTime = chargeTime;
    }

    @Override
    public String i() {
        return routeId;
    }

    @Override
    public RoutePlannPoint j() {
        return startPoint;
    }

    @Override
    public RoutePlannPoint k() {
        return stopPoint;
    }

    @Override
    public RealmList l() {
        return chargeStations;
    }

    @Override
    public RealmList m() {
        return points;
    }

    @Override
    public int n() {
        return chargeCount;
    }

    @Override
    public int o() {
        return chargeTime;
    }

    @Override
    public double p() {
        return chargeFee;
    }
}
