/*
 * Holds the live status of one charging gun (type, status, parking-lock status, power, state of
 * charge, remaining charge time, pile name and serial number) and can be passed through an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the same nine fields in the same
 * order. chargingStandards and the emergency-stop flag are not part of that sequence.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EvChargingGunsBean implements Parcelable{
    private String id;
    private String gunType;
    private String status;
    private String parkingLockStatus; // 地锁状态
    private int power;
    private int currentSoc;
    private List<String> chargingStandards;
    private String serialNumber;
    private String pileName;
    private boolean isEmergencyStop;
    private int remainingChargeTime;

    /**
     * No-argument constructor for building instances directly, separate from the Parcel path.
     */
    public EvChargingGunsBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGunType() {
        return gunType;
    }

    public void setGunType(String gunType) {
        this.gunType = gunType;
    }

    public String getParkingLockStatus() {
        return parkingLockStatus;
    }

    public void setParkingLockStatus(String parkingLockStatus) {
        this.parkingLockStatus = parkingLockStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public List<String> getChargingStandards() {
        return chargingStandards;
    }

    public void setChargingStandards(List<String> chargingStandards) {
        this.chargingStandards = chargingStandards;
    }

    public int getCurrentSoc() {
        return currentSoc;
    }

    public void setCurrentSoc(int currentSoc) {
        this.currentSoc = currentSoc;
    }

    public int getRemainingChargeTime() {
        return remainingChargeTime;
    }

    public void setRemainingChargeTime(int remainingChargeTime) {
        this.remainingChargeTime = remainingChargeTime;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }


    public String getPileName() {
        return pileName;
    }

    public void setPileName(String pileName) {
        this.pileName = pileName;
    }

    public boolean isEmergencyStop() {
        return isEmergencyStop;
    }

    public void setEmergencyStop(boolean emergencyStop) {
        isEmergencyStop = emergencyStop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order: id, gunType, status, parkingLockStatus, power, serialNumber, pileName,
        // currentSoc, remainingChargeTime. chargingStandards and isEmergencyStop are left out, so
        // a copy rebuilt from the parcel has a null list and false for the stop flag, whatever the
        // sender held.
        dest.writeString(this.id);
        dest.writeString(this.gunType);
        dest.writeString(this.status);
        dest.writeString(this.parkingLockStatus);
        dest.writeInt(this.power);
        dest.writeString(this.serialNumber);
        dest.writeString(this.pileName);
        dest.writeInt(this.currentSoc);
        dest.writeInt(this.remainingChargeTime);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding a field to only one side shifts
     * every later read; for example, an extra string written before power would make readInt
     * consume string data.
     */
    public EvChargingGunsBean(Parcel in) {
        this.id = in.readString();
        this.gunType = in.readString();
        this.status = in.readString();
        this.parkingLockStatus = in.readString();
        this.power = in.readInt();
        this.serialNumber = in.readString();
        this.pileName = in.readString();
        this.currentSoc = in.readInt();
        this.remainingChargeTime = in.readInt();
    }

    /**
     * Parcelable entry point. Every instance it creates goes through the Parcel constructor.
     */
    public static final Parcelable.Creator<EvChargingGunsBean> CREATOR = new Parcelable.Creator<EvChargingGunsBean>() {
        @Override
        public EvChargingGunsBean createFromParcel(Parcel source) {
            return new EvChargingGunsBean(source);
        }

        @Override
        public EvChargingGunsBean[] newArray(int size) {
            return new EvChargingGunsBean[size];
        }
    };
}
