/*
 * Extends the base station record with an address, a public flag, a price range, region names and
 * codes, an available-charger count, a rating, a comment count and a distance, each behind a plain
 * getter and setter. toString prints these fields and then appends the superclass's own toString
 * after a separator, so the result covers both levels.
 */
package cn.talvilia.core.http.entities;

public class FullChargeStationData extends BaseChargeStationData{

    private String address;
    private boolean isPublic;
    /**
     * floorPrice and ceilingPrice are stored independently; nothing in this class ties one to the
     * other.
     */
    private double floorPrice;
    private double ceilingPrice;
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * Codes are kept for province and district only; the city is held by name alone.
     */
    private String provinceCode;
    private String districtCode;
    private int stationAvailableChargers;
    /**
     * Rating as a double, separate from starCommentCount. Both default to 0 until set.
     */
    private double star;
    private int starCommentCount;

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    /**
     * Declared after the first getters but otherwise an ordinary field, defaulting to 0.0 when
     * never set.
     */
    private double distatnce;

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public int getStationAvailableChargers() {
        return stationAvailableChargers;
    }

    public String getAddress() {
        return address;
    }

    public double getFloorPrice() {
        return floorPrice;
    }

    public double getCeilingPrice() {
        return ceilingPrice;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public double getStar() {
        return star;
    }

    public int getStarCommentCount() {
        return starCommentCount;
    }

    public double getDistatnce() {
        return distatnce;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFloorPrice(double floorPrice) {
        this.floorPrice = floorPrice;
    }

    public void setCeilingPrice(double ceilingPrice) {
        this.ceilingPrice = ceilingPrice;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setStar(double star) {
        this.star = star;
    }

    public void setStarCommentCount(int starCommentCount) {
        this.starCommentCount = starCommentCount;
    }

    public void setDistatnce(double distatnce) {
        this.distatnce = distatnce;
    }

    public void setStationAvailableChargers(int stationAvailableChargers) {
        this.stationAvailableChargers = stationAvailableChargers;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    /**
     * Output shape: FullChargeStationData{address='…', isPublic=false, …, distatnce=0.0}----,
     * followed by whatever the superclass toString returns. A null string field appears as null
     * inside the quotes, because string concatenation turns null into that text.
     */
    @Override
    public String toString() {
        return "FullChargeStationData{" +
                "address='" + address + '\'' +
                ", isPublic=" + isPublic +
                ", floorPrice=" + floorPrice +
                ", ceilingPrice=" + ceilingPrice +
                ", provinceName='" + provinceName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", districtName='" + districtName + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", stationAvailableChargers=" + stationAvailableChargers +
                ", star=" + star +
                ", starCommentCount=" + starCommentCount +
                ", distatnce=" + distatnce +
                '}'+"----"+super.toString();
    }
}
