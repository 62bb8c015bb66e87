/*
 * Mutable holder for an Alipay order's body text and trade number; toString prints both fields in
 * quotes, and a null field prints as null.
 */
package cn.talvilia.wallet.utils;

public class ServerOrderDetailAliPay {
    private String body;
    private String tradeNumber;

    public String getBody() {
        return body;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    @Override
    public String toString() {
        return "ServerOrderDetailAliPay{" +
                "body='" + body + '\'' +
                ", tradeNumber='" + tradeNumber + '\'' +
                '}';
    }
}
