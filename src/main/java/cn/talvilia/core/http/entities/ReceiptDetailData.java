/*
 * Holds the detail of one invoice request as a tree of Parcelable objects, so it can be passed
 * between Android components. The outer object carries request-level strings and amounts, one
 * provider object and a list of order rows, and each order row nests a station and its own
 * provider object. Every type writes itself in writeToParcel and restores either through its
 * Parcel constructor, reached via its CREATOR, or through readFromParcel on an existing instance.
 * Restoring the outer object calls each nested type's read path in turn, so each read must consume
 * values in exactly the order its writeToParcel produced them.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Outer record. Its field declaration order is the same order used by writeToParcel, the Parcel
 * constructor and readFromParcel, which makes the three easy to compare when a field is added.
 */
public class ReceiptDetailData implements Parcelable {

    private String id;
    private String serialNumber;//发票申请号
    private String processNumber;
    private String phone;
    /**
     * Written with writeParcelable, so the parcel also stores its class name and the field may be
     * null. On read it is rebuilt through the CREATOR of whichever class was written.
     */
    private InvoiceSimpleServiceProvidersEntity serviceProvider;//服务提供商
    /**
     * A String, unlike the double amounts next to it, so it travels through writeString, and any
     * arithmetic on it needs parsing first.
     */
    private String appliedAmount;//开票金额
    /**
     * A primitive, so an instance that was never filled holds 0.0 here rather than null.
     */
    private double ordersAmount;
    /**
     * Kept apart from orders, so nothing in this class keeps it equal to orders.size().
     */
    private int ordersCount;
    /**
     * Nothing in this class checks that electricAmount plus serviceAmount matches ordersAmount or
     * appliedAmount.
     */
    private double electricAmount;//电费
    private double serviceAmount;//服务费
    private String invoiceTitleType;//抬头类型
    private String invoiceTitle;
    private String invoiceTaxpayerNumber;
    private String invoiceOtherInfos;
    private String receiveEmail;
    /**
     * Times are held as raw strings and are never parsed in this class.
     */
    private String appliedAt;
    private String invoicedAt;
    private String status;//发票状态
    private String attachment;
    private String internalRemark;
    /**
     * Sent with writeTypedList. A null list is written as a count of -1 and comes back as null
     * from createTypedArrayList, while an empty list comes back as an empty ArrayList.
     */
    private List<InvoiceOrdersRowEntity> orders;
    private String imagePreviewUrl;
    private String createdAt;
    private String updatedAt;

    public String getAppliedAmount() {
        return appliedAmount;
    }

