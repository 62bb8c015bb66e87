package cn.talvilia.core.http.entities;

/**
 * Error body of the v3 endpoints. tradeNumber names the order a charging error is about.
 */
public class NewCommonErrorData {
    private String error_code;
    private String error_msg;
    private String tradeNumber;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }
}
