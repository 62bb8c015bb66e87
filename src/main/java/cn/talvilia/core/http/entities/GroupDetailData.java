/*
 * Holds the details of one group as plain fields with getters and setters, plus a nested LogoDTO
 * with two URL strings. Most accessors pass values through unchanged. The exceptions are the two
 * effective-time getters, which fall back to the plain begin and end times when the effective
 * value is null or empty. Nothing validates the values, so numeric fields start at zero, booleans
 * at false and references at null until a setter runs.
 */
package cn.talvilia.core.http.entities;

import java.util.Objects;

public class GroupDetailData {

    private String id;
    private String name;
    /**
     * A whole number here, while InProgressGroupData.ResultsBean and GroupUsersEntity keep
     * availableCredit as a double.
     */
    private int availableCredit;
    private String paymentType;
    private double accountBalance;
    private double consumedPower;
    private int orderCount;
    private double discountAmount;
    private String groupType;
    /**
     * Raw value that may be null or empty; read it through getEffectiveBeginTime, which
     * substitutes beginTime in that case.
     */
    private String effectiveBeginTime;
    private String effectiveEndTime;
    private String beginTime;
    private String endTime;
    private String description;
    private String usePlateNumber;
    private String useVin;
    /**
     * Null until setLogo runs, so callers of getLogo must check it before reading its URLs.
     */
    private LogoDTO logo;
    private String discountType;
    private boolean accountBalanceVisible;
    /**
     * Read through isSupportAllChargeStations() but written through
     * setSupportAllChargeStations(boolean), whose name drops the is prefix the field carries.
     */
    private boolean isSupportAllChargeStations;

    public double getAccountBalance() {
        return accountBalance;
    }

    public int getAvailableCredit() {
        return availableCredit;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public double getConsumedPower() {
        return consumedPower;
    }

    public String getDescription() {
        return description;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountType() {
        return discountType;
    }

    /**
     * Returns effectiveBeginTime unless it is null or empty, and beginTime otherwise. For example,
     * effectiveBeginTime "" with beginTime "B" gives "B", while effectiveBeginTime "E" gives "E"
     * whatever beginTime holds. A non-empty blank such as " " is returned as is, and when both are
     * null the result is null.
     */
    public String getEffectiveBeginTime() {
        if (Objects.isNull(effectiveBeginTime) || effectiveBeginTime.isEmpty()) {
            return beginTime;
        }
        return effectiveBeginTime;
    }

    /**
     * Same fallback as getEffectiveBeginTime, paired with endTime: a null or empty
     * effectiveEndTime yields endTime, which may itself be null.
     */
    public String getEffectiveEndTime() {
        if (Objects.isNull(effectiveEndTime) || effectiveEndTime.isEmpty()) {
            return endTime;
        }
        return effectiveEndTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getId() {
        return id;
    }

    public LogoDTO getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getUsePlateNumber() {
        return usePlateNumber;
    }

    public String getUseVin() {
        return useVin;
    }

    public boolean isAccountBalanceVisible() {
        return accountBalanceVisible;
    }

    public boolean isSupportAllChargeStations() {
        return isSupportAllChargeStations;
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAccountBalanceVisible(boolean accountBalanceVisible) {
        this.accountBalanceVisible = accountBalanceVisible;
    }

    public void setAvailableCredit(int availableCredit) {
        this.availableCredit = availableCredit;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setConsumedPower(double consumedPower) {
        this.consumedPower = consumedPower;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setEffectiveBeginTime(String effectiveBeginTime) {
        this.effectiveBeginTime = effectiveBeginTime;
    }

    public void setEffectiveEndTime(String effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(LogoDTO logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setSupportAllChargeStations(boolean supportAllChargeStations) {
        isSupportAllChargeStations = supportAllChargeStations;
    }

    public void setUsePlateNumber(String usePlateNumber) {
        this.usePlateNumber = usePlateNumber;
    }

    public void setUseVin(String useVin) {
        this.useVin = useVin;
    }

    /**
     * Logo reference holding a medium URL and a thumbnail URL; both stay null until their setters
     * run.
     */
    public static class LogoDTO {

        private String mediumUrl;
        private String thumbUrl;

        public String getMediumUrl() {
            return mediumUrl;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setMediumUrl(String mediumUrl) {
            this.mediumUrl = mediumUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }
    }
}
