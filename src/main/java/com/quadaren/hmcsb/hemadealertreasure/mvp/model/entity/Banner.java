/*
 * Describes one banner or activity entry. It holds display data such as titles, picture and icon
 * addresses and an h5Url link, plus flags and integer codes for page, position, type, access and
 * sharing. It is Parcelable so it can pass between Android components, and Comparable so a list of
 * banners can be sorted by seq. writeToParcel and the parcel constructor share one fixed sequence
 * of eighteen fields, with the two booleans packed as bytes. Three constructors build empty,
 * link-only or display-only instances, and setters fill the remaining fields.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Banner implements Parcelable, Comparable<Banner> {
    /**
     * accessRight : 0
     * actived : true
     * activityName :  【首页】1号banner
     * id : 237
     * indateEnd : 9999-12-31 00:00:00
     * page : 1
     * picUrl : null
     * position : 1
     * seq : 1
     * type : 0
     */

    private int accessRight;
    private boolean actived;
    private String activityName;
    private int id;
    private String indateEnd;
    private int page;
    private String picUrl;
    private int position;
    private int seq;
    private int type;
    /**
     * messageId sits outside the documented response fields, but it is still parcelled: it is
     * written and read last, after share.
     */
    private int messageId;
    /**
     * h5Url : http://activity.example/activity/insure/insureIndex.html
     * needUserInfo : false
     * mainTitle :
     * subtitle :
     * jumpTitle :
     * iconUrl :
     * share : 0
     */

    private String h5Url;
    private boolean needUserInfo;
    private String mainTitle;
    private String subtitle;
    private String jumpTitle;
    private String iconUrl;
    private int share;

    /**
     * Leaves all fields at their defaults: null strings, false flags and 0 for ints, including
     * seq, which compareTo uses.
     */
    public Banner() {

    }


    /**
     * Sets only h5Url. seq stays 0, so such a banner sorts ahead of any banner with a positive
     * seq.
     */
    public Banner(String h5Url) {
        this.h5Url = h5Url;
    }

    /**
     * Fills only the id and display fields. accessRight, actived, page, position, seq, type,
     * needUserInfo and messageId keep their defaults.
     */
    public Banner(int id, String h5Url, String mainTitle, String subtitle, String jumpTitle, String iconUrl, int share) {
        this.id = id;
        this.h5Url = h5Url;
        this.mainTitle = mainTitle;
        this.subtitle = subtitle;
        this.jumpTitle = jumpTitle;
        this.iconUrl = iconUrl;
        this.share = share;
    }

    public int getAccessRight() {
        return accessRight;
    }

    public void setAccessRight(int accessRight) {
        this.accessRight = accessRight;
    }

    public boolean isActived() {
        return actived;
    }

    public void setActived(boolean actived) {
        this.actived = actived;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIndateEnd() {
        return indateEnd;
    }

    public void setIndateEnd(String indateEnd) {
        this.indateEnd = indateEnd;
    }

    public int getPage() {
        return page;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public boolean isNeedUserInfo() {
        return needUserInfo;
    }

    public void setNeedUserInfo(boolean needUserInfo) {
        this.needUserInfo = needUserInfo;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getJumpTitle() {
        return jumpTitle;
    }

    public void setJumpTitle(String jumpTitle) {
        this.jumpTitle = jumpTitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }

    /**
     * Includes every field except messageId. activityName is printed without the quotes used for
     * the other strings.
     */
    @Override
    public String toString() {
        return "Banner{" +
                "accessRight=" + accessRight +
                ", actived=" + actived +
                ", activityName=" + activityName +
                ", id=" + id +
                ", indateEnd='" + indateEnd + '\'' +
                ", page=" + page +
                ", picUrl='" + picUrl + '\'' +
                ", position=" + position +
                ", seq=" + seq +
                ", type=" + type +
                ", h5Url='" + h5Url + '\'' +
                ", needUserInfo=" + needUserInfo +
                ", mainTitle='" + mainTitle + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", jumpTitle='" + jumpTitle + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", share=" + share +
                '}';
    }

    /**
     * Returns 0, meaning the parcelled contents include no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eighteen fields in a fixed order. Each boolean goes out as one byte, 1 for true
     * and 0 for false, because the reader decodes it as byte != 0. Any change in order or type
     * here must be mirrored in the parcel constructor, or every later field is read wrongly.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.accessRight);
        parcel.writeByte(this.actived ? (byte) 1 : (byte) 0);
        parcel.writeString(this.activityName);
        parcel.writeInt(this.id);
        parcel.writeString(this.indateEnd);
        parcel.writeInt(this.page);
        parcel.writeString(this.picUrl);
        parcel.writeInt(this.position);
        parcel.writeInt(this.seq);
        parcel.writeInt(this.type);
        parcel.writeString(this.h5Url);
        parcel.writeByte(this.needUserInfo ? (byte) 1 : (byte) 0);
        parcel.writeString(this.mainTitle);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.jumpTitle);
        parcel.writeString(this.iconUrl);
        parcel.writeInt(this.share);
        parcel.writeInt(this.messageId);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. For example, actived written as
     * byte 1 reads back as true, and messageId is read last because it was written last.
     */
    protected Banner(Parcel in) {
        this.accessRight = in.readInt();
        this.actived = in.readByte() != 0;
        this.activityName = in.readString();
        this.id = in.readInt();
        this.indateEnd = in.readString();
        this.page = in.readInt();
        this.picUrl = in.readString();
        this.position = in.readInt();
        this.seq = in.readInt();
        this.type = in.readInt();
        this.h5Url = in.readString();
        this.needUserInfo = in.readByte() != 0;
        this.mainTitle = in.readString();
        this.subtitle = in.readString();
        this.jumpTitle = in.readString();
        this.iconUrl = in.readString();
        this.share = in.readInt();
        this.messageId = in.readInt();
    }

    /**
     * Required by Parcelable: the framework calls createFromParcel to rebuild a Banner and
     * newArray to allocate typed arrays.
     */
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    /**
     * Orders banners by ascending seq. With seq 1 and seq 3 the result is 1 - 3 = -2, so the first
     * sorts ahead. Equal seq values give 0, which leaves their relative order to the sort being
     * used.
     */
    @Override
    public int compareTo(Banner o) {
        return seq - o.getSeq();
    }
}
