/*
 * Carries everything about a single charging gun as one object: its state and specs, its station
 * and service provider, price periods, coupons, discounts and charging packages, the user's
 * balance and thresholds, in-progress and unpaid order numbers, and parking-lock and idle-fee
 * data. Most members store and return values unchanged. Three add behaviour: setPricesInfo passes
 * non-empty price lists to ChargePriceUtils.markLowestPrice, isMemberDay derives a flag from
 * memberPriceType, and isAllowPrepaidCharge combines its flag with the user's balance.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

import app.util.ChargePriceUtils;

/**
 * A plain mutable holder with only the implicit constructor, so each field starts at its Java
 * default or at the initializer shown.
 */
public class EvChargingGunEntity {
    private String id;
    private String gunType;
    private String chargingMode;
    private ServiceProviderBean serviceProvider;
    private String status;
    private int power;
    private String serialNumber;
    private String pileName;
    private String description;
    private boolean isChargingPackageSupported;
    private List<PricesInfoBean> pricesInfo;
    private EvChargingStationBean evChargingStation;
    private boolean isEmergencyStop;
    private List<ChargingPackageBean> userChargingPackages;
    private double currentTotalDiscountPrice;
    private List<GroupDiscountsBean> groupDiscounts;
    private double minimumMemberPrice;
    private List<CouponsBean> coupons;
    private List<String> chargingStandards;
    /**
     * Trade numbers are kept as strings and stay null until set.
     */
    private String orderInProgressTradeNumber;
    private int currentSoc;
    /**
     * Boxed and may be null. isAllowPrepaidCharge unboxes it whenever allowPrepaidCharge is true,
     * so a true flag needs a balance to have been set.
     */
    private Double userBalance;
    /**
     * This is one of three separate balance thresholds. The class stores them but never compares
     * any of them against userBalance itself.
     */
    private double minimumTurnOnBalance;
    private boolean canReliefParkingFee;
    private boolean canAutoReliefParkingFee;
    private double minimumChargingBalance;
    private String orderUnpaidTradeNumber;
    private String lockStatus;
    private boolean hasParkingLock = false;
    private int outputVoltage;
    /**
     * Starts as an empty string, and setMemberPriceType ignores null, so this class's own setter
     * never makes it null. isMemberDay still checks for null.
     */
    private String memberPriceType = "";

    private double topUpTipsMinimumUserBalance;
    /**
     * Boxed, so a missing value can be told apart from 0.
     */
    private Double totalAvailableElectricity;

    // 闲置费信息
    private IdleFeeEntityBean idleFee;

    // 是否支持发票
    private boolean supportReceipt = true;

    // 允许预支付充电
    private boolean allowPrepaidCharge = false;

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

    public String getChargingMode() {
        return chargingMode;
    }

    public void setChargingMode(String chargingMode) {
        this.chargingMode = chargingMode;
    }

    public ServiceProviderBean getServiceProvider() {
        return serviceProvider;
    }

