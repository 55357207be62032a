/*
 * Notification record that Android can pass between components as a Parcelable. Fields are filled
 * through setters or the mesType-only constructor. writeToParcel flattens them, and the protected
 * Parcel constructor, reached through CREATOR, rebuilds them, so the two must handle the same
 * fields in the same order.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息通知实体
 */

public class Notification implements Parcelable {

    private String content;
    private String createTime;
    /**
     * hasRead, mesType and busiType are plain ints holding codes chosen by the caller, and nothing
     * here checks their range.
     */
    private int hasRead;
    private int id;
    private int mesContentId;
    private int mesType;
    private int userId;
    private int busiType;
    private String busiId;

    public Notification(){}

    /**
     * Sets only mesType; every other field stays null or zero.
     */
    public Notification(int mesType) {
        this.mesType = mesType;
    }

    public String getContent() {
        return content;
    }

    public int getHasRead() {
        return hasRead;
    }

    public int getId() {
        return id;
    }

    public int getMesContentId() {
        return mesContentId;
    }

    public int getMesType() {
        return mesType;
    }

    public int getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMesContentId(int mesContentId) {
        this.mesContentId = mesContentId;
    }

    public void setMesType(int mesType) {
        this.mesType = mesType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBusiType() {
        return busiType;
    }

    public String getBusiId() {
        return busiId;
    }

    public void setBusiType(int busiType) {
        this.busiType = busiType;
    }

    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }

    @Override
    public String toString() {
        return "Notification{" +
                "content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", hasRead=" + hasRead +
                ", id=" + id +
                ", mesContentId=" + mesContentId +
                ", mesType=" + mesType +
                ", userId=" + userId +
                ", busiType=" + busiType +
                ", busiId='" + busiId + '\'' +
                '}';
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes content, createTime, hasRead, id, mesContentId, mesType, userId, busiType and
        // busiId in that order. The Parcel constructor reads the same sequence, so adding,
        // removing or reordering a field here without the same change there shifts every later
        // value. The flags argument is not used.
        parcel.writeString(this.content);
        parcel.writeString(this.createTime);
        parcel.writeInt(this.hasRead);
        parcel.writeInt(this.id);
        parcel.writeInt(this.mesContentId);
        parcel.writeInt(this.mesType);
        parcel.writeInt(this.userId);
        parcel.writeInt(this.busiType);
        parcel.writeString(this.busiId);

    }

    protected Notification(Parcel in) {
        // Reads fields back in exactly the order writeToParcel wrote them. A parcel carries no
        // field names, so any mismatch puts values into the wrong fields.
        this.content = in.readString();
        this.createTime = in.readString();
        this.hasRead = in.readInt();
        this.id = in.readInt();
        this.mesContentId = in.readInt();
        this.mesType = in.readInt();
        this.userId = in.readInt();
        this.busiType = in.readInt();
        this.busiId = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild a Notification. newArray
     * only allocates an array of nulls of the given size.
     */
    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel source) {
            return new Notification(source);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
