/*
 * Holds one priced time period as a plain object, not a Realm one: begin and end times as strings
 * and charge and service prices as doubles, with a toString that lists all four.
 */
package cn.talvilia.core.http.entities.realm;

public class WorkdayPeriodPricingsBean {

    /**
     * The times are text in whatever format they arrive in. Nothing here parses them or checks
     * that beginTime comes before endTime.
     */
    private String endTime;
    private String beginTime;
    /**
     * The two prices are kept separately; nothing here adds them or rounds them.
     */
    private double chargePrice;
    private double servicePrice;

    public String getBeginTime() {
        return beginTime;
    }

    public double getChargePrice() {
        return chargePrice;
    }

    public String getEndTime() {
        return endTime;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setChargePrice(double chargePrice) {
        this.chargePrice = chargePrice;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    @Override
    public String toString() {
        return "WorkdayPeriodPricingsBean{" +
                "endTime='" + endTime + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", chargePrice=" + chargePrice +
                ", servicePrice=" + servicePrice +
                '}';
    }
}
