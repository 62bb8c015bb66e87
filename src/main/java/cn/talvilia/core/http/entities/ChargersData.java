/*
 * Holds one page of charger data parsed from JSON with fastjson. A list of per-charger records
 * sits next to six top-level tallies: a total and an available count for each of three speed
 * classes (fast, slow, super). The class binds BaseSwipeRefreshViewData to ChargersBean and
 * overrides its list accessors, so code written against the base type reads these charger records.
 * Each ChargersBean nests small objects for rate, station, type, plug, status and reservations.
 * Apart from the annotated list field, JSON keys match the field names.
 */
package cn.talvilia.core.http.entities;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * The type argument ChargersBean fixes the element type of the list that the overridden getResults
 * and setResults expose through the base class.
 */
public class ChargersData extends BaseSwipeRefreshViewData<ChargersData.ChargersBean> {

    /**
     * Available counts are stored separately from the totals further down, and nothing here checks
     * that an available count stays at or below its total. Any count missing from the JSON stays
     * at the int default of 0, so 0 can mean either "none" or "not sent".
     */
    private int availableFastChargersCount;

    private int availableSlowChargersCount;

    private int availableSuperChargersCount;

    /**
     * Total count for the fast class. It pairs with availableFastChargersCount, for example 2 of 6
     * fast chargers free when these hold 6 and 2.
     */
    private int fastChargersCount;

    /**
     * fastjson reads the JSON key "chargers" into this field, because the Java name differs from
     * the wire name. If the annotation is removed, the parser would look for "results" and the
     * list would stay null.
     */
    @JSONField(name = "chargers")
    private List<ChargersBean> results;

    /**
     * Total count for the slow class, paired with availableSlowChargersCount and left at 0 when
     * absent.
     */
    private int slowChargersCount;

    /**
     * Total count for the super class, paired with availableSuperChargersCount and left at 0 when
     * absent.
     */
    private int superChargersCount;

    public int getAvailableFastChargersCount() {
        return availableFastChargersCount;
    }

    public int getAvailableSlowChargersCount() {
        return availableSlowChargersCount;
    }

    public int getAvailableSuperChargersCount() {
        return availableSuperChargersCount;
    }

    public int getFastChargersCount() {
        return fastChargersCount;
    }

    /**
     * Overrides the base accessor so code holding a BaseSwipeRefreshViewData sees this class's own
     * list. It returns null if the response had no "chargers" key or setResults was never called.
     */
    @Override
    public List<ChargersBean> getResults() {
        return results;
    }

    public int getSlowChargersCount() {
        return slowChargersCount;
    }

    public int getSuperChargersCount() {
        return superChargersCount;
    }

    public void setAvailableFastChargersCount(int availableFastChargersCount) {
        this.availableFastChargersCount = availableFastChargersCount;
    }

    public void setAvailableSlowChargersCount(int availableSlowChargersCount) {
        this.availableSlowChargersCount = availableSlowChargersCount;
    }

    public void setAvailableSuperChargersCount(int availableSuperChargersCount) {
        this.availableSuperChargersCount = availableSuperChargersCount;
    }

    public void setFastChargersCount(int fastChargersCount) {
        this.fastChargersCount = fastChargersCount;
    }

    /**
     * Stores the caller's list reference as given. Later changes to that list show through
     * getResults, and passing null clears the page.
     */
    @Override
    public void setResults(List<ChargersBean> results) {
        this.results = results;
    }

    public void setSlowChargersCount(int slowChargersCount) {
        this.slowChargersCount = slowChargersCount;
    }

    public void setSuperChargersCount(int superChargersCount) {
        this.superChargersCount = superChargersCount;
    }

    /**
     * One charger entry from the "chargers" array. Nested objects stay null when their key is
     * absent, and int fields stay 0, so callers should null-check before chaining, as in
     * getStatus().getName().
     */
    public static class ChargersBean {

        /**
         * Nested rate object with a code and a name. Its class has the same two-string shape as
         * ChargerTypeBean and StatusBean.
         */
        private ChargeRateBean chargeRate;
        private ChargeStationBean chargeStation;
        /**
         * Held as a plain string, and no parsing or validation happens here.
         */
        private String chargerRelation;
        private ChargerReservationsBean chargerReservations;
        private ChargerTypeBean chargerType;
        private String city;
        private String createdDate;
        /**
         * An int, so it takes whatever integer the JSON supplies and reads 0 when the key is
         * missing.
         */
        private int currentTime;
        private String district;
        private String factoryDate;
        /**
         * Both minimum balances are kept as strings, unlike the int rated fields. Any numeric
         * comparison needs an explicit parse by the caller.
         */
        private String minimumChargingBalance;
        private String minimumTurnOnBalance;
        private String name;
        private String parkingLock;
        private String parkingLockStatus;
        private PlugTypeBean plugType;
        /**
         * Power arrives as a string, while ratedPower below is an int. The two fields are
         * independent, and neither is derived from the other.
         */
        private String power;
        private String productModel;
        private String province;
        /**
         * The rated current, power and voltage are separate ints, each defaulting to 0 when
         * absent. No relation between them is computed or enforced here.
         */
        private int ratedCurrent;
        private int ratedPower;
        private int ratedVoltage;
        private String serialNumber;
        private String stationPicture;
        /**
         * Nested status object. Callers reading the status need its code or name, and both are
         * null when the object or its keys are missing.
         */
        private StatusBean status;
        private String town;

