/*
 * Describes one poster: an id, a description, a url, a validity window held as two strings, an
 * activated flag, a list of Element items, a creation time, a preview url and a theme id. Besides
 * plain accessors and toString, it implements Parcelable. writeToParcel emits the ten fields in a
 * fixed order, and the protected Parcel constructor, called by CREATOR, reads them back in that
 * same order. A field added on one side must be added at the same position on the other.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PosterInfo implements Parcelable{


    private int id;//海报id
    private String descr;// 海报描述
    private String url;
    private String indateStart;// 有效期开始时间
    private String indateEnd;// 有效期结束时间
    private boolean activated;// 是否可用

    private List<Element> elements;
    private String createTime;// 创建时间
    private String previewUrl;// 海报预览图
    private String configPosterThemeId;

    public PosterInfo() {
    }

    /**
     * Sets only descr and url. id stays 0, activated stays false, and every other field, elements
     * included, stays null.
     */
    public PosterInfo(String descr, String url) {
        this.descr = descr;
        this.url = url;
    }

    public String getConfigPosterThemeId() {
        return configPosterThemeId;
    }

    public void setConfigPosterThemeId(String configPosterThemeId) {
        this.configPosterThemeId = configPosterThemeId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIndateStart() {
        return indateStart;
    }

    public void setIndateStart(String indateStart) {
        this.indateStart = indateStart;
    }

    public String getIndateEnd() {
        return indateEnd;
    }

    public void setIndateEnd(String indateEnd) {
        this.indateEnd = indateEnd;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    /**
     * Returns the held list itself, which is null on an instance built with a public constructor
     * until setElements runs.
     */
    public List<Element> getElements() {
        return elements;
    }

    public void setElements(List<Element> elements) {
        this.elements = elements;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    @Override
    public String toString() {
        return "PosterInfo{" +
                "id=" + id +
                ", descr='" + descr + '\'' +
                ", url='" + url + '\'' +
                ", indateStart='" + indateStart + '\'' +
                ", indateEnd='" + indateEnd + '\'' +
                ", activated=" + activated +
                ", elements=" + elements +
                ", createTime='" + createTime + '\'' +
                ", previewUrl='" + previewUrl + '\'' +
                ", configPosterThemeId='" + configPosterThemeId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.descr);
        dest.writeString(this.url);
        dest.writeString(this.indateStart);
        dest.writeString(this.indateEnd);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.activated ? (byte) 1 : (byte) 0);
        // writeList writes the size and then each item through writeValue. Each Element must
        // therefore be a type Parcel can marshal, or writing throws. A null list is written as
        // size -1.
        dest.writeList(this.elements);
        dest.writeString(this.createTime);
        dest.writeString(this.previewUrl);
        dest.writeString(this.configPosterThemeId);
    }

    /**
     * Reads the ten fields in the exact sequence writeToParcel wrote them.
     */
    protected PosterInfo(Parcel in) {
        this.id = in.readInt();
        this.descr = in.readString();
        this.url = in.readString();
        this.indateStart = in.readString();
        this.indateEnd = in.readString();
        // Any non-zero byte counts as true.
        this.activated = in.readByte() != 0;
        // readList appends into an existing list, so one must be created first. When the parcel
        // held a null list (size -1), nothing is added, and elements ends up empty rather than
        // null.
        this.elements = new ArrayList<Element>();
        // Element's class loader is used to load the classes of the unparcelled items.
        in.readList(this.elements, Element.class.getClassLoader());
        this.createTime = in.readString();
        this.previewUrl = in.readString();
        this.configPosterThemeId = in.readString();
    }

    public static final Parcelable.Creator<PosterInfo> CREATOR = new Parcelable.Creator<PosterInfo>() {
        @Override
        public PosterInfo createFromParcel(Parcel source) {
            return new PosterInfo(source);
        }

        @Override
        public PosterInfo[] newArray(int size) {
            return new PosterInfo[size];
        }
    };
}
