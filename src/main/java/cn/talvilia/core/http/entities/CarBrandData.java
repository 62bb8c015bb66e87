/*
 * Carries a car brand's id, name and icon and implements Parcelable so it can be passed between
 * screens. As an IndexableEntity, the index library reads the name through getFieldIndexBy, may
 * write it back through setFieldIndexBy, and hands over the pinyin through setFieldPinyinIndexBy.
 * Only id, name and icon are written to a parcel, so pinyin does not survive parcelling.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A car brand of the vehicle form.
 */
public class CarBrandData implements Parcelable, IndexableEntity {
    private String id;
    private String name;
    private String icon;
    /**
     * The pinyin of the name, set by the brand picker's index; not sent or parcelled.
     */
    private transient String pinyin;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public CarBrandData() {
    }

    /**
     * The brand picker indexes brands by their name.
     */
    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Replaces the name itself, so any value the indexer passes in becomes the name that is
        // shown and parcelled.
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        // Nothing in this class reads pinyin back; after unparcelling it stays null until the
        // indexer sets it again.
        this.pinyin = pinyin;
    }

    /**
     * Reads id, name and icon in the order writeToParcel writes them; changing the order on only
     * one side swaps the values.
     */
    protected CarBrandData(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
    }

    /**
     * Android uses this CREATOR to rebuild brands, for example after they are passed in a Bundle.
     */
    public static final Parcelable.Creator<CarBrandData> CREATOR = new Parcelable.Creator<CarBrandData>() {
        @Override
        public CarBrandData createFromParcel(Parcel source) {
            return new CarBrandData(source);
        }

        @Override
        public CarBrandData[] newArray(int size) {
            return new CarBrandData[size];
        }
    };
}
