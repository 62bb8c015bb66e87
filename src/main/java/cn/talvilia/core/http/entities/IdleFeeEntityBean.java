/*
 * Holds one idle-fee rule and renders it as a line of Chinese text. The rule has a price per
 * metering period, free minutes after an order ends, a cost limit, an equipment type and a list of
 * charging periods. getDescription(gunType) builds the text from price, meteringPeriod,
 * freeMinutes and the periods, using CouponFormatter for the price. The nested ChargingPeriod
 * keeps begin and end time strings in raw and shortened forms.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

import app.util.CouponFormatter;

public class IdleFeeEntityBean {

    private String chargingEquipmentType;
    private List<ChargingPeriod> chargingPeriods;
    private double costLimit;
    private int freeMinutes;
    private String id;
    private int meteringPeriod;
    private double price;
    private String description;

    public String getChargingEquipmentType() {
        return chargingEquipmentType;
    }

    public List<ChargingPeriod> getChargingPeriods() {
        return chargingPeriods;
    }

    public double getCostLimit() {
        return costLimit;
    }

    /**
     * Builds text only when chargingEquipmentType is "all_equipment" or gunType is "dc", and
     * returns an empty string otherwise. chargingEquipmentType must be non-null. gunType must be
     * non-null unless the first test passes. chargingPeriods must be non-null in the text branch.
     * Breaking any of these throws a NullPointerException.
     */
    public String getDescription(String gunType) {
        String desc = "";
        if (chargingEquipmentType.equals("all_equipment") || gunType.equals("dc")) {
            desc = CouponFormatter.formatTrimmed2(price) + "元/" + meteringPeriod + "分钟" + ", " + "订单结束" +
                    freeMinutes + "分钟" + "后收取";
            // A one-minute period drops the number: price P with meteringPeriod 1 and freeMinutes
            // 15 gives "P元/分钟, 订单结束15分钟后收取" instead of "P元/1分钟, ...".
            if (meteringPeriod == 1) {
                desc = CouponFormatter.formatTrimmed2(price) + "元/分钟" + ", " + "订单结束" + freeMinutes +
                        "分钟" + "后收取";
            }
            // Appends the periods in list order inside one pair of parentheses, separated by
            // commas, using the raw begin and end strings. Periods 08:00-12:00 and 14:00-18:00 add
            // "(收费时段 08:00-12:00, 14:00-18:00)". An empty list adds nothing, not even the
            // parentheses.
            for (int i = 0; i < chargingPeriods.size(); i++) {
                if (i == 0) {
                    desc = desc + "(收费时段 ";
                }
                ChargingPeriod chargingPeriod = chargingPeriods.get(i);
                if (i >= 1) {
                    desc = desc + ", ";
                }
                desc = desc + ChargingPeriod.beginTimeOf(chargingPeriod) + "-" + ChargingPeriod.endTimeOf(chargingPeriod);
                if (i == chargingPeriods.size() - 1) {
                    desc = desc + ")";
                }
            }
        }
        return desc;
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

    public void setChargingPeriods(List<ChargingPeriod> chargingPeriods) {
        this.chargingPeriods = chargingPeriods;
    }

    public void setCostLimit(double costLimit) {
        this.costLimit = costLimit;
    }

    public void setDescription(String des) {
        description = des;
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

    public static class ChargingPeriod {

        private String beginTime;
        private String endTime;

        /**
         * Static accessors read the fields directly, so they throw NullPointerException for a null
         * argument; they return the full strings, not the shortened ones.
         */
        public static String beginTimeOf(ChargingPeriod chargingPeriod) {
            return chargingPeriod.beginTime;
        }

        public static String endTimeOf(ChargingPeriod chargingPeriod) {
            return chargingPeriod.endTime;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        /**
         * Trims an eight-character time such as "08:30:00" to "08:30"; strings of any other
         * length, and null, come back unchanged.
         */
        public String getShortBeginTime() {
            if (beginTime != null && beginTime.length() == 8) {
                return beginTime.substring(0, 5);
            }
            return beginTime;
        }

        public String getShortEndTime() {
            if (endTime != null && endTime.length() == 8) {
                return endTime.substring(0, 5);
            }
            return endTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
