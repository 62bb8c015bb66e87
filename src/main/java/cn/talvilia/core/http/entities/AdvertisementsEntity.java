/*
 * Parcelable holder of a list of advertisement rows plus the count the server reports. The two
 * getOnlyImageEntities methods build new filtered lists and leave results untouched. The first
 * keeps image rows, and the station overload narrows that output further by each row's station id
 * list. Each row parcels its fields, including its nested AppPageBean, in a fixed order that its
 * Parcel constructor reads back in the same order.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * Advertisements of one advertising space. Rows are shown in the server's order.
 */
public class AdvertisementsEntity implements Parcelable {
    /**
     * Stored as given; nothing here ties it to results.size().
     */
    private int count;
    private List<AdvertisementsRowEntity> results;

    public int getCount() {
        return count;
    }

    public List<AdvertisementsRowEntity> getResults() {
        return results;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setResults(List<AdvertisementsRowEntity> results) {
        this.results = results;
    }

    public AdvertisementsEntity() {
    }

    protected AdvertisementsEntity(Parcel in) {
        this.count = in.readInt();
        // Reads the list written by writeTypedList, so a null list when written comes back as
        // null.
        this.results = in.createTypedArrayList(AdvertisementsRowEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads them, so adding a field means changing
        // both places.
        dest.writeInt(this.count);
        dest.writeTypedList(this.results);
    }

    public static final Parcelable.Creator<AdvertisementsEntity> CREATOR = new Parcelable.Creator<AdvertisementsEntity>() {
        @Override
        public AdvertisementsEntity createFromParcel(Parcel source) {
            return new AdvertisementsEntity(source);
        }

        @Override
        public AdvertisementsEntity[] newArray(int size) {
            return new AdvertisementsEntity[size];
        }
    };

    /**
     * Rows whose media is an image (GIF included), the only kind the banners can show. A null
     * result list gives an empty list.
     */
    public List<AdvertisementsRowEntity> getOnlyImageEntities() {
        // A new list on each call, so callers can add or remove rows without affecting results.
        List<AdvertisementsRowEntity> images = new ArrayList<>();
        if (results == null) {
            return images;
        }
        for (AdvertisementsRowEntity row : results) {
            // The order of results is kept. For example, rows typed [image, video, null] give the
            // first and third rows.
            if (row.isImage()) {
                images.add(row);
            }
        }
        return images;
    }

    /**
     * Image rows meant for the given station: rows without a station list apply to every station.
     */
    public List<AdvertisementsRowEntity> getOnlyImageEntities(String stationId) {
        List<AdvertisementsRowEntity> images = new ArrayList<>();
        for (AdvertisementsRowEntity row : getOnlyImageEntities()) {
            List<String> stationIds = row.getEvChargingStationIds();
            // A null or empty station list counts as every station. A row listing "a" and "b" is
            // kept for "b" and dropped for "c".
            if (stationIds == null || stationIds.isEmpty() || stationIds.contains(stationId)) {
                images.add(row);
            }
        }
        return images;
    }

    /**
     * One advertisement. mediaType is "image" or "video"; msgCount is filled in by the app (unread
     * messages badge), not by the server.
     */
    public static class AdvertisementsRowEntity implements Parcelable {
        private String id;
        private String name;
        private String mediaType;
        private String mediaAttachment;
        private AppPageBean appPage;
        private List<String> evChargingStationIds;
        private int msgCount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getMediaAttachment() {
            return mediaAttachment;
        }

        public AppPageBean getAppPage() {
            return appPage;
        }

        public List<String> getEvChargingStationIds() {
            return evChargingStationIds;
        }

        public int getMsgCount() {
            return msgCount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public void setMediaAttachment(String mediaAttachment) {
            this.mediaAttachment = mediaAttachment;
        }

        public void setAppPage(AppPageBean appPage) {
            this.appPage = appPage;
        }

        public void setEvChargingStationIds(List<String> evChargingStationIds) {
            this.evChargingStationIds = evChargingStationIds;
        }

        public void setMsgCount(int msgCount) {
            this.msgCount = msgCount;
        }

        public AdvertisementsRowEntity() {
        }

        protected AdvertisementsRowEntity(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.mediaType = in.readString();
            this.mediaAttachment = in.readString();
            // The class loader lets readParcelable find AppPageBean's CREATOR. A null appPage is
            // written as null and read back as null.
            this.appPage = in.readParcelable(AppPageBean.class.getClassLoader());
            // Pairs with writeStringList below, and must stay in the same position in the field
            // order as in writeToParcel.
            this.evChargingStationIds = in.createStringArrayList();
            this.msgCount = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.mediaType);
            dest.writeString(this.mediaAttachment);
            dest.writeParcelable(this.appPage, flags);
            dest.writeStringList(this.evChargingStationIds);
            // msgCount is parcelled too, so a badge count set in the app survives being passed
            // between screens.
            dest.writeInt(this.msgCount);
        }

        public static final Parcelable.Creator<AdvertisementsRowEntity> CREATOR = new Parcelable.Creator<AdvertisementsRowEntity>() {
            @Override
            public AdvertisementsRowEntity createFromParcel(Parcel source) {
                return new AdvertisementsRowEntity(source);
            }

            @Override
            public AdvertisementsRowEntity[] newArray(int size) {
                return new AdvertisementsRowEntity[size];
            }
        };

        /**
         * A missing media type counts as an image.
         */
        public boolean isImage() {
            // Only null or exactly the lowercase "image" passes; "video" and "IMAGE" do not.
            return mediaType == null || "image".equals(mediaType);
        }
    }
}
