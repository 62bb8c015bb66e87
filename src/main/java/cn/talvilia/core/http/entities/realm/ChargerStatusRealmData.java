/*
 * Stores a snapshot of charging station data in Realm: a version number, a count and a RealmList
 * of station records. count is set separately from the list, so it need not equal the list's size.
 */
package cn.talvilia.core.http.entities.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ChargerStatusRealmData extends RealmObject {

    /**
     * Boxed Long, so it is null until a version is set.
     */
    private Long version; // 充电站数据的版本号

    private int count;

    /**
     * A RealmList can hold only Realm-managed types, which is why the stations use
     * ChargeStationsBeanRealmData.
     */
    private RealmList<ChargeStationsBeanRealmData> ev_charging_stations; // 充电站列表

    public int getCount() {
        return count;
    }

    public RealmList<ChargeStationsBeanRealmData> getEv_charging_stations() {
        return ev_charging_stations;
    }

    public Long getVersion() {
        return version;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEv_charging_stations(RealmList<ChargeStationsBeanRealmData> ev_charging_stations) {
        this.ev_charging_stations = ev_charging_stations;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Appends the whole station list, so the output grows with the number of stations.
        return "ChargerStatusRealmData{" +
                "version=" + version +
                ", count=" + count +
                ", chargeStations=" + ev_charging_stations +
                '}';
    }
}
