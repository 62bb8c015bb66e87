/*
 * Carries a charging station's id and name together with its road book entries, each holding text
 * fields and image variants, and lets the whole tree travel between Android components as a
 * Parcel. Each class writes its fields in writeToParcel and reads them back in its Parcel
 * constructor in exactly the same order. Each class also exposes a static CREATOR that the
 * platform uses to rebuild instances and arrays. The outer object hands its station to
 * writeParcelable and its road books and their images to typed lists, so reading each level
 * depends on the next level's CREATOR.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChargerStationRoadBokEntity implements Parcelable {

    @Override
    public int describeContents() {
        // This returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The station is written first and the road books second, and the Parcel constructor must
        // read them in this order. writeParcelable also records the class name, so a null station
        // comes back as null.
        dest.writeParcelable(this.evChargingStation, flags);
        // writeTypedList writes a length or a null marker, then each element through its own
        // writeToParcel without class names. For that reason the reader has to supply
        // RoadBooksBean.CREATOR.
        dest.writeTypedList(this.roadBooks);
    }

    /**
     * The no-argument constructor leaves both fields null so the object can be built through the
     * setters.
     */
    public ChargerStationRoadBokEntity() {
    }

    public ChargerStationRoadBokEntity(Parcel in) {
        // The class loader of EvChargingStationBean lets readParcelable resolve the class name
        // that writeParcelable stored.
        this.evChargingStation = in.readParcelable(EvChargingStationBean.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written, so roadBooks keeps the
        // null-versus-empty distinction as it was sent.
        this.roadBooks = in.createTypedArrayList(RoadBooksBean.CREATOR);
    }

    /**
     * Android looks up this field by the name CREATOR when unparceling, so it must stay public,
     * static and named this way.
     */
    public static final Parcelable.Creator<ChargerStationRoadBokEntity> CREATOR = new Parcelable.Creator<ChargerStationRoadBokEntity>() {
        @Override
        public ChargerStationRoadBokEntity createFromParcel(Parcel source) {
            return new ChargerStationRoadBokEntity(source);
        }

        @Override
        public ChargerStationRoadBokEntity[] newArray(int size) {
            // This returns an array of the requested size with every slot null.
            return new ChargerStationRoadBokEntity[size];
        }
    };

    private EvChargingStationBean evChargingStation;
    private List<RoadBooksBean> roadBooks;

    public EvChargingStationBean getEvChargingStation() {
        return evChargingStation;
    }

    public List<RoadBooksBean> getRoadBooks() {
        return roadBooks;
    }

    public void setEvChargingStation(EvChargingStationBean evChargingStation) {
        this.evChargingStation = evChargingStation;
    }

    public void setRoadBooks(List<RoadBooksBean> roadBooks) {
        this.roadBooks = roadBooks;
    }

    public static class EvChargingStationBean implements Parcelable {

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The id is written before the name, and the constructor reads them in the same order.
            // Swapping only one side would swap the two values.
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        public EvChargingStationBean() {
        }

        public EvChargingStationBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<EvChargingStationBean> CREATOR = new Parcelable.Creator<EvChargingStationBean>() {
            @Override
            public EvChargingStationBean createFromParcel(Parcel source) {
                return new EvChargingStationBean(source);
            }

            @Override
            public EvChargingStationBean[] newArray(int size) {
                return new EvChargingStationBean[size];
            }
        };

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class RoadBooksBean implements Parcelable {

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seven values go out in a fixed order: id, itemGroup, roadBookItem, tag, description,
            // the image list, and name last. A new field must be added at the same position here
            // and in the Parcel constructor.
            dest.writeString(this.id);
            dest.writeString(this.itemGroup);
            dest.writeString(this.roadBookItem);
            dest.writeString(this.tag);
            dest.writeString(this.description);
            dest.writeTypedList(this.images);
            dest.writeString(this.name);
        }

        public RoadBooksBean() {
        }

        public RoadBooksBean(Parcel in) {
            this.id = in.readString();
            this.itemGroup = in.readString();
            this.roadBookItem = in.readString();
            this.tag = in.readString();
            this.description = in.readString();
            // The images are read between description and name because that is where writeToParcel
            // put them, and ImagesBean.CREATOR rebuilds each element.
            this.images = in.createTypedArrayList(ImagesBean.CREATOR);
            this.name = in.readString();
        }

        public static final Parcelable.Creator<RoadBooksBean> CREATOR = new Parcelable.Creator<RoadBooksBean>() {
            @Override
            public RoadBooksBean createFromParcel(Parcel source) {
                return new RoadBooksBean(source);
            }

            @Override
            public RoadBooksBean[] newArray(int size) {
                return new RoadBooksBean[size];
            }
        };

        /**
         * The declaration order of these fields differs from the parcel order, which is set only
         * by writeToParcel and the Parcel constructor.
         */
        private String description;
        private String roadBookItem;
        private String id;
        private String itemGroup;
        private String tag;
        private String name;
        private List<ImagesBean> images;

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public String getItemGroup() {
            return itemGroup;
        }

        public String getName() {
            return name;
        }

        public String getRoadBookItem() {
            return roadBookItem;
        }

        public String getTag() {
            return tag;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        public void setItemGroup(String itemGroup) {
            this.itemGroup = itemGroup;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRoadBookItem(String roadBookItem) {
            this.roadBookItem = roadBookItem;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Four strings for one road book image: the original and three sized variants.
         */
        public static class ImagesBean implements Parcelable {

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // These are written as original, size1x, size2x, size3x. The constructor reads the
                // same sequence, which keeps each variant in its own field.
                dest.writeString(this.original);
                dest.writeString(this.size1x);
                dest.writeString(this.size2x);
                dest.writeString(this.size3x);
            }

            public ImagesBean() {
            }

            public ImagesBean(Parcel in) {
                this.original = in.readString();
                this.size1x = in.readString();
                this.size2x = in.readString();
                this.size3x = in.readString();
            }

            public static final Parcelable.Creator<ImagesBean> CREATOR = new Parcelable.Creator<ImagesBean>() {
                @Override
                public ImagesBean createFromParcel(Parcel source) {
                    return new ImagesBean(source);
                }

                @Override
                public ImagesBean[] newArray(int size) {
                    return new ImagesBean[size];
                }
            };

            private String original;
            private String size1x;
            private String size2x;
            private String size3x;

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
        }
    }
}
