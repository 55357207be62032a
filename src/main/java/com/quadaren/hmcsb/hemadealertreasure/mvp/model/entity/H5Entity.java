/*
 * Carries a web page target between Android components as a Parcelable: an id, title,
 * rightFunction text, webpage url, header, description, string logo, tag and event id.
 * Constructors fill different subsets and leave the rest at null or 0, and getters and setters
 * expose each field directly. writeToParcel and the Parcel constructor move all nine fields in the
 * same fixed order. CREATOR is the hook Android uses to rebuild instances.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class H5Entity implements Parcelable {

    private int id;
    /**
     * 标题
     */
    private String title;
    private String rightFunction;
    /**
     * 网页url
     */
    private String webpageUrl;
    private String header;
    private String description;
    private String logo;
    private String tag;

    private int eventId;

    public H5Entity() {
    }

    /**
     * Sets only title, rightFunction and webpageUrl; id and eventId stay 0.
     */
    public H5Entity(String title, String rightFunction, String webpageUrl) {
        this.title = title;
        this.rightFunction = rightFunction;
        this.webpageUrl = webpageUrl;
    }

    public H5Entity(int id, String title, String rightFunction, String webpageUrl) {
        this.id = id;
        this.title = title;
        this.rightFunction = rightFunction;
        this.webpageUrl = webpageUrl;
    }

    /**
     * Takes eventId as the third argument, before webpageUrl, so the int's position picks this
     * overload. (String, String, int, String) comes here, while (int, String, String, String) goes
     * to the id constructor above.
     */
    public H5Entity(String title, String rightFunction, int eventId, String webpageUrl) {
        this.title = title;
        this.rightFunction = rightFunction;
        this.webpageUrl = webpageUrl;
        this.eventId = eventId;
    }

    /**
     * The widest constructor still leaves eventId at 0. It is set only through the third-argument
     * constructor, setEventId or a Parcel.
     */
    public H5Entity(int id, String title, String rightFunction, String webpageUrl, String header, String description, String logo, String tag) {
        this.id = id;
        this.title = title;
        this.rightFunction = rightFunction;
        this.webpageUrl = webpageUrl;
        this.header = header;
        this.description = description;
        this.logo = logo;
        this.tag = tag;
    }


    /**
     * Reads in the exact order writeToParcel writes, id first and eventId last. Changing one
     * method without the other assigns values to the wrong fields and misreads every later one.
     */
    protected H5Entity(Parcel in) {
        id = in.readInt();
        title = in.readString();
        rightFunction = in.readString();
        webpageUrl = in.readString();
        header = in.readString();
        description = in.readString();
        logo = in.readString();
        tag = in.readString();
        eventId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so any unset string field is written as null and restored as
        // null.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(rightFunction);
        dest.writeString(webpageUrl);
        dest.writeString(header);
        dest.writeString(description);
        dest.writeString(logo);
        dest.writeString(tag);
        dest.writeInt(eventId);
    }


    public static final Creator<H5Entity> CREATOR = new Creator<H5Entity>() {
        @Override
        public H5Entity createFromParcel(Parcel in) {
            return new H5Entity(in);
        }

        @Override
        public H5Entity[] newArray(int size) {
            return new H5Entity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRightFunction() {
        return rightFunction;
    }

    public void setRightFunction(String rightFunction) {
        this.rightFunction = rightFunction;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * logo is a String here, unlike FunctionMenu's int logo, so the two cannot be copied across
     * directly.
     */
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    @Override
    public String toString() {
        return "H5Entity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", rightFunction='" + rightFunction + '\'' +
                ", webpageUrl='" + webpageUrl + '\'' +
                ", header='" + header + '\'' +
                ", description='" + description + '\'' +
                ", logo='" + logo + '\'' +
                ", tag='" + tag + '\'' +
                ", eventId=" + eventId +
                '}';
    }
}
