/*
 * Persists one charging station in Realm as a flat record: identity, location, provider, pile and
 * gun counts, power range, rating, status codes, pricing text and facilities text, each with a
 * plain getter and setter. ChargerStatusRealmData keeps these records in its ev_charging_stations
 * RealmList. Codes such as status, open_flag, auth_type and place_nature are stored as raw ints.
 * Nothing here maps them to meanings or checks their range, and no field carries an index or
 * primary-key annotation.
 */
package cn.talvilia.core.http.entities.realm;

import io.realm.RealmObject;

public class ChargeStationsBeanRealmData extends RealmObject {

    /**
     * Not declared as a primary key, so Realm allows two objects with the same id, and an id may
     * also be null.
     */
    private String id;

    private String name; // 充电站名称

    /**
     * Kept apart from the gun counts; nothing here ties piles_count to ac_guns_count plus
     * dc_guns_count.
     */
    private int piles_count;

    /**
     * Unset coordinates read 0.0, a valid position, so a missing location cannot be told from a
     * real one.
     */
    private double latitude; // 纬度

    private double longitude; // 经度

    private String service_provider_id; // 服务提供商id

    /**
     * The AC and DC gun counts are independent ints; neither setter checks for negative values.
     */
    private int ac_guns_count; // 交流枪的数量

    /**
     * status and open_flag are separate ints and are never checked against each other.
     */
    private int status; // 充电站状态

    private int open_flag; // 营业状态

    /**
     * Whole numbers only. Nothing checks that min_power is at most max_power, so min 60 with max
     * 30 is stored as given.
     */
    private int min_power; // 最小功率

    private int max_power; // 最大功率

    /**
     * An int cannot hold a fraction, so an average like 4.6 must arrive already rounded or cut to
     * a whole number.
     */
    private int avg_stars; // 平均分数

    private int auth_type; // 认证类型

    /**
     * Held as one string that this class never parses. WorkdayPeriodPricingsBean has per-period
     * fields but is not a RealmObject, so it cannot be stored here directly.
     */
    private String workday_period_pricings;

    private int dc_guns_count; // 直流枪数量

    private String stationable_type; // 类型

    /**
     * Free text kept as given; no structure is imposed.
     */
    private String peripheral_facilities; // 周边设施

    /**
     * Primitive boolean, so it reads false when never set, the same as an explicit false.
     */
    private boolean support_charging; // 是否可以充电

    private String address; // 地址

    private int place_nature; // 地址性质

    /**
     * The per-standard connector counts are separate ints; their sum is not tied to the gun or
     * pile counts.
     */
    private int national_standard_count;

    private int american_standard_count;

    private int european_standard_count;

    public int getAc_guns_count() {
        return ac_guns_count;
    }

    public String getAddress() {
        return address;
    }

    public int getAmerican_standard_count() {
        return american_standard_count;
    }

    public int getAuth_type() {
        return auth_type;
    }

    public int getAvg_stars() {
        return avg_stars;
    }

    public int getDc_guns_count() {
        return dc_guns_count;
    }

    public int getEuropean_standard_count() {
        return european_standard_count;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMax_power() {
        return max_power;
    }

    public int getMin_power() {
        return min_power;
    }

    public String getName() {
        return name;
    }

    public int getNational_standard_count() {
        return national_standard_count;
    }

    public int getOpen_flag() {
        return open_flag;
    }

    public String getPeripheral_facilities() {
        return peripheral_facilities;
    }

    public int getPiles_count() {
        return piles_count;
    }

    public int getPlace_nature() {
        return place_nature;
    }

    public String getService_provider_id() {
        return service_provider_id;
    }

    public String getStationable_type() {
        return stationable_type;
    }

    public int getStatus() {
        return status;
    }

    public String getWorkday_period_pricings() {
        return workday_period_pricings;
    }

    public boolean isSupport_charging() {
        return support_charging;
    }

    public void setAc_guns_count(int ac_guns_count) {
        this.ac_guns_count = ac_guns_count;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmerican_standard_count(int american_standard_count) {
        this.american_standard_count = american_standard_count;
    }

    public void setAuth_type(int auth_type) {
        this.auth_type = auth_type;
    }

    public void setAvg_stars(int avg_stars) {
        this.avg_stars = avg_stars;
    }

    public void setDc_guns_count(int dc_guns_count) {
        this.dc_guns_count = dc_guns_count;
    }

    public void setEuropean_standard_count(int european_standard_count) {
        this.european_standard_count = european_standard_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMax_power(int max_power) {
        this.max_power = max_power;
    }

    public void setMin_power(int min_power) {
        this.min_power = min_power;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNational_standard_count(int national_standard_count) {
        this.national_standard_count = national_standard_count;
    }

    public void setOpen_flag(int open_flag) {
        this.open_flag = open_flag;
    }

    public void setPeripheral_facilities(String peripheral_facilities) {
        this.peripheral_facilities = peripheral_facilities;
    }

    public void setPiles_count(int piles_count) {
        this.piles_count = piles_count;
    }

    public void setPlace_nature(int place_nature) {
        this.place_nature = place_nature;
    }

    public void setService_provider_id(String service_provider_id) {
        this.service_provider_id = service_provider_id;
    }

    public void setStationable_type(String stationable_type) {
        this.stationable_type = stationable_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSupport_charging(boolean support_charging) {
        this.support_charging = support_charging;
    }

    public void setWorkday_period_pricings(String workday_period_pricings) {
        this.workday_period_pricings = workday_period_pricings;
    }
}