    public String getAppliedAt() {
        return appliedAt;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public double getElectricAmount() {
        return electricAmount;
    }

    public String getId() {
        return id;
    }

    public String getImagePreviewUrl() {
        return imagePreviewUrl;
    }

    public String getInternalRemark() {
        return internalRemark;
    }

    public String getInvoiceOtherInfos() {
        return invoiceOtherInfos;
    }

    public String getInvoiceTaxpayerNumber() {
        return invoiceTaxpayerNumber;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceTitleType() {
        return invoiceTitleType;
    }

    public String getInvoicedAt() {
        return invoicedAt;
    }

    public List<InvoiceOrdersRowEntity> getOrders() {
        return orders;
    }

    public double getOrdersAmount() {
        return ordersAmount;
    }

    public int getOrdersCount() {
        return ordersCount;
    }

    public String getPhone() {
        return phone;
    }

    public String getProcessNumber() {
        return processNumber;
    }

    public String getReceiveEmail() {
        return receiveEmail;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public double getServiceAmount() {
        return serviceAmount;
    }

    public InvoiceSimpleServiceProvidersEntity getServiceProvider() {
        return serviceProvider;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Refills this existing instance in the same order as writeToParcel. The parcel must be
     * positioned at the first value this object wrote, otherwise every later field shifts and
     * takes a neighbour's value.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        serialNumber = source.readString();
        processNumber = source.readString();
        phone = source.readString();
        // The nested type's class loader is passed so readParcelable can resolve the class name
        // stored by writeParcelable.
        serviceProvider = source.readParcelable(InvoiceSimpleServiceProvidersEntity.class.getClassLoader());
        appliedAmount = source.readString();
        ordersAmount = source.readDouble();
        ordersCount = source.readInt();
        electricAmount = source.readDouble();
        serviceAmount = source.readDouble();
        invoiceTitleType = source.readString();
        invoiceTitle = source.readString();
        invoiceTaxpayerNumber = source.readString();
        invoiceOtherInfos = source.readString();
        receiveEmail = source.readString();
        appliedAt = source.readString();
        invoicedAt = source.readString();
        status = source.readString();
        attachment = source.readString();
        internalRemark = source.readString();
        // Builds a new list through InvoiceOrdersRowEntity.CREATOR, replacing whatever list this
        // instance held before.
        orders = source.createTypedArrayList(InvoiceOrdersRowEntity.CREATOR);
        imagePreviewUrl = source.readString();
        createdAt = source.readString();
        updatedAt = source.readString();
    }

    public void setAppliedAmount(String appliedAmount) {
        this.appliedAmount = appliedAmount;
    }

    public void setAppliedAt(String appliedAt) {
        this.appliedAt = appliedAt;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setElectricAmount(double electricAmount) {
        this.electricAmount = electricAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePreviewUrl(String imagePreviewUrl) {
        this.imagePreviewUrl = imagePreviewUrl;
    }

    public void setInternalRemark(String internalRemark) {
        this.internalRemark = internalRemark;
    }

    public void setInvoiceOtherInfos(String invoiceOtherInfos) {
        this.invoiceOtherInfos = invoiceOtherInfos;
    }

    public void setInvoiceTaxpayerNumber(String invoiceTaxpayerNumber) {
        this.invoiceTaxpayerNumber = invoiceTaxpayerNumber;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceTitleType(String invoiceTitleType) {
        this.invoiceTitleType = invoiceTitleType;
    }

    public void setInvoicedAt(String invoicedAt) {
        this.invoicedAt = invoicedAt;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up in this object and in what writeToParcel sends.
     */
    public void setOrders(List<InvoiceOrdersRowEntity> orders) {
        this.orders = orders;
    }

    public void setOrdersAmount(double ordersAmount) {
        this.ordersAmount = ordersAmount;
    }

    public void setOrdersCount(int ordersCount) {
        this.ordersCount = ordersCount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProcessNumber(String processNumber) {
        this.processNumber = processNumber;
    }

    public void setReceiveEmail(String receiveEmail) {
        this.receiveEmail = receiveEmail;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setServiceAmount(double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setServiceProvider(
            InvoiceSimpleServiceProvidersEntity serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that both read paths mirror, so adding, removing or
     * moving a field needs the same change in readFromParcel and the Parcel constructor. For
     * example, a reader that skipped phone would read the provider's stored class name into phone,
     * and every later value would then be off by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.serialNumber);
        dest.writeString(this.processNumber);
        dest.writeString(this.phone);
        // The flags are passed on so the nested provider writes under the same context as this
        // object.
        dest.writeParcelable(this.serviceProvider, flags);
        dest.writeString(this.appliedAmount);
        dest.writeDouble(this.ordersAmount);
        dest.writeInt(this.ordersCount);
        dest.writeDouble(this.electricAmount);
        dest.writeDouble(this.serviceAmount);
        dest.writeString(this.invoiceTitleType);
        dest.writeString(this.invoiceTitle);
        dest.writeString(this.invoiceTaxpayerNumber);
        dest.writeString(this.invoiceOtherInfos);
        dest.writeString(this.receiveEmail);
        dest.writeString(this.appliedAt);
        dest.writeString(this.invoicedAt);
        dest.writeString(this.status);
        dest.writeString(this.attachment);
        dest.writeString(this.internalRemark);
        // Each row is written through its own writeToParcel without a class name, so every element
        // reads back as InvoiceOrdersRowEntity.
        dest.writeTypedList(this.orders);
        dest.writeString(this.imagePreviewUrl);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
    }

    /**
     * Leaves every reference null and every number at zero, so callers can fill the object through
     * setters.
     */
    public ReceiptDetailData() {
    }

    /**
     * Repeats the body of readFromParcel, so the two must stay identical in order and types.
     */
    public ReceiptDetailData(Parcel in) {
        this.id = in.readString();
        this.serialNumber = in.readString();
        this.processNumber = in.readString();
        this.phone = in.readString();
        this.serviceProvider = in.readParcelable(InvoiceSimpleServiceProvidersEntity.class.getClassLoader());
        this.appliedAmount = in.readString();
        this.ordersAmount = in.readDouble();
        this.ordersCount = in.readInt();
        this.electricAmount = in.readDouble();
        this.serviceAmount = in.readDouble();
        this.invoiceTitleType = in.readString();
        this.invoiceTitle = in.readString();
        this.invoiceTaxpayerNumber = in.readString();
        this.invoiceOtherInfos = in.readString();
        this.receiveEmail = in.readString();
        this.appliedAt = in.readString();
        this.invoicedAt = in.readString();
        this.status = in.readString();
        this.attachment = in.readString();
        this.internalRemark = in.readString();
        this.orders = in.createTypedArrayList(InvoiceOrdersRowEntity.CREATOR);
        this.imagePreviewUrl = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
    }

    /**
     * Android looks up this static field by name when it unparcels the outer type.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls.
     */
    public static final Parcelable.Creator<ReceiptDetailData> CREATOR = new Parcelable.Creator<ReceiptDetailData>() {
        @Override
        public ReceiptDetailData createFromParcel(Parcel source) {
            return new ReceiptDetailData(source);
        }

        @Override
        public ReceiptDetailData[] newArray(int size) {
            return new ReceiptDetailData[size];
        }
    };

    /**
     * Adds one string to SimpleEntity. Its parcel layout is the parent's id and name followed by
     * receiptNotice, so each of its read paths runs the parent's read first.
     */
    public static class InvoiceSimpleServiceProvidersEntity extends SimpleEntity {

        private String receiptNotice;//服务商开票须知

        public String getReceiptNotice() {
            return receiptNotice;
        }

        @Override
        public void readFromParcel(Parcel source) {
            // The parent consumes id and name first. Reading receiptNotice before that would put
            // the id into it.
            super.readFromParcel(source);
            receiptNotice = source.readString();
        }

        public void setReceiptNotice(String receiptNotice) {
            this.receiptNotice = receiptNotice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parent writes id and name before receiptNotice, which matches the order of both
            // read paths.
            super.writeToParcel(dest, flags);
            dest.writeString(this.receiptNotice);
        }

        public InvoiceSimpleServiceProvidersEntity() {
        }

        /**
         * super(in) consumes id and name before this constructor reads the extra string.
         */
        public InvoiceSimpleServiceProvidersEntity(Parcel in) {
            super(in);
            this.receiptNotice = in.readString();
        }

        /**
         * Hides SimpleEntity.CREATOR. Because writeParcelable stores the runtime class name,
         * readParcelable finds this CREATOR and also restores receiptNotice, instead of only the
         * parent's two fields.
         */
        public static final Parcelable.Creator<InvoiceSimpleServiceProvidersEntity> CREATOR = new Parcelable.Creator<InvoiceSimpleServiceProvidersEntity>() {
            @Override
            public InvoiceSimpleServiceProvidersEntity createFromParcel(
                    Parcel source) {
                return new InvoiceSimpleServiceProvidersEntity(source);
            }

            @Override
            public InvoiceSimpleServiceProvidersEntity[] newArray(int size) {
                return new InvoiceSimpleServiceProvidersEntity[size];
            }
        };
    }

    /**
     * An id and name pair, used as the parent of the provider type above and directly as an order
     * row's station. Its parcel layout is exactly two strings.
     */
    public static class SimpleEntity implements Parcelable {

        private String id;
        private String name;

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

        public SimpleEntity() {
        }

        public SimpleEntity(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        /**
         * Reached when the stored class name is SimpleEntity. Data written by a subclass is
         * rebuilt through that subclass's own CREATOR instead.
         */
        public static final Creator<SimpleEntity> CREATOR = new Creator<SimpleEntity>() {
            @Override
            public SimpleEntity createFromParcel(Parcel in) {
                return new SimpleEntity(in);
            }

            @Override
            public SimpleEntity[] newArray(int size) {
                return new SimpleEntity[size];
            }
        };
    }

    /**
     * One element of the outer orders list. Its station and its provider are each written with
     * writeParcelable, so either may be null after a round trip.
     */
    public static class InvoiceOrdersRowEntity implements Parcelable {

        private String id;
        private double consumedPower; //消耗的电量
        private double amount;//费用
        private String chargingStartedAt;
        private SimpleEntity evChargingStation;//充电站
        /**
         * This is the fuller provider type, not the outer one, so each row's provider carries
         * eight fields, including minAmount and logo.
         */
        private InvoiceOrderServiceProviderEntity service_provider;//服务商
        private String createdAt;
        private String updatedAt;

        public double getAmount() {
            return amount;
        }

        public String getChargingStartedAt() {
            return chargingStartedAt;
        }

        public double getConsumedPower() {
            return consumedPower;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public SimpleEntity getEvChargingStation() {
            return evChargingStation;
        }

        public String getId() {
            return id;
        }

        public InvoiceOrderServiceProviderEntity getService_provider() {
            return service_provider;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        /**
         * Reads in the same order as writeToParcel: id, two doubles, start time, station,
         * provider, then the two times.
         */
        public void readFromParcel(Parcel source) {
            id = source.readString();
            consumedPower = source.readDouble();
            amount = source.readDouble();
            chargingStartedAt = source.readString();
            // Class loaders are passed so readParcelable can resolve the class names stored for
            // the station and the provider.
            evChargingStation = source.readParcelable(SimpleEntity.class.getClassLoader());
            service_provider = source.readParcelable(InvoiceOrderServiceProviderEntity.class.getClassLoader());
            createdAt = source.readString();
            updatedAt = source.readString();
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setChargingStartedAt(String chargingStartedAt) {
            this.chargingStartedAt = chargingStartedAt;
        }

        public void setConsumedPower(double consumedPower) {
            this.consumedPower = consumedPower;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setEvChargingStation(SimpleEntity evChargingStation) {
            this.evChargingStation = evChargingStation;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setService_provider(
                InvoiceOrderServiceProviderEntity service_provider) {
            this.service_provider = service_provider;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Two doubles follow the id. If consumedPower and amount were written in one order and
         * read in the other, the values would swap silently, because both have the same type.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeDouble(this.consumedPower);
            dest.writeDouble(this.amount);
            dest.writeString(this.chargingStartedAt);
            dest.writeParcelable(this.evChargingStation, flags);
            dest.writeParcelable(this.service_provider, flags);
            dest.writeString(this.createdAt);
            dest.writeString(this.updatedAt);
        }

        public InvoiceOrdersRowEntity() {
        }

        /**
         * Mirrors readFromParcel. Both must change together whenever writeToParcel changes.
         */
        public InvoiceOrdersRowEntity(Parcel in) {
            this.id = in.readString();
            this.consumedPower = in.readDouble();
            this.amount = in.readDouble();
            this.chargingStartedAt = in.readString();
            this.evChargingStation = in.readParcelable(SimpleEntity.class.getClassLoader());
            this.service_provider = in.readParcelable(InvoiceOrderServiceProviderEntity.class.getClassLoader());
            this.createdAt = in.readString();
            this.updatedAt = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer object to rebuild each element of the orders
         * list.
         */
        public static final Parcelable.Creator<InvoiceOrdersRowEntity> CREATOR = new Parcelable.Creator<InvoiceOrdersRowEntity>() {
            @Override
            public InvoiceOrdersRowEntity createFromParcel(Parcel source) {
                return new InvoiceOrdersRowEntity(source);
            }

            @Override
            public InvoiceOrdersRowEntity[] newArray(int size) {
                return new InvoiceOrdersRowEntity[size];
            }
        };
    }

    /**
     * A flat provider record of seven strings and one double, with no nested objects. Its layout
     * is id, name, shortName, phone, address, minAmount, logo, receiptNotice.
     */
    public static class InvoiceOrderServiceProviderEntity implements Parcelable {

        private String id;
        private String name;
        private String shortName;
        private String phone;
        private String address;
        private double minAmount;//起开金额
        private String logo;//服务商logo
        private String receiptNotice; //服务商开票须知

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public double getMinAmount() {
            return minAmount;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getReceiptNotice() {
            return receiptNotice;
        }

        public String getShortName() {
            return shortName;
        }

        /**
         * Reads the eight values in the same order as writeToParcel and the Parcel constructor.
         */
        public void readFromParcel(Parcel source) {
            id = source.readString();
            name = source.readString();
            shortName = source.readString();
            phone = source.readString();
            address = source.readString();
            minAmount = source.readDouble();
            logo = source.readString();
            receiptNotice = source.readString();
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setMinAmount(double minAmount) {
            this.minAmount = minAmount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setReceiptNotice(String receiptNotice) {
            this.receiptNotice = receiptNotice;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * minAmount is the only non-string value and sits between address and logo. Moving it in
         * one path only would misread every value after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.shortName);
            dest.writeString(this.phone);
            dest.writeString(this.address);
            dest.writeDouble(this.minAmount);
            dest.writeString(this.logo);
            dest.writeString(this.receiptNotice);
        }

        public InvoiceOrderServiceProviderEntity() {
        }

        /**
         * Repeats the order of readFromParcel, so a field change must be made in all three paths.
         */
        public InvoiceOrderServiceProviderEntity(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.shortName = in.readString();
            this.phone = in.readString();
            this.address = in.readString();
            this.minAmount = in.readDouble();
            this.logo = in.readString();
            this.receiptNotice = in.readString();
        }

        /**
         * Reached through readParcelable inside an order row when the stored class name is this
         * type.
         */
        public static final Parcelable.Creator<InvoiceOrderServiceProviderEntity> CREATOR = new Parcelable.Creator<InvoiceOrderServiceProviderEntity>() {
            @Override
            public InvoiceOrderServiceProviderEntity createFromParcel(
                    Parcel source) {
                return new InvoiceOrderServiceProviderEntity(source);
            }

            @Override
            public InvoiceOrderServiceProviderEntity[] newArray(int size) {
                return new InvoiceOrderServiceProviderEntity[size];
            }
        };
    }
}
