/*
 * Plain fastjson bean for a WeChat Pay order. fastjson fills the private fields through the
 * setters when a server answer is parsed, and the getters hand the values on to build the payment
 * request. Every value is kept as a string, the timestamp included.
 */
package cn.talvilia.wallet.utils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A WeChat Pay order the server created: its trade number and the fields of the SDK's PayReq.
 */
public class WechatPayBean {
    /**
     * The order's own trade number, kept beside the payment fields.
     */
    private String tradeNumber;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The JSON key is "package", a Java keyword.
     */
    @JSONField(name = "package")
    private String packageValue;
    private String noncestr;
    /**
     * A string rather than a number, so it is passed on with exactly the characters the server
     * sent.
     */
    private String timestamp;
    /**
     * The server's signature over the other payment fields; it is passed on unchanged, never
     * computed here.
     */
    private String sign;

    public String getTradeNumber() {
        return tradeNumber;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
