package app.contract;

/**
 * Model of driving-licence recognition; the vehicle presenter sees it as VehicleContract.VehicleApi.
 */
public interface DrivingLicenseContract {
    interface DrivingLicenseModel extends VehicleContract.VehicleApi {
    }
}
