/*
 * Describes one operator entry with its name fields, iconUrl, a sort value and nested receipt
 * settings, and can be parcelled between Android components. Values are written and read back by
 * position: id, name, shortName, iconUrl, orders, then receiptSetting. The nested
 * ReceiptSettingBean follows the same rule for its four values. Both classes use the unqualified
 * Creator type, which resolves because each class implements Parcelable and so inherits its nested
 * Creator interface.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OperatorListItemData implements Parcelable {

    private String id;
    private String name;
    private String shortName;
    private String iconUrl;
    /**
     * Written and read as a plain int, and defaults to 0 when never set.
     */
    private int orders;
    private ReceiptSettingBean receiptSetting;

    public OperatorListItemData() {
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrders() {
        return orders;
    }

    public ReceiptSettingBean getReceiptSetting() {
        return receiptSetting;
    }

    public String getShortName() {
        return shortName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrders(int orders) {
        this.orders = orders;
    }

    public void setReceiptSetting(ReceiptSettingBean receiptSetting) {
        this.receiptSetting = receiptSetting;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * Includes the nested settings through their own toString, or prints "null" when no settings
     * are present.
     */
    @Override
    public String toString() {
        return "OperatorListItemData{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", shortName='" + shortName + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", orders=" + orders +
                ",receiptSetting=" + receiptSetting +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeString(this.iconUrl);
        dest.writeInt(this.orders);
        // The nested settings go last. A null value is written as a marker and read back as null.
        dest.writeParcelable(this.receiptSetting, flags);
    }

    public OperatorListItemData(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.shortName = in.readString();
        this.iconUrl = in.readString();
        this.orders = in.readInt();
        this.receiptSetting = in.readParcelable(ReceiptSettingBean.class.getClassLoader());
    }

    /**
     * Android finds this field by name when rebuilding items from a parcel, so its name and static
     * modifier must stay.
     */
    public static final Creator<OperatorListItemData> CREATOR = new Creator<OperatorListItemData>() {
        @Override
        public OperatorListItemData createFromParcel(Parcel in) {
            return new OperatorListItemData(in);
        }

        @Override
        public OperatorListItemData[] newArray(int size) {
            return new OperatorListItemData[size];
        }
    };

    /**
     * Parcelled in the order notice, minAmount, receiptContent, supportedReceiptTypes, and the
     * constructor below must match that order.
     */
    public static class ReceiptSettingBean implements Parcelable {

        private String notice;
        private int minAmount;
        private String receiptContent;
        private List<String> supportedReceiptTypes;

        public ReceiptSettingBean() {
        }

        public int getMinAmount() {
            return minAmount;
        }

        public String getNotice() {
            return notice;
        }

        public String getReceiptContent() {
            return receiptContent;
        }

        public List<String> getSupportedReceiptTypes() {
            return supportedReceiptTypes;
        }

        public void setMinAmount(int minAmount) {
            this.minAmount = minAmount;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setReceiptContent(String receiptContent) {
            this.receiptContent = receiptContent;
        }

        public void setSupportedReceiptTypes(List<String> supportedReceiptTypes) {
            this.supportedReceiptTypes = supportedReceiptTypes;
        }

        @Override
        public String toString() {
            return "ReceiptSettingBean{" +
                    "notice='" + notice + '\'' +
                    ", minAmount=" + minAmount +
                    ", receiptContent='" + receiptContent + '\'' +
                    ", supportedReceiptTypes=" + supportedReceiptTypes +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.notice);
            dest.writeInt(this.minAmount);
            dest.writeString(this.receiptContent);
            // writeStringList stores the list length and then each entry. A null list is written
            // as length -1, and createStringArrayList turns that back into null, while an empty
            // list comes back as an empty ArrayList.
            dest.writeStringList(this.supportedReceiptTypes);
        }

        public ReceiptSettingBean(Parcel in) {
            this.notice = in.readString();
            this.minAmount = in.readInt();
            this.receiptContent = in.readString();
            // Yields an ArrayList or null, whatever List type was set before writing, so code must
            // not rely on the original list class.
            this.supportedReceiptTypes = in.createStringArrayList();
        }

        public static final Creator<ReceiptSettingBean> CREATOR = new Creator<ReceiptSettingBean>() {
            @Override
            public ReceiptSettingBean createFromParcel(Parcel in) {
                return new ReceiptSettingBean(in);
            }

            @Override
            public ReceiptSettingBean[] newArray(int size) {
                return new ReceiptSettingBean[size];
            }
        };
    }
}
