/*
 * Models one page of a list of stations parsed from JSON: the station entries plus a page total.
 * It specialises BaseSwipeRefreshViewData for ResultsBean. Unlike ChargersData, it also overrides
 * the size and page-count accessors, deriving the size from the stored list. Each ResultsBean
 * flattens a station's location, price range, charger tallies and flags, and nests a star rating
 * and a list of car brands.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

/**
 * Binds the base class to ResultsBean and overrides its results, size and total-page accessors.
 * Paging code that works through the base type therefore reads these values.
 */
public class FavouritesListData extends BaseSwipeRefreshViewData<FavouritesListData.ResultsBean> {

    private List<ResultsBean> results;
    /**
     * Stays 0 when the response omits it. Callers deciding whether another page exists should
     * treat 0 as "none known".
     */
    private int totalPages;

    @Override
    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * Derives the size from the list, not from a stored field. A null list gives 0 rather than
     * throwing, and a list of 3 entries gives 3, so it always matches what getResults returns.
     */
    @Override
    public int getSize() {
        return results != null ? results.size() : 0;
    }

    /**
     * Returns the stored page count as received, with no check against getSize or the current
     * page.
     */
    @Override
    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Stores the caller's list reference itself. Because getSize reads this list, replacing or
     * mutating it changes the reported size at once.
     */
    @Override
    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    @Override
    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One station entry. Counts are ints that fall back to 0, strings and objects fall back to
     * null, and booleans fall back to false when the JSON omits them.
     */
    public static class ResultsBean {

        private String address;
        /**
         * A separate overall available count sits beside the per-speed counts. Nothing sums the
         * fast, slow and super values into it, so it can disagree with them if the server sends
         * inconsistent data.
         */
        private int availableChargersCount;
        private int availableFastChargersCount;
        private int availableSlowChargersCount;
        private int availableSuperChargersCount;
        /**
         * Stored exactly as received. Its units are not defined anywhere in this class.
         */
        private int cDistance;
        /**
         * The ceiling and floor prices are both strings. Comparing or sorting by price needs a
         * parse, and either may be null independently.
         */
        private String ceilingPrice;
        private boolean certificated;
        private int chargersCount;
        private String city;
        private String district;
        private int fastChargersCount;
        private String floorPrice;
        private boolean freeParking;
        private boolean isPublic;
        /**
         * Latitude and longitude are doubles defaulting to 0.0, so a missing coordinate reads as
         * 0.0 rather than as absent.
         */
        private double latitude;
        private double longitude;
        private String name;
        private String phone;
        private String province;
        private String serialNumber;
        private int slowChargersCount;
        /**
         * Nested rating holder with a star value and a count. It is null when the response has no
         * rating object.
         */
        private StationStarBean stationStar;
        /**
         * A status value and a separate statusName are both kept as strings, and neither is
         * derived from the other.
         */
        private String status;
        private String statusName;
        private int superChargersCount;
        private String topChargeRate;
        private String town;
        /**
         * A list of brand entries that stays null when the JSON omits it. Callers should check for
         * null before iterating.
         */
        private List<CarBrandsBean> carBrands;

        public String getAddress() {
            return address;
        }

        public int getAvailableChargersCount() {
            return availableChargersCount;
        }

        public int getAvailableFastChargersCount() {
            return availableFastChargersCount;
        }

        public int getAvailableSlowChargersCount() {
            return availableSlowChargersCount;
        }

        public int getAvailableSuperChargersCount() {
            return availableSuperChargersCount;
        }

        /**
         * Exposes cDistance under the getter name getCDistance, and setCDistance pairs with it.
         */
        public int getCDistance() {
            return cDistance;
        }

        public List<CarBrandsBean> getCarBrands() {
            return carBrands;
        }

        public String getCeilingPrice() {
            return ceilingPrice;
        }

        public int getChargersCount() {
            return chargersCount;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public int getFastChargersCount() {
            return fastChargersCount;
        }

        public String getFloorPrice() {
            return floorPrice;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public int getSlowChargersCount() {
            return slowChargersCount;
        }

        public StationStarBean getStationStar() {
            return stationStar;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public int getSuperChargersCount() {
            return superChargersCount;
        }

        public String getTopChargeRate() {
            return topChargeRate;
        }

        public String getTown() {
            return town;
        }

        public boolean isCertificated() {
            return certificated;
        }

        public boolean isFreeParking() {
            return freeParking;
        }

        /**
         * The doubled "is" prefix on a field named isPublic yields the bean property name
         * "isPublic" under JavaBeans naming, which matches the field and setIsPublic.
         */
        public boolean isIsPublic() {
            return isPublic;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAvailableChargersCount(int availableChargersCount) {
            this.availableChargersCount = availableChargersCount;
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

        public void setCDistance(int cDistance) {
            this.cDistance = cDistance;
        }

        public void setCarBrands(List<CarBrandsBean> carBrands) {
            this.carBrands = carBrands;
        }

        public void setCeilingPrice(String ceilingPrice) {
            this.ceilingPrice = ceilingPrice;
        }

        public void setCertificated(boolean certificated) {
            this.certificated = certificated;
        }

        public void setChargersCount(int chargersCount) {
            this.chargersCount = chargersCount;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setFastChargersCount(int fastChargersCount) {
            this.fastChargersCount = fastChargersCount;
        }

        public void setFloorPrice(String floorPrice) {
            this.floorPrice = floorPrice;
        }

        public void setFreeParking(boolean freeParking) {
            this.freeParking = freeParking;
        }

        /**
         * Setter paired with isIsPublic for the isPublic field.
         */
        public void setIsPublic(boolean isPublic) {
            this.isPublic = isPublic;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setSlowChargersCount(int slowChargersCount) {
            this.slowChargersCount = slowChargersCount;
        }

        public void setStationStar(StationStarBean stationStar) {
            this.stationStar = stationStar;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setSuperChargersCount(int superChargersCount) {
            this.superChargersCount = superChargersCount;
        }

        public void setTopChargeRate(String topChargeRate) {
            this.topChargeRate = topChargeRate;
        }

        public void setTown(String town) {
            this.town = town;
        }

        /**
         * A rating as two ints, star and count. Both default to 0, so an unrated station and a
         * missing object's zero values look alike.
         */
        public static class StationStarBean {

            private int count;
            private int star;

            public int getCount() {
                return count;
            }

            public int getStar() {
                return star;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setStar(int star) {
                this.star = star;
            }
        }

        /**
         * A car brand as a code, a name and three icon URL strings, each set independently.
         */
        public static class CarBrandsBean {

            private String code;
            private String name;
            private String iconUrl;
            private String iconUrlThumb;
            private String iconUrlMedium;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getIconUrlThumb() {
                return iconUrlThumb;
            }

            public String getIconUrlMedium() {
                return iconUrlMedium;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setIconUrlThumb(String iconUrlThumb) {
                this.iconUrlThumb = iconUrlThumb;
            }

            public void setIconUrlMedium(String iconUrlMedium) {
                this.iconUrlMedium = iconUrlMedium;
            }
        }
    }
}
