/*
 * Holds the id and serial number of a charger as two strings, each null until set.
 */
package cn.talvilia.core.http.entities;

/**
 * The charger a scanned code names.
 */
public class ChargerDetailData {
    private String id;
    private String serialNumber;

    public String getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
