/*
 * Holds one application to join a group: status, an optional reject reason, the creation time as a
 * long, and a nested group. The group carries both groupName and name, an icon, a validity window,
 * discount and payment types, and a VIN-check flag. The types are plain holders; nothing here
 * interprets status or the type strings.
 */
package cn.talvilia.core.http.entities;

/**
 * An application to join a group; createdAt is in seconds.
 */
public class GroupApplicationData {
    private String id;
    /**
     * A free-text status; rejectDescription sits beside it and nothing here links the two.
     */
    private String status;
    private String rejectDescription;
    /**
     * To get a java.util.Date, which counts milliseconds, multiply by 1000, e.g. 1,500,000,000
     * becomes 1,500,000,000,000.
     */
    private long createdAt;
    private GroupBean group;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getRejectDescription() {
        return rejectDescription;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public GroupBean getGroup() {
        return group;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRejectDescription(String rejectDescription) {
        this.rejectDescription = rejectDescription;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    /**
     * The group the application names; fields stay null or false until set.
     */
    public static class GroupBean {
        private String id;
        private String serialNumber;
        /**
         * groupName and name are separate fields with separate accessors, so either may be set
         * without the other.
         */
        private String groupName;

        public String getId() {
            return id;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        private String name;
        private String iconUrl;
        /**
         * The window is kept as raw strings, and callers parse it themselves.
         */
        private String beginTime;
        private String endTime;
        /**
         * Free-text discount and payment types, with no list of allowed values in this class.
         */
        private String discountType;
        private String paymentType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        /**
         * Defaults to false when never set.
         */
        private boolean vinVerify;

        public boolean isVinVerify() {
            return vinVerify;
        }

        public void setVinVerify(boolean vinVerify) {
            this.vinVerify = vinVerify;
        }
    }
}