        public ChargeRateBean getChargeRate() {
            return chargeRate;
        }

        public ChargeStationBean getChargeStation() {
            return chargeStation;
        }

        public String getChargerRelation() {
            return chargerRelation;
        }

        public ChargerReservationsBean getChargerReservations() {
            return chargerReservations;
        }

        public ChargerTypeBean getChargerType() {
            return chargerType;
        }

        public String getCity() {
            return city;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public int getCurrentTime() {
            return currentTime;
        }

        public String getDistrict() {
            return district;
        }

        public String getFactoryDate() {
            return factoryDate;
        }

        public String getMinimumChargingBalance() {
            return minimumChargingBalance;
        }

        public String getMinimumTurnOnBalance() {
            return minimumTurnOnBalance;
        }

        public String getName() {
            return name;
        }

        public String getParkingLock() {
            return parkingLock;
        }

        public String getParkingLockStatus() {
            return parkingLockStatus;
        }

        public PlugTypeBean getPlugType() {
            return plugType;
        }

        public String getPower() {
            return power;
        }

        public String getProductModel() {
            return productModel;
        }

        public String getProvince() {
            return province;
        }

        public int getRatedCurrent() {
            return ratedCurrent;
        }

        public int getRatedPower() {
            return ratedPower;
        }

        public int getRatedVoltage() {
            return ratedVoltage;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getStationPicture() {
            return stationPicture;
        }

        public StatusBean getStatus() {
            return status;
        }

        public String getTown() {
            return town;
        }

        public void setChargeRate(ChargeRateBean chargeRate) {
            this.chargeRate = chargeRate;
        }

        public void setChargeStation(ChargeStationBean chargeStation) {
            this.chargeStation = chargeStation;
        }

        public void setChargerRelation(String chargerRelation) {
            this.chargerRelation = chargerRelation;
        }

        public void setChargerReservations(ChargerReservationsBean chargerReservations) {
            this.chargerReservations = chargerReservations;
        }

        public void setChargerType(ChargerTypeBean chargerType) {
            this.chargerType = chargerType;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public void setCurrentTime(int currentTime) {
            this.currentTime = currentTime;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setFactoryDate(String factoryDate) {
            this.factoryDate = factoryDate;
        }

        public void setMinimumChargingBalance(String minimumChargingBalance) {
            this.minimumChargingBalance = minimumChargingBalance;
        }

        public void setMinimumTurnOnBalance(String minimumTurnOnBalance) {
            this.minimumTurnOnBalance = minimumTurnOnBalance;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParkingLock(String parkingLock) {
            this.parkingLock = parkingLock;
        }

        public void setParkingLockStatus(String parkingLockStatus) {
            this.parkingLockStatus = parkingLockStatus;
        }

        public void setPlugType(PlugTypeBean plugType) {
            this.plugType = plugType;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setProductModel(String productModel) {
            this.productModel = productModel;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRatedCurrent(int ratedCurrent) {
            this.ratedCurrent = ratedCurrent;
        }

        public void setRatedPower(int ratedPower) {
            this.ratedPower = ratedPower;
        }

        public void setRatedVoltage(int ratedVoltage) {
            this.ratedVoltage = ratedVoltage;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setStationPicture(String stationPicture) {
            this.stationPicture = stationPicture;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public void setTown(String town) {
            this.town = town;
        }

        /**
         * A code paired with a display name. Instances come only from JSON parsing or the setters,
         * and no lookup of the code happens here.
         */
        public static class ChargeRateBean {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * The station this charger belongs to, reduced to its name and address strings.
         */
        public static class ChargeStationBean {

            private String address;
            private String name;

            public String getAddress() {
                return address;
            }

            public String getName() {
                return name;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Reservation details: a list plus an int lockTime, which stays 0 when not supplied.
         */
        public static class ChargerReservationsBean {

            /**
             * Declared as List<?>, so its elements keep whatever types the JSON parser builds for
             * them. Readers must check or cast each element, and the setter accepts a list of any
             * element type.
             */
            private List<?> data;
            private int lockTime;

            public List<?> getData() {
                return data;
            }

            public int getLockTime() {
                return lockTime;
            }

            public void setData(List<?> data) {
                this.data = data;
            }

            public void setLockTime(int lockTime) {
                this.lockTime = lockTime;
            }
        }

        /**
         * Charger type as a code and a name, with the same shape as ChargeRateBean and StatusBean.
         */
        public static class ChargerTypeBean {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Plug type with a code, a name and three icon URL strings in full, medium and thumb
         * sizes. Each URL is stored independently, so any of them may be null while the others are
         * set.
         */
        public static class PlugTypeBean {

            private String code;
            private String iconUrl;
            private String iconUrlMedium;
            private String iconUrlThumb;
            private String name;

            public String getCode() {
                return code;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getIconUrlMedium() {
                return iconUrlMedium;
            }

            public String getIconUrlThumb() {
                return iconUrlThumb;
            }

            public String getName() {
                return name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setIconUrlMedium(String iconUrlMedium) {
                this.iconUrlMedium = iconUrlMedium;
            }

            public void setIconUrlThumb(String iconUrlThumb) {
                this.iconUrlThumb = iconUrlThumb;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Status as a code and a name. Any branching on status should compare the code, since no
         * enum or constant set is defined here.
         */
        public static class StatusBean {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
