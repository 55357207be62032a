/*
 * Parcelable quote record that also carries paging state and a nested list of records of the same
 * type, so one object can be a single quote or a page of quotes. The Parcel constructor and
 * writeToParcel must move the same fields in the same order. CREATOR rebuilds instances, and also
 * rebuilds each nested record when records is unparceled.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.SeekNewCar;

import java.util.List;

/**
 * 报价记录
 */
public class BidRecordsBidNote implements Parcelable {
    /**
     * Kept as a long and written with writeLong, unlike the int ids beside it, so the parcel reads
     * and writes must use matching widths.
     */
    private long id;
    private int num;
    private int purchaseId;
    // 0-> 议价，+1->加价，-1->降价
    private int offerType;
    // 加减价
    private double adjVal;
    // 报价
    private double offerPrice;
    // 手机号
    private String userPhone;
    // 用户名称
    private String userName;
    private String modifyTime;
    private String createTime;
    // 是否给卖家打过电话
    private boolean callFlag;
    // 用户头像
    private String headImg;

    /**
     * Kept apart from offerPrice and adjVal, and written to the parcel as its own double.
     */
    private double price;
    // 时间
    private String time;

    /**
     * Nested Parcelable, written with writeParcelable and read back with SeekNewCar's class
     * loader.
     */
    private SeekNewCar purchase;
    // 记录
    private List<BidRecordsBidNote> records;

    // 是否还有下一页
    private boolean hasMore = true;
    /**
     * Defaults to 0, while hasMore starts as true.
     */
    private int pageNum;

    /**
     * Leaves hasMore true and every other field at its default of 0, false or null, so setters
     * fill the record afterwards.
     */
    public BidRecordsBidNote() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one method without the other makes every later value come from the wrong place in
     * the Parcel.
     */
    protected BidRecordsBidNote(Parcel in) {
        id = in.readLong();
        num = in.readInt();
        purchaseId = in.readInt();
        offerType = in.readInt();
        adjVal = in.readDouble();
        offerPrice = in.readDouble();
        userPhone = in.readString();
        userName = in.readString();
        modifyTime = in.readString();
        createTime = in.readString();
        // callFlag travels as a byte: 1 means true and 0 means false, so any non-zero byte reads
        // as true.
        callFlag = in.readByte() != 0;
        headImg = in.readString();
        price = in.readDouble();
        time = in.readString();
        // The SeekNewCar class loader lets the nested Parcelable be resolved. A purchase written
        // as null reads back as null.
        purchase = in.readParcelable(SeekNewCar.class.getClassLoader());
        // Rebuilds each nested record through this class's own CREATOR, so nesting can go several
        // levels deep. A list written as null comes back as null.
        records = in.createTypedArrayList(BidRecordsBidNote.CREATOR);
        // hasMore is read here, after the records list, which matches its place in writeToParcel.
        hasMore = in.readByte() != 0;
        pageNum = in.readInt();
    }

    /**
     * Android looks this field up by name to recreate instances from a Parcel. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<BidRecordsBidNote> CREATOR = new Creator<BidRecordsBidNote>() {
        @Override
        public BidRecordsBidNote createFromParcel(Parcel in) {
            return new BidRecordsBidNote(in);
        }

        @Override
        public BidRecordsBidNote[] newArray(int size) {
            return new BidRecordsBidNote[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    public int getOfferType() {
        return offerType;
    }

    public void setOfferType(int offerType) {
        this.offerType = offerType;
    }

    public double getAdjVal() {
        return adjVal;
    }

    public void setAdjVal(double adjVal) {
        this.adjVal = adjVal;
    }

    public double getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isCallFlag() {
        return callFlag;
    }

    public void setCallFlag(boolean callFlag) {
        this.callFlag = callFlag;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public SeekNewCar getPurchase() {
        return purchase;
    }

    public void setPurchase(SeekNewCar purchase) {
        this.purchase = purchase;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this record's contents.
     */
    public List<BidRecordsBidNote> getRecords() {
        return records;
    }

    public void setRecords(List<BidRecordsBidNote> records) {
        this.records = records;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * The text starts with BidRecord{ and recurses into purchase and into each nested record's
     * toString, so deep nesting gives long output.
     */
    @Override
    public String toString() {
        return "BidRecord{" +
                "id=" + id +
                ", num=" + num +
                ", purchaseId=" + purchaseId +
                ", offerType=" + offerType +
                ", adjVal=" + adjVal +
                ", offerPrice=" + offerPrice +
                ", userPhone='" + userPhone + '\'' +
                ", userName='" + userName + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", callFlag=" + callFlag +
                ", headImg='" + headImg + '\'' +
                ", price=" + price +
                ", time='" + time + '\'' +
                ", purchase=" + purchase +
                ", records=" + records +
                ", hasMore=" + hasMore +
                ", pageNum=" + pageNum +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads. For example, callFlag goes as a byte
     * between createTime and headImg.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(num);
        dest.writeInt(purchaseId);
        dest.writeInt(offerType);
        dest.writeDouble(adjVal);
        dest.writeDouble(offerPrice);
        dest.writeString(userPhone);
        dest.writeString(userName);
        dest.writeString(modifyTime);
        dest.writeString(createTime);
        dest.writeByte((byte) (callFlag ? 1 : 0));
        dest.writeString(headImg);
        dest.writeDouble(price);
        dest.writeString(time);
        // Passes flags down so the nested purchase is written under the same parceling flags.
        dest.writeParcelable(purchase, flags);
        // A null list is written as a null marker and read back as null by createTypedArrayList.
        dest.writeTypedList(records);
        dest.writeByte((byte) (hasMore ? 1 : 0));
        dest.writeInt(pageNum);
    }
}
