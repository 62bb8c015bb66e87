/*
 * Holds one snapshot of a charging session as mutable fields behind plain getters and setters,
 * with the nested ChargingSettingBean carrying a type/value pair of strings. Most accessors pass
 * values straight through, but two do not: getDiscountableType turns null into an empty string,
 * and getStatus swaps the payment states "paid" and "unpaid" for whatever totalOrderStatus holds
 * when it is called. As a result, status and totalOrderStatus are read together, and their setters
 * can run in either order before getStatus is called. No setter checks or converts its input
 * beyond float-to-double widening.
 */
package cn.talvilia.core.http.entities;

public class ChargingStatusEntity {

    private double amount;
    private double balance;
    private boolean canAutoReliefParkingFee;
    private boolean canReliefParkingFee;
    private double chargedPower;
    private int chargedSeconds;
    /**
     * chargingSetting stays null until setChargingSetting is called, so callers of
     * getChargingSetting must check for null before reading its type or value.
     */
    private ChargingSettingBean chargingSetting;
    private double current;
    private String discountGroupType;
    /**
     * The boxed fields (discountPrice, remainingAvailableDays, remainingTime, temperature,
     * totalAmountAfterDiscount) can hold null to mean no value. The primitive ones, such as
     * amount, soc or hasIdleFee, fall back to 0, 0.0 or false and cannot tell an unset value from
     * a real zero.
     */
    private Double discountPrice;
    private String discountableType;
    private String evChargingGunId;
    private String evChargingStationId;
    private String gunType;
    private boolean hasIdleFee;
    private IdleFeeEntityBean idleFee;
    private String newPlateNumber;
    private String orderId;
    /**
     * parkingFee is kept as text, unlike the double amount and price, and nothing here parses it,
     * so any numeric use must convert it first.
     */
    private String parkingFee;
    private String parkingFeeReliefPlateNumber;
    private String parkingType;
    private String pileName;
    private double power;
    private double price;
    private Integer remainingAvailableDays;
    private Long remainingTime;
    private String serialNumber;
    private int soc;
    private String status;
    private String stopReason;
    private Double temperature;
    private Double totalAmountAfterDiscount;
    private String totalOrderStatus;
    private String tradeNumber;
    private double voltage;
    /**
     * The explicit 0.0 matches the default a double field gets anyway; the value stays 0.0 until
     * setMinimumChargingBalance replaces it.
     */
    private double minimumChargingBalance = 0.0;

    public double getAmount() {
        return amount;
    }

    public double getBalance() {
        return balance;
    }

    public double getChargedPower() {
        return chargedPower;
    }

    public int getChargedSeconds() {
        return chargedSeconds;
    }

    public ChargingSettingBean getChargingSetting() {
        return chargingSetting;
    }

    public double getCurrent() {
        return current;
    }

    public String getDiscountGroupType() {
        return discountGroupType;
    }

    public Double getDiscountPrice() {
        return discountPrice;
    }

    public String getDiscountableType() {
        // A null and an empty discountableType read the same here, so callers can call equals or
        // isEmpty on the result without a null check, but they cannot tell whether the value was
        // ever set.
        return discountableType == null ? "" : discountableType;
    }

    public String getEvChargingGunId() {
        return evChargingGunId;
    }

    public String getEvChargingStationId() {
        return evChargingStationId;
    }

    public String getGunType() {
        return gunType;
    }

    public IdleFeeEntityBean getIdleFee() {
        return idleFee;
    }

    public double getMinimumChargingBalance() {
        return minimumChargingBalance;
    }

