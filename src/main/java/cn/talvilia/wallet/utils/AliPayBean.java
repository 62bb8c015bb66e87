package cn.talvilia.wallet.utils;

/**
 * An Alipay order the server created: its trade number and the signed order string the Alipay SDK
 * is started with.
 */
public class AliPayBean {
    private String tradeNumber;
    private String signature;

    public String getTradeNumber() {
        return tradeNumber;
    }

    public String getSignature() {
        return signature;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
