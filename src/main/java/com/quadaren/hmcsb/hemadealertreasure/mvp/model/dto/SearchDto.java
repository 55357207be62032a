/*
 * Carries five values (uId, searchTime, searchfield, flag, zone) and implements Android's
 * Parcelable, so instances can be written to a Parcel and rebuilt from it. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order and types (int, String, String,
 * int, String); changing one without the other misaligns every later read.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchDto implements Parcelable {
    private int uId;
    private String searchTime;
    private String searchfield;
    private int flag;
    private String zone;

    /**
     * There is no no-argument constructor, so every instance starts either from all five values or
     * from a Parcel.
     */
    public SearchDto(int uId, String searchTime, String searchfield, int flag, String zone) {
        this.uId = uId;
        this.searchTime = searchTime;
        this.searchfield = searchfield;
        this.flag = flag;
        this.zone = zone;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because Parcel data carries no
     * field names and position alone decides where each value lands.
     */
    protected SearchDto(Parcel in) {
        uId = in.readInt();
        searchTime = in.readString();
        searchfield = in.readString();
        flag = in.readInt();
        zone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uId);
        dest.writeString(searchTime);
        dest.writeString(searchfield);
        dest.writeInt(flag);
        dest.writeString(zone);
    }

    public int getuId() {
        return uId;
    }

    public void setuId(int uId) {
        this.uId = uId;
    }

    public String getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(String searchTime) {
        this.searchTime = searchTime;
    }

    public String getSearchfield() {
        return searchfield;
    }

    public void setSearchfield(String searchfield) {
        this.searchfield = searchfield;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    @Override
    public String toString() {
        return "SearchDto{" +
                "uId=" + uId +
                ", searchTime='" + searchTime + '\'' +
                ", searchfield='" + searchfield + '\'' +
                ", flag=" + flag +
                ", zone='" + zone + '\'' +
                '}';
    }

    /**
     * Returns 0 because the object holds no file descriptors that would need flagging.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework looks up this static CREATOR to rebuild instances: createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<SearchDto> CREATOR = new Creator<SearchDto>() {
        @Override
        public SearchDto createFromParcel(Parcel in) {
            return new SearchDto(in);
        }

        @Override
        public SearchDto[] newArray(int size) {
            return new SearchDto[size];
        }
    };
}
