/*
 * Holds one wallet transaction as an id, a type, an amount and a creation time, in a plain bean
 * with no logic.
 */
package cn.talvilia.core.http.entities;

/**
 * A wallet transaction.
 */
public class TransactionRecordsDetailEntity {
    private String id;
    private String transactionType;
    /**
     * This is a boxed Double, so an amount that was never set reads as null, and unboxing it into
     * a double without a check throws a NullPointerException.
     */
    private Double amount;
    private String createdAt;

    public String getId() {
        return id;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
