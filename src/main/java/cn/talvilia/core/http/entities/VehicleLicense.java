/*
 * Holds a vehicle's model, plate number, usage and vin as plain strings behind getters and
 * setters. Nothing is checked, so any field stays null until its setter runs.
 */
package cn.talvilia.core.http.entities;

public class VehicleLicense {

    /** 车型 */
    private String model;

    /** 车牌号 */
    private String plateNum;

    /** 用途 */
    private String usage;

    /**
     * Stored exactly as passed; the setter neither validates nor normalizes it.
     */
    private String vin;

    public String getModel() {
        return model;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getUsage() {
        return usage;
    }

    public String getVin() {
        return vin;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
