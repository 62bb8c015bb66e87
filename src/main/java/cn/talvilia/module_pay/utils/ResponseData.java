package cn.talvilia.module_pay.utils;

/**
 * The outcome of a payment handed to a pay screen: memo is the text the screen shows.
 */
public class ResponseData {
    private String memo;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
