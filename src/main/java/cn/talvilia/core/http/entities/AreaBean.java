/*
 * Node of a recursive area tree: each AreaBean may hold child AreaBeans, and parcelling walks the
 * whole subtree through the same CREATOR. As an IndexableEntity, it lets the indexable list index
 * it by name. The pinyin the list supplies is kept in a separate field.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * A province, city or district of the shipping address picker.
 */
public class AreaBean implements Parcelable, IndexableEntity {
    private String id;
    private String name;
    /**
     * Null for a leaf. Nothing here limits the depth of the tree.
     */
    private List<AreaBean> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AreaBean> getChildren() {
        return children;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChildren(List<AreaBean> children) {
        this.children = children;
    }

    /**
     * Not returned by any getter and not parcelled, so it is lost in a parcel round trip.
     */
    private String pinyin;

    /**
     * The picker's letter index is taken from the name.
     */
    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // When the index library writes the indexed field back, it replaces name itself.
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }

    public AreaBean() {
    }

    protected AreaBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // Recursing through AreaBean.CREATOR rebuilds every nested level, and a null children list
        // stays null.
        this.children = in.createTypedArrayList(AreaBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // Writes the children recursively in the same order the Parcel constructor reads them;
        // pinyin is not included.
        dest.writeTypedList(this.children);
    }

    public static final Parcelable.Creator<AreaBean> CREATOR = new Parcelable.Creator<AreaBean>() {
        @Override
        public AreaBean createFromParcel(Parcel source) {
            return new AreaBean(source);
        }

        @Override
        public AreaBean[] newArray(int size) {
            return new AreaBean[size];
        }
    };
}
