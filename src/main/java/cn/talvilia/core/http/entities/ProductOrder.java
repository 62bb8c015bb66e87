/*
 * Holds one page of order summaries plus a total page count, and moves it between Android
 * components as a Parcel. ProductOrder writes totalPages and then the results list, and it
 * rebuilds that list through ResultsBean.CREATOR. Each ResultsBean writes its eleven fields in a
 * fixed order, and its Parcel constructor reads them back in that same order. The platform finds
 * each type's public static CREATOR field by name to rebuild objects. Getters and setters only
 * store and return fields, with no checks.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductOrder implements android.os.Parcelable {
    private int totalPages;
    /**
     * May be null or empty; writeTypedList and createTypedArrayList keep the difference, so a null
     * list comes back null and an empty list comes back empty.
     */
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }



    /**
     * One order summary row; its Parcel layout is private to this class and shared only through
     * CREATOR.
     */
    public static class ResultsBean implements android.os.Parcelable {
        private String id;
        private String tradeNumber;
        /**
         * The empty-string default only applies to objects made by the no-arg constructor; the
         * Parcel constructor overwrites it with whatever was written, which is null if the setter
         * was given null.
         */
        private String pickupLocationFullAddress = "";
        private Product product;
        private int buysCount;
        private double payableAmount;
        private double amount;
        private int points;
        private String aggregatedStatus;
        private String createdAt;
        private String updatedAt;

        public String getAggregatedStatus() {
            return aggregatedStatus;
        }

        public double getAmount() {
            return amount;
        }

        public int getBuysCount() {
            return buysCount;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getId() {
            return id;
        }

        public double getPayableAmount() {
            return payableAmount;
        }

        public String getPickupLocationFullAddress() {
            return pickupLocationFullAddress;
        }

        public int getPoints() {
            return points;
        }

        public Product getProduct() {
            return product;
        }

        public String getTradeNumber() {
            return tradeNumber;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setAggregatedStatus(String aggregatedStatus) {
            this.aggregatedStatus = aggregatedStatus;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBuysCount(int buysCount) {
            this.buysCount = buysCount;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPayableAmount(double payableAmount) {
            this.payableAmount = payableAmount;
        }

        public void setPickupLocationFullAddress(String pickupLocationFullAddress) {
            this.pickupLocationFullAddress = pickupLocationFullAddress;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public void setProduct(Product product) {
            this.product = product;
        }

        public void setTradeNumber(String tradeNumber) {
            this.tradeNumber = tradeNumber;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the format: every write here has a matching read at the same
            // position in the Parcel constructor, and a new field needs both. A mismatch shifts
            // every later read, so for example buysCount would be read from bytes written as a
            // double.
            dest.writeString(this.id);
            dest.writeString(this.tradeNumber);
            dest.writeString(this.pickupLocationFullAddress);
            // writeParcelable records the product's class name before its data so the reading side
            // can find Product's CREATOR; a null product is written as a null marker and read back
            // as null.
            dest.writeParcelable(this.product, flags);
            dest.writeInt(this.buysCount);
            dest.writeDouble(this.payableAmount);
            dest.writeDouble(this.amount);
            dest.writeInt(this.points);
            dest.writeString(this.aggregatedStatus);
            dest.writeString(this.createdAt);
            dest.writeString(this.updatedAt);
        }

        public ResultsBean() {
        }

        public ResultsBean(Parcel in) {
            this.id = in.readString();
            this.tradeNumber = in.readString();
            this.pickupLocationFullAddress = in.readString();
            // Product's class loader is passed so the class named in the parcel can be resolved
            // when the default loader cannot see app classes.
            this.product = in.readParcelable(Product.class.getClassLoader());
            this.buysCount = in.readInt();
            this.payableAmount = in.readDouble();
            this.amount = in.readDouble();
            this.points = in.readInt();
            this.aggregatedStatus = in.readString();
            this.createdAt = in.readString();
            this.updatedAt = in.readString();
        }

        /**
         * Besides platform lookups, ProductOrder's Parcel constructor uses this creator through
         * createTypedArrayList to rebuild each element.
         */
        public static final Creator<ResultsBean> CREATOR = new Creator<ResultsBean>() {
            @Override
            public ResultsBean createFromParcel(Parcel source) {
                return new ResultsBean(source);
            }

            @Override
            public ResultsBean[] newArray(int size) {
                return new ResultsBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalPages);
        // Writes the list size (or -1 for null) and then each element through
        // ResultsBean.writeToParcel.
        dest.writeTypedList(this.results);
    }

    public ProductOrder() {
    }

    public ProductOrder(Parcel in) {
        this.totalPages = in.readInt();
        // Reads the size written above and calls ResultsBean.CREATOR once per element, so it must
        // come after totalPages, just as the writes do.
        this.results = in.createTypedArrayList(ResultsBean.CREATOR);
    }

    public static final Parcelable.Creator<ProductOrder> CREATOR = new Parcelable.Creator<ProductOrder>() {
        @Override
        public ProductOrder createFromParcel(Parcel source) {
            return new ProductOrder(source);
        }

        @Override
        public ProductOrder[] newArray(int size) {
            return new ProductOrder[size];
        }
    };
}
