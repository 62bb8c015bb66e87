/*
 * Plain holder for one invoice-history entry, filled field by field through setters and read back
 * through getters, with no checks or conversions.
 */
package cn.talvilia.luckypower.entity;

/**
 * One entry of the invoice history: id, type, amount, provider name, time (epoch seconds) and
 * status as the server sends them.
 */
public class Receipt {
    private int id;
    private String receiptType;
    /**
     * Kept as the server's text, so formatting or arithmetic on it needs parsing, and a null or
     * non-numeric value stays unchanged here.
     */
    private String amount;
    private String name;
    private long time;
    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