    public String getNewPlateNumber() {
        return newPlateNumber;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getParkingFee() {
        return parkingFee;
    }

    public String getParkingFeeReliefPlateNumber() {
        return parkingFeeReliefPlateNumber;
    }

    public String getParkingType() {
        return parkingType;
    }

    public String getPileName() {
        return pileName;
    }

    public double getPower() {
        return power;
    }

    public double getPrice() {
        return price;
    }

    public Integer getRemainingAvailableDays() {
        return remainingAvailableDays;
    }

    public Long getRemainingTime() {
        return remainingTime;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getSoc() {
        return soc;
    }

    /**
     * Precondition: status must be non-null, because status.equals dereferences it. The
     * substitution is only returned and never written back, so the field keeps the payment state.
     * If totalOrderStatus is null, a payment state is reported as null.
     */
    public String getStatus() {
        // Payment states are replaced by the overall order status
        if (status.equals("paid") || status.equals("unpaid"))
            return getTotalOrderStatus();
        return status;
    }

    public String getStopReason() {
        return stopReason;
    }

    public Double getTemperature() {
        return temperature;
    }

    public Double getTotalAmountAfterDiscount() {
        return totalAmountAfterDiscount;
    }

    public String getTotalOrderStatus() {
        return totalOrderStatus;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public double getVoltage() {
        return voltage;
    }

    public boolean isCanAutoReliefParkingFee() {
        return canAutoReliefParkingFee;
    }

    public boolean isCanReliefParkingFee() {
        return canReliefParkingFee;
    }

    public boolean isHasIdleFee() {
        return hasIdleFee;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCanAutoReliefParkingFee(boolean canAutoReliefParkingFee) {
        this.canAutoReliefParkingFee = canAutoReliefParkingFee;
    }

    public void setCanReliefParkingFee(boolean canReliefParkingFee) {
        this.canReliefParkingFee = canReliefParkingFee;
    }

    public void setChargedPower(double chargedPower) {
        this.chargedPower = chargedPower;
    }

    public void setChargedSeconds(int chargedSeconds) {
        this.chargedSeconds = chargedSeconds;
    }

    public void setChargingSetting(ChargingSettingBean chargingSetting) {
        this.chargingSetting = chargingSetting;
    }

    /**
     * The parameter is float while the field is double, so the value is widened and keeps float
     * rounding: passing 0.1f stores 0.10000000149011612, not 0.1.
     */
    public void setCurrent(float current) {
        this.current = current;
    }

    public void setDiscountGroupType(String discountGroupType) {
        this.discountGroupType = discountGroupType;
    }

    public void setDiscountPrice(Double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscountableType(String discountableType) {
        this.discountableType = discountableType;
    }

    public void setEvChargingGunId(String evChargingGunId) {
        this.evChargingGunId = evChargingGunId;
    }

    public void setEvChargingStationId(String evChargingStationId) {
        this.evChargingStationId = evChargingStationId;
    }

    public void setGunType(String gunType) {
        this.gunType = gunType;
    }

    public void setHasIdleFee(boolean hasIdleFee) {
        this.hasIdleFee = hasIdleFee;
    }

    public void setIdleFee(IdleFeeEntityBean idleFee) {
        this.idleFee = idleFee;
    }

    public void setMinimumChargingBalance(double minimumChargingBalance) {
        this.minimumChargingBalance = minimumChargingBalance;
    }

    public void setNewPlateNumber(String newPlateNumber) {
        this.newPlateNumber = newPlateNumber;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setParkingFee(String parkingFee) {
        this.parkingFee = parkingFee;
    }

    public void setParkingFeeReliefPlateNumber(String parkingFeeReliefPlateNumber) {
        this.parkingFeeReliefPlateNumber = parkingFeeReliefPlateNumber;
    }

    public void setParkingType(String parkingType) {
        this.parkingType = parkingType;
    }

    public void setPileName(String pileName) {
        this.pileName = pileName;
    }

    /**
     * Same float-to-double widening as setCurrent: 0.1f is stored as 0.10000000149011612, so an
     * equality test against the double literal 0.1 will not match.
     */
    public void setPower(float power) {
        this.power = power;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRemainingAvailableDays(Integer remainingAvailableDays) {
        this.remainingAvailableDays = remainingAvailableDays;
    }

    public void setRemainingTime(Long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSoc(int soc) {
        this.soc = soc;
    }

    /**
     * Stores the raw value, payment states included; only getStatus rewrites it on read. For
     * example, with status "paid" and totalOrderStatus "finished", getStatus returns "finished",
     * while a status of "charging" comes back unchanged.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStopReason(String stopReason) {
        this.stopReason = stopReason;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public void setTotalAmountAfterDiscount(Double totalAmountAfterDiscount) {
        this.totalAmountAfterDiscount = totalAmountAfterDiscount;
    }

    /**
     * Changing totalOrderStatus also changes what getStatus returns whenever status holds "paid"
     * or "unpaid", even though the status field itself is untouched.
     */
    public void setTotalOrderStatus(String totalOrderStatus) {
        this.totalOrderStatus = totalOrderStatus;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setVoltage(double voltage) {
        this.voltage = voltage;
    }

    /**
     * A plain pair of strings with no checks; both stay null until their setters run, and neither
     * getter substitutes a value for null.
     */
    public static class ChargingSettingBean {

        private String type;
        private String value;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
