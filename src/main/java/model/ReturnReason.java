package model;

/**
 * A reason the buyer can pick when asking to return a product, and whether it is the one picked.
 */
public class ReturnReason {
    public String name;
    public boolean selected;

    public ReturnReason(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
