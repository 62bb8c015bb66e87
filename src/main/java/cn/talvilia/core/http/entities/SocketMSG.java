/*
 * Plain holder of four strings: a charging package name, its VIN, a code and a trade number. All
 * stay null until set.
 */
package cn.talvilia.core.http.entities;

public class SocketMSG {

    private String chargingPackageName;
    private String chargingPackageVin;
    /**
     * Kept as a String, unlike the int code in RucaptchaData, so compare it as text.
     */
    private String code;
    private String tradeNumber;

    public String getChargingPackageName() {
        return chargingPackageName;
    }

    public String getChargingPackageVin() {
        return chargingPackageVin;
    }

    public String getCode() {
        return code;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public void setChargingPackageName(String chargingPackageName) {
        this.chargingPackageName = chargingPackageName;
    }

    public void setChargingPackageVin(String chargingPackageVin) {
        this.chargingPackageVin = chargingPackageVin;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }
}
