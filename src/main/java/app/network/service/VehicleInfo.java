/*
 * Holds a plate number, a vin and a checked flag as public mutable fields.
 */
package app.network.service;

public class VehicleInfo {

    public boolean checked;
    public String plateNumber;
    public String vin;

    public VehicleInfo(String plateNumber, String vin, boolean checked) {
        this.plateNumber = plateNumber;
        this.checked = checked;
        this.vin = vin;
    }

    /**
     * checked keeps its default of false.
     */
    public VehicleInfo(String plateNumber, String vin) {
        this.plateNumber = plateNumber;
        this.vin = vin;
    }

    /**
     * vin stays null and checked stays false.
     */
    public VehicleInfo(String plateNumber) {
        this.plateNumber = plateNumber;
    }
}
