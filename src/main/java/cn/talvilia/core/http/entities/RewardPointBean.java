/*
 * Plain holder, with no parceling, that pairs a message type string with a reward payload.
 */
package cn.talvilia.core.http.entities;

public class RewardPointBean {

    private DataBean data;
    private String msgType;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * Reward payload. rewardValue is a primitive int, so it reads 0 when never set rather than
     * null. The title, type and user id stay null until set.
     */
    public static class DataBean {

        private String rewardTitle;
        private String rewardType;
        private int rewardValue;
        private String userId;

        public String getRewardTitle() {
            return rewardTitle;
        }

        public void setRewardTitle(String rewardTitle) {
            this.rewardTitle = rewardTitle;
        }

        public String getRewardType() {
            return rewardType;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }

        public int getRewardValue() {
            return rewardValue;
        }

        public void setRewardValue(int rewardValue) {
            this.rewardValue = rewardValue;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
