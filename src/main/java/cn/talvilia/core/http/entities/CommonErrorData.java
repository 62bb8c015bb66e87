package cn.talvilia.core.http.entities;

/**
 * Error body of the older endpoints: a numeric code and a message.
 */
public class CommonErrorData {
    private int code;
    private String error;

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(String error) {
        this.error = error;
    }
}