    public void setServiceProvider(ServiceProviderBean serviceProvider) {
        this.serviceProvider = serviceProvider;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isIsChargingPackageSupported() {
        return isChargingPackageSupported;
    }

    public void setIsChargingPackageSupported(boolean isChargingPackageSupported) {
        this.isChargingPackageSupported = isChargingPackageSupported;
    }

    public List<PricesInfoBean> getPricesInfo() {
        return pricesInfo;
    }

    /**
     * Stores the caller's list as given. If it has at least one entry, that same list instance is
     * handed to ChargePriceUtils.markLowestPrice, so anything that call changes on the entries is
     * what getPricesInfo later returns. A null or empty list is stored without the call.
     */
    public void setPricesInfo(List<PricesInfoBean> pricesInfo) {
        this.pricesInfo = pricesInfo;
        if (pricesInfo != null && pricesInfo.size() != 0)
            ChargePriceUtils.markLowestPrice(this.pricesInfo);
    }

    public EvChargingStationBean getEvChargingStation() {
        return evChargingStation;
    }

    public void setEvChargingStation(EvChargingStationBean evChargingStation) {
        this.evChargingStation = evChargingStation;
    }

    public boolean isEmergencyStop() {
        return isEmergencyStop;
    }

    public void setEmergencyStop(boolean emergencyStop) {
        isEmergencyStop = emergencyStop;
    }

    public List<ChargingPackageBean> getUserChargingPackages() {
        return userChargingPackages;
    }

    public void setUserChargingPackages(List<ChargingPackageBean> userChargingPackages) {
        this.userChargingPackages = userChargingPackages;
    }

    public double getCurrentTotalDiscountPrice() {
        return currentTotalDiscountPrice;
    }

    public void setCurrentTotalDiscountPrice(double currentTotalDiscountPrice) {
        this.currentTotalDiscountPrice = currentTotalDiscountPrice;
    }

    public List<GroupDiscountsBean> getGroupDiscounts() {
        return groupDiscounts;
    }

    public void setGroupDiscounts(List<GroupDiscountsBean> groupDiscounts) {
        this.groupDiscounts = groupDiscounts;
    }

    public double getMinimumMemberPrice() {
        return minimumMemberPrice;
    }

    public void setMinimumMemberPrice(double minimumMemberPrice) {
        this.minimumMemberPrice = minimumMemberPrice;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public List<String> getChargingStandards() {
        return chargingStandards;
    }

    public void setChargingStandards(List<String> chargingStandards) {
        this.chargingStandards = chargingStandards;
    }

    public String getOrderInProgressTradeNumber() {
        return orderInProgressTradeNumber;
    }

    public void setOrderInProgressTradeNumber(String orderInProgressTradeNumber) {
        this.orderInProgressTradeNumber = orderInProgressTradeNumber;
    }

    public int getCurrentSoc() {
        return currentSoc;
    }

    public void setCurrentSoc(int currentSoc) {
        this.currentSoc = currentSoc;
    }

    public Double getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(Double userBalance) {
        this.userBalance = userBalance;
    }

    public double getMinimumTurnOnBalance() {
        return minimumTurnOnBalance;
    }

    public void setMinimumTurnOnBalance(double minimumTurnOnBalance) {
        this.minimumTurnOnBalance = minimumTurnOnBalance;
    }

    public boolean isCanReliefParkingFee() {
        return canReliefParkingFee;
    }

    public void setCanReliefParkingFee(boolean canReliefParkingFee) {
        this.canReliefParkingFee = canReliefParkingFee;
    }

    public boolean isCanAutoReliefParkingFee() {
        return canAutoReliefParkingFee;
    }

    public void setCanAutoReliefParkingFee(boolean canAutoReliefParkingFee) {
        this.canAutoReliefParkingFee = canAutoReliefParkingFee;
    }

    public double getMinimumChargingBalance() {
        return minimumChargingBalance;
    }

    public void setMinimumChargingBalance(double minimumChargingBalance) {
        this.minimumChargingBalance = minimumChargingBalance;
    }

    public String getOrderUnpaidTradeNumber() {
        return orderUnpaidTradeNumber;
    }

    public void setOrderUnpaidTradeNumber(String orderUnpaidTradeNumber) {
        this.orderUnpaidTradeNumber = orderUnpaidTradeNumber;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public boolean isHasParkingLock() {
        return hasParkingLock;
    }

    public void setHasParkingLock(boolean hasParkingLock) {
        this.hasParkingLock = hasParkingLock;
    }

    public int getOutputVoltage() {
        return outputVoltage;
    }

    public void setOutputVoltage(int outputVoltage) {
        this.outputVoltage = outputVoltage;
    }

    /**
     * True only for the exact, case-sensitive value member_day_price. The default empty string and
     * any other value give false.
     */
    public boolean isMemberDay() {
        if (memberPriceType == null) return false;
        return memberPriceType.equals("member_day_price");
    }

    /**
     * A null argument is ignored and the previous value kept. For example, after
     * setMemberPriceType("member_day_price"), a later setMemberPriceType(null) leaves
     * isMemberDay() returning true.
     */
    public void setMemberPriceType(String memberPriceType) {
        if (memberPriceType == null) return;
        this.memberPriceType = memberPriceType;
    }

    public double getTopUpTipsMinimumUserBalance() {
        return topUpTipsMinimumUserBalance;
    }

    public void setTopUpTipsMinimumUserBalance(double topUpTipsMinimumUserBalance) {
        this.topUpTipsMinimumUserBalance = topUpTipsMinimumUserBalance;
    }

    public Double getTotalAvailableElectricity() {
        return totalAvailableElectricity;
    }

    public void setTotalAvailableElectricity(Double totalAvailableElectricity) {
        this.totalAvailableElectricity = totalAvailableElectricity;
    }

    public IdleFeeEntityBean getIdleFee() {
        return idleFee;
    }

    public void setIdleFee(IdleFeeEntityBean idleFee) {
        this.idleFee = idleFee;
    }

    public boolean isSupportReceipt() {
        return supportReceipt;
    }

    public void setSupportReceipt(boolean supportReceipt) {
        this.supportReceipt = supportReceipt;
    }

    /**
     * True only when the stored flag is set and the balance, scaled to hundredths and truncated
     * toward zero, is 0. Examples: 0.004 gives 0.4, which truncates to 0, so true; 0.25 gives 25,
     * so false; -0.005 gives -0.5, which truncates to 0, so also true. When the flag is false the
     * balance is never read because of short-circuit evaluation; when it is true, a null balance
     * would throw on unboxing.
     */
    public boolean isAllowPrepaidCharge() {
        return allowPrepaidCharge && ((int) (userBalance * 100)) == 0;
    }

    /**
     * Sets only the raw flag. The getter also depends on userBalance, so it may return false right
     * after this is set to true.
     */
    public void setAllowPrepaidCharge(boolean allowPrepaidCharge) {
        this.allowPrepaidCharge = allowPrepaidCharge;
    }

    /**
     * Keeps only the provider's name.
     */
    public static class ServiceProviderBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Station details nested in the gun data. parkingFee is kept as text, so no arithmetic is done
     * on it here.
     */
    public static class EvChargingStationBean {
        private String stationableType;
        private String id;
        private String name;
        private String coverPicture;
        private String parkingFee;
        private String serviceGroupQrcodeUrl;
        private boolean supportCharging;

        public String getStationableType() {
            return stationableType;
        }

        public void setStationableType(String stationableType) {
            this.stationableType = stationableType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public void setCoverPicture(String coverPicture) {
            this.coverPicture = coverPicture;
        }

        public String getParkingFee() {
            return parkingFee;
        }

        public void setParkingFee(String parkingFee) {
            this.parkingFee = parkingFee;
        }

        public String getServiceGroupQrcodeUrl() {
            return serviceGroupQrcodeUrl;
        }

        public void setServiceGroupQrcodeUrl(String serviceGroupQrcodeUrl) {
            this.serviceGroupQrcodeUrl = serviceGroupQrcodeUrl;
        }

        public boolean isSupportCharging() {
            return supportCharging;
        }

        public void setSupportCharging(boolean supportCharging) {
            this.supportCharging = supportCharging;
        }
    }
}
