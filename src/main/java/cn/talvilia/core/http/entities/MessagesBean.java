/*
 * Holds one message record that fastjson can build from a server response and that Android
 * components can pass to each other as a Parcelable. Writing and both reading paths handle the
 * same eight values in one fixed order: id, abstractX, title, content, appMsgCategory, status,
 * createdAt and needUpdate. isSelect and isEditMode are never written, so any copy rebuilt from a
 * parcel has both false.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class MessagesBean implements Parcelable {
    private String id;
    /**
     * fastjson also maps a JSON key named "abstract" onto this field, because that word is
     * reserved in Java and cannot name a field.
     */
    @JSONField(alternateNames = "abstract")
    private String abstractX;
    private String title;
    private String content;
    private String appMsgCategory;
    private String status;
    private long createdAt;
    /**
     * Selection and edit mode live only in this instance; they are neither parcelled nor printed
     * by toString.
     */
    private boolean isSelect;
    private boolean needUpdate = false;/**更新*/
    private boolean isEditMode;



    public MessagesBean() {
    }

    public String getAbstractX() {
        return abstractX;
    }

    public String getAppMsgCategory() {
        return appMsgCategory;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * A null status counts as read. The match ignores case, so "UNREAD" and "Unread" both return
     * true.
     */
    public boolean isUnread(){
        if(status==null)return false;
        return status.equalsIgnoreCase("unread");
    }
    /**
     * Refills this instance in place, reading values in exactly the order writeToParcel wrote
     * them; any mismatch would shift every later value into the wrong field. isSelect and
     * isEditMode keep their current values.
     */
    public void readFromParcel(Parcel source) {
        this.id=source.readString ();
        this.abstractX=source.readString ();
        this.title=source.readString ();
        this.content=source.readString ();
        this.appMsgCategory=source.readString ();
        this.status=source.readString ();
        this.createdAt=source.readLong ();
        // The flag travels as an int because of how writeToParcel stores it: 1 means true, and any
        // other value, such as 0, means false.
        if(source.readInt ()==1){needUpdate=true;}else{needUpdate=false;};

    }
    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public void setAppMsgCategory(String appMsgCategory) {
        this.appMsgCategory = appMsgCategory;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "MessagesBean{" +
                "id='" + id + '\'' +
                ", abstractX='" + abstractX + '\'' +
                ", title='" + title + '\'' +
                ", content=" + content +
                ", appMsgCategory='" + appMsgCategory + '\'' +
                ", status='" + status + '\'' +
                ", createdAt=" + createdAt +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString (this.id);
        dest.writeString (this.abstractX);
        dest.writeString (this.title);
        dest.writeString (this.content);
        dest.writeString (this.appMsgCategory);
        dest.writeString (this.status);
        dest.writeLong (this.createdAt);
        // Stores the boolean as 1 or 0, which both readers decode back into needUpdate.
        dest.writeInt(this.needUpdate?1:0);
    }

    /**
     * Follows the same read sequence as readFromParcel and is what CREATOR uses to build a fresh
     * instance.
     */
    public MessagesBean(Parcel in) {
        this.id=in.readString ();
        this.abstractX=in.readString ();
        this.title=in.readString ();
        this.content=in.readString ();
        this.appMsgCategory=in.readString ();
        this.status=in.readString ();
        this.createdAt=in.readLong ();
        if(in.readInt ()==1){needUpdate=true;}else{needUpdate=false;};
    }

    public static final Parcelable.Creator<MessagesBean> CREATOR = new Parcelable.Creator<MessagesBean>() {
        @Override
        public MessagesBean createFromParcel(Parcel source) {return new MessagesBean(source);}

        @Override
        public MessagesBean[] newArray(int size) {
            return new MessagesBean[size];
        }
    };
}
