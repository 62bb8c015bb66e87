/*
 * Models a message about a user's order status: a type string, an int ts, and a payload with a
 * user id, an in-progress count and the latest charging record. The classes only store values.
 * Nothing here interprets msgType or the record's status and start mode strings, so callers decide
 * what each string means.
 */
package cn.talvilia.core.http.entities;

public class UserOrderStatusEntity {

    private DataBean data;
    private String msgType;
    /**
     * A 32-bit int, so it holds values only up to 2,147,483,647. Larger numbers cannot be stored
     * here.
     */
    private int ts;

    public DataBean getData() {
        return data;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getTs() {
        return ts;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    public static class DataBean {

        private int inProgressCount;
        private String userId;
        /**
         * Can be null whatever inProgressCount holds, since nothing here ties the two together.
         */
        private LatestChargingRecord latestChargingRecord;

        public int getInProgressCount() {
            return inProgressCount;
        }

        public LatestChargingRecord getLatestChargingRecord() {
            return latestChargingRecord;
        }

        public String getUserId() {
            return userId;
        }

        public void setInProgressCount(int inProgressCount) {
            this.inProgressCount = inProgressCount;
        }

        public void setLatestChargingRecord(LatestChargingRecord latestChargingRecord) {
            this.latestChargingRecord = latestChargingRecord;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    public static class LatestChargingRecord {

        private String status;
        private String startMode;
        private String plateNumber;
        private String evChargingGunId;
        private String orderTradeNumber;
        /**
         * Primitive int, so an absent value reads as 0, the same as a real count of zero seconds.
         */
        private int remainingSeconds;

        public String getEvChargingGunId() {
            return evChargingGunId;
        }

        public String getOrderTradeNumber() {
            return orderTradeNumber;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public int getRemainingSeconds() {
            return remainingSeconds;
        }

        public String getStartMode() {
            return startMode;
        }

        public String getStatus() {
            return status;
        }

        public void setEvChargingGunId(String evChargingGunId) {
            this.evChargingGunId = evChargingGunId;
        }

        public void setOrderTradeNumber(String orderTradeNumber) {
            this.orderTradeNumber = orderTradeNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setRemainingSeconds(int remainingSeconds) {
            this.remainingSeconds = remainingSeconds;
        }

        public void setStartMode(String startMode) {
            this.startMode = startMode;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
