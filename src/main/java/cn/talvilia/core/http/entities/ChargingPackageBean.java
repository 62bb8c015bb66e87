/*
 * Holds one charging package record as plain fields: validity times, power used and left, order
 * discount figures, plate number, VIN, status, and a nested ChargingPackageDefinitionBean that
 * itself holds a list of AllowPeriodEntity periods. Data nests only downward through these three
 * types, from outer bean to definition to period list, and none keeps a reference back to its
 * parent. No method computes or checks anything; each getter returns what its setter last stored,
 * or the field's default when that setter was never called.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class ChargingPackageBean {

    /**
     * beginTime and endTime are Strings kept exactly as set; nothing parses them or checks that
     * endTime comes after beginTime, so any format or ordering rule must live in the caller.
     */
    private String beginTime;
    private ChargingPackageDefinitionBean chargingPackageDefinition;
    /**
     * A primitive double reads 0.0 when never set, so an unset value cannot be told from a real
     * zero here, unlike remainingPower below.
     */
    private double consumedPower;
    private String createdAt;
    private String endTime;
    private String id;
    /**
     * Stored independently of orderDiscountPower; setting one never adjusts the other.
     */
    private double orderDiscountAmount; // 使用充电卡而抵扣的金额
    private double orderDiscountPower; // 使用充电卡而抵扣的电量

    private String plateNumber;
    /**
     * Boxed so it can be null, which it is until setRemainingPower runs; assigning
     * getRemainingPower() to a double unboxes it and throws NullPointerException on null, so check
     * it first.
     */
    private Double remainingPower;
    private String status;
    private String vin;

    /**
     * The explicit false equals the default a boolean field gets anyway; both flags change only
     * through their setters, and no other field is derived from them.
     */
    private boolean applicableAllStations = false;
    private boolean checked = false;

    public String getBeginTime() {
        return beginTime;
    }

    public ChargingPackageDefinitionBean getChargingPackageDefinition() {
        return chargingPackageDefinition;
    }

    public double getConsumedPower() {
        return consumedPower;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public double getOrderDiscountAmount() {
        return orderDiscountAmount;
    }

    public double getOrderDiscountPower() {
        return orderDiscountPower;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public Double getRemainingPower() {
        return remainingPower;
    }

    public String getStatus() {
        return status;
    }

    public String getVin() {
        return vin;
    }

    public boolean isApplicableAllStations() {
        return applicableAllStations;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setApplicableAllStations(boolean applicableAllStations) {
        this.applicableAllStations = applicableAllStations;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setChargingPackageDefinition(ChargingPackageDefinitionBean chargingPackageDefinition) {
        this.chargingPackageDefinition = chargingPackageDefinition;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setConsumedPower(double consumedPower) {
        this.consumedPower = consumedPower;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderDiscountAmount(double orderDiscountAmount) {
        this.orderDiscountAmount = orderDiscountAmount;
    }

    public void setOrderDiscountPower(double orderDiscountPower) {
        this.orderDiscountPower = orderDiscountPower;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setRemainingPower(Double remainingPower) {
        this.remainingPower = remainingPower;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Distinct from ChargingRecordDetailData.AllowPeriodEntity despite having the same fields: the
     * two are unrelated types, so a list of one cannot be passed where the other is expected. This
     * one keeps the implicit public constructor.
     */
    public static class AllowPeriodEntity {
        private String beginTime;
        private String endTime;

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    public static class ChargingPackageDefinitionBean {
        private String beginTime;
        /**
         * Null until set; setChargingPeriods keeps the caller's list reference and the getter
         * hands back that same list, so adding or removing periods through either reference
         * changes what every holder sees.
         */
        private List<AllowPeriodEntity> chargingPeriods;
        private String endTime;
        /**
         * A primitive int, so 0 when unset, while power below is a nullable Integer; unboxing
         * getPower() into an int throws NullPointerException when it was never set.
         */
        private int fixedDays;
        private String name;
        private Integer power;
        private String status;
        private String validTimeType;

        public String getBeginTime() {
            return beginTime;
        }

        public List<AllowPeriodEntity> getChargingPeriods() {
            return chargingPeriods;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getFixedDays() {
            return fixedDays;
        }

        public String getName() {
            return name;
        }

        public Integer getPower() {
            return power;
        }

        public String getStatus() {
            return status;
        }

        public String getValidTimeType() {
            return validTimeType;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setChargingPeriods(List<AllowPeriodEntity> chargingPeriods) {
            this.chargingPeriods = chargingPeriods;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFixedDays(int fixedDays) {
            this.fixedDays = fixedDays;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPower(Integer power) {
            this.power = power;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setValidTimeType(String validTimeType) {
            this.validTimeType = validTimeType;
        }
    }
}
