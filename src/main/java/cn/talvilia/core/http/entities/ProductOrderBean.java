/*
 * Holds the full detail of one order, including the buyer, logistics tracking, pickup or shipping
 * data, chosen options, service provider and the latest return application. Its nested holder
 * types are UserBean, LogisticsRecordBean with its LogisticsRecordTracesBean entries,
 * ProductOrderOptionsEntity and ProductReturnApplicationEntity. Only LogisticsRecordBean and
 * LogisticsRecordTracesBean implement Parcelable: a LogisticsRecordBean writes five strings and
 * then its trace list, and each trace writes four strings. The outer bean and its other nested
 * types have no Parcel code. Every accessor stores or returns the field itself, so list and object
 * references are shared with the caller, not copied.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;

import java.util.List;

/**
 * Until a setter runs, each field keeps its Java default: null for objects and strings, 0 or 0.0
 * for numbers, false for the flag.
 */
public class ProductOrderBean {
    private String id;
    private String tradeNumber;
    private String aggregatedStatus;
    private String status;
    private String shippingMethod;
    private int buysCount;
    private String description;
    private double payableAmount;
    private String createdAt;
    private String updatedAt;
    private double amount;
    private int points;
    /**
     * Defaults to false, so an order whose flag was never set reads as not allowing a return
     * application.
     */
    private boolean canApplyProductReturn;
    private Product product;
    /**
     * Stays null until set; callers reading its id or status must handle an order with no return
     * application.
     */
    private ProductReturnApplicationEntity latestProductReturnApplication;
    private String vin;
    private String plateNumber;

    public ProductOrderBean() {
    }


    /**
     * These fields come after the constructor, but that placement does not change initialization;
     * they start null like the fields above.
     */
    private UserBean user;
    private LogisticsRecordBean logisticsRecord;
    private ProductPickUpLocation pickupLocation;
    private ShippingAddressBean shippingAddress;
    /**
     * Each entry pairs an option name and value with their descriptions; the list may be null if
     * never set.
     */
    private List<ProductOrderOptionsEntity> productOrderOptions;
    private ProductServiceProvider serviceProvider;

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

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public ProductReturnApplicationEntity getLatestProductReturnApplication() {
        return latestProductReturnApplication;
    }

    public LogisticsRecordBean getLogisticsRecord() {
        return logisticsRecord;
    }

    public double getPayableAmount() {
        return payableAmount;
    }

