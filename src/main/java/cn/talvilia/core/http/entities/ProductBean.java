/*
 * Holds the list view of a product: id, title, a cover and a payment summary, each through plain
 * getters and setters. Its nested PictureBean and PayablePrices have the same fields as Product's
 * PictureBean and PaymentsBean but are separate classes that do not implement Parcelable. A
 * ProductBean therefore cannot be put in a parcel, and its parts cannot be assigned to a Product
 * without copying field by field.
 */
package cn.talvilia.core.http.entities;

/**
 * A product of a product list.
 */
public class ProductBean {
    private String id;
    private String title;
    private PictureBean picture;
    private PayablePrices payablePrices;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public PictureBean getPicture() {
        return picture;
    }

    public PayablePrices getPayablePrices() {
        return payablePrices;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPicture(PictureBean picture) {
        this.picture = picture;
    }

    public void setPayablePrices(PayablePrices payablePrices) {
        this.payablePrices = payablePrices;
    }

    /**
     * Static nested, so it can be created without a ProductBean instance.
     */
    public static class PictureBean {
        private String original;
        private String size1x;
        private String size2x;

        public String getOriginal() {
            return original;
        }

        public String getSize1x() {
            return size1x;
        }

        public String getSize2x() {
            return size2x;
        }

        public void setOriginal(String original) {
            this.original = original;
        }

        public void setSize1x(String size1x) {
            this.size1x = size1x;
        }

        public void setSize2x(String size2x) {
            this.size2x = size2x;
        }
    }

    public static class PayablePrices {
        /**
         * Unset values read as 0.0 and 0, since both fields are primitives.
         */
        private double minPayMoney;
        private int maxUsablePoints;

        public double getMinPayMoney() {
            return minPayMoney;
        }

        public int getMaxUsablePoints() {
            return maxUsablePoints;
        }

        public void setMinPayMoney(double minPayMoney) {
            this.minPayMoney = minPayMoney;
        }

        public void setMaxUsablePoints(int maxUsablePoints) {
            this.maxUsablePoints = maxUsablePoints;
        }
    }
}
