/*
 * Holds one page of charging packages as a result list and a total page count, and fits them into
 * the swipe-refresh list base type. It overrides the results, size and total-page accessors with
 * its own fields, so the base class's copies are never read through these methods. Size is worked
 * out from the list on every call rather than stored. Each ResultsBean is one package entry with
 * its power and discount figures and a nested definition, plus a checked flag for selection.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class AvailableChargingBagListData extends BaseSwipeRefreshViewData<AvailableChargingBagListData.ResultsBean> {


    /**
     * These fields hide the base class's private fields of the same names, and only the overridden
     * accessors below read or write them.
     */
    private int totalPages;
    private List<ResultsBean> results;

    @Override
    public List<ResultsBean> getResults() {
        return results;
    }

    @Override
    public int getSize() {
        // Worked out on each call, so a null or empty list gives 0 and a list of 10 entries gives
        // 10. The inherited setSize is not overridden and writes the base field, which this method
        // never reads.
        return results != null ? results.size() : 0;
    }

    @Override
    public int getTotalPages() {
        return totalPages;
    }

    @Override
    public void setResults(List<ResultsBean> results) {
        // Unlike the base setter, this one stores no size, because getSize works it out from the
        // list.
        this.results = results;
    }

    @Override
    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One package entry. Its begin and end times, status and power figures are separate from those
     * of its nested definition, so the two levels can hold different values.
     */
    public static class ResultsBean {
        private String beginTime;
        private ChargingPackageDefinitionBean chargingPackageDefinition;
        private double consumedPower;
        private String endTime;
        private String id;
        private double orderDiscountAmount;
        private double orderDiscountPower;
        private double remainingPower;
        private String status;
        /**
         * Starts false and changes only through setChecked; no other member here touches it.
         */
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

        public double getRemainingPower() {
            return remainingPower;
        }

        public String getStatus() {
            return status;
        }

        public boolean isChecked() {
            return checked;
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

        public void setRemainingPower(double remainingPower) {
            this.remainingPower = remainingPower;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Template that the entry refers to. It has its own beginTime, endTime and status,
         * separate from the fields of the same names on the entry. fixedDays is a double, not a
         * whole-day count type.
         */
        public static class ChargingPackageDefinitionBean {
            private String beginTime;
            private String endTime;
            private double fixedDays;
            private String name;
            private double power;
            private String status;
            private String validTimeType;

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public double getFixedDays() {
                return fixedDays;
            }

            public String getName() {
                return name;
            }

            public double getPower() {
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

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setFixedDays(double fixedDays) {
                this.fixedDays = fixedDays;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPower(double power) {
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
}
