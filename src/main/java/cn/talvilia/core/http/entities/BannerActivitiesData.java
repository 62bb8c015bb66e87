/*
 * Carries a list of banner activities with a count, and makes the whole tree Parcelable so it can
 * pass between Android components in a Parcel. At each level writeToParcel writes the fields in a
 * fixed order, the Parcel constructor reads them back in that same order, and CREATOR builds
 * instances through that constructor. The top level writes the count and then the typed list of
 * ActivitiesBean. Each activity writes its strings and ints and then its nested open-way and
 * app-page objects. Writes and reads must stay in matching order at every level, or every field
 * after the first mismatch is read wrongly.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BannerActivitiesData implements Parcelable {

    /**
     * Stored separately from activities; setCount does not look at the list, so the two can
     * differ.
     */
    private int count;
    private List<ActivitiesBean> activities;

    public List<ActivitiesBean> getActivities() {
        return activities;
    }

    public int getCount() {
        return count;
    }

    public void setActivities(List<ActivitiesBean> activities) {
        this.activities = activities;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Zero means no contents need special marshalling, such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        // A null list is written as a marker that createTypedArrayList reads back as null, so a
        // null list stays null after the round trip.
        dest.writeTypedList(this.activities);
    }

    public BannerActivitiesData() {
    }

    /**
     * Reads the int and then the list, in the same order that writeToParcel wrote them.
     */
    public BannerActivitiesData(Parcel in) {
        this.count = in.readInt();
        this.activities = in.createTypedArrayList(ActivitiesBean.CREATOR);
    }

    /**
     * Parcelable requires a static field named CREATOR; the framework finds it by that name when
     * unparcelling.
     */
    public static final Parcelable.Creator<BannerActivitiesData> CREATOR = new Parcelable.Creator<BannerActivitiesData>() {
        @Override
        public BannerActivitiesData createFromParcel(Parcel source) {
            return new BannerActivitiesData(source);
        }

        @Override
        public BannerActivitiesData[] newArray(int size) {
            // Returns an array of the given size with every slot null; the framework fills the
            // slots.
            return new BannerActivitiesData[size];
        }
    };

    /**
     * One banner entry with its display data, its impression and click counters, and two nested
     * Parcelable objects for how it opens.
     */
    public static class ActivitiesBean implements Parcelable {

        private String id;
        private String name;
        private String description;
        private String impressWay;
        private int impressionsCount;
        private int clicksCount;
        private String status;
        private String image;
        private OpenWayDataBean openWayData;
        private AppPageBean appPage;

        public AppPageBean getAppPage() {
            return appPage;
        }

        public int getClicksCount() {
            return clicksCount;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getImpressWay() {
            return impressWay;
        }

        public int getImpressionsCount() {
            return impressionsCount;
        }

        public String getName() {
            return name;
        }

        public OpenWayDataBean getOpenWayData() {
            return openWayData;
        }

        public String getStatus() {
            return status;
        }

        public void setAppPage(AppPageBean appPage) {
            this.appPage = appPage;
        }

        public void setClicksCount(int clicksCount) {
            this.clicksCount = clicksCount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImpressWay(String impressWay) {
            this.impressWay = impressWay;
        }

        public void setImpressionsCount(int impressionsCount) {
            this.impressionsCount = impressionsCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpenWayData(OpenWayDataBean openWayData) {
            this.openWayData = openWayData;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.description);
            dest.writeString(this.impressWay);
            dest.writeInt(this.impressionsCount);
            dest.writeInt(this.clicksCount);
            dest.writeString(this.status);
            dest.writeString(this.image);
            // writeParcelable records the class name before the object's own fields and accepts
            // null, so either nested object may be missing.
            dest.writeParcelable(this.openWayData, flags);
            dest.writeParcelable(this.appPage, flags);
        }

        public ActivitiesBean() {
        }

        /**
         * Must read the fields in exactly the order writeToParcel writes them: six strings and
         * ints, two more strings, and then the two nested objects.
         */
        public ActivitiesBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.description = in.readString();
            this.impressWay = in.readString();
            this.impressionsCount = in.readInt();
            this.clicksCount = in.readInt();
            this.status = in.readString();
            this.image = in.readString();
            // The class loader lets readParcelable find the class named in the parcel. A null
            // written on the other side comes back as null.
            this.openWayData = in.readParcelable(OpenWayDataBean.class.getClassLoader());
            this.appPage = in.readParcelable(AppPageBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<ActivitiesBean> CREATOR = new Parcelable.Creator<ActivitiesBean>() {
            @Override
            public ActivitiesBean createFromParcel(Parcel source) {
                return new ActivitiesBean(source);
            }

            @Override
            public ActivitiesBean[] newArray(int size) {
                return new ActivitiesBean[size];
            }
        };

        /**
         * Holds only pageUrl, written and read as a single string.
         */
        public static class OpenWayDataBean implements Parcelable {

            private String pageUrl;

            public String getPageUrl() {
                return pageUrl;
            }

            public void setPageUrl(String pageUrl) {
                this.pageUrl = pageUrl;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.pageUrl);
            }

            public OpenWayDataBean() {
            }

            public OpenWayDataBean(Parcel in) {
                this.pageUrl = in.readString();
            }

            public static final Parcelable.Creator<OpenWayDataBean> CREATOR = new Parcelable.Creator<OpenWayDataBean>() {
                @Override
                public OpenWayDataBean createFromParcel(Parcel source) {
                    return new OpenWayDataBean(source);
                }

                @Override
                public OpenWayDataBean[] newArray(int size) {
                    return new OpenWayDataBean[size];
                }
            };
        }
    }

}
