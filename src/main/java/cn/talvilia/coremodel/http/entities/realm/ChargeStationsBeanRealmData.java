/*
 * A Realm-persisted record of one charging station: its name, coordinates, a star value, a type id
 * and type name, several device counts, a station id and a pricing text. It holds only plain
 * getters and setters with no checks or derived values, and toString prints every field.
 * ChargerStatusRealmData stores lists of these records.
 */
package cn.talvilia.coremodel.http.entities.realm;

import io.realm.RealmObject;

/**
 * Extending RealmObject lets Realm manage and persist these fields; the public no-argument
 * constructor below is what Realm uses to create instances.
 */
public class ChargeStationsBeanRealmData extends RealmObject {

    private String s;    //充电站名称
    /**
     * Latitude and longitude are stored as given; no range check is applied here.
     */
    private double la;    //纬度
    private double lo;   //经度
    private int star;
    private int owner;  //充电站类型ID
    private String sp;   //充电站类型名
    /**
     * The count fields below are independent ints, and the setters do not keep them consistent
     * with one another (for example, dc plus ac against chargers).
     */
    private int chargers;   //费率国标数量
    private int dc;    //Dc设备总数
    private int ac;    //Ac设备的数量
    private int sup;   //支持的设备数量
    private int fast;   //快速
    private int slow;   //慢速
    private int national;   //国标
    private int european;   //欧洲标准
    private int american;   //美国标准
    /**
     * No field here carries a primary-key annotation, so two records with the same c value can
     * both be stored.
     */
    private int c;   //充电站ID
    /**
     * Pricing is kept as one raw String and is never parsed inside this class.
     */
    private String workdayPeriodPricings;   //单价

    public ChargeStationsBeanRealmData() {
    }

    public String getWorkdayPeriodPricings() {
        return workdayPeriodPricings;
    }

    public void setWorkdayPeriodPricings(String workdayPeriodPricings) {
        this.workdayPeriodPricings = workdayPeriodPricings;
    }

    public int getC() {
        return c;
    }

    public void setC(int c) {
        this.c = c;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public double getLa() {
        return la;
    }

    public void setLa(double la) {
        this.la = la;
    }

    public double getLo() {
        return lo;
    }

    public void setLo(double lo) {
        this.lo = lo;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public int getChargers() {
        return chargers;
    }

    public void setChargers(int chargers) {
        this.chargers = chargers;
    }

    public int getDc() {
        return dc;
    }

    public void setDc(int dc) {
        this.dc = dc;
    }

    public int getAc() {
        return ac;
    }

    public void setAc(int ac) {
        this.ac = ac;
    }

    public int getSup() {
        return sup;
    }

    public void setSup(int sup) {
        this.sup = sup;
    }

    public int getFast() {
        return fast;
    }

    public void setFast(int fast) {
        this.fast = fast;
    }

    public int getSlow() {
        return slow;
    }

    public void setSlow(int slow) {
        this.slow = slow;
    }

    public int getNational() {
        return national;
    }

    public void setNational(int national) {
        this.national = national;
    }

    public int getEuropean() {
        return european;
    }

    public void setEuropean(int european) {
        this.european = european;
    }

    public int getAmerican() {
        return american;
    }

    public void setAmerican(int american) {
        this.american = american;
    }

    @Override
    public String toString() {
        // Concatenates all seventeen fields, wrapping s and sp in single quotes; null strings
        // print as null.
        return "ChargeStationsBeanRealmData{" +
                "s='" + s + '\'' +
                ", la=" + la +
                ", lo=" + lo +
                ", star=" + star +
                ", owner=" + owner +
                ", sp='" + sp + '\'' +
                ", chargers=" + chargers +
                ", dc=" + dc +
                ", ac=" + ac +
                ", sup=" + sup +
                ", fast=" + fast +
                ", slow=" + slow +
                ", national=" + national +
                ", european=" + european +
                ", american=" + american +
                ", c=" + c +
                ", workdayPeriodPricingst=" + workdayPeriodPricings +
                '}';
    }
}
