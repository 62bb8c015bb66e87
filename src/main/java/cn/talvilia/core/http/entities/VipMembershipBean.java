/*
 * Describes a membership offer: an id, a name, a terms link and three fee entries for the month,
 * quarterly and annual cards. Each fee entry is a nested CardFeeBean with its own id, title, price
 * and market price, so a caller reads a price through the offer, e.g. getAnnualCard().getPrice().
 * Nothing here fills the fields, and a card slot stays null until its setter is called, so that
 * chained call would throw NullPointerException on an empty slot.
 */
package cn.talvilia.core.http.entities;

public class VipMembershipBean {

    private String id;
    private String name;
    /**
     * The three card slots share one type and are independent; setting one leaves the others
     * untouched.
     */
    private CardFeeBean monthCard;
    private CardFeeBean quarterlyCard;
    private CardFeeBean annualCard;
    private String termsUrl;

    public CardFeeBean getAnnualCard() {
        return annualCard;
    }

    public String getId() {
        return id;
    }

    public CardFeeBean getMonthCard() {
        return monthCard;
    }

    public String getName() {
        return name;
    }

    public CardFeeBean getQuarterlyCard() {
        return quarterlyCard;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public void setAnnualCard(CardFeeBean annualCard) {
        this.annualCard = annualCard;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMonthCard(CardFeeBean monthCard) {
        this.monthCard = monthCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuarterlyCard(CardFeeBean quarterlyCard) {
        this.quarterlyCard = quarterlyCard;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    /**
     * Being static, it holds no reference to an enclosing VipMembershipBean and can be created on
     * its own.
     */
    public static class CardFeeBean {

        private String id;
        private String title;
        /**
         * Prices are unrounded doubles, so a value like 0.1 is kept only as its nearest binary
         * approximation and needs formatting before display.
         */
        private double price;
        private double marketPrice;

        public String getId() {
            return id;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public double getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
