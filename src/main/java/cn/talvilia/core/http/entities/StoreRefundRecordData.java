/*
 * Carries one store refund request with its user, order, service provider, product and pictures,
 * so it can be filled through setters and passed between Android components as a Parcel. Each
 * class here writes its fields in a fixed sequence in writeToParcel and reads that same sequence
 * back in its Parcel constructor and in readFromParcel. Nested beans travel through
 * writeParcelable or writeTypedList and are rebuilt by their own CREATOR. A Parcel stores no field
 * names, so in every class those three methods must name the same fields in the same order with
 * matching read and write types.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Implements RefundRecordBaseData as well as Parcelable; the only member of that interface
 * overridden here is getType.
 */
public class StoreRefundRecordData implements Parcelable, RefundRecordBaseData {
    private double appliedMoney;
    private int appliedPoints;
    private String applyReason;
    private String applyType;
    private String createdAt;
    private String description;
    private String id;
    /**
     * Uses the PictureBean type nested in ProductBean, the same type as product's picture, so a
     * change to PictureBean's parcel layout affects both the list and the product.
     */
    private List<ProductBean.PictureBean> images;
    private String latestTransitionDescription;
    /**
     * Nested beans are held by reference; the setters store what they are given, and the parcel
     * methods replace each with a freshly read instance.
     */
    private ProductBean product;
    private ProductOrderBean productOrder;
    private ServiceProviderBean serviceProvider;
    private String status;
    private String tradeNumber;
    private String updatedAt;
    private UserBean user;

    /**
     * Leaves every field at its Java default (null, 0 or 0.0) until setters run.
     */
    public StoreRefundRecordData() {
    }

    public double getAppliedMoney() {
        return appliedMoney;
    }

