/*
 * Lists the verification states, each with a code and Chinese display text, and looks up the text
 * by code.
 */
package app.util;

public enum VerifyStatus {
    unverified("unverified", "未审核"), verifying("verifying", "审核中"), verified("verified", "已认证"), rejected("rejected", "审核未通过");

    public String statusCode;
    public String statusText;

    VerifyStatus(String statusCode, String statusText) {
        this.statusCode = statusCode;
        this.statusText = statusText;
    }

    /**
     * Scans the constants in order and returns the text of the first exact code match; a null or
     * unknown code gives "未知".
     */
    public static String textForCode(String statusCode) {
        for (VerifyStatus status : VerifyStatus.values()) {
            if (status.statusCode.equals(statusCode)) {
                return status.statusText;
            }
        }
        return "未知";
    }

    public String getStatusText() {
        return statusText;
    }

    /**
     * Enum constants are shared, so a change made here is seen everywhere the constant is used.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