    public ProductPickUpLocation getPickupLocation() {
        return pickupLocation;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public int getPoints() {
        return points;
    }

    public Product getProduct() {
        return product;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<ProductOrderOptionsEntity> getProductOrderOptions() {
        return productOrderOptions;
    }

    public ProductServiceProvider getServiceProvider() {
        return serviceProvider;
    }

    public ShippingAddressBean getShippingAddress() {
        return shippingAddress;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getStatus() {
        return status;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public UserBean getUser() {
        return user;
    }

    public String getVin() {
        return vin;
    }

    /**
     * A boolean getter uses the is- prefix on the full field name, which gives the doubled "isCan"
     * name.
     */
    public boolean isCanApplyProductReturn() {
        return canApplyProductReturn;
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

    public void setCanApplyProductReturn(boolean canApplyProductReturn) {
        this.canApplyProductReturn = canApplyProductReturn;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatestProductReturnApplication(ProductReturnApplicationEntity latestProductReturnApplication) {
        this.latestProductReturnApplication = latestProductReturnApplication;
    }

    public void setLogisticsRecord(LogisticsRecordBean logisticsRecord) {
        this.logisticsRecord = logisticsRecord;
    }

    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setPickupLocation(ProductPickUpLocation pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * Keeps the caller's list reference without copying it; later changes to that list also change
     * this order.
     */
    public void setProductOrderOptions(List<ProductOrderOptionsEntity> productOrderOptions) {
        this.productOrderOptions = productOrderOptions;
    }

    public void setServiceProvider(ProductServiceProvider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setShippingAddress(ShippingAddressBean shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Buyer data as five strings with no Parcel support, unlike the logistics types below.
     */
    public static class UserBean {
        private String id;
        private String name;
        private String mobile;
        private String avatar;
        private String status;

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Shipment record that can travel in a Parcel by itself; its layout is five strings followed
     * by a typed list of traces.
     */
    public static class LogisticsRecordBean implements android.os.Parcelable {
        private String id;
        private String trackingNumber;
        private String company;
        private String createdAt;
        private String updatedAt;
        /**
         * Trace entries in the order they were set; nothing here sorts them by time.
         */
        private List<LogisticsRecordTracesBean> logisticsRecordTraces;


        public String getCompany() {
            return company;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<LogisticsRecordTracesBean> getLogisticsRecordTraces() {
            return logisticsRecordTraces;
        }

        public String getTrackingNumber() {
            return trackingNumber;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogisticsRecordTraces(List<LogisticsRecordTracesBean> logisticsRecordTraces) {
            this.logisticsRecordTraces = logisticsRecordTraces;
        }

        public void setTrackingNumber(String trackingNumber) {
            this.trackingNumber = trackingNumber;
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
            // These string writes must stay in the same order as the reads in the Parcel
            // constructor; swapping two of them silently swaps the values, for example
            // trackingNumber and company.
            dest.writeString(this.id);
            dest.writeString(this.trackingNumber);
            dest.writeString(this.company);
            dest.writeString(this.createdAt);
            dest.writeString(this.updatedAt);
            // Written last, as a size (or -1 for null) followed by each trace's own writeToParcel
            // output.
            dest.writeTypedList(this.logisticsRecordTraces);
        }

        public LogisticsRecordBean() {
        }

        public LogisticsRecordBean(Parcel in) {
            this.id = in.readString();
            this.trackingNumber = in.readString();
            this.company = in.readString();
            this.createdAt = in.readString();
            this.updatedAt = in.readString();
            // Rebuilds the traces using the nested class's CREATOR; this read must stay last to
            // match the write order.
            this.logisticsRecordTraces = in.createTypedArrayList(LogisticsRecordTracesBean.CREATOR);
        }

        /**
         * The platform looks up this field by name; it must stay public static final and keep the
         * name CREATOR.
         */
        public static final Creator<LogisticsRecordBean> CREATOR = new Creator<LogisticsRecordBean>() {
            @Override
            public LogisticsRecordBean createFromParcel(Parcel source) {
                return new LogisticsRecordBean(source);
            }

            @Override
            public LogisticsRecordBean[] newArray(int size) {
                return new LogisticsRecordBean[size];
            }
        };

        /**
         * One tracking step: where and when the shipment was accepted, plus its record timestamps,
         * all kept as strings.
         */
        public static class LogisticsRecordTracesBean implements android.os.Parcelable {
            private String acceptStation;
            private String acceptTime;
            private String createdAt;
            private String updatedAt;

            public String getAcceptStation() {
                return acceptStation;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public void setAcceptStation(String acceptStation) {
                this.acceptStation = acceptStation;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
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
                // The order of these four writes must match the four reads in the Parcel
                // constructor below.
                dest.writeString(this.acceptStation);
                dest.writeString(this.acceptTime);
                dest.writeString(this.createdAt);
                dest.writeString(this.updatedAt);
            }

            public LogisticsRecordTracesBean() {
            }

            public LogisticsRecordTracesBean(Parcel in) {
                // Reads in the write order above; a missing read would leave the following values
                // offset inside an enclosing list.
                this.acceptStation = in.readString();
                this.acceptTime = in.readString();
                this.createdAt = in.readString();
                this.updatedAt = in.readString();
            }

            /**
             * Used by LogisticsRecordBean's Parcel constructor through createTypedArrayList, and
             * by the platform when a trace is parcelled alone.
             */
            public static final Creator<LogisticsRecordTracesBean> CREATOR = new Creator<LogisticsRecordTracesBean>() {
                @Override
                public LogisticsRecordTracesBean createFromParcel(Parcel source) {
                    return new LogisticsRecordTracesBean(source);
                }

                @Override
                public LogisticsRecordTracesBean[] newArray(int size) {
                    return new LogisticsRecordTracesBean[size];
                }
            };
        }
    }

    /**
     * An option chosen for the order, stored as plain strings; it has no Parcel support.
     */
    public static class ProductOrderOptionsEntity {
        private String id;
        private String optionName;
        private String optionDescription;
        private String optionValue;
        private String optionValueDescription;

        public String getId() {
            return id;
        }

        public String getOptionDescription() {
            return optionDescription;
        }

        public String getOptionName() {
            return optionName;
        }

        public String getOptionValue() {
            return optionValue;
        }

        public String getOptionValueDescription() {
            return optionValueDescription;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOptionDescription(String optionDescription) {
            this.optionDescription = optionDescription;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }

        public void setOptionValue(String optionValue) {
            this.optionValue = optionValue;
        }

        public void setOptionValueDescription(String optionValueDescription) {
            this.optionValueDescription = optionValueDescription;
        }
    }

    /**
     * Summary of the most recent return request for the order; its status is a free-form string
     * that is neither checked nor mapped here.
     */
    public static class ProductReturnApplicationEntity {
        private String id;
        private String tradeNumber;
        private String status;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getTradeNumber() {
            return tradeNumber;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTradeNumber(String tradeNumber) {
            this.tradeNumber = tradeNumber;
        }
    }
}
