/*
 * Data holder of six Strings and two ints that can cross Android component boundaries as a
 * Parcelable. writeToParcel emits all eight fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together.
 * The public constructors fill four, seven or eight fields, leaving the rest null or 0, and every
 * field also has a setter.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class FunnyTextHeader implements Parcelable {

    private String title; //标题
    private String author; //作者
    private int browseNum; //浏览量
    private String uploaderTime; //时间

    private String transpondNum; //转发量
    private String fakeTranspondNum; //模拟转发量
    private String marketUploaderTime; //上新时间
    private int flag; //文章标志

    public FunnyTextHeader() {
    }

    /**
     * Leaves transpondNum, fakeTranspondNum and marketUploaderTime null and flag 0.
     */
    public FunnyTextHeader(String title, String author, int browseNum, String uploaderTime) {
        this.title = title;
        this.author = author;
        this.browseNum = browseNum;
        this.uploaderTime = uploaderTime;
    }


    /**
     * Fills everything except fakeTranspondNum, which stays null and is written to the parcel as
     * null.
     */
    public FunnyTextHeader(String title, String author, int browseNum, String uploaderTime,
                           String transpondNum, String marketUploaderTime, int flag) {
        this.title = title;
        this.author = author;
        this.browseNum = browseNum;
        this.uploaderTime = uploaderTime;
        this.transpondNum = transpondNum;
        this.marketUploaderTime = marketUploaderTime;
        this.flag = flag;
    }

    /**
     * The only public constructor that sets every field; its four consecutive String parameters
     * after browseNum can be misordered without a compile error.
     */
    public FunnyTextHeader(String title, String author, int browseNum, String uploaderTime, String transpondNum, String fakeTranspondNum, String marketUploaderTime, int flag) {
        this.title = title;
        this.author = author;
        this.browseNum = browseNum;
        this.uploaderTime = uploaderTime;
        this.transpondNum = transpondNum;
        this.fakeTranspondNum = fakeTranspondNum;
        this.marketUploaderTime = marketUploaderTime;
        this.flag = flag;
    }

    public String getFakeTranspondNum() {
        return  fakeTranspondNum;
    }

    public void setFakeTranspondNum(String fakeTranspondNum) {
        this.fakeTranspondNum = fakeTranspondNum;
    }

    public String getTranspondNum() {
        return transpondNum;
    }

    public void setTranspondNum(String transpondNum) {
        this.transpondNum = transpondNum;
    }

    public String getMarketUploaderTime() {
        return marketUploaderTime;
    }

    public void setMarketUploaderTime(String marketUploaderTime) {
        this.marketUploaderTime = marketUploaderTime;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public String getUploaderTime() {
        return uploaderTime;
    }

    public void setUploaderTime(String uploaderTime) {
        this.uploaderTime = uploaderTime;
    }

    @Override
    public String toString() {
        // Prints only title, author, browseNum and uploaderTime; the other four fields do not
        // appear.
        return "FunnyText{" +
                ", title='" + title + '\'' +
                ", author='" + author + '\'' +
                ", browseNum='" + browseNum + '\'' +
                ", uploaderTime='" + uploaderTime + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero tells Parcelable that the contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is title, author, browseNum, uploaderTime, transpondNum, fakeTranspondNum,
        // marketUploaderTime, flag; Parcel keeps no field names, so inserting or reordering a
        // write without the matching read shifts every later value into the wrong field or type.
        dest.writeString(title);
        dest.writeString(author);
        dest.writeInt(browseNum);
        dest.writeString(uploaderTime);
        dest.writeString(transpondNum);
        dest.writeString(fakeTranspondNum);
        dest.writeString(marketUploaderTime);
        dest.writeInt(flag);
    }

    /**
     * Android locates this public static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Creator<FunnyTextHeader> CREATOR = new Creator<FunnyTextHeader>() {
        @Override
        public FunnyTextHeader createFromParcel(Parcel source) {
            return new FunnyTextHeader(source);
        }

        @Override
        public FunnyTextHeader[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new FunnyTextHeader[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them; readString returns null where
     * null was written.
     */
    protected FunnyTextHeader(Parcel in) {
        title = in.readString();
        author = in.readString();
        browseNum = in.readInt();
        uploaderTime = in.readString();
        transpondNum = in.readString();
        fakeTranspondNum = in.readString();
        marketUploaderTime = in.readString();
        flag = in.readInt();
    }

}
