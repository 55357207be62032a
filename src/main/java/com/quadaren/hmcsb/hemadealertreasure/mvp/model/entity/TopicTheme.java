/*
 * Theme data that Android can pass between components as a Parcelable. writeToParcel writes the
 * nine fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in the same order.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicTheme implements Parcelable {

    private int id;
    private int showOrder;
    private String content;
    private String themeUrl;
    private String themeName;
    private String themeDesc;
    private String effectDate;
    private String validDate;
    private int isDeleted;

    /**
     * Leaves the int fields at 0 and the strings at null, for code that fills fields through the
     * setters.
     */
    public TopicTheme() {
    }

    /**
     * The reads must match writeToParcel exactly in order and type (int, int, six strings, int).
     * Moving or adding a field on one side only would shift every later value.
     */
    protected TopicTheme(Parcel in) {
        id = in.readInt();
        showOrder = in.readInt();
        content = in.readString();
        themeUrl = in.readString();
        themeName = in.readString();
        themeDesc = in.readString();
        effectDate = in.readString();
        validDate = in.readString();
        // Kept as an int, not a boolean, so it travels through the parcel with writeInt and
        // readInt.
        isDeleted = in.readInt();
    }

    /**
     * Android finds this field by its exact name CREATOR and uses it to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Creator<TopicTheme> CREATOR = new Creator<TopicTheme>() {
        @Override
        public TopicTheme createFromParcel(Parcel in) {
            return new TopicTheme(in);
        }

        @Override
        public TopicTheme[] newArray(int size) {
            // Returns an array of the given size with every slot null; callers fill it.
            return new TopicTheme[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShowOrder() {
        return showOrder;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThemeUrl() {
        return themeUrl;
    }

    public void setThemeUrl(String themeUrl) {
        this.themeUrl = themeUrl;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemeDesc() {
        return themeDesc;
    }

    public void setThemeDesc(String themeDesc) {
        this.themeDesc = themeDesc;
    }

    public String getEffectDate() {
        return effectDate;
    }

    public void setEffectDate(String effectDate) {
        this.effectDate = effectDate;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public String toString() {
        return "TopicTheme{" +
                "id=" + id +
                ", showOrder=" + showOrder +
                ", content='" + content + '\'' +
                ", themeUrl='" + themeUrl + '\'' +
                ", themeName='" + themeName + '\'' +
                ", themeDesc='" + themeDesc + '\'' +
                ", effectDate='" + effectDate + '\'' +
                ", validDate='" + validDate + '\'' +
                ", isDeleted=" + isDeleted +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(showOrder);
        dest.writeString(content);
        dest.writeString(themeUrl);
        dest.writeString(themeName);
        dest.writeString(themeDesc);
        dest.writeString(effectDate);
        dest.writeString(validDate);
        dest.writeInt(isDeleted);
    }
}
