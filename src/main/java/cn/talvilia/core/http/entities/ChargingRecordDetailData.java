/*
 * Carries the detail of one order as plain fields: amounts and discounts, order and payment
 * statuses, receipt and parking-fee-relief flags, and references to nested records for the charge
 * session, station, charging gun, discounts, idle fee, idle fee bill, transaction and user. The
 * nested static types hold no reference back to the outer object and can be built and filled on
 * their own before being attached through the outer setters. No method computes, validates or
 * syncs anything, so overlapping figures, such as memberDiscountAmount here and in
 * ChargingDiscountEntity, stay whatever was set on each. Every object reference, including each
 * nested record, is null until its setter runs.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class ChargingRecordDetailData {
    /**
     * amount, chargeAmount, payableAmount, totalOrderAmount and totalOrderPayableAmount are five
     * separate doubles; no method here derives one from another, so each must be set from its own
     * source and they may disagree.
     */
    private double amount;
    private boolean canApplyReceipt;
    private boolean canReliefParkingFee;
    private double chargeAmount; // 支付金额
    private ChargeRecordEntity chargeRecord;
    /**
     * Any String is accepted and null is the default; nothing restricts it to the two codes named
     * in the trailing comment, so compare with equals and handle other values.
     */
    private String chargerType; // AC:交流, DC:直流
    private double chargingCardAmount; // 充电卡抵扣金额
    private ChargingDiscountEntity chargingDiscount;
    /**
     * An int that reads 0 when unset, so a missing value and a real zero look the same; this class
     * does not fix the unit.
     */
    private int elapsedTime; // 充电时长
    private ChargerEntity evChargingGun;
    /**
     * evChargingGun and evChargingStation are independent references; nothing checks that the gun
     * belongs to the station.
     */
    private EvChargingStationEntity evChargingStation;

    private boolean hasComment; // 是否已点评
    private boolean hasReceipt; // 是否已申请过电子发票
    private String id;
    /**
     * idleFee and idleFeeBill are set separately, so either can be null while the other is set.
     */
    private IdleFeeEntity idleFee;
    private IdleFeeBillEntity idleFeeBill;
    /**
     * Held apart from idleFeeBill.getStatus(); setting either leaves the other unchanged, so code
     * that updates one must update both to keep them matching.
     */
    private String idleFeeBillStatus; // 空闲费状态(RUNNING/FINISHED)
    private String magcardNumber; // 充电卡号
    /**
     * Independent of chargingDiscount.getMemberDiscountAmount(); this class never syncs the two.
     */
    private double memberDiscountAmount;
    /**
     * A free String rather than an enum, so a new order type needs no change here, but every
     * caller comparing it must handle unknown values.
     */
    private String orderType; // ChargingOrder/ChargingCardRechargeOrder/ChargingPackageRechargeOrder
    private String parkingFeeReliefPlateNumber;
    /**
     * All money fields are double, so arithmetic on them is binary floating point: 0.1 + 0.2 gives
     * 0.30000000000000004, so round before comparing amounts or showing them.
     */
    private double payableAmount; // 需要支付的金额
    /**
     * A plain int defaulting to 0 and not tied to any list held here.
     */
    private int paymentChargingPackagesCount; // 使用的充电套餐

    /**
     * Not linked to hasReceipt: hasReceipt can be true while receiptId is still null, since each
     * has its own setter.
     */
    private String receiptId; // 电子发票ID
    private double serviceAmount; // 服务费
    /**
     * Stored as given; the rule in the trailing comment is not applied here, so status is not
     * recalculated when payableAmount changes.
     */
    private String status; // 订单状态(PAID/UNPAID) (当需要还有剩余金额时,赋值UNPAID, 否则PAID)

    /**
     * supportParkingFeeRelief, canReliefParkingFee and parkingFeeReliefPlateNumber are set
     * separately, and nothing checks that a plate number is present when either flag is true.
     */
    private boolean supportParkingFeeRelief;
    private double totalOrderAmount;
    /**
     * Not computed here; the sum in the trailing comment is whatever value the setter was given.
     */
    private double totalOrderPayableAmount; // 待支付 = 支付金额 + (空闲费的话包含空闲费金额)
    /**
     * Any String is accepted; the listed values are not enforced and the default is null.
     */
    private String totalOrderStatus; // "NO_ORDER", // 无订单 ,"UNPAID", // 需要支付,"PAID", // 已经支付

    private String tradeNumber; // 充电流水号
    private TransactionRecordEntity transactionRecord;
    /**
     * Not checked against any other field; for example chargingCardAmount is never subtracted from
     * user.getChargingCardBalance() by this class.
     */
    private UserEntity user;

    public double getAmount() {
        return amount;
    }

    public double getChargeAmount() {
        return chargeAmount;
    }

    /**
     * Returns null until setChargeRecord runs, so a chained call such as
     * getChargeRecord().getConsumedPower() throws NullPointerException; the same holds for every
     * nested-record getter here.
     */
    public ChargeRecordEntity getChargeRecord() {
        return chargeRecord;
    }

    public String getChargerType() {
        return chargerType;
    }

    public double getChargingCardAmount() {
        return chargingCardAmount;
    }

    public ChargingDiscountEntity getChargingDiscount() {
        return chargingDiscount;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    public ChargerEntity getEvChargingGun() {
        return evChargingGun;
    }

    public EvChargingStationEntity getEvChargingStation() {
        return evChargingStation;
    }

    public String getId() {
        return id;
    }

    public IdleFeeEntity getIdleFee() {
        return idleFee;
    }

    public IdleFeeBillEntity getIdleFeeBill() {
        return idleFeeBill;
    }

    public String getIdleFeeBillStatus() {
        return idleFeeBillStatus;
    }

    public String getMagcardNumber() {
        return magcardNumber;
    }

    public double getMemberDiscountAmount() {
        return memberDiscountAmount;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getParkingFeeReliefPlateNumber() {
        return parkingFeeReliefPlateNumber;
    }

    public double getPayableAmount() {
        return payableAmount;
    }

    public int getPaymentChargingPackagesCount() {
        return paymentChargingPackagesCount;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public double getServiceAmount() {
        return serviceAmount;
    }

    public String getStatus() {
        return status;
    }

    public double getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public double getTotalOrderPayableAmount() {
        return totalOrderPayableAmount;
    }

    public String getTotalOrderStatus() {
        return totalOrderStatus;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public TransactionRecordEntity getTransactionRecord() {
        return transactionRecord;
    }

    public UserEntity getUser() {
        return user;
    }

    /**
     * Boolean getters follow the JavaBeans isX form, so this one exposes a property named
     * canApplyReceipt; renaming a field or getter changes that property name for any code that
     * looks it up by name.
     */
    public boolean isCanApplyReceipt() {
        return canApplyReceipt;
    }

    public boolean isCanReliefParkingFee() {
        return canReliefParkingFee;
    }

    public boolean isHasComment() {
        return hasComment;
    }

    public boolean isHasReceipt() {
        return hasReceipt;
    }

    public boolean isSupportParkingFeeRelief() {
        return supportParkingFeeRelief;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCanApplyReceipt(boolean canApplyReceipt) {
        this.canApplyReceipt = canApplyReceipt;
    }

    public void setCanReliefParkingFee(boolean canReliefParkingFee) {
        this.canReliefParkingFee = canReliefParkingFee;
    }

    public void setChargeAmount(double chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public void setChargeRecord(ChargeRecordEntity chargeRecord) {
        this.chargeRecord = chargeRecord;
    }

    public void setChargerType(String chargerType) {
        this.chargerType = chargerType;
    }

    public void setChargingCardAmount(double chargingCardAmount) {
        this.chargingCardAmount = chargingCardAmount;
    }

    public void setChargingDiscount(ChargingDiscountEntity chargingDiscount) {
        this.chargingDiscount = chargingDiscount;
    }

    public void setElapsedTime(int elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setEvChargingGun(ChargerEntity evChargingGun) {
        this.evChargingGun = evChargingGun;
    }

    public void setEvChargingStation(EvChargingStationEntity evChargingStation) {
        this.evChargingStation = evChargingStation;
    }

    public void setHasComment(boolean hasComment) {
        this.hasComment = hasComment;
    }

    public void setHasReceipt(boolean hasReceipt) {
        this.hasReceipt = hasReceipt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdleFee(IdleFeeEntity idleFee) {
        this.idleFee = idleFee;
    }

    public void setIdleFeeBill(IdleFeeBillEntity idleFeeBill) {
        this.idleFeeBill = idleFeeBill;
    }

    public void setIdleFeeBillStatus(String idleFeeBillStatus) {
        this.idleFeeBillStatus = idleFeeBillStatus;
    }

    public void setMagcardNumber(String magcardNumber) {
        this.magcardNumber = magcardNumber;
    }

    public void setMemberDiscountAmount(double memberDiscountAmount) {
        this.memberDiscountAmount = memberDiscountAmount;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setParkingFeeReliefPlateNumber(String parkingFeeReliefPlateNumber) {
        this.parkingFeeReliefPlateNumber = parkingFeeReliefPlateNumber;
    }

    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setPaymentChargingPackagesCount(int paymentChargingPackagesCount) {
        this.paymentChargingPackagesCount = paymentChargingPackagesCount;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public void setServiceAmount(double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupportParkingFeeRelief(boolean supportParkingFeeRelief) {
        this.supportParkingFeeRelief = supportParkingFeeRelief;
    }

    public void setTotalOrderAmount(double totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public void setTotalOrderPayableAmount(double totalOrderPayableAmount) {
        this.totalOrderPayableAmount = totalOrderPayableAmount;
    }

    public void setTotalOrderStatus(String totalOrderStatus) {
        this.totalOrderStatus = totalOrderStatus;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setTransactionRecord(TransactionRecordEntity transactionRecord) {
        this.transactionRecord = transactionRecord;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    /**
     * beginSoc and endSoc are nullable Integers while consumedPower is a primitive double reading
     * 0.0 when unset; unboxing beginSoc or endSoc when null, as in endSoc - beginSoc, throws
     * NullPointerException.
     */
    public static class ChargeRecordEntity {
        private Integer beginSoc;
        private String chargingFinishedAt;
        private String chargingStartedAt;
        private double consumedPower; // 消耗的电量
        private Integer endSoc;
        /**
         * A plain id String, not kept in step with the outer evChargingGun.getId(); the two may
         * differ if set from different sources.
         */
        private String evChargingGunId;
        private String id;
        private String stopReason;

        public Integer getBeginSoc() {
            return beginSoc;
        }

        public String getChargingFinishedAt() {
            return chargingFinishedAt;
        }

        public String getChargingStartedAt() {
            return chargingStartedAt;
        }

        public double getConsumedPower() {
            return consumedPower;
        }

        public Integer getEndSoc() {
            return endSoc;
        }

        public String getEvChargingGunId() {
            return evChargingGunId;
        }

        public String getId() {
            return id;
        }

        public String getStopReason() {
            return stopReason;
        }

        public void setBeginSoc(Integer beginSoc) {
            this.beginSoc = beginSoc;
        }

        public void setChargingFinishedAt(String chargingFinishedAt) {
            this.chargingFinishedAt = chargingFinishedAt;
        }

        public void setChargingStartedAt(String chargingStartedAt) {
            this.chargingStartedAt = chargingStartedAt;
        }

        public void setConsumedPower(double consumedPower) {
            this.consumedPower = consumedPower;
        }

        public void setEndSoc(Integer endSoc) {
            this.endSoc = endSoc;
        }

        public void setEvChargingGunId(String evChargingGunId) {
            this.evChargingGunId = evChargingGunId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStopReason(String stopReason) {
            this.stopReason = stopReason;
        }
    }

    /**
     * Three Strings with no parsing: createdAt is not converted to a time type and paymentType
     * accepts any value.
     */
    public static class TransactionRecordEntity {
        private String createdAt;
        private String id;
        private String paymentType;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getId() {
            return id;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }
    }

    /**
     * Shares id, name and serialNumber with ChargerEntity but is an unrelated type, so one cannot
     * be assigned where the other is expected.
     */
    public static class EvChargingStationEntity {
        private String fullAddress;
        private String id;
        private String name;
        private String serialNumber;

        public String getFullAddress() {
            return fullAddress;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }
    }

    /**
     * discountAmount is stored, not summed from its parts: set couponDiscountAmount 2.0 and
     * memberDiscountAmount 1.0, then setDiscountAmount(5.0), and getDiscountAmount() returns 5.0.
     */
    public static class ChargingDiscountEntity {
        private double chargingPackageDiscountAmount;
        /**
         * Boxed so absence reads as null, while chargingPackageDiscountAmount above reads 0.0 when
         * unset; unboxing this when null throws NullPointerException.
         */
        private Double chargingPackagePower;
        private double couponDiscountAmount; // 优惠券
        private double discountAmount; // 总优惠金额
        /**
         * Any String is accepted; the trailing list of group types is not checked.
         */
        private String discountGroupType; // 优惠组合类型(MultipleCouponCompatibilityMode|MultipleDiscountCompatibilityMode|TenMillionPerSecond)
        private String discountMemberType;
        private double groupDiscountAmount;
        private String id;
        private double memberDiscountAmount; // 会员折扣

        public double getChargingPackageDiscountAmount() {
            return chargingPackageDiscountAmount;
        }

        public Double getChargingPackagePower() {
            return chargingPackagePower;
        }

        public double getCouponDiscountAmount() {
            return couponDiscountAmount;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public String getDiscountGroupType() {
            return discountGroupType;
        }

        public String getDiscountMemberType() {
            return discountMemberType;
        }

        public double getGroupDiscountAmount() {
            return groupDiscountAmount;
        }

        public String getId() {
            return id;
        }

        public double getMemberDiscountAmount() {
            return memberDiscountAmount;
        }

        public void setChargingPackageDiscountAmount(double chargingPackageDiscountAmount) {
            this.chargingPackageDiscountAmount = chargingPackageDiscountAmount;
        }

        public void setChargingPackagePower(Double chargingPackagePower) {
            this.chargingPackagePower = chargingPackagePower;
        }

        public void setCouponDiscountAmount(double couponDiscountAmount) {
            this.couponDiscountAmount = couponDiscountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDiscountGroupType(String discountGroupType) {
            this.discountGroupType = discountGroupType;
        }

        public void setDiscountMemberType(String discountMemberType) {
            this.discountMemberType = discountMemberType;
        }

        public void setGroupDiscountAmount(double groupDiscountAmount) {
            this.groupDiscountAmount = groupDiscountAmount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberDiscountAmount(double memberDiscountAmount) {
            this.memberDiscountAmount = memberDiscountAmount;
        }
    }

    /**
     * Holds idle fee settings only; no method turns price, freeMinutes, meteringPeriod and
     * costLimit into an amount, so any fee figure must be computed by the caller or read from
     * IdleFeeBillEntity.
     */
    public static class IdleFeeEntity {
        private String chargingEquipmentType;
        /**
         * Refers to the AllowPeriodEntity nested in this class, not the one in
         * ChargingPackageBean; the list is kept by reference and is null until set.
         */
        private List<AllowPeriodEntity> chargingPeriods;
        /**
         * Caps nothing by itself: an idleFeeAmount stored in IdleFeeBillEntity can exceed
         * costLimit, since neither class compares them.
         */
        private double costLimit; // 最大费消
        private String description;
        private int freeMinutes; // 免费时长
        private String id;
        /**
         * An int that is 0 when unset; a caller doing integer division by it then gets
         * ArithmeticException, so check for 0 first.
         */
        private int meteringPeriod; // 计费周期
        private double price;

        public String getChargingEquipmentType() {
            return chargingEquipmentType;
        }

        public List<AllowPeriodEntity> getChargingPeriods() {
            return chargingPeriods;
        }

        public double getCostLimit() {
            return costLimit;
        }

        public String getDescription() {
            return description;
        }

        public int getFreeMinutes() {
            return freeMinutes;
        }

        public String getId() {
            return id;
        }

        public int getMeteringPeriod() {
            return meteringPeriod;
        }

        public double getPrice() {
            return price;
        }

        public void setChargingEquipmentType(String chargingEquipmentType) {
            this.chargingEquipmentType = chargingEquipmentType;
        }

        public void setChargingPeriods(List<AllowPeriodEntity> chargingPeriods) {
            this.chargingPeriods = chargingPeriods;
        }

        public void setCostLimit(double costLimit) {
            this.costLimit = costLimit;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFreeMinutes(int freeMinutes) {
            this.freeMinutes = freeMinutes;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMeteringPeriod(int meteringPeriod) {
            this.meteringPeriod = meteringPeriod;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

    /**
     * Separate from ChargingPackageBean.AllowPeriodEntity even though both carry beginTime and
     * endTime Strings.
     */
    public static class AllowPeriodEntity {
        private String beginTime;
        private String endTime;

        /**
         * Private, so new AllowPeriodEntity() compiles only inside ChargingRecordDetailData; other
         * code can only receive instances, then change them through the public setters.
         */
        private AllowPeriodEntity() {}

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

    /**
     * idleFeeMeteringPeriod and idleFeePrice are its own copies, not read from IdleFeeEntity, so
     * changing the IdleFeeEntity object leaves a bill's figures as they were set.
     */
    public static class IdleFeeBillEntity {
        private double discountAmount; // 优惠金额
        private String id;
        /**
         * idleFeeAmount and discountAmount are stored side by side; no net amount is computed from
         * them here.
         */
        private double idleFeeAmount; // 费消金额
        private String idleFeeBeginAt; // 空闲费开始时间
        private String idleFeeFinishedAt; // 空闲费结束时间
        private int idleFeeMeteringPeriod;
        private double idleFeePrice;
        /**
         * Any String is accepted; nothing checks it against the two values in the trailing
         * comment.
         */
        private String status; // 状态(RUNNING/FINISHED)

        public double getDiscountAmount() {
            return discountAmount;
        }

        public String getId() {
            return id;
        }

        public double getIdleFeeAmount() {
            return idleFeeAmount;
        }

        public String getIdleFeeBeginAt() {
            return idleFeeBeginAt;
        }

        public String getIdleFeeFinishedAt() {
            return idleFeeFinishedAt;
        }

        public int getIdleFeeMeteringPeriod() {
            return idleFeeMeteringPeriod;
        }

        public double getIdleFeePrice() {
            return idleFeePrice;
        }

        public String getStatus() {
            return status;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdleFeeAmount(double idleFeeAmount) {
            this.idleFeeAmount = idleFeeAmount;
        }

        public void setIdleFeeBeginAt(String idleFeeBeginAt) {
            this.idleFeeBeginAt = idleFeeBeginAt;
        }

        public void setIdleFeeFinishedAt(String idleFeeFinishedAt) {
            this.idleFeeFinishedAt = idleFeeFinishedAt;
        }

        public void setIdleFeeMeteringPeriod(int idleFeeMeteringPeriod) {
            this.idleFeeMeteringPeriod = idleFeeMeteringPeriod;
        }

        public void setIdleFeePrice(double idleFeePrice) {
            this.idleFeePrice = idleFeePrice;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Holds only identity fields; its id is never compared with
     * ChargeRecordEntity.getEvChargingGunId().
     */
    public static class ChargerEntity {
        private String id;
        private String name;
        private String serialNumber;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }
    }

    /**
     * balance and chargingCardBalance are independent doubles, and nothing checks that
     * idleFeeReliefCount stays at or below idleFeeReliefLimit; both ints default to 0.
     */
    public static class UserEntity {
        private double balance;
        private double chargingCardBalance;
        private String id;
        private int idleFeeReliefCount;
        private int idleFeeReliefLimit;
        private String nickName;

        public double getBalance() {
            return balance;
        }

        public double getChargingCardBalance() {
            return chargingCardBalance;
        }

        public String getId() {
            return id;
        }

        public int getIdleFeeReliefCount() {
            return idleFeeReliefCount;
        }

        public int getIdleFeeReliefLimit() {
            return idleFeeReliefLimit;
        }

        public String getNickName() {
            return nickName;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setChargingCardBalance(double chargingCardBalance) {
            this.chargingCardBalance = chargingCardBalance;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdleFeeReliefCount(int idleFeeReliefCount) {
            this.idleFeeReliefCount = idleFeeReliefCount;
        }

        public void setIdleFeeReliefLimit(int idleFeeReliefLimit) {
            this.idleFeeReliefLimit = idleFeeReliefLimit;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
