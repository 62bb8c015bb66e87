/*
 * Carries one product across Android component boundaries: writeToParcel flattens the fields in a
 * fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back in
 * that same order. The four nested types and the pick-up location and option lists are themselves
 * Parcelable, so they are written inline and rebuilt through their own CREATORs. Adding, removing
 * or reordering a field needs the same change in both the writer and the reader, or every later
 * value is read from the wrong position.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A store product as the detail and order screens read it. inventoryCount is the stock left;
 * needCertificationCar is not_required, all_usage or a car usage the buyer's certified car must
 * have; shippingMethod is pickup, express_delivery or auto_delivery.
 */
public class Product implements Parcelable {
    private String id;
    private String title;
    private String description;
    private String content;
    private String remark;
    private String status;
    private String productKey;
    private String saleableType;
    private String shippingMethod;
    private String needCertificationCar;
    /**
     * price is a double with no currency or rounding applied here; payablePrices carries a
     * separate payment breakdown.
     */
    private double price;
    /**
     * Defaults to 0 when unset, which readers cannot tell apart from an empty stock.
     */
    private int inventoryCount;
    /**
     * picture is a single cover object and pictures is a list; they use separate nested classes
     * with identical fields, so one cannot be assigned to the other.
     */
    private PictureBean picture;
    private List<PicturesBean> pictures;
    private PaymentsBean payablePrices;
    private ServiceProviderBean serviceProvider;
    /**
     * Lists are returned as the stored reference, not a copy, so changes made through a getter
     * alter this product.
     */
    private List<ProductPickUpLocation> pickupLocations;
    private List<ProductOptionEntity> productOptions;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getSaleableType() {
        return saleableType;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getNeedCertificationCar() {
        return needCertificationCar;
    }

    public double getPrice() {
        return price;
    }

    public int getInventoryCount() {
        return inventoryCount;
    }

    public PictureBean getPicture() {
        return picture;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public PaymentsBean getPayablePrices() {
        return payablePrices;
    }

    public ServiceProviderBean getServiceProvider() {
        return serviceProvider;
    }

    public List<ProductPickUpLocation> getPickupLocations() {
        return pickupLocations;
    }

    public List<ProductOptionEntity> getProductOptions() {
        return productOptions;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setSaleableType(String saleableType) {
        this.saleableType = saleableType;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setNeedCertificationCar(String needCertificationCar) {
        this.needCertificationCar = needCertificationCar;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setInventoryCount(int inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public void setPicture(PictureBean picture) {
        this.picture = picture;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    public void setPayablePrices(PaymentsBean payablePrices) {
        this.payablePrices = payablePrices;
    }

    public void setServiceProvider(ServiceProviderBean serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setPickupLocations(List<ProductPickUpLocation> pickupLocations) {
        this.pickupLocations = pickupLocations;
    }

    public void setProductOptions(List<ProductOptionEntity> productOptions) {
        this.productOptions = productOptions;
    }

    /**
     * Leaves every reference field null and the numeric fields at zero, for code that fills the
     * object through setters.
     */
    public Product() {
    }

    /**
     * Rebuilds a product from a parcel written by writeToParcel. Each read must match the writer's
     * call at the same position in type and order: ten strings, then price as a double and
     * inventoryCount as an int, then the nested objects and lists.
     */
    protected Product(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.content = in.readString();
        this.remark = in.readString();
        this.status = in.readString();
        this.productKey = in.readString();
        this.saleableType = in.readString();
        this.shippingMethod = in.readString();
        this.needCertificationCar = in.readString();
        this.price = in.readDouble();
        this.inventoryCount = in.readInt();
        // readParcelable is given the nested class's loader so that the stored class name can be
        // resolved; it returns null when null was written.
        this.picture = in.readParcelable(PictureBean.class.getClassLoader());
        // createTypedArrayList builds the list element by element through the given CREATOR, so
        // the element type must match what writeTypedList wrote.
        this.pictures = in.createTypedArrayList(PicturesBean.CREATOR);
        this.payablePrices = in.readParcelable(PaymentsBean.class.getClassLoader());
        this.serviceProvider = in.readParcelable(ServiceProviderBean.class.getClassLoader());
        this.pickupLocations = in.createTypedArrayList(ProductPickUpLocation.CREATOR);
        this.productOptions = in.createTypedArrayList(ProductOptionEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes the fields in the exact order the Parcel constructor reads them. flags is passed on
     * only to the single nested objects, because writeTypedList takes no flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.content);
        dest.writeString(this.remark);
        dest.writeString(this.status);
        dest.writeString(this.productKey);
        dest.writeString(this.saleableType);
        dest.writeString(this.shippingMethod);
        dest.writeString(this.needCertificationCar);
        // price and inventoryCount are written as primitives, so they always have a value; an
        // unset product travels as 0.0 and 0.
        dest.writeDouble(this.price);
        dest.writeInt(this.inventoryCount);
        // writeParcelable records the object's class name ahead of its data, which is why the
        // reader needs a class loader; a null picture is written as a null marker.
        dest.writeParcelable(this.picture, flags);
        // writeTypedList writes the size and then each element without class names, relying on the
        // reader to know the element type; a null list is written as a marker that reads back as
        // null.
        dest.writeTypedList(this.pictures);
        dest.writeParcelable(this.payablePrices, flags);
        dest.writeParcelable(this.serviceProvider, flags);
        dest.writeTypedList(this.pickupLocations);
        dest.writeTypedList(this.productOptions);
    }

    /**
     * Android uses CREATOR to rebuild Product instances and arrays from a parcel; it must stay
     * public, static and named CREATOR for that lookup to work.
     */
    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            // Only allocates an array of the given size, filled with nulls.
            return new Product[size];
        }
    };

    /**
     * The product's cover in several sizes.
     */
    public static class PictureBean implements Parcelable {
        /**
         * Each size is a separate String and any of them may be null, since nothing here checks
         * them.
         */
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

        public PictureBean() {
        }

        /**
         * Reads the three strings in the order writeToParcel writes them; swapping two lines on
         * either side would silently swap the sizes, because all are strings and no error is
         * raised.
         */
        protected PictureBean(Parcel in) {
            this.original = in.readString();
            this.size1x = in.readString();
            this.size2x = in.readString();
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
        }

        /**
         * Each nested class keeps its own CREATOR, which Parcel uses to rebuild objects of that
         * exact type.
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

    /**
     * A picture of the product's gallery.
     */
    public static class PicturesBean implements Parcelable {
        /**
         * Same fields and parcel layout as PictureBean, yet a distinct type, so Product's cover
         * and gallery entries cannot be mixed without copying.
         */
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

        public PicturesBean() {
        }

        protected PicturesBean(Parcel in) {
            this.original = in.readString();
            this.size1x = in.readString();
            this.size2x = in.readString();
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
        }

        public static final Parcelable.Creator<PicturesBean> CREATOR = new Parcelable.Creator<PicturesBean>() {
            @Override
            public PicturesBean createFromParcel(Parcel source) {
                return new PicturesBean(source);
            }

            @Override
            public PicturesBean[] newArray(int size) {
                return new PicturesBean[size];
            }
        };
    }

    /**
     * The cheapest way to pay: the money left to pay and the most points usable.
     */
    public static class PaymentsBean implements Parcelable {
        /**
         * Money as a double and points as an int; both are zero when the object is built through
         * the no-argument constructor and not set.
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

        public PaymentsBean() {
        }

        /**
         * The double must be read before the int, to match writeToParcel; reading them in another
         * order would give wrong values.
         */
        protected PaymentsBean(Parcel in) {
            this.minPayMoney = in.readDouble();
            this.maxUsablePoints = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.minPayMoney);
            dest.writeInt(this.maxUsablePoints);
        }

        public static final Parcelable.Creator<PaymentsBean> CREATOR = new Parcelable.Creator<PaymentsBean>() {
            @Override
            public PaymentsBean createFromParcel(Parcel source) {
                return new PaymentsBean(source);
            }

            @Override
            public PaymentsBean[] newArray(int size) {
                return new PaymentsBean[size];
            }
        };
    }

    /**
     * The merchant that supplies the product.
     */
    public static class ServiceProviderBean implements Parcelable {
        /**
         * Merchant fields are stored as Strings with no format checks on phone or address.
         */
        private String id;
        private String name;
        private String phone;
        private String address;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public ServiceProviderBean() {
        }

        /**
         * Reads the four strings in the same order writeToParcel writes them, which is the only
         * thing that ties each value to its field.
         */
        protected ServiceProviderBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.phone = in.readString();
            this.address = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.phone);
            dest.writeString(this.address);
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
}
