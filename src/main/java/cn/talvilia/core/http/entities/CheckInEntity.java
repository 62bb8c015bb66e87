/*
 * Plain data holder for one check-in record: its date and status as strings, plus the reward's
 * title, type and integer value. Each value is read and written through a matching getter and
 * setter with no checks or conversion.
 */
package cn.talvilia.core.http.entities;

public class CheckInEntity {
    private String date;

    private String rewardTitle;

    private String rewardType;

    /**
     * Primitive int, so a record whose value was never set reads as 0 rather than null.
     */
    private int rewardValue;

    private String status;

    public String getDate() {
        return date;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    public String getRewardType() {
        return rewardType;
    }

    public int getRewardValue() {
        return rewardValue;
    }

    public String getStatus() {
        return status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRewardTitle(String rewardTitle) {
        this.rewardTitle = rewardTitle;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardValue(int rewardValue) {
        this.rewardValue = rewardValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