    public int getAppliedPoints() {
        return appliedPoints;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public String getApplyType() {
        return applyType;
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

    public List<ProductBean.PictureBean> getImages() {
        return images;
    }

    public String getLatestTransitionDescription() {
        return latestTransitionDescription;
    }

    public ProductBean getProduct() {
        return product;
    }

    public ProductOrderBean getProductOrder() {
        return productOrder;
    }

    public ServiceProviderBean getServiceProvider() {
        return serviceProvider;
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

    /**
     * Overwrites every field of this existing instance from the parcel, in exactly the order of
     * the Parcel constructor and writeToParcel; all three must be edited together.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        tradeNumber = source.readString();
        user = source.readParcelable(UserBean.class.getClassLoader());
        productOrder = source.readParcelable(ProductOrderBean.class.getClassLoader());
        // Reads back the list written by writeTypedList, building each element through
        // PictureBean.CREATOR; a null list written on the other side comes back as null rather
        // than empty.
        images = source.createTypedArrayList(ProductBean.PictureBean.CREATOR);
        serviceProvider = source.readParcelable(ServiceProviderBean.class.getClassLoader());
        appliedMoney = source.readDouble();
        appliedPoints = source.readInt();
        applyType = source.readString();
        applyReason = source.readString();
        description = source.readString();
        status = source.readString();
        createdAt = source.readString();
        updatedAt = source.readString();
        product = source.readParcelable(ProductBean.class.getClassLoader());
        latestTransitionDescription = source.readString();
    }

    public void setAppliedMoney(double appliedMoney) {
        this.appliedMoney = appliedMoney;
    }

    public void setAppliedPoints(int appliedPoints) {
        this.appliedPoints = appliedPoints;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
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

    public void setImages(List<ProductBean.PictureBean> images) {
        this.images = images;
    }

    public void setLatestTransitionDescription(String latestTransitionDescription) {
        this.latestTransitionDescription = latestTransitionDescription;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setProductOrder(ProductOrderBean productOrder) {
        this.productOrder = productOrder;
    }

    public void setServiceProvider(ServiceProviderBean serviceProvider) {
        this.serviceProvider = serviceProvider;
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

    /**
     * The write order here (id, tradeNumber, user, productOrder, images, serviceProvider,
     * appliedMoney, appliedPoints, then the strings and product) differs from the field
     * declaration order and is the contract readers follow. For example, swapping applyType and
     * applyReason on only one side would silently exchange the two strings, and moving writeDouble
     * past writeInt would misread raw bytes for every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.tradeNumber);
        // Passes flags through to the nested bean; a null user is written as a null marker and
        // read back as null.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.productOrder, flags);
        // Writes the element count and then each PictureBean's own fields, so the reader must use
        // a typed-list call with PictureBean.CREATOR.
        dest.writeTypedList(this.images);
        dest.writeParcelable(this.serviceProvider, flags);
        dest.writeDouble(this.appliedMoney);
        dest.writeInt(this.appliedPoints);
        dest.writeString(this.applyType);
        dest.writeString(this.applyReason);
        dest.writeString(this.description);
        dest.writeString(this.status);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeParcelable(this.product, flags);
        dest.writeString(this.latestTransitionDescription);
    }

    /**
     * Used by CREATOR to rebuild an instance; it consumes the parcel in the same order
     * writeToParcel produced it.
     */
    public StoreRefundRecordData(Parcel in) {
        this.id = in.readString();
        this.tradeNumber = in.readString();
        // Each nested readParcelable is given that bean's class loader so the stored class name
        // can be resolved to its CREATOR.
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        this.productOrder = in.readParcelable(ProductOrderBean.class.getClassLoader());
        this.images = in.createTypedArrayList(ProductBean.PictureBean.CREATOR);
        this.serviceProvider = in.readParcelable(ServiceProviderBean.class.getClassLoader());
        this.appliedMoney = in.readDouble();
        this.appliedPoints = in.readInt();
        this.applyType = in.readString();
        this.applyReason = in.readString();
        this.description = in.readString();
        this.status = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.product = in.readParcelable(ProductBean.class.getClassLoader());
        this.latestTransitionDescription = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR when unparcelling, so it must keep
     * that name and modifiers.
     */
    public static final Parcelable.Creator<StoreRefundRecordData> CREATOR = new Parcelable.Creator<StoreRefundRecordData>() {
        @Override
        public StoreRefundRecordData createFromParcel(Parcel source) {
            return new StoreRefundRecordData(source);
        }

        @Override
        public StoreRefundRecordData[] newArray(int size) {
            return new StoreRefundRecordData[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /** 订单类型 */
    @Override
    public int getType() {
        // Returns the same constant for every instance, independent of any field.
        return 2;
    }

    /**
     * Shared user record, used both as the refund's user and inside ProductOrderBean; its four
     * strings travel as id, nickName, mobile, avatar.
     */
    public static class UserBean implements Parcelable {
        private String avatar;
        private String id;
        private String mobile;
        private String nickName;

        public UserBean() {
        }

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        /**
         * Same order as writeToParcel and the Parcel constructor below; reordering one without the
         * others swaps values such as mobile and nickName.
         */
        public void readFromParcel(Parcel source) {
            id = source.readString();
            nickName = source.readString();
            mobile = source.readString();
            avatar = source.readString();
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

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.nickName);
            dest.writeString(this.mobile);
            dest.writeString(this.avatar);
        }

        public UserBean(Parcel in) {
            this.id = in.readString();
            this.nickName = in.readString();
            this.mobile = in.readString();
            this.avatar = in.readString();
        }

        public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel source) {
                return new UserBean(source);
            }

            @Override
            public UserBean[] newArray(int size) {
                return new UserBean[size];
            }
        };
    }

    /**
     * Order snapshot nested in the refund, mixing strings, ints, doubles and a nested UserBean in
     * its parcel layout.
     */
    public static class ProductOrderBean implements Parcelable {
        private String aggregatedStatus;
        private double amount;
        private int buysCount;
        private String createdAt;
        private String id;
        private double payableAmount;
        private int points;
        private String status;
        private String tradeNumber;
        private String updatedAt;
        /**
         * Parcelled as a nested UserBean between buysCount and payableAmount, so UserBean's own
         * layout sits inside this bean's byte stream.
         */
        private UserBean user;
        private String verifiedTime;

        public ProductOrderBean() {
        }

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

        public int getPoints() {
            return points;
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

        public String getVerifiedTime() {
            return verifiedTime;
        }

        public void readFromParcel(Parcel source) {
            id = source.readString();
            tradeNumber = source.readString();
            buysCount = source.readInt();
            user = source.readParcelable(UserBean.class.getClassLoader());
            payableAmount = source.readDouble();
            amount = source.readDouble();
            points = source.readInt();
            verifiedTime = source.readString();
            status = source.readString();
            aggregatedStatus = source.readString();
            createdAt = source.readString();
            updatedAt = source.readString();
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

        public void setPoints(int points) {
            this.points = points;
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

        public void setVerifiedTime(String verifiedTime) {
            this.verifiedTime = verifiedTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.tradeNumber);
            // The int, nested bean, two doubles and int must be read with readInt, readParcelable,
            // readDouble, readDouble and readInt in this sequence; reading amount before
            // payableAmount would swap the two values without any error.
            dest.writeInt(this.buysCount);
            dest.writeParcelable(this.user, flags);
            dest.writeDouble(this.payableAmount);
            dest.writeDouble(this.amount);
            dest.writeInt(this.points);
            dest.writeString(this.verifiedTime);
            dest.writeString(this.status);
            dest.writeString(this.aggregatedStatus);
            dest.writeString(this.createdAt);
            dest.writeString(this.updatedAt);
        }

        public ProductOrderBean(Parcel in) {
            this.id = in.readString();
            this.tradeNumber = in.readString();
            this.buysCount = in.readInt();
            // Returns null when the writer wrote a null user.
            this.user = in.readParcelable(UserBean.class.getClassLoader());
            this.payableAmount = in.readDouble();
            this.amount = in.readDouble();
            this.points = in.readInt();
            this.verifiedTime = in.readString();
            this.status = in.readString();
            this.aggregatedStatus = in.readString();
            this.createdAt = in.readString();
            this.updatedAt = in.readString();
        }

        public static final Parcelable.Creator<ProductOrderBean> CREATOR = new Parcelable.Creator<ProductOrderBean>() {
            @Override
            public ProductOrderBean createFromParcel(Parcel source) {
                return new ProductOrderBean(source);
            }

            @Override
            public ProductOrderBean[] newArray(int size) {
                return new ProductOrderBean[size];
            }
        };
    }

    /**
     * Minimal provider reference parcelled as id then name.
     */
    public static class ServiceProviderBean implements Parcelable {
        private String id;
        private String name;

        public ServiceProviderBean() {
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void readFromParcel(Parcel source) {
            id = source.readString();
            name = source.readString();
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        public ServiceProviderBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<ServiceProviderBean> CREATOR = new Parcelable.Creator<ServiceProviderBean>() {
            @Override
            public ServiceProviderBean createFromParcel(Parcel source) {
                return new ServiceProviderBean(source);
            }

            @Override
            public ServiceProviderBean[] newArray(int size) {
                return new ServiceProviderBean[size];
            }
        };
    }

    /**
     * Product summary parcelled as title, price, then the nested picture.
     */
    public static class ProductBean implements Parcelable {
        private PictureBean picture;
        private double price;
        private String title;

        public ProductBean() {
        }

        public PictureBean getPicture() {
            return picture;
        }

        public double getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public void readFromParcel(Parcel source) {
            title = source.readString();
            price = source.readDouble();
            // Keeps the title, price, picture order of writeToParcel so the double and nested
            // PictureBean line up.
            picture = source.readParcelable(PictureBean.class.getClassLoader());
        }

        public void setPicture(PictureBean picture) {
            this.picture = picture;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeDouble(this.price);
            // A null picture is written as a null marker and read back as null.
            dest.writeParcelable(this.picture, flags);
        }

        public ProductBean(Parcel in) {
            this.title = in.readString();
            this.price = in.readDouble();
            this.picture = in.readParcelable(PictureBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<ProductBean> CREATOR = new Parcelable.Creator<ProductBean>() {
            @Override
            public ProductBean createFromParcel(Parcel source) {
                return new ProductBean(source);
            }

            @Override
            public ProductBean[] newArray(int size) {
                return new ProductBean[size];
            }
        };

        /**
         * Four image strings parcelled in the order original, size1x, size2x, size3x; this layout
         * is reused by both the refund's image list and ProductBean's picture.
         */
        public static class PictureBean implements Parcelable {
            private String original;
            private String size1x;
            private String size2x;
            private String size3x;

            public PictureBean() {
            }

            public String getOriginal() {
                return original;
            }

            public String getSize1x() {
                return size1x;
            }

            public String getSize2x() {
                return size2x;
            }

            public String getSize3x() {
                return size3x;
            }

            public void readFromParcel(Parcel source) {
                original = source.readString();
                size1x = source.readString();
                size2x = source.readString();
                size3x = source.readString();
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

            public void setSize3x(String size3x) {
                this.size3x = size3x;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.original);
                dest.writeString(this.size1x);
                dest.writeString(this.size2x);
                dest.writeString(this.size3x);
            }

            public PictureBean(Parcel in) {
                this.original = in.readString();
                this.size1x = in.readString();
                this.size2x = in.readString();
                this.size3x = in.readString();
            }

            /**
             * Needed by the refund's createTypedArrayList call as well as by readParcelable, so it
             * must stay a public static field named CREATOR.
             */
            public static final Parcelable.Creator<PictureBean> CREATOR = new Parcelable.Creator<PictureBean>() {
                @Override
                public PictureBean createFromParcel(Parcel source) {
                    return new PictureBean(source);
                }

                @Override
                public PictureBean[] newArray(int size) {
                    return new PictureBean[size];
                }
            };
        }
    }
}
