/*
 * Holds one message-centre entry, with its id, type code, title, content, abstract, avatar,
 * status, creation time and three flags, and copies it through a Parcel. writeToParcel fixes the
 * field order, and both the Parcel constructor and readFromParcel read back in that order. The
 * constructor fills a new object, while readFromParcel refills this one. The edit-mode and
 * selection flags are parcelled like the other fields, so their state survives the same round
 * trip.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageCenterEntity implements Parcelable {

    private boolean isUnread;
    private String title;
    private String content;
    private String abstractMessage;

    private String id;

    private int messageType;

    private String createdAt;

    public boolean isEditMode() {
        return isEditMode;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Read through isEditMode and isSelect, declared above; the setters setEditMode and setSelect
     * drop the "is" prefix.
     */
    private boolean isEditMode;
    private boolean isSelect;

    public String getAvatar() {
        return avatar;
    }

    private String avatar;

    public String getStatus() {
        return status;
    }

    public String getAbstractMessage() {
        return abstractMessage;
    }

    public void setAbstractMessage(String abstractMessage) {
        this.abstractMessage = abstractMessage;
    }

    private String status;

    public boolean isUnread() {
        return isUnread;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setUnread(boolean unread) {
        isUnread = unread;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public MessageCenterEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance in the writer's order; reading any field out of order would shift all
     * the values after it.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.messageType = source.readInt();
        this.isUnread = source.readByte() != 0;
        this.status = source.readString();
        this.title = source.readString();
        this.content = source.readString();
        this.createdAt = source.readString();
        this.isEditMode = source.readByte() != 0;
        this.isSelect = source.readByte() != 0;
        this.avatar = source.readString();
        this.abstractMessage = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: id, messageType, isUnread, status, title, content, createdAt, isEditMode,
        // isSelect, avatar, abstractMessage; keep all three methods in step when adding a field.
        dest.writeString(this.id);
        dest.writeInt(this.messageType);
        // Each flag becomes one byte, 1 for true, and reads back as true for any nonzero byte.
        dest.writeByte(this.isUnread ? (byte) 1 : (byte) 0);
        dest.writeString(this.status);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.createdAt);
        dest.writeByte(this.isEditMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.avatar);
        dest.writeString(this.abstractMessage);
    }

    /**
     * Performs the same reads as readFromParcel, but into a new instance; CREATOR calls it.
     */
    public MessageCenterEntity(Parcel in) {
        this.id = in.readString();
        this.messageType = in.readInt();
        this.isUnread = in.readByte() != 0;
        this.status = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.createdAt = in.readString();
        this.isEditMode = in.readByte() != 0;
        this.isSelect = in.readByte() != 0;
        this.avatar = in.readString();
        this.abstractMessage = in.readString();
    }

    /**
     * Used by Android to rebuild entries from a Parcel; newArray only allocates an array of the
     * given size.
     */
    public static final Parcelable.Creator<MessageCenterEntity> CREATOR = new Parcelable.Creator<MessageCenterEntity>() {
        @Override
        public MessageCenterEntity createFromParcel(Parcel source) {
            return new MessageCenterEntity(source);
        }

        @Override
        public MessageCenterEntity[] newArray(int size) {
            return new MessageCenterEntity[size];
        }
    };
}
