/*
 * Holds one points transaction as plain fields with getters and setters and no validation.
 */
package cn.talvilia.core.http.entities;

/**
 * A points transaction: income or expense.
 */
public class PointEntity {
    private String id;
    private String transactionType;
    /**
     * Whole points as an int, defaulting to 0 when unset; whether income or expense shows in the
     * sign or only in transactionType is not decided here.
     */
    private int points;
    private String description;
    /**
     * Timestamp kept as an unparsed String.
     */
    private String createdAt;

    public String getId() {
        return id;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public int getPoints() {
        return points;
    }

    public String getDescription() {
        return description;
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

    public void setPoints(int points) {
        this.points = points;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
