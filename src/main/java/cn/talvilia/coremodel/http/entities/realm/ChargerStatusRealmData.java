/*
 * A Realm-persisted snapshot of charger status: a version number, a count and a list of
 * ChargeStationsBeanRealmData records. The setters do not tie count to the list size, so the two
 * can differ.
 */
package cn.talvilia.coremodel.http.entities.realm;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ChargerStatusRealmData extends RealmObject {

    /**
     * A boxed Long, so version can be null, unlike the primitive count.
     */
    private Long version;
    private int count;
    /**
     * Realm persists this list together with the parent object; it stays null until set.
     */
    private RealmList<ChargeStationsBeanRealmData> chargeStations;

    public ChargerStatusRealmData() {
    }

    public RealmList<ChargeStationsBeanRealmData> getChargeStations() {
        return chargeStations;
    }

    public void setChargeStations(RealmList<ChargeStationsBeanRealmData> chargeStations) {
        this.chargeStations = chargeStations;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "ChargerStatusRealmData{" +
                "version=" + version +
                ", count=" + count +
                ", chargeStations=" + chargeStations +
                '}';
    }
}
