/*
 * Plain mutable record of a status string, a separate success flag and a top-up id, each passed
 * through its getter and setter unchanged.
 */
package cn.talvilia.core.http.entities;

public class StatusBean {
    private String status;
    /**
     * Set on its own and never derived from status, so the two can disagree.
     */
    private boolean statusSuccess;
    private String topUpId;

    public String getStatus() {
        return status;
    }

    public String getTopUpId() {
        return topUpId;
    }

    public boolean isStatusSuccess() {
        return statusSuccess;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusSuccess(boolean statusSuccess) {
        this.statusSuccess = statusSuccess;
    }

    public void setTopUpId(String topUpId) {
        this.topUpId = topUpId;
    }
}
